/*
 * Plain single-choice list of claim parameters shown under an action bar with a back button. The
 * adapter holds its own copy of the items and marks the row whose name equals the selected value
 * with a check image. On a row tap it hands the row's id to a listener that puts the id in the
 * activity result under ARGUMENTS_KEY_ID and finishes the activity. The adapter is also the base
 * class for the filterable adapter of the search screen.
 */
package com.velralin.modules.claims.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerBinding;
import com.velralin.modules.claims.data.ClaimParameterModel;

import java.util.ArrayList;
import java.util.List;

public class ClaimParametersFragment extends BaseClaimParametersFragment<ClaimParametersFragment.ParameterAdapter> {

    public static ClaimParametersFragment newInstance(ArrayList<ClaimParameterModel> data,
                                                      String title, String selectedValue) {
        ClaimParametersFragment fragment = new ClaimParametersFragment();
        fragment.setArguments(createArguments(data, title, selectedValue));
        return fragment;
    }

    private FragmentActionbarRecyclerBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentActionbarRecyclerBinding.inflate(inflater, container, false);
        // The shared action bar layout has an edit button that this picker hides.
        mBinding.actionBar.editButton.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    protected void setupRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycler.addItemDecoration(
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(getParameterAdapter());
    }

    @Override
    protected void setupToolbar() {
        mBinding.actionBar.setTitle(requireArguments().getString(ARGUMENTS_TITLE, ""));
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    protected ParameterAdapter createAdapter() {
        // A tap returns the row's id, not its name, as the result and closes the picker at once;
        // there is no separate confirm step.
        return new ParameterAdapter(id -> {
            Intent intent = new Intent();
            intent.putExtra(ARGUMENTS_KEY_ID, id);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }, requireArguments().getString(ARGUMENTS_SELECTED_VALUE));
    }

    public static class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ViewHolder> {

        /**
         * Owned by the adapter; submitList replaces its contents, and subclasses reach it through
         * getInternalItems even when getItems returns another list.
         */
        private final List<ClaimParameterModel> mParameters;
        private final ParameterAdapter.OnItemClickListener mItemClickListener;
        /**
         * Compared with each row's name, not its id, so the caller passes the currently chosen
         * display name.
         */
        private final String mSelectedValue;

        ParameterAdapter(OnItemClickListener itemClickListener, String selectedValue) {
            mItemClickListener = itemClickListener;
            mParameters = new ArrayList<>();
            mSelectedValue = selectedValue;
        }

        @NonNull
        @Override
        public ParameterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
            return new ParameterAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_claim_parameter_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ParameterAdapter.ViewHolder holder, int position) {
            // Reads through getItems, so a subclass that overrides getItems changes which list is
            // bound and counted.
            ClaimParameterModel parameter = getItems().get(position);
            holder.textView.setText(parameter.name);
            // For example, with selectedValue "EUR" only the row named "EUR" shows the check; a
            // null selectedValue shows none.
            holder.checkImage.setVisibility(parameter.name.equals(mSelectedValue) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemDidClicked(parameter.id));
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        public List<ClaimParameterModel> getItems() {
            return mParameters;
        }

        /**
         * Returns null instead of throwing for a position at or past the end, e.g. position 3 of a
         * three-item list.
         */
        public ClaimParameterModel getItem(int position) {
            if (mParameters.size() > position) return mParameters.get(position);
            return null;
        }

        protected List<ClaimParameterModel> getInternalItems() {
            return mParameters;
        }

        /**
         * Copies the given items, so later changes to the caller's list do not reach the adapter,
         * then redraws every row.
         */
        void submitList(List<ClaimParameterModel> parameters) {
            mParameters.clear();
            mParameters.addAll(parameters);
            this.notifyDataSetChanged();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView textView;
            final ImageView checkImage;

            ViewHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.currencyName);
                checkImage = view.findViewById(R.id.check_image);
            }
        }

        /**
         * The value passed is the parameter's id.
         */
        interface OnItemClickListener {
            void onItemDidClicked(String value);
        }
    }
}

/*
 * Shows a list of claim parameters and lets the user pick one. The list, title and selected id
 * travel in the fragment arguments; the adapter is built once in onCreate and reused by each view
 * created in onCreateView. A tap sends the chosen id to the target fragment's onActivityResult
 * under ARGUMENTS_KEY_ID, then pops this fragment off the back stack.
 */
package com.velralin.modules.claims.approval;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentPickListApprovalParametersBinding;
import com.velralin.modules.claims.data.ClaimParameterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickApprovalParametersFragment extends Fragment {
    private static final String ARGUMENTS_KEY_TITLE = "title";
    private static final String ARGUMENTS_KEY_DATA = "data";
    private static final String ARGUMENTS_KEY_SELECTED_VALUE = "selected.value";

    /**
     * Extra key the target fragment reads from the result intent to get the picked id.
     */
    public static final String ARGUMENTS_KEY_ID = "id";

    private Adapter mAdapter;

    public static PickApprovalParametersFragment newInstance(final String title,
                                                             final List<ClaimParameterModel> data,
                                                             final String selectedValue) {
        PickApprovalParametersFragment fragment = new PickApprovalParametersFragment();
        Bundle bundle = new Bundle();
        // The cast requires callers to pass an ArrayList; any other List type fails here with
        // ClassCastException.
        bundle.putSerializable(ARGUMENTS_KEY_DATA, (ArrayList) data);
        bundle.putString(ARGUMENTS_KEY_TITLE, title);
        bundle.putString(ARGUMENTS_KEY_SELECTED_VALUE, selectedValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, not onCreateView, so one adapter outlives view recreation and is
        // reattached each time.
        setupAdapter();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentPickListApprovalParametersBinding binding = FragmentPickListApprovalParametersBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was created without newInstance.
        binding.actionBar.setTitle(requireArguments().getString(ARGUMENTS_KEY_TITLE));
        binding.actionBar.backButton.setImageResource(R.drawable.ic_back_blue_tint);
        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Safe to set because the list is only filled once, before display, and item sizes do not
        // depend on content.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    protected void setupAdapter() {
        mAdapter = new Adapter(id -> {
            // A tap may arrive after detaching or without a caller; then nothing is delivered and
            // the back stack is left alone.
            if (getTargetFragment() == null || getActivity() == null || !isAdded()) return;
            Intent data = new Intent();
            data.putExtra(ARGUMENTS_KEY_ID, id);
            // The result is delivered by calling the target's onActivityResult directly, with the
            // request code set by the caller through setTargetFragment.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            requireActivity().getSupportFragmentManager().popBackStack();
        }, requireArguments().getString(ARGUMENTS_KEY_SELECTED_VALUE));
        // requireNonNull fails fast if the data argument is missing.
        List<ClaimParameterModel> data = (List<ClaimParameterModel>) requireArguments().getSerializable(ARGUMENTS_KEY_DATA);
        mAdapter.submitList(Objects.requireNonNull(data));
    }

    private static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * The adapter keeps its own copy, so later changes to the caller's list do not affect the
         * rows.
         */
        private final List<ClaimParameterModel> mItems = new ArrayList<>();
        private final OnItemClickListener mItemClickListener;
        private final String mSelectedValue;

        Adapter(final OnItemClickListener itemClickListener, final String selectedValue) {
            mItemClickListener = itemClickListener;
            mSelectedValue = selectedValue;
        }

        @Override
        public ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_claim_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
            holder.textView.setText(mItems.get(position).name);
            // The check mark shows only on the row whose id equals the selected value; a null
            // selected value marks no row.
            holder.checkImage.setVisibility(mItems.get(position).id.equals(mSelectedValue) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind, since rows can
                // move; NO_POSITION means the row is being removed and the tap is ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemDidClicked(mItems.get(holder.getAdapterPosition()).id);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        /**
         * Replaces all items and redraws every row; there is no per-item diffing.
         */
        void submitList(final List<ClaimParameterModel> items) {
            mItems.clear();
            mItems.addAll(items);
            notifyDataSetChanged();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView textView;
            final ImageView checkImage;

            ViewHolder(final View itemView) {
                super(itemView);
                // The text view id is reused from the shared claim-picker row layout.
                this.textView = itemView.findViewById(R.id.currencyName);
                this.checkImage = itemView.findViewById(R.id.check_image);
            }
        }

        interface OnItemClickListener {
            void onItemDidClicked(String id);
        }
    }
}

/*
 * Shows a picker list of the signed-in person's employments that are active over a date range
 * passed in as arguments, marks the one whose full name matches a given value, and returns the
 * tapped employment's id to the host activity. newInstance packs the arguments and onCreateView
 * builds the action bar. onActivityCreated then obtains the activity-scoped EmploymentViewModel,
 * filters employments by the dates, builds the adapter, and finally calls setupRecyclerView to
 * attach it. A tap sets RESULT_OK with the id under EmploymentsActivity.EXTRA_KEY_ID and finishes
 * the activity, while the back button finishes without setting a result here.
 */
package com.velralin.modules.people.employments;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerBinding;
import com.velralin.modules.people.UserPersonLoader;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EmploymentFragment extends Fragment {

    protected static final String ARGUMENTS_SELECTED_VALUE = "selected.value";
    protected static final String ARGUMENTS_START_DATE = "start.date";
    protected static final String ARGUMENTS_END_DATE = "end.date";

    private FragmentActionbarRecyclerBinding mBinding;
    private EmploymentViewModel mViewModel;
    private EmploymentAdapter mAdapter;

    /**
     * @noinspection EmptyMethod
     */
    public EmploymentFragment() {
    }

    /**
     * Dates travel as Serializable values. A null selectedValue means no row gets the check mark,
     * and startDate should be non-null because the date filter reads its time.
     */
    public static EmploymentFragment newInstance(String selectedValue, Date startDate, Date endDate) {
        EmploymentFragment fragment = new EmploymentFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARGUMENTS_SELECTED_VALUE, selectedValue);
        arguments.putSerializable(ARGUMENTS_START_DATE, startDate);
        arguments.putSerializable(ARGUMENTS_END_DATE, endDate);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentActionbarRecyclerBinding.inflate(inflater, container, false);
        // The picker has nothing to edit, so only the title and back button stay visible.
        mBinding.actionBar.editButton.setVisibility(View.GONE);
        mBinding.actionBar.setTitle(getString(R.string.claim_basic_information_select_employment));
        // Back closes the whole host activity, not just this fragment, and sets no result here.
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().finish());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so mBinding already exists when setupRecyclerView uses it at
        // the end of this method.
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Create a new ViewModel if it doesn't exist
        // Otherwise return existing one
        Application application = requireActivity().getApplication();
        UserPersonLoader.Person person = UserPersonLoader.getInstance(requireContext()).requirePerson();
        // A missing person fails here, before the factory could hand a null person to the
        // ViewModel.
        Objects.requireNonNull(person);
        EmploymentViewModel.Factory factory =
                new EmploymentViewModel.Factory(application, person);
        // Scoping to the activity lets other fragments of the same activity share this ViewModel;
        // the factory is only used when no instance exists yet, so a later person is not picked
        // up.
        mViewModel = new ViewModelProvider(activity, factory).get(EmploymentViewModel.class);
        // The list is computed once from the start and end arguments and is not refreshed while
        // the screen is shown.
        List<UserPersonLoader.Person.Employment> employmentsList = mViewModel.getEmploymentsByDate((Date) requireArguments().getSerializable(ARGUMENTS_START_DATE),
                (Date) requireArguments().getSerializable(ARGUMENTS_END_DATE));
        // On tap, the id goes back to the caller as the activity result and the picker closes.
        EmploymentAdapter.OnItemClickListener listener = id -> {
            Intent result = new Intent();
            result.putExtra(EmploymentsActivity.EXTRA_KEY_ID, id);
            requireActivity().setResult(Activity.RESULT_OK, result);
            requireActivity().finish();
        };
        // This value is later compared with each employment's full name, not with its id.
        String query = requireArguments().getString(ARGUMENTS_SELECTED_VALUE);
        mAdapter = new EmploymentAdapter(employmentsList, listener, query);
        setupRecyclerView();
    }

    /**
     * Must run after mAdapter is assigned, since the adapter is attached here; fixed size is set
     * because the item list is not changed after the adapter is built.
     */
    protected void setupRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycler.addItemDecoration(
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mAdapter);
    }

    /**
     * Binds each employment to a row showing its full name, a check mark for the selected one and
     * a subtitle for the main employment; the list passed in is held as given, not copied.
     */
    public static class EmploymentAdapter extends RecyclerView.Adapter<EmploymentAdapter.ViewHolder> {

        private final List<UserPersonLoader.Person.Employment> mEmployments;
        private final OnItemClickListener mItemClickListener;
        private final String mSelectedValue;

        EmploymentAdapter(List<UserPersonLoader.Person.Employment> subordinates,
                          OnItemClickListener itemClickListener, String selectedValue) {
            mItemClickListener = itemClickListener;
            mEmployments = subordinates;
            this.mSelectedValue = selectedValue;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_item_employment_picker, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            UserPersonLoader.Person.Employment employment = getItems().get(position);
            holder.title.setText(employment.fullName);
            // Every row whose full name equals the selected value gets the mark, so two
            // employments with the same name would both show it; a null selected value marks none.
            holder.checkImage.setVisibility(employment.fullName.equals(mSelectedValue) ? View.VISIBLE : View.GONE);
            // Set on every bind because rows are recycled and must report the id of the employment
            // they now show.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemDidClicked(employment.id));
            // Both branches set visibility because a recycled row may still carry the previous
            // employment's state.
            if(!employment.isMainEmployment){
                holder.subTitle.setVisibility(View.GONE);
            }else{
                holder.subTitle.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        public List<UserPersonLoader.Person.Employment> getItems() {
            return mEmployments;
        }

        /**
         * Receives the id of the tapped employment.
         */
        interface OnItemClickListener {
            void onItemDidClicked(String id);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final TextView title;
            final TextView subTitle;
            final ImageView checkImage;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                subTitle = itemView.findViewById(R.id.subTitle);
                checkImage = itemView.findViewById(R.id.check_image);
            }
        }
    }
}

/*
 * Shows a list of vehicles for one employment id, marks the row whose name matches a preselected
 * name, and on a tap publishes that vehicle to the shared ViewModel and pops the back stack. Both
 * values come from the arguments set in newInstance. The adapter is built in onCreate and the
 * binding in onCreateView. The toolbar and RecyclerView are set up in onViewCreated. Both
 * ViewModels, the observers and a load request are wired in onActivityCreated, which runs after
 * the view exists. An error layout is inflated from a stub on the first non-empty message and
 * reused after that.
 */
package com.velralin.modules.milages.vehicles;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentVehiclesBinding;
import com.velralin.databinding.PartialBindingListResultMessageBinding;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class VehiclesFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and the reads below; the selected value is compared
     * against vehicle names.
     */
    private static final String ARGUMENTS_SELECTED_VEHICLE = "selected.vehicle";
    private static final String ARGUMENTS_EMPLOYMENT_ID = "employment.id";

    /**
     * Created in onCreateView and read by every later callback and observer, so those must run
     * after the view exists.
     */
    private FragmentVehiclesBinding mBinding;
    private VehiclesAdapter mVehiclesAdapter;

    private SelectVehicleSharedViewModel mSelectVehicleViewModel;
    private VehiclesViewModel mVehiclesViewModel;

    /**
     * Arguments are stored in a Bundle rather than fields so the fragment can be recreated with
     * the same employment id and selection.
     */
    public static VehiclesFragment newInstance(String selectedVehicle, String employmentId) {
        VehiclesFragment fragment = new VehiclesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_SELECTED_VEHICLE, selectedVehicle);
        bundle.putString(ARGUMENTS_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built before any view exists so that setupRecyclerView can attach it and
        // the vehicles observer can feed it; requireArguments is safe here because newInstance
        // always sets them.
        setupAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = FragmentVehiclesBinding.inflate(inflater, container, false);
        // Lets data-binding expressions in the layout observe LiveData with the view's lifecycle
        // instead of the fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /** init view models for Vehicles **/
        VehiclesManager vehiclesManager =
                new VehiclesManager(requireContext(), DailyApiServiceHolder.getInstance());
        // The factory is only consulted when the activity has no VehiclesViewModel yet; otherwise
        // the existing instance and its original employment id are reused.
        VehiclesViewModel.Factory factory = new VehiclesViewModel.Factory(vehiclesManager,
                requireArguments().getString(ARGUMENTS_EMPLOYMENT_ID));
        // Both ViewModels are scoped to the activity, not the fragment, so the selected vehicle
        // outlives this screen after popBackStack and is seen by whichever screen shares the
        // activity.
        mVehiclesViewModel = new ViewModelProvider(
                AssertionUtils.assertNonNull(getActivity()), factory).get(
                VehiclesViewModel.class);
        /** select vehicle view model **/
        mSelectVehicleViewModel = new ViewModelProvider(
                AssertionUtils.assertNonNull(getActivity())).get(
                SelectVehicleSharedViewModel.class);

        /** observe data  **/
        mVehiclesViewModel.getVehicles()
                .observe(getViewLifecycleOwner(), values -> {
                    // A failed load posts a null list, so skipping null keeps the previously shown
                    // rows on screen while the error is displayed.
                    if (values != null) {
                        mVehiclesAdapter.submitList(values);
                    }
                });
        /** observe error message **/
        mVehiclesViewModel.getErrorMessage()
                .observe(getViewLifecycleOwner(), (error) -> {
                    // Null or empty means no error: retry and a successful load both post null,
                    // which hides the error container below.
                    if (!TextUtils.isEmpty(error)) {
                        // The stub can only be inflated once, so the first message builds the
                        // error layout and later messages update its existing binding.
                        if (!mBinding.errorViewStub.isInflated()) {
                            // The listener has to be registered before inflate() because it fires
                            // during inflation and is the only place the new layout gets bound.
                            mBinding.errorViewStub.setOnInflateListener(
                                    (stub, inflated) -> {
                                        PartialBindingListResultMessageBinding binding =
                                                AssertionUtils.assertNonNull(
                                                        DataBindingUtil.bind(inflated));
                                        // The retry button re-reads the employment id from the
                                        // arguments, which is the same id the first load used.
                                        binding.listMessageButton.setOnClickListener(
                                                (view) -> mVehiclesViewModel.retry(
                                                        requireArguments().getString(
                                                                ARGUMENTS_EMPLOYMENT_ID)));
                                        // This sets the message captured by this observer call;
                                        // any later message goes through the else branch instead.
                                        binding.setErrorMessage(error);
                                    });
                            AssertionUtils.assertNonNull(mBinding.errorViewStub.getViewStub())
                                    .inflate();
                        } else {
                            AssertionUtils
                                    .assertNonNull((PartialBindingListResultMessageBinding) mBinding.errorViewStub.getBinding())
                                    .setErrorMessage(error);
                        }
                        // Visibility is toggled on the surrounding container, so an inflated error
                        // layout is hidden, not removed, when the error clears.
                        mBinding.errorContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.errorContainer.setVisibility(View.GONE);
                    }
                });

        /** start loading data **/
        mVehiclesViewModel.retry(requireArguments().getString(ARGUMENTS_EMPLOYMENT_ID));
        /** bind loading state **/
        mBinding.loadingView.setVisibility(mVehiclesViewModel.getIsLoading());
    }

    /**
     * Runs right after onCreateView and before onActivityCreated, so the RecyclerView already has
     * its adapter when the observers start submitting lists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupToolbar() {
        mBinding.toolbar.getRoot()
                .setBackgroundColor(ContextCompat.getColor(AssertionUtils.assertNonNull(getContext()), R.color.baseDark));
        mBinding.toolbar.setTitle(getString(R.string.expense_mileage_vehicles_title));
        mBinding.toolbar.backButton.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        mBinding.toolbar.backButton.setOnClickListener(view -> close());
    }

    private void setupRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(AssertionUtils.assertNonNull(getContext())));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(AssertionUtils.assertNonNull(getContext()), DividerItemDecoration.VERTICAL));
        // Row changes never resize the RecyclerView itself, which lets it skip a relayout of its
        // parent on data changes.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mVehiclesAdapter);
    }

    private void setupAdapter() {
        // The listener reads mSelectVehicleViewModel only at click time, by which point
        // onActivityCreated has assigned it. Posting the vehicle before popping the back stack
        // means the previous screen finds the value waiting when it observes again.
        mVehiclesAdapter = new VehiclesAdapter(vehicle -> {
            mSelectVehicleViewModel.selectVehicle(vehicle);
            requireActivity().getSupportFragmentManager().popBackStack();
        }, requireArguments().getString(ARGUMENTS_SELECTED_VEHICLE));
    }

    private void close() {
        // The keyboard is hidden while this view is still attached; after popBackStack the view
        // would be gone.
        KeyboardHelper.hideKeyboard(AssertionUtils.assertNonNull(getView()));
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Lets the adapter report a tapped vehicle without holding a reference to the fragment.
     */
    interface OnVehicleSelectListener {
        void onVehicleDidClicked(Vehicle vehicle);
    }

    private static class VehiclesAdapter extends RecyclerView.Adapter<VehiclesAdapter.ViewHolder> {

        /**
         * The adapter's own copy of the rows, replaced in full by submitList; it never shares the
         * list object it was given.
         */
        private final List<Vehicle> mVehicles;
        private final OnVehicleSelectListener mOnVehicleSelectListener;
        /**
         * Fixed at construction, so the checkmark stays on the same name for the life of this
         * screen even after a new pick.
         */
        private final String mSelectedVehicle;

        VehiclesAdapter(OnVehicleSelectListener clickListener, String selectedVehicle) {
            mVehicles = new ArrayList<>();
            mOnVehicleSelectListener = clickListener;
            mSelectedVehicle = selectedVehicle;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_vehicle, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bindTo(mVehicles.get(position), mSelectedVehicle);
            // A fresh listener is set on every bind and cleared in onViewRecycled, so a reused
            // holder never keeps a handler from an earlier row.
            holder.itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, because
                // rows can move after a rebind; NO_POSITION means the holder is no longer tied to
                // an item.
                int adapterPosition = holder.getAdapterPosition();
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION
                        && mOnVehicleSelectListener != null) {
                    mOnVehicleSelectListener.onVehicleDidClicked(mVehicles.get(adapterPosition));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mVehicles.size();
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Clearing the text and click handler releases the old row's state before the holder
            // is reused for another vehicle.
            holder.textView.setText(null);
            holder.itemView.setOnClickListener(null);
        }

        /**
         * Copies the incoming values with clear then addAll and redraws every row, so a list that
         * later changes elsewhere does not affect what is shown.
         */
        void submitList(List<Vehicle> values) {
            mVehicles.clear();
            mVehicles.addAll(values);
            notifyDataSetChanged();
        }

        private static class ViewHolder extends RecyclerView.ViewHolder {

            final TextView textView;
            final ImageView checkImage;

            ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.vehicle);
                checkImage = itemView.findViewById(R.id.check_image);
            }

            void bindTo(Vehicle data, String selectedVehicle) {
                // For example, with "Car A" preselected, the "Car A" row shows the check and a
                // "Van" row hides it; a null selection matches no row, because equals(null) is
                // false.
                textView.setText(data.name);
                checkImage.setVisibility(
                        data.name.equals(selectedVehicle) ? View.VISIBLE : View.GONE);
            }
        }
    }
}

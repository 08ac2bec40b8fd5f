/*
 * Shows the tax rates for a date and a tax rate id, marks the selected one, and returns the tapped
 * rate to the hosting activity. Arguments set by newInstance feed a TaxRatesViewModel. Its list
 * LiveData drives the nested Adapter, and its error LiveData drives a snackbar with a retry
 * action. The adapter is built in onCreate and attached in onViewCreated, so it is already in the
 * RecyclerView when onActivityCreated starts observing data.
 */
package com.velralin.modules.expense.cost.tax;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentTaxRateBinding;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.modules.expense.edit.ExpenseViewUtils;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaxRatesFragment extends Fragment {

    /**
     * Key for obtaining tax rate item from fragment result
     */
    public static final String PAYLOAD_TAX_RATE = "TaxRate.Item";

    /**
     * These argument keys hold the same string values as the extras keys in TaxRatesActivity, but
     * the activity copies each value across explicitly.
     */
    public static final String ARGUMENTS_KEY_TAX_RATE_ID = "TaxRate.ItemId";
    public static final String ARGUMENTS_KEY_DATE = "CostType.Date";
    public static final String ARGUMENTS_KEY_SELECTED_TYPE = "CostType.SelectedType";

    /**
     * Set in onCreateView and used by the later view callbacks; it refers to the current view
     * only.
     */
    private FragmentTaxRateBinding mBinding;
    private TaxRatesViewModel mTaxRatesViewModel;
    private Adapter mAdapter;

    /**
     * Creates new instance of {@link TaxRatesFragment}
     *
     * @param taxRateId prefilled tax rate
     * @param costTypeDate   prefilled cost type date
     * @param selectedType   prefilled selected cost type
     * @return new fragment
     */
    public static TaxRatesFragment newInstance(String taxRateId, Date costTypeDate, String selectedType) {
        // Values go into the arguments bundle rather than fields, because fragment arguments are
        // kept when the system recreates the fragment.
        TaxRatesFragment fragment = new TaxRatesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_KEY_TAX_RATE_ID, taxRateId);
        bundle.putSerializable(ARGUMENTS_KEY_DATE, costTypeDate);
        bundle.putString(ARGUMENTS_KEY_SELECTED_TYPE, selectedType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tapped TaxRate goes back through the activity result, not a fragment result: it is
        // put in an intent under PAYLOAD_TAX_RATE, set with RESULT_OK, and the activity is
        // finished.
        mAdapter = new Adapter(item -> {
            Activity activity = getActivity();
            // After finish() the activity reports isFinishing, so a second quick tap is ignored
            // and the result is set only once.
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.putExtra(PAYLOAD_TAX_RATE, item);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }, requireArguments().getString(ARGUMENTS_KEY_SELECTED_TYPE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTaxRateBinding.inflate(inflater, container, false);
        // The back button delegates to the activity's normal back handling, so leaving this way
        // sets no tax rate payload.
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.time_event_form_vat_label));

        // Lets data-binding expressions in the layout observe LiveData for as long as this view
        // lives.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null when the caller passed no date; the factory below substitutes the current time in
        // that case.
        Date date = (Date) requireArguments().getSerializable(ARGUMENTS_KEY_DATE);
        // The provider is scoped to this fragment and returns the already created view model after
        // recreation, so the factory and its manager objects only matter the first time. The view
        // model's constructor starts the load.
        mTaxRatesViewModel = new ViewModelProvider(this,
                new TaxRatesViewModel.Factory(
                        new CostTypesManager(
                                DailyApiServiceHolder.getInstance(),
                                new CostTypeRepository(
                                        DailyDatabase.getPersistenceInstance(requireActivity().getApplication()),
                                        ServiceLocator.getInstance().getDbExecutorService()
                                ),
                                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                        ),
                        requireArguments().getString(ARGUMENTS_KEY_TAX_RATE_ID, ""),
                        date == null ? new Date() : date))
                .get(TaxRatesViewModel.class);

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // which avoids duplicate observers on a new view. A null list after a failure empties the
        // adapter.
        mTaxRatesViewModel.getTaxRatesList().observe(getViewLifecycleOwner(), mAdapter::setTaxRates);

        mBinding.loadingView.setVisibility(mTaxRatesViewModel.isLoading());
        // A non-empty message shows an indefinite snackbar that cannot be swiped away, and its
        // action calls retry(). A null or empty message dismisses the helper's current snackbar.
        mTaxRatesViewModel.getError().observe(getViewLifecycleOwner(), errorMessage -> {
            if (!TextUtils.isEmpty(errorMessage)) {
                SnackbarHelper.getInstance().make(AssertionUtils.assertNonNull(getView()),
                        errorMessage, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_retry, v -> mTaxRatesViewModel.retry())
                        .disableSwipeToDismiss()
                        .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Runs from onViewCreated, after the binding exists and before any data is observed.
     */
    private void setupRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recycler.setAdapter(mAdapter);
    }

    /**
     * Keeps its own list, which setTaxRates replaces as a whole. Clicks are forwarded to the
     * listener supplied by the fragment.
     */
    private static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private final List<TaxRate> mTaxRates;
        private final OnTaxRateClickListener mTaxRateClickListener;
        private final String mSelectedType;

        Adapter(OnTaxRateClickListener itemsClickListener, String selectedType) {
            mTaxRateClickListener = itemsClickListener;
            mSelectedType = selectedType;
            mTaxRates = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ViewHolder(
                    inflater.inflate(R.layout.list_item_tax, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TaxRate taxRate = mTaxRates.get(position);
            // The check mark compares this formatted percent string with mSelectedType. The
            // selected type must therefore arrive in exactly this display form, not as an id or a
            // raw number.
            String vatPercent = ExpenseViewUtils.getVatPercentString(taxRate.taxPercent);
            String vatDescription = taxRate.name;

            holder.textView.setText(vatPercent);
            holder.descriptionView.setText(vatDescription);

            // This only turns the mark on; onViewRecycled hides it again, so a reused row does not
            // show a stale mark.
            if (vatPercent.equals(mSelectedType)) {
                holder.checkImage.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time instead of using the bound position, because
                // the list may have been replaced since binding. NO_POSITION appears when the item
                // is gone or the data was reset and no layout has run yet.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    mTaxRateClickListener.onTaxRateDidClicked(mTaxRates.get(currentPosition));
                }
            });
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Resets the row before reuse: the percent text, the click listener and the check
            // mark.
            holder.textView.setText(null);
            holder.itemView.setOnClickListener(null);
            holder.checkImage.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return mTaxRates.size();
        }

        /**
         * A null list is treated as empty. The whole data set is reported as changed because the
         * list is replaced without diffing.
         */
        void setTaxRates(List<TaxRate> items) {
            mTaxRates.clear();
            if (items != null) {
                mTaxRates.addAll(items);
            }
            notifyDataSetChanged();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView textView;
            final TextView descriptionView;
            final ImageView checkImage;

            ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tax);
                descriptionView = itemView.findViewById(R.id.description);
                checkImage = itemView.findViewById(R.id.check_image);
            }
        }

        interface OnTaxRateClickListener {
            void onTaxRateDidClicked(TaxRate taxRate);
        }
    }
}

/*
 * Shows a list of currency codes to pick from, with the user's preferred currencies on top and the
 * full list loaded through CurrenciesViewModel below them. The adapter is created in onCreate. The
 * view and an empty-view observer are set up in onCreateView. The view model, its observers and
 * the divider after the preferred block are set up in onActivityCreated. Picking a row saves the
 * currency as preferred, puts it in the result Intent for the hosting activity and finishes that
 * activity.
 */
package com.velralin.modules.currency;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerLoadingErrorBinding;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.ViewUtils;
import com.velralin.view.recycler.ConditionalViewItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Currencies list fragment.
 */
public class CurrenciesListFragment extends Fragment {

    private static final String ARGUMENTS_KEY_CURRENT_CURRENCY = "current.currency";
    private static final String ARGUMENTS_KEY_EMPLOYMENT_ID = "employment.id";

    /**
     * Set on each onCreateView; later steps in onActivityCreated reach the loading, error and
     * recycler views through it.
     */
    private FragmentActionbarRecyclerLoadingErrorBinding mBinding;
    private Adapter mAdapter;
    private CurrenciesViewModel mViewModel;
    /**
     * Kept so it can be unregistered in onDestroyView, because the adapter lives as long as the
     * fragment while the view may be destroyed and rebuilt.
     */
    private RecyclerView.AdapterDataObserver mEmptyViewObserver;

    /**
     * Both values go into the arguments so they survive fragment recreation. A null current
     * currency means no row shows the check mark, because code.equals(null) is false.
     */
    public static CurrenciesListFragment newInstance(String employmentId, String currentCurrency) {
        CurrenciesListFragment fragment = new CurrenciesListFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_CURRENT_CURRENCY, currentCurrency);
        args.putString(ARGUMENTS_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; callers
     * should use newInstance.
     */
    public CurrenciesListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, before any view exists, so a rebuilt view reattaches
        // the same adapter with its data.
        mAdapter = new Adapter(currency -> {
            mViewModel.onCurrencyPicked(currency);
            Activity activity = getActivity();
            // A tap that arrives while the activity is already finishing sets no new result, but
            // the currency was still saved as preferred on the line above.
            if (activity != null && !activity.isFinishing()) {
                Intent data = new Intent();
                data.putExtra(CurrenciesListActivity.SELECTED_CURRENCY, currency);
                activity.setResult(CurrenciesListActivity.REQUEST_CODE_CURRENCIES_LIST, data);
                activity.finish();
            }
        }, requireArguments().getString(ARGUMENTS_KEY_CURRENT_CURRENCY));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionbar_recycler_loading_error, container, false);
        // Needed because the binding receives LiveData for the loading and error views, and those
        // must follow the view lifecycle.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.claim_expense_details_currency));

        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        // The empty view starts hidden and is shown only after the adapter reports a change with
        // zero items, so it does not appear before the first load.
        ViewUtils.inflateViewStub(mBinding.emptyViewStub, (stub, inflated) -> {
            inflated.setVisibility(View.GONE);
            mEmptyViewObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Toggle Empty view
                    inflated.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            };
            mAdapter.registerAdapterDataObserver(mEmptyViewObserver);
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Null if the stub callback never ran. Unregistering stops the longer-lived adapter from
        // keeping a reference to views of the destroyed layout.
        if (mEmptyViewObserver != null) {
            mAdapter.unregisterAdapterDataObserver(mEmptyViewObserver);
            mEmptyViewObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation ViewModelProvider returns the existing instance, so the network loads
        // started in the view model constructor run only once per screen.
        mViewModel = new ViewModelProvider(this, new CurrenciesViewModel.Factory(new CurrenciesManager(requireContext()), PreferredCurrenciesManager.getInstance(requireContext()), requireArguments().getString(ARGUMENTS_KEY_EMPLOYMENT_ID))).get(CurrenciesViewModel.class);
        mViewModel.getCurrenciesList().observe(getViewLifecycleOwner(), currencies -> {
            // A failed load posts null; skipping it keeps the rows already shown while the error
            // view displays the message.
            if (currencies != null) {
                mAdapter.setCurrencies(currencies);
            }
        });


        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getErrorLiveData());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        // For example, saved preferences [EUR, USD] give dividerPosition 2, the first row of the
        // full list.
        int dividerPosition;
        List<String> preferredCurrenciesList = mViewModel.getPreferredCurrenciesList();
        // With no saved preferences, the user's salary currency becomes the single preferred entry
        // and the divider moves to position 1.
        if (preferredCurrenciesList.size() == 0) {
            dividerPosition = 1;
            mAdapter.setPreferredCurrencies(Collections.singletonList(UserPersonLoader.getInstance(requireContext()).requirePerson().salaryCurrency));
        } else {
            dividerPosition = preferredCurrenciesList.size();
            // The two blocks are concatenated without removing duplicates, so a preferred code
            // also appears again in the full list.
            mAdapter.setPreferredCurrencies(preferredCurrenciesList);
        }

        // The lambda captures dividerPosition as it is now; later changes to the preferences do
        // not move the divider.
        mBinding.recycler.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_high_divider, position -> dividerPosition == position) {
            @Override
            protected void drawDecoration(Canvas c, RecyclerView parent, RecyclerView.State state, View child, int position) {
                // Tints the divider layout before the base class draws it for the matching row.
                getView(parent).setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.blandLight));
                super.drawDecoration(c, parent, state, child, position);
            }
        });

    }

    /**
     * Rows are the preferred list followed by the full list. Both lists are replaced wholesale by
     * their setters, and each setter refreshes the whole view.
     */
    private static class Adapter extends RecyclerView.Adapter<Adapter.CurrencyViewHolder> {

        private final OnCurrencyClickListener mCurrencyClickListener;
        private final ArrayList<String> mPreferredCurrencies;
        private final ArrayList<String> mCurrencies;
        private final String mCurrentCurrency;

        Adapter(OnCurrencyClickListener currencyClickListener, String currentCurrency) {
            mCurrencyClickListener = currencyClickListener;
            mPreferredCurrencies = new ArrayList<>();
            mCurrencies = new ArrayList<>();
            mCurrentCurrency = currentCurrency;

        }

        @NonNull
        @Override
        public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CurrencyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_currency, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {
            String code = getItemAt(position);
            holder.itemView.setOnClickListener(v -> mCurrencyClickListener.onClick(code));
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217, so every code in both lists must be valid. The display name follows the device
            // locale.
            holder.textView.setText(AppTextUtils.concat(code, " - ", Currency.getInstance(code).getDisplayName(Locale.getDefault())));
            holder.checkImage.setVisibility(code.equals(mCurrentCurrency) ? View.VISIBLE : View.GONE);

        }

        @Override
        public void onViewRecycled(@NonNull CurrencyViewHolder holder) {
            // Clearing the listener means a recycled holder no longer holds a click handler for
            // its old code.
            holder.textView.setText(null);
            holder.itemView.setOnClickListener(null);
        }

        @Override
        public int getItemCount() {
            return mPreferredCurrencies.size() + mCurrencies.size();
        }

        /**
         * With 2 preferred and 30 full entries, position 5 is past the preferred block and returns
         * mCurrencies.get(3).
         */
        String getItemAt(int position) {
            if (position < mPreferredCurrencies.size()) {
                return mPreferredCurrencies.get(position);
            } else {
                return mCurrencies.get(position - mPreferredCurrencies.size());
            }
        }

        void setPreferredCurrencies(Collection<String> currencies) {
            mPreferredCurrencies.clear();
            mPreferredCurrencies.addAll(currencies);
            // notifyDataSetChanged also triggers the empty-view observer's onChanged.
            notifyDataSetChanged();
        }

        void setCurrencies(Collection<String> currencies) {
            mCurrencies.clear();
            mCurrencies.addAll(currencies);
            notifyDataSetChanged();
        }

        static class CurrencyViewHolder extends RecyclerView.ViewHolder {

            final TextView textView;
            final ImageView checkImage;

            CurrencyViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.currencyName);
                checkImage = itemView.findViewById(R.id.check_image);

            }
        }

        interface OnCurrencyClickListener {

            void onClick(String currency);
        }
    }
}

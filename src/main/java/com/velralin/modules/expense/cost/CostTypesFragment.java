/*
 * Shows a searchable list of cost types and returns the one the user taps to the hosting activity
 * as its result. newInstance packs the date, travel type, claim, preselected and employment ids
 * into the arguments, which the later lifecycle steps read back. onCreate builds the adapter,
 * onViewCreated attaches it to the RecyclerView and wires the search field, and onActivityCreated
 * builds the manager and ViewModel from the arguments and observes its list, empty, loading and
 * error state. The search listener calls into the ViewModel, which is assigned only in
 * onActivityCreated.
 */
package com.velralin.modules.expense.cost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.databinding.FragmentCostTypeBinding;
import com.velralin.db.DailyDatabase;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.utils.ViewUtils;
import com.velralin.view.AfterTextChangedWatcher;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executor;

public class CostTypesFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate and onActivityCreated; a key
     * changed on one side only loses that value.
     */
    private static String EXTRA_KEY_COST_TYPES_DATE =
            "CostTypesFragment.Date";

    private static String EXTRA_KEY_TRAVEL_TYPE_ID =
            "CostTypesFragment.TravelTypeId";
    private static String EXTRA_KEY_CLAIM_ID =
            "CostTypesFragment.claimId";
    private static String EXTRA_KEY_SELECTED_TYPE =
            "CostTypesFragment.SelectedType";
    private static String EXTRA_KEY_EMPLOYMENT_ID =
            "CostTypesFragment.EmploymentId";


    private FragmentCostTypeBinding mBinding;
    private CostTypeViewModel mCostTypeViewModel;
    private CostTypeAdapter mCostTypeAdapter;

    /**
     * selectedCostTypeId may be null and reaches the adapter unchanged. travelTypeId is stored
     * with putSerializable but read back with getString, and the date is stored as a Serializable
     * and cast back to Date.
     */
    public static CostTypesFragment newInstance(Date date,
                                                String travelTypeId,
                                                int claimId,
                                                @Nullable String selectedCostTypeId,
                                                String employmentId) {
        CostTypesFragment fragment = new CostTypesFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_COST_TYPES_DATE, date);
        bundle.putSerializable(EXTRA_KEY_TRAVEL_TYPE_ID, travelTypeId);
        bundle.putInt(EXTRA_KEY_CLAIM_ID, claimId);
        bundle.putString(EXTRA_KEY_SELECTED_TYPE, selectedCostTypeId);
        bundle.putString(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here so it already exists when setupRecyclerView and the list
        // observer use it; requireArguments throws if the fragment was not created through
        // newInstance or given arguments some other way.
        setupAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCostTypeBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle lets LiveData bound in the layout, such as isNotFound,
        // update while the view lives and stop when it is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the whole dependency chain by hand: repository on the shared database executor,
        // error mappers, manager, then a factory carrying the arguments. ViewModelProvider scoped
        // to this fragment returns an existing ViewModel when there is one, so the factory only
        // takes effect the first time.
        Application application = AssertionUtils.assertNonNull(
                getActivity()).getApplication();
        DailyApiService dailyApiService = DailyApiServiceHolder.getInstance();
        DailyDatabase dailyDatabase =
                DailyDatabase.getPersistenceInstance(requireActivity().getApplication());

        Executor dbExecutor = ServiceLocator.getInstance().getDbExecutorService();
        CostTypeRepository costTypeRepository =
                new CostTypeRepository(dailyDatabase, dbExecutor);
        HttpCodeDisplayMapper httpCodeDisplayMapper = new EntitiesListHttpCodeDisplayMapper(
                requireActivity().getApplication());
        ThrowableDisplayAdapter throwableDisplayAdapter = new DefaultThrowableDisplayAdapter(
                requireActivity().getApplication());
        CostTypesManager costTypesManager = new CostTypesManager(
                dailyApiService, costTypeRepository, httpCodeDisplayMapper, throwableDisplayAdapter);

        String travelTypeId = requireArguments().getString(EXTRA_KEY_TRAVEL_TYPE_ID);
        // Reads 0 when the key is absent; CostTypesManager sends null instead of a claim id for
        // any value of 0 or below.
        int claimId = requireArguments().getInt(EXTRA_KEY_CLAIM_ID);
        // The date is required; a missing date makes requireNonNull throw a NullPointerException
        // here.
        Date date = Objects.requireNonNull((Date) requireArguments()
                .getSerializable(EXTRA_KEY_COST_TYPES_DATE));
        String employmentId = requireArguments().getString(EXTRA_KEY_EMPLOYMENT_ID);

        CostTypeViewModel.Factory costTypeViewModelFactory =
                new CostTypeViewModel.Factory(application,
                        costTypesManager,
                        travelTypeId,
                        claimId,
                        date,
                        employmentId);
        mCostTypeViewModel = new ViewModelProvider(this, costTypeViewModelFactory)
                .get(CostTypeViewModel.class);

        mCostTypeViewModel.getCostTypes().observe(getViewLifecycleOwner(), mCostTypeAdapter::submitList);

        // Only a true value inflates the empty view stub; false leaves an already inflated empty
        // view as it is.
        mCostTypeViewModel.isNotFound().observe(getViewLifecycleOwner(),
                this::inflateEmptyView);

        mBinding.loadingView.setVisibility(mCostTypeViewModel.isLoading());
        mBinding.setIsNotFound(mCostTypeViewModel.isNotFound());

        // A non-null throwable with a non-empty message shows an indefinite snackbar that cannot
        // be swiped away and has a retry action. A message containing "Unable to resolve host" is
        // replaced by the connection error string, so a failed host lookup reads as a connection
        // problem. A null throwable or empty message dismisses the shared snackbar.
        mCostTypeViewModel.getError().observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                String message = throwable.getMessage();

                if (message.contains("Unable to resolve host")) {
                    message = getString(R.string.list_message_connection_error);
                }

                SnackbarHelper.getInstance()
                        .make(AssertionUtils.assertNonNull(getView()), message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_retry, v -> {
                            mCostTypeViewModel.retry();
                        })
                        .disableSwipeToDismiss()
                        .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Needs the host to be an AppCompatActivity with a support action bar; the assertions stop
        // here otherwise. The standard title is replaced with a custom close-title layout whose
        // parent Toolbar gets equal start and end insets of action_bar_inset.
        super.onAttach(context);
        ActionBar supportActionBar = AssertionUtils.assertNonNull(
                ((AppCompatActivity) AssertionUtils.assertNonNull(getActivity())
                        ).getSupportActionBar());

        supportActionBar.setElevation(0);
        supportActionBar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.actionbar_close_title);
        Toolbar parent = (Toolbar) supportActionBar.getCustomView()
                .getParent();
        int paddingStart = getResources()
                .getDimensionPixelSize(R.dimen.action_bar_inset);
        parent.setContentInsetsRelative(paddingStart, paddingStart);

        TextView customTitle = supportActionBar.getCustomView()
                .findViewById(R.id.title);
        customTitle.setText(
                getString(R.string.expenses_expense_details_cost_type_choose_header));

        ImageButton backButton =
                supportActionBar.getCustomView().findViewById(R.id.back_button);
        backButton.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        // Finishing without setResult leaves the activity result at Android's default,
        // RESULT_CANCELED, so the caller receives no cost type.
        backButton.setOnClickListener(v -> requireActivity().finish());
    }

    private void setupRecyclerView() {
        // Vertical linear list with a divider between rows, fed by the adapter built in onCreate.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(
                requireContext(), RecyclerView.VERTICAL);
        mBinding.recycler.addItemDecoration(dividerItemDecoration);
        mBinding.recycler.setAdapter(mCostTypeAdapter);
    }

    private void setupAdapter() {
        // The null and isFinishing checks stop a tap arriving after the fragment detached, or a
        // second tap after finish, from setting the result again. A valid tap returns RESULT_OK
        // with the intent built by CostTypesActivity.create and closes the screen. The second
        // argument is the preselected cost type id from the arguments.
        mCostTypeAdapter = new CostTypeAdapter(
                costType -> {
                    Activity lifecycleActivity = getActivity();
                    if (lifecycleActivity == null || lifecycleActivity.isFinishing()) {
                        return;
                    }

                    lifecycleActivity.setResult(
                            Activity.RESULT_OK,
                            CostTypesActivity.create(costType)
                    );
                    lifecycleActivity.finish();
                },
                requireArguments().getString(EXTRA_KEY_SELECTED_TYPE)
        );
        // When items are inserted starting at position 0 and the item there has view type 2, the
        // list is scrolled back to the top.
        mCostTypeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0 && mCostTypeAdapter.getItemCount() > 0 &&
                        mCostTypeAdapter.getItemViewType(positionStart) == 2) {
                    mBinding.recycler.scrollToPosition(positionStart);
                }
            }
        });
    }

    private void setupListeners() {
        // Every edit forwards the whole current text to the ViewModel, so each keystroke triggers
        // a new search.
        mBinding.headerSearchView.searchEditText.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mCostTypeViewModel.searchCostType(editable.toString());
            }
        });

        // The search key hides the keyboard and moves focus to the catchFocus view, so the field
        // loses its focus and cursor. Returning true consumes the action; any other action returns
        // false and keeps the default handling.
        mBinding.headerSearchView.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }

            return false;
        });
    }

    /**
     * ViewUtils.inflateViewStub inflates the costTypesEmptyViewStub layout when the ViewModel
     * reports that nothing was found.
     */
    private void inflateEmptyView(boolean isEmpty) {
        if (isEmpty) {
            ViewUtils.inflateViewStub(mBinding.costTypesEmptyViewStub);
        }
    }
}

/*
 * Drives a single-expense form: it ties cost type, employment, date, amount, currency, exchange
 * rate, VAT, descriptions and attachment inputs to a subclass-supplied view model, an
 * activity-scoped employment view model and a cost-type view model. Form values become an
 * ExpenseModel through reloadCalculate. That method starts from the view model's current
 * calculation and overlays the date, the employment and the typed fields. Observers on the view
 * models push recalculated models back into the data binding. Pickers run as separate activities
 * whose results return through onActivityResult. Validation gathers failing field labels into one
 * set that feeds a single summary message, and submission starts only when every check passes.
 */
package com.velralin.modules.expense.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentExpenseFormBinding;
import com.velralin.databinding.ViewSingleExpenseBinding;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.CurrencyInfo;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.currency.CurrenciesListActivity;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesActivity;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.ExpenseCostTypeViewModel;
import com.velralin.modules.expense.cost.RecentCostTypesManager;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.modules.expense.cost.tax.TaxRatesActivity;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.expense.edit.data.ExpenseModelBuilder;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.people.employments.EmploymentViewModel;
import com.velralin.modules.people.employments.EmploymentsActivity;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.FileUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.utils.NumberFormatter;
import com.velralin.utils.Predicate;
import com.velralin.utils.permissions.CameraPermissionsHelper;
import com.velralin.utils.permissions.ExplorerPermissionHelper;
import com.velralin.utils.permissions.GalleryPermissionHelper;
import com.velralin.utils.permissions.PermissionsHelper;
import com.velralin.view.AfterTextChangedWatcher;
import com.velralin.view.BlockActionModeCallback;
import com.velralin.view.TextInputEditTextKeyboardHidden;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import static com.velralin.utils.AssertionUtils.assertNonNull;

/**
 * Subclasses supply the view model, toolbar title, icon and button action, and say whether the
 * attachment changed. The base class owns the form, its listeners, validation and submission.
 */
public abstract class BaseEditableExpenseFragment<T extends BaseEditableExpenseViewModel> extends EditableExpenseFragment {

    /**
     * Maximum digits kept after the decimal separator in the amount field; both the text watcher
     * and the input filter in setupListeners enforce it.
     */
    private static final int AMOUNT_DECIMAL_SIGNS = 2;
    /**
     * Upper limit that validateAttachment compares against FileUtils.getSize for the chosen
     * attachment; a larger result fails validation.
     */
    private static final long MAX_ATTACHMENT_SIZE = 10485760;

    /**
     * validateAmount checks the amount against this bound and the one below, and shows them in its
     * error messages. Values exactly at a bound pass, because the checks are strict less-than and
     * greater-than.
     */
    private static final double MIN_AMOUNT = -999999999;
    private static final double MAX_AMOUNT = 999999999;

    /**
     * Assigned in onActivityCreated from provideViewModel; every observer and listener registered
     * later depends on it being set first.
     */
    private T mViewModel;

    /**
     * Each permission helper is built lazily on its first get(). This keeps construction out of
     * fragment creation, and each helper is built at most once per fragment instance.
     */
    private final Lazy<GalleryPermissionHelper> mGalleryPermissionsHelper = new Lazy<>(() -> new GalleryPermissionHelper(BaseEditableExpenseFragment.this));
    private final Lazy<CameraPermissionsHelper> mCameraPermissionsHelper = new Lazy<>(() -> new CameraPermissionsHelper(BaseEditableExpenseFragment.this));
    private final Lazy<ExplorerPermissionHelper> mExplorerPermissionHelper = new Lazy<>(() -> new ExplorerPermissionHelper(BaseEditableExpenseFragment.this));

    private FragmentExpenseFormBinding mBinding;

    private ExpenseCostTypeViewModel mExpenseCostTypeViewModel;

    protected EmploymentViewModel mEmploymentViewModel;

    /**
     * Null until the expense view stub is inflated inside createExpenseCostType. Methods that read
     * form fields either check for null or run only after inflation.
     */
    private ViewSingleExpenseBinding mSingleExpenseBinding;

    /**
     * Protected so subclasses can start the image preview with this code; a RESULT_OK for it
     * clears the attachment in onActivityResult.
     */
    protected static final int REQUEST_CODE_IMAGE_PREVIEW = 210;

    /**
     * Holds the localized labels of fields that failed validation, so a label added twice appears
     * once. updateErrorView joins them into the summary message.
     */
    private ArraySet<String> mInvalidFields;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, because addError and removeError can be reached
        // from view callbacks.
        mInvalidFields = new ArraySet<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentExpenseFormBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Validation and submission run inside the callback of
        // loadConfigurationFileExtensionsIfNeed, so they happen only once that call reports back.
        // validateAttachment reads the file extension list from the same view model.
        mBinding.submitButton.setOnClickListener(v -> {
            getViewModel().loadConfigurationFileExtensionsIfNeed(() -> {
                // A fresh model is built from the current field values, so validation sees what is
                // on screen rather than the last stored calculation.
                ExpenseModel model = reloadCalculate();
                if (validate(model)) {
                    submit();
                }
            });
        });

        // Any tap or drag on the scroll area takes focus away from an EditText and hides the
        // keyboard. Returning false lets the scroll view still handle the gesture.
        mBinding.scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                View currentFocus = mBinding.getRoot().findFocus();
                if (currentFocus instanceof EditText) {
                    clearFocusAndCloseKeyboard(currentFocus);
                }
            }
            return false;
        });

        mBinding.expenseCostType.costTypeContainer.setOnClickListener(view -> {
            // The picker receives the current date, the current selection and the employment id;
            // the chosen cost type comes back under REQUEST_CODE_COST_TYPE.
            Intent intent = CostTypesActivity.open(requireContext(), mBinding.datePicker.getDate(),
                    mBinding.expenseCostType.getSelectableValue(),
                    mEmploymentViewModel.getId());
            startActivityForResult(intent, CostTypesActivity.REQUEST_CODE_COST_TYPE);
        });

        mBinding.employment.costTypeContainer.setOnClickListener(view -> {
            Intent intent = EmploymentsActivity.open(requireContext(), mBinding.employment.getSelectableValue(), mBinding.datePicker.getDate(), null);
            startActivityForResult(intent, EmploymentsActivity.REQUEST_CODE_EMPLOYMENT);
        });
        // Starts with no summary error; updateErrorView and validateEmployment set it later.
        mBinding.validationError.setMessage(null);
        // A date change goes through updateDate, which re-syncs tax rates and recomputes whether
        // several employments apply on that date.
        mBinding.datePicker.setDateChangeListener(this::updateDate);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters here. mViewModel must exist before the observers below, and
        // mEmploymentViewModel must exist before provideExpenseCostTypeViewModel, which reads its
        // id.
        mViewModel = provideViewModel();
        EmploymentViewModel.Factory factory = new EmploymentViewModel.Factory(requireActivity().getApplication(), Objects.requireNonNull(UserPersonLoader.getInstance(requireContext()).requirePerson()));
        // Scoped to the activity, not the fragment, so other fragments of the same activity share
        // the same employment state.
        mEmploymentViewModel = new ViewModelProvider(requireActivity(), factory).get(EmploymentViewModel.class);

        // A non-null employment enables the cost type field and refreshes the currency from the
        // current form. A null one disables it through setFieldsEnabled, which also clears the
        // selected cost type.
        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(), e -> {
            if (e != null) {
                setFieldsEnabled(true);
                mBinding.employment.setSelectableValue(e.fullName);
                mViewModel.updateCurrency(reloadCalculate(), null);
            } else {
                setFieldsEnabled(false);
            }
        });

        getBinding().setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployment());
        // When the several-employments flag changes, the employment matching the picked date is
        // selected again, and the employment check refreshes the summary error.
        mEmploymentViewModel.isSeveralEmployment().observe(getViewLifecycleOwner(), n -> {
            if(n != null) mEmploymentViewModel.setEmployment(mEmploymentViewModel.getEmploymentByDates(getBinding().datePicker.getDate(), null));
            validateEmployment();
        });

        mBinding.submittingView.setVisibility(mViewModel.getIsLoading());
        mBinding.submittingView.setTransparent(mViewModel.getIsTransparent());

        mViewModel.getSubmittingErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), error, BaseTransientBottomBar.LENGTH_LONG).show();
            }
        });

        // Each new calculation rebinds the form through createExpenseCostType, which also inflates
        // the expense fields the first time.
        mViewModel.getExpenseCalculate().observe(getViewLifecycleOwner(), this::createExpenseCostType);
        mExpenseCostTypeViewModel = provideExpenseCostTypeViewModel();

        mBinding.loadingView.setVisibility(mExpenseCostTypeViewModel.getIsLoading());
        mBinding.loadingView.setTransparent(mExpenseCostTypeViewModel.getIsLoading());

        mExpenseCostTypeViewModel.getSelectCostTypeWithTaxRates().observe(getViewLifecycleOwner(), this::updateCostTypeState);
        // Acts only when the expense manager reports a cost type different from the current one.
        // This keeps updateCalculate's own selectCostType call from rebuilding the calculation on
        // every form read.
        mExpenseCostTypeViewModel.getSelectCostType().observe(getViewLifecycleOwner(), costType -> {
            if (mViewModel.getExpenseManager().isNewCostType(costType)) {
                mViewModel.createExpenseCalculate(costType);
                mBinding.expenseCostType.setSelectableValue(costType != null ? costType.name : null);
                mBinding.setCostTypeDescription(costType != null ? costType.description : null);
                // Flushes the name and description bindings now, so the labels are set before the
                // tax rate load or state update below.
                mBinding.executePendingBindings();

                // loads tax rates for selected cost type
                if (costType != null) {
                    if (costType.hasTaxRate) {
                        mExpenseCostTypeViewModel.loadTaxRates(mBinding.datePicker.getDate(), costType);
                    } else {
                        // Without tax rates there is nothing to load, so the calculation is
                        // rebuilt at once for this cost type.
                        updateCostTypeState(costType);
                    }
                    mBinding.expenseCostTypeContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        // A currency chosen elsewhere is applied to a model rebuilt from the current fields, so
        // typed values are kept.
        mViewModel.getLastSelectedCurrency().observe(getViewLifecycleOwner(), currency -> {
            mViewModel.updateCurrency(reloadCalculate(), currency);
        });

        mViewModel.getAttachment().observe(getViewLifecycleOwner(), attachmentModel -> {
            mBinding.setAttachment(attachmentModel);
        });

        // A non-empty error shows an indefinite snackbar whose retry re-runs the tax rate sync. An
        // empty or null error dismisses the shared snackbar, which can also close one raised by
        // the other two error observers.
        mExpenseCostTypeViewModel.getErrorSyncTaxRate().observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                SnackbarHelper.getInstance().make(assertNonNull(getView()), throwable.getMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_retry, v -> retrySyncTaxRates())
                        .disableSwipeToDismiss()
                        .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });

        // Same pattern as the sync error above, but retry reloads the tax rates for the picked
        // date.
        mExpenseCostTypeViewModel.getErrorTaxRates().observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                SnackbarHelper.getInstance().make(assertNonNull(getView()), throwable.getMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_retry, v -> retryFetchTaxRates())
                        .disableSwipeToDismiss()
                        .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });

        // Calculation errors offer a retry that the view model runs itself, with no new input from
        // the form.
        mViewModel.getErrorCalculate().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(assertNonNull(getView()), error, BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_retry, v -> mViewModel.retryCalculate())
                        .disableSwipeToDismiss()
                        .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The shared helper processes every result first; only the camera and external storage
        // codes are then passed to their own helpers.
        PermissionsHelper.handleRequestPermissionsResult(assertNonNull(getActivity()), permissions, grantResults);
        switch (requestCode) {
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA:
                mCameraPermissionsHelper.get().handlePermissionsRequestResult(requestCode, permissions, grantResults);
                break;
            case PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE:
                mGalleryPermissionsHelper.get().handlePermissionsRequestResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The picked cost type goes to the cost-type view model rather than straight into the
            // form, so the selectCostType observer in onActivityCreated applies it.
            case CostTypesActivity.REQUEST_CODE_COST_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    CostType costType = (CostType) data.getSerializableExtra("CostType.Item");
                    mExpenseCostTypeViewModel.selectCostType(costType);
                }
                break;
            case TaxRatesActivity.REQUEST_TAX_RATE_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    TaxRate taxRate = (TaxRate) data.getSerializableExtra("TaxRate.Item");
                    // The new tax rate is applied to a model rebuilt from the current fields.
                    mViewModel.updateTaxRate(reloadCalculate(), taxRate);
                }
                break;

            // A missing data intent or URI shows a short toast and leaves the current attachment
            // unchanged.
            case 205:
                if (data == null || data.getData() == null) {
                    Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    return;
                }
                setAttachment(Uri.parse(data.getDataString()));
                break;
            // Request and result use the same camera permission code. A failed capture shows the
            // errorMessage extra when the result carries one, and the generic no-image text
            // otherwise.
            case PermissionsHelper.PERMISSIONS_REQUEST_CAMERA:
                if (resultCode != Activity.RESULT_OK) {
                    if (data != null) {
                        String errorMessage = data.getStringExtra("errorMessage");
                        Toast.makeText(getContext(), errorMessage == null ? getString(R.string.expense_no_image_selected) : errorMessage, Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (data == null || data.getData() == null) {
                    Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    return;
                }
                setAttachment(Uri.parse(data.getDataString()));
                break;
            case 207:
                if (data == null || data.getData() == null) {
                    Toast.makeText(getContext(), R.string.expense_no_image_selected, Toast.LENGTH_SHORT).show();
                    return;
                }
                setAttachment(Uri.parse(data.getDataString()));
                // For this request code the form also scrolls to the bottom after the attachment
                // is set.
                mBinding.scrollView.scrollTo(0, mBinding.scrollView.getBottom());
                break;
            case REQUEST_CODE_IMAGE_PREVIEW:
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result from the preview removes the attachment, by passing a null
                    // URI to setAttachment.
                    setAttachment(null);
                }
                break;
            case EmploymentsActivity.REQUEST_CODE_EMPLOYMENT:
                if (resultCode == Activity.RESULT_OK) {
                    // The id returned by the employment picker updates the shared employment view
                    // model, which then triggers the employment observer.
                    mEmploymentViewModel.setEmployment(data.getStringExtra("data.id"));
                }
                break;
        }
    }

    /**
     * Builds the final model, then lets the view model calculate and submit it; onSubmitSuccess
     * runs only through that callback.
     */
    protected void submit() {
        ExpenseModel model = createExpense();
        mViewModel.calculateExpenseAndSubmitResult(model, this::onSubmitSuccess);
    }

    protected abstract int getActionBarIcon();

    protected abstract void onActionBarButtonClick();

    protected abstract int getTitle();

    protected abstract T provideViewModel();

    protected abstract boolean isAttachmentUpdated();

    /**
     * Scoped to this fragment. The cost type manager is wired to the API service, a
     * database-backed repository on the shared DB executor, and error mappers. The recent cost
     * types manager and the employment id are passed as well.
     */
    protected ExpenseCostTypeViewModel provideExpenseCostTypeViewModel() {
        return new ViewModelProvider(
                this,
                new ExpenseCostTypeViewModel.Factory(
                        new CostTypesManager(
                                DailyApiServiceHolder.getInstance(),
                                new CostTypeRepository(DailyDatabase.getPersistenceInstance(requireActivity().getApplication()), ServiceLocator.getInstance().getDbExecutorService()),
                                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                        ),
                        new RecentCostTypesManager(DailyApiServiceHolder.getInstance()),
                        mEmploymentViewModel.getId())
        ).get(ExpenseCostTypeViewModel.class);
    }

    protected T getViewModel() {
        return mViewModel;
    }

    protected ExpenseCostTypeViewModel getExpenseCostTypeViewModel() {
        return mExpenseCostTypeViewModel;
    }

    protected FragmentExpenseFormBinding getBinding() {
        return mBinding;
    }

    /**
     * When no calculation exists yet, an empty one built from null arguments stands in. The id is
     * always forced to 0, and the attachment is taken from the view model, not from the
     * calculation.
     */
    protected ExpenseModel createExpense() {
        ExpenseModel calculate = reloadCalculate();
        if (calculate == null) {
            calculate = mViewModel.getExpenseManager().createExpenseCalculate(null, null);
        }

        ExpenseModelBuilder expenseModelBuilder = ExpenseModelBuilder.create(calculate).withId(0);
        expenseModelBuilder.withAttachment(mViewModel.getAttachment().getValue());

        ExpenseModel model = expenseModelBuilder.build();

        return model;
    }

    protected void setAttachment(Uri uri) {
        AttachmentModel attachmentModel = AttachmentModel.create(requireContext(), uri);
        mViewModel.setAttachment(attachmentModel);
    }

    /**
     * Closes the host activity unless it is already finishing, so a late callback does not finish
     * it twice.
     */
    protected void onSubmitSuccess() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Title, back icon and back action come from the subclass's abstract methods.
     */
    private void setupToolbar() {
        mBinding.toolbar.getRoot().setBackgroundColor(ContextCompat.getColor(assertNonNull(getContext()),
                R.color.baseDark));
        mBinding.toolbar.setTitle(getString(getTitle()));
        mBinding.toolbar.backButton.setImageResource(getActionBarIcon());
        mBinding.toolbar.backButton.setOnClickListener(v -> onActionBarButtonClick());
    }

    /**
     * Clears old field errors, builds a calculation for the cost type, overlays the typed fields,
     * and stores the result as the new calculation.
     */
    private void updateCostTypeState(CostType costType) {
        clearViewError();
        mViewModel.setNewExpenseCalculate(updateCalculate(mViewModel.createExpenseCalculate(costType)));
    }

    /**
     * Keys are CurrencyInfo.providerType codes. Lookups fall back to the unknown label for
     * unmapped codes.
     */
    public static final SparseIntArray sProviderTypeResources = new SparseIntArray() {{
        put(0, R.string.currency_unknown);
        put(1, R.string.currency_travel);
        put(2, R.string.currency_ecb);
        put(3, R.string.currency_forex);
    }};

    /**
     * Called for each calculation emitted by the view model. It binds the model, maps the
     * employment to its salary currency, and shows where the selected currency's rate comes from.
     */
    private void createExpenseCostType(final ExpenseModel model) {
        mBinding.setIsVatHidden(getExpenseCostTypeViewModel().isVatHiding());
        mBinding.setData(model);
        mBinding.setHomeCurrency(Transformations.map(mEmploymentViewModel.getEmployment(), employmentModel -> ((employmentModel != null) ? employmentModel.salaryCurrency : null)));
        // Single-element arrays let the observer lambda below change values captured from this
        // method.
        final List<CurrencyInfo>[] currencyInfos = new List[]{mExpenseCostTypeViewModel.getCurrenciesInfoList().getValue()};
        final String[] currencySourceInfo = new String[]{null};
        // Without a model the lookup falls back to a fixed currency code.
        final String currencyId = model != null ? model.currencyId : "SEK";

        // Removing earlier observers first keeps repeated calls from stacking currency observers
        // on the same lifecycle.
        mExpenseCostTypeViewModel.getCurrenciesInfoList().removeObservers(getViewLifecycleOwner());
        mExpenseCostTypeViewModel.getCurrenciesInfoList().observe(getViewLifecycleOwner(), dbCurrencyInfo -> {
            if (currencyInfos[0] == null) {
                currencyInfos[0] = mExpenseCostTypeViewModel.getCurrenciesInfoList().getValue();
            }
            if (currencyInfos[0] != null && currencyId != null) {
                // Every entry is checked without breaking early, so when several share the id, the
                // last match decides the label. Unmapped provider types fall back to the unknown
                // label.
                for (CurrencyInfo cur : currencyInfos[0]) {
                    if (cur.id.equals(currencyId)) {
                        currencySourceInfo[0] = getResources().getString(sProviderTypeResources.get(cur.providerType, R.string.currency_unknown));
                    }
                }

            }
            if (currencySourceInfo[0] != null) {
                mBinding.setCurrencyInfo(currencySourceInfo[0]);
            }
        });
        mBinding.executePendingBindings();

        // The stub inflates only once. The inflate listener binds the fields and attaches
        // listeners on that first pass only; later calls just refresh the obligatory-field hints.
        if (!mBinding.expenseSingleViewStub.isInflated()) {
            // The listener is set before inflate() is called, so it is in place when inflation
            // runs.
            mBinding.expenseSingleViewStub.setOnInflateListener((stub, inflated) -> {
                mSingleExpenseBinding = DataBindingUtil.bind(inflated);

                setupListeners();
                setupValidationFieldsListener();
                setupObligatoryFields(model);
            });
            ViewStub stub = mBinding.expenseSingleViewStub.getViewStub();
            if (stub != null) {
                stub.inflate();
            }
        } else {
            setupObligatoryFields(model);
        }

        // Submit stays disabled until the model carries a cost type.
        mBinding.submitButton.setEnabled(model.costType != null);

        // Recalculates from the current field values once the form reflects the new model.
        calculate();
    }

    private void setupObligatoryFields(ExpenseModel model) {

        // Nothing to set before the fields are bound or while no cost type is chosen.
        if (mSingleExpenseBinding == null || model == null || model.costType == null) {
            return;
        }

        setTextInputHint(mSingleExpenseBinding.expenseWithCurrency.descriptionTextInputLayout, CostTypeOption.OBLIGATORY_DESCRIPTION.isOption(model.costType.option), R.string.claim_represent_expense_details_description);
        setTextInputHint(mSingleExpenseBinding.expenseExtraDescription.expenseExtraDescriptionTextInputLayout, CostTypeOption.OBLIGATORY_EXTRA_DESCRIPTION.isOption(model.costType.option), R.string.claim_expense_details_extra_description);

        boolean isObligatoryAttachment = CostTypeOption.OBLIGATORY_ATTACHMENT.isOption(model.costType.option);

        // A non-obligatory attachment gets the optional suffix appended to the add-attachment
        // label.
        if (!isObligatoryAttachment) {
            mBinding.pickImage.label.setText(String.format("%s %s",
                    getString(R.string.expense_add_attachment_message), getString(R.string.expense_add_attachment_optional)));
        } else {
            mBinding.pickImage.label.setText(R.string.expense_add_attachment_message);
        }
    }

    /**
     * Each watcher revalidates only while its field already shows an error. Fixing a value clears
     * the error as you type, but no new errors appear before submit.
     */
    private void setupValidationFieldsListener() {
        mSingleExpenseBinding.expenseWithCurrency.description.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mSingleExpenseBinding.expenseWithCurrency.descriptionTextInputLayout.getError() != null) {
                    validateDescription(reloadCalculate());
                }
            }
        });
        mSingleExpenseBinding.expenseExtraDescription.expenseExtraDescription.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                if (mSingleExpenseBinding.expenseExtraDescription.expenseExtraDescriptionTextInputLayout.getError() != null) {
                    validateExtraDescription(reloadCalculate());
                }
            }
        });
        mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseValue.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseInputLayout.getError() != null) {
                    validateExchangeRate(reloadCalculate());
                }
            }
        });
    }

    private void setupListeners() {
        // Leaving the amount field triggers a recalculation.
        mSingleExpenseBinding.expenseWithCurrency.amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                calculate();
            }
        });

        // The Done key moves focus to catchFocus and hides the keyboard. That focus loss then
        // triggers the recalculation above.
        mSingleExpenseBinding.expenseWithCurrency.amount.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocusAndCloseKeyboard(mSingleExpenseBinding.expenseWithCurrency.amount);
                return true;
            }
            return false;
        });

        mSingleExpenseBinding.expenseWithCurrency.amount.setCustomSelectionActionModeCallback(new BlockActionModeCallback());
        mSingleExpenseBinding.expenseWithCurrency.amount.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removes one trailing character when more than two digits follow the first '.' or
                // ','. For example, typing "12.345" makes the suffix "345", three digits, so the
                // text becomes "12.34".
                String input = s.toString();

                int dotIndex = input.indexOf(".");
                if (dotIndex >= 0 && dotIndex + 1 < input.length() && input.substring(dotIndex + 1).length() > AMOUNT_DECIMAL_SIGNS) {
                    s.delete(s.length() - 1, s.length());
                }

                int dotCommaIndex = input.indexOf(",");
                if (dotCommaIndex >= 0 && dotCommaIndex + 1 < input.length() && input.substring(dotCommaIndex + 1).length() > AMOUNT_DECIMAL_SIGNS) {
                    s.delete(s.length() - 1, s.length());
                }
            }
        });

        ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(mSingleExpenseBinding.expenseWithCurrency.amount.getFilters()));
        // Blocks typing past the decimal limit before it reaches the text. A dot takes priority,
        // and a comma is searched only when no dot exists. With dest "4.50" and dstart 4, the
        // separator is at 1 and two digits follow, so "" rejects the input; returning null keeps
        // the typed text.
        filters.add((source, start, end, dest, dstart, dend) -> {
            String input = dest.toString();
            int dotIndex = input.indexOf(".");
            if(dotIndex == -1) dotIndex = input.indexOf(",");
            if (dotIndex >= 0 && dstart > dotIndex && (input.length() - dotIndex - 1 == AMOUNT_DECIMAL_SIGNS)) {
                return "";
            }
            return null;
        });
        // The new filter is appended to the field's existing filters so they still apply.
        mSingleExpenseBinding.expenseWithCurrency.amount.setFilters(filters.toArray(new InputFilter[0]));

        mSingleExpenseBinding.expenseWithCurrency.amount.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                if (mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.getError() != null) {
                    validateAmount(reloadCalculate());
                }
                // An emptied amount tells the view model to clear the calculation, built from the
                // current fields.
                if (TextUtils.isEmpty(editable.toString())) {
                    mViewModel.clearCalculate(reloadCalculate());
                }
            }
        });

        // When the keyboard is hidden, focus moves to catchFocus, so the field loses focus and
        // recalculates.
        mSingleExpenseBinding.expenseWithCurrency.amount.setOnKeyboardHiddenListener(() -> mBinding.catchFocus.requestFocus());

        mSingleExpenseBinding.expenseWithCurrency.currency.setOnClickListener(view -> {
            // Started without a result code, so nothing in onActivityResult handles its return.
            startActivity(CurrenciesListActivity.open(requireContext(), mEmploymentViewModel.getId(), mSingleExpenseBinding.expenseWithCurrency.currency.getText().toString()));
        });

        TextInputEditTextKeyboardHidden expenseValue = mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseValue;
        expenseValue.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                calculate();
            }
        });

        expenseValue.setOnKeyboardHiddenListener(() -> mBinding.catchFocus.requestFocus());

        expenseValue.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocusAndCloseKeyboard(expenseValue);
                return true;
            }
            return false;
        });

        // The VAT field only hides the keyboard on Done. Unlike amount and exchange rate, it has
        // no focus listener, so leaving it does not recalculate by itself.
        TextInputEditTextKeyboardHidden vatValue = mSingleExpenseBinding.expenseVatOfCost.expenseVatOfCostEditable.expenseValue;
        vatValue.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocusAndCloseKeyboard(vatValue);
                return true;
            }
            return false;
        });

        vatValue.setOnKeyboardHiddenListener(() -> mBinding.catchFocus.requestFocus());

        mSingleExpenseBinding.expenseVat.costTypeContainer.setOnClickListener(view -> {
            ExpenseModel model = reloadCalculate();
            if (model != null) {
                // Opens the tax rate picker with the cost type's tax rate id, the picked date and
                // the current VAT percent. The choice returns under REQUEST_TAX_RATE_TYPE.
                Intent intent = TaxRatesActivity.open(requireContext(), model.costType.taxRateId,
                        mBinding.datePicker.getDate(), ExpenseViewUtils.getVatPercentString(model.vatPercent));
                startActivityForResult(intent, TaxRatesActivity.REQUEST_TAX_RATE_TYPE);
            }
        });
    }

    /**
     * Returns null when the view model holds no calculation yet. Otherwise it copies that
     * calculation with the picked date and current employment id, then overlays the typed fields.
     */
    private ExpenseModel reloadCalculate() {
        ExpenseModel model = mViewModel.getExpenseCalculate().getValue();
        if (model != null) {
            return updateCalculate(ExpenseModelBuilder.create(model).withDate(mBinding.datePicker.getDate())
                    .withEmploymentId(mEmploymentViewModel.getId()).build());
        }
        return null;
    }

    private void calculate() {
        ExpenseModel model = reloadCalculate();
        if (model != null) {
            mViewModel.calculateIfNeed(model);
            clearFocusAndCloseKeyboard(mBinding.getRoot().findFocus());
        }
    }

    /**
     * Before the expense fields are bound, the model comes back unchanged. After that, each read
     * also re-selects the model's cost type on the cost-type view model.
     */
    private ExpenseModel updateCalculate(ExpenseModel model) {
        if (mSingleExpenseBinding != null) {
            ExpenseModelBuilder expenseModelBuilder = ExpenseModelBuilder.create(model);

            expenseModelBuilder.withDescription(mSingleExpenseBinding.expenseWithCurrency.description.getEditableText().toString());
            Double amount = getDoubleFromEditText(mSingleExpenseBinding.expenseWithCurrency.amount);
            // For a currency cost the typed number is the currency amount. Otherwise it becomes
            // the amount and the currency amount is cleared.
            if (model.isCurrencyCost()) {
                expenseModelBuilder.withCurrencyAmount(amount);
            } else {
                expenseModelBuilder.withAmount(amount);
                expenseModelBuilder.withCurrencyAmount(null);
            }

            // Exchange rate and VAT are read from the form only when the model allows them to
            // change; otherwise the model's own values are kept.
            if (model.changeableExchangeRate) {
                expenseModelBuilder.withExchangeRate(getDoubleFromEditText(mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseValue));
            }

            if (model.isVatChangeable()) {
                expenseModelBuilder.withVatCost(getDoubleFromEditText(mSingleExpenseBinding.expenseVatOfCost.expenseVatOfCostEditable.expenseValue));
            }
            expenseModelBuilder.withExtraDescription(mSingleExpenseBinding.expenseExtraDescription
                    .expenseExtraDescription.getEditableText().toString());
            mExpenseCostTypeViewModel.selectCostType(model.costType);
            model = expenseModelBuilder.build();
        }
        return model;
    }

    /**
     * A null field gives 0.0, an empty one gives null, and unparsable text gives 0.0. A comma is
     * read as a decimal point, so "3,75" parses to 3.75.
     */
    private Double getDoubleFromEditText(EditText input) {
        if (input == null) {
            return 0.0;
        }
        if (TextUtils.isEmpty(input.getText().toString())) {
            return null;
        }
        try {
            return Double.parseDouble(input.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Retries the sync for the current cost type and date; the result updates the calculation's
     * cost type.
     */
    private void retrySyncTaxRates() {
        ExpenseModel model = reloadCalculate();
        if (model != null) {
            mExpenseCostTypeViewModel.syncTaxRateIfNeed(model.costType.id, model.date,
                    costType -> mViewModel.updateCostType(model, costType));
        }
    }

    private void retryFetchTaxRates() {
        ExpenseModel model = reloadCalculate();
        if (model != null) {
            mExpenseCostTypeViewModel.loadTaxRates(mBinding.datePicker.getDate(), model.costType);
        }
    }

    /**
     * With a cost type chosen, tax rates are synced for the new date. The several-employments flag
     * is then recomputed for that date, which fires the observer that reselects employment.
     */
    protected void updateDate(Date date) {
        ExpenseModel model = reloadCalculate();
        if (model != null && model.costType != null) {
            mExpenseCostTypeViewModel.syncTaxRateIfNeed(model.costType.id, date,
                    costType -> mViewModel.updateCostType(model, costType));
        }
        mEmploymentViewModel.setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployments(date, null));
    }

    /**
     * Hints for non-obligatory fields get the optional label appended after a space.
     */
    private void setTextInputHint(TextInputLayout obligatoryTextInputLayout, boolean isObligatory, int stringId) {
        CharSequence text = getString(stringId);

        if (!isObligatory) {
            text = TextUtils.concat(text,
                    " ", getString(R.string.time_event_label_field_optional));
        }

        obligatoryTextInputLayout.setHint(text);
    }

    /**
     * Focus always moves to catchFocus, even when nothing had focus, so any edit field loses focus
     * and its focus listener runs.
     */
    private void clearFocusAndCloseKeyboard(View currentFocus) {
        if (currentFocus != null) {
            KeyboardHelper.hideKeyboard(currentFocus);
        }
        mBinding.catchFocus.requestFocus();
    }

    /**
     * Every check runs, with no early exit, so all invalid fields show their errors and enter the
     * summary at once.
     */
    private boolean validate(ExpenseModel model) {
        boolean validDescription = validateDescription(model);
        boolean validAmount = validateAmount(model);
        boolean validExtraDescription = validateExtraDescription(model);
        boolean validExchangeRate = validateExchangeRate(model);
        boolean validAttachment = validateAttachment();
        boolean validEmployment = validateEmployment();
        return validDescription && validAmount && validExtraDescription && validExchangeRate && validAttachment && validEmployment;
    }

    /**
     * Checks run in this order: missing, below minimum, above maximum, zero. A value of 0.0 passes
     * both bounds and then fails the zero check. Each failure sets the field error and adds the
     * label; success clears both.
     */
    public boolean validateAmount(ExpenseModel model) {
        String label = requireContext().getString(R.string.time_event_form_amount_label);
        Double amount = model != null ? model.getAmountField() : null;
        if (amount == null) {
            mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.setError(requireContext().getString(R.string.time_event_error_field_required, label));
            addError(label);
            return false;
        }
        if (amount < MIN_AMOUNT) {
            mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.setError(requireContext()
                    .getString(R.string.expenses_form_validation_error_field_min,
                            label, NumberFormatter.formatTwoDigitDecimal(MIN_AMOUNT)));
            addError(label);
            return false;
        }
        if (amount > MAX_AMOUNT) {
            mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.setError(requireContext()
                    .getString(R.string.expenses_form_validation_error_field_max,
                            label, NumberFormatter.formatTwoDigitDecimal(MAX_AMOUNT)));
            addError(label);
            return false;
        }
        if (amount == 0.0) {
            mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.setError(requireContext()
                    .getString(R.string.expenses_form_validation_error_value_min));
            addError(label);
            return false;
        }
        mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.setErrorEnabled(false);
        removeError(label);
        return true;
    }

    /**
     * The range is checked only when the model carries a minimum or maximum, or when there is no
     * model at all. A missing minimum, rate or model counts as 0.0, and a missing maximum sets no
     * upper limit. With only a maximum of 10, a rate of 8 passes against an implied minimum of 0.
     */
    public boolean validateExchangeRate(ExpenseModel model) {
        if (model == null || (model.exchangeRateMaximum != null
                || model.exchangeRateMinimum != null)) {
            String label = requireContext().getString(R.string.claim_expense_details_rate);
            double exchangeRate = model != null && model.exchangeRate != null ? model.exchangeRate : 0.0;
            double maxExchangeRate = model != null && model.exchangeRateMaximum != null ? model.exchangeRateMaximum : Double.MAX_VALUE;
            double minExchangeRate = model != null && model.exchangeRateMinimum != null ? model.exchangeRateMinimum : 0.0;

            if (exchangeRate < minExchangeRate) {
                mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseInputLayout.setError(requireContext()
                        .getString(R.string.expenses_form_validation_error_field_min,
                                label, NumberFormatter.formatFourDigitDecimal(minExchangeRate)));
                addError(label);
                return false;
            }
            if (exchangeRate > maxExchangeRate) {
                mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseInputLayout.setError(requireContext()
                        .getString(R.string.expenses_form_validation_error_field_max,
                                label, NumberFormatter.formatFourDigitDecimal(maxExchangeRate)));
                addError(label);
                return false;
            }
            // A rate of 0 passes the default minimum of 0.0, since 0 < 0 is false, so it is caught
            // here. A missing rate counts as 0.0 and fails this check.
            if( exchangeRate == 0) {
                mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseInputLayout.setError(requireContext()
                        .getString(R.string.expenses_form_validation_error_value_min));
                addError(label);
                return false;
            }
            mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseInputLayout.setErrorEnabled(false);
            removeError(label);
        }
        return true;
    }

    /**
     * Checked only for a missing model or an obligatory description. An empty or null description
     * fails.
     */
    public boolean validateDescription(ExpenseModel model) {
        if (model == null || model.isObligatoryDescription()) {
            String label = requireContext().getString(R.string.expenses_form_description_label);
            String description = model != null ? model.description : null;
            if (TextUtils.isEmpty(description)) {
                mSingleExpenseBinding.expenseWithCurrency.descriptionTextInputLayout.setError(requireContext()
                        .getString(R.string.time_event_error_field_required, label));
                addError(label);
                return false;
            }
            mSingleExpenseBinding.expenseWithCurrency.descriptionTextInputLayout.setErrorEnabled(false);
            removeError(label);
        }
        return true;
    }

    /**
     * Same rule as the description check, applied to the extra description field.
     */
    public boolean validateExtraDescription(ExpenseModel model) {
        if (model == null || model.isObligatoryExtraDescription()) {
            String label = requireContext().getString(R.string.claim_expense_details_extra_description);
            String extraDescription = model != null ? model.extraDescription : null;
            if (TextUtils.isEmpty(extraDescription)) {
                mSingleExpenseBinding.expenseExtraDescription.expenseExtraDescriptionTextInputLayout.setError(requireContext()
                        .getString(R.string.time_event_error_field_required, label));
                addError(label);
                return false;
            }
            mSingleExpenseBinding.expenseExtraDescription.expenseExtraDescriptionTextInputLayout.setErrorEnabled(false);
            removeError(label);
        }
        return true;
    }

    /**
     * Sets no field error, only the summary label. With no calculation the option counts as NONE,
     * so the attachment is not obligatory.
     */
    public boolean validateAttachment() {
        String labelAttachment = requireContext().getString(R.string.claim_expense_details_attachments);

        List<String> fileExtensions = mViewModel.getFileExtensions().getValue();
        AttachmentModel attachmentModel = mViewModel.getAttachment().getValue();

        int option = getViewModel().getExpenseCalculate().getValue() != null ? getViewModel().getExpenseCalculate().getValue().costType.option : CostTypeOption.NONE.getValue();
        // Check attachment obligatory
        if (CostTypeOption.OBLIGATORY_ATTACHMENT.isOption(option)
                && attachmentModel == null) {
            addError(labelAttachment);
            return false;
        }
        // Size is checked on the attachment's URL whenever an attachment exists, whether or not it
        // was updated.
        if (attachmentModel != null && FileUtils.getSize(requireContext(), Uri.parse(attachmentModel.url)) > MAX_ATTACHMENT_SIZE) {
            addError(labelAttachment);
            return false;
        }

        // Check attachment extensions
        if (attachmentModel != null && fileExtensions != null && isAttachmentUpdated()) {
            String currentExtension = attachmentModel.extension;
            String allowedExtension = TextUtils.isEmpty(currentExtension) ? null : Predicate.find(fileExtensions, item -> item.equalsIgnoreCase(currentExtension));
            if (allowedExtension == null) {
                addError(labelAttachment);
                return false;
            }
            removeError(labelAttachment);
            return true;
        }
        removeError(labelAttachment);
        return true;
    }

    /**
     * Passes when the picked date has at least one employment. Failure writes the no-employment
     * message without adding a label, so the next addError or removeError replaces that message.
     */
    protected boolean validateEmployment() {
        Date date = mBinding.datePicker.getDate();
        if (mEmploymentViewModel.getEmploymentsByDate(date, null).size() > 0) {
            // A valid employment leaves the summary of the other fields' errors in place.
            updateErrorView();
            return true;
        } else {
            mBinding.validationError.setMessage(getString(R.string.error_no_active_employments));
            return false;
        }
    }

    /**
     * Clears errors on the four text fields only; the summary set is left as is.
     */
    private void clearViewError() {
        if (mSingleExpenseBinding != null) {
            mSingleExpenseBinding.expenseWithCurrency.descriptionTextInputLayout.setErrorEnabled(false);
            mSingleExpenseBinding.expenseWithCurrency.amountTextInputLayout.setErrorEnabled(false);
            mSingleExpenseBinding.expenseExtraDescription.expenseExtraDescriptionTextInputLayout.setErrorEnabled(false);
            mSingleExpenseBinding.expenseExchangeRate.expenseExchangeRateEditable.expenseInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Each change to the invalid set immediately rewrites the summary message.
     */
    private void addError(String fieldName) {
        mInvalidFields.add(fieldName);
        updateErrorView();
    }

    private void removeError(String fieldName) {
        mInvalidFields.remove(fieldName);
        updateErrorView();
    }

    /**
     * With labels A and B the message is built from the joined text "A, B"; with none it is
     * cleared.
     */
    private void updateErrorView() {
        if (mInvalidFields.size() > 0) {
            mBinding.validationError.setMessage(getString(R.string.form_validation_error_message,
                    TextUtils.join(", ", mInvalidFields)));
        } else {
            mBinding.validationError.setMessage(null);
        }
    }

    /**
     * Disabling clears the cost type label, shows the empty hint, hides the cost type section and
     * deselects the cost type in the view model.
     */
    protected void setFieldsEnabled(boolean isEnable) {
        if (!isEnable) {
            mBinding.expenseCostType.setSelectableValue(null);
            mBinding.expenseCostType.setSelectableHintValue(getString(R.string.expenses_form_empty_field_label));
            mBinding.expenseCostType.setIsEnabled(false);
            mExpenseCostTypeViewModel.selectCostType(null);
            mBinding.expenseCostTypeContainer.setVisibility(View.GONE);
        } else {
            mBinding.expenseCostType.setIsEnabled(true);
            mBinding.expenseCostTypeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lazy helper is built on first use, and its checkPermissions call starts the flow. Camera
     * results come back through onRequestPermissionsResult and onActivityResult.
     */
    protected void openCamera() {
        mCameraPermissionsHelper.get().checkPermissions();
    }

    protected void openGallery() {
        mGalleryPermissionsHelper.get().checkPermissions();
    }

    protected void openExplorer() {
        mExplorerPermissionHelper.get().checkPermissions();
    }
}

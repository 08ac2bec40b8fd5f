/*
 * Shows one expense read-only inside DetailsViewEditExpenseFragment and offers approve, delete,
 * add-to-claim, help and attachment actions. The expense arrives through the activity-scoped
 * DetailsViewEditExpenseViewModel, which the parent fragment also observes. Each emission rebinds
 * the layout, loads the attachment image with Glide, and fills the currency, VAT and
 * extra-description sections, inflating their view stubs on first use. Deletion goes through
 * DetailsExpenseViewModel, whose processing flag drives the loading view and hides the parent's
 * edit button. Non-image attachments pass a storage permission check, are downloaded on a worker
 * thread into the app's files directory, and are then handed to a viewer through FileProvider.
 */
package com.velralin.modules.expense.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.GlideApp;
import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentViewExpenseBinding;
import com.velralin.databinding.ViewExpenseTypeDetailsCurrencyBinding;
import com.velralin.databinding.ViewExpenseTypeDetailsDescriptionBinding;
import com.velralin.databinding.ViewExpenseTypeDetailsVatBinding;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.common.data.AttachmentSignature;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.addToClaim.AddToClaimsContainerFragment;
import com.velralin.modules.expense.approval.SingleExpenseApprovalActivity;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.IOUtils;
import com.velralin.utils.NumberFormatter;
import com.velralin.utils.ThreadingUtils;
import com.velralin.utils.permissions.StoragePermissionHelper;
import com.velralin.view.snackbar.SnackbarHelper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class DetailsExpenseFragment extends EditableExpenseFragment {

    /**
     * Request code for the approval screen; onActivityResult finishes the host activity only when
     * this code comes back with RESULT_OK.
     */
    private static final int APPROVE_REQUEST_CODE = 10;

    /**
     * Built on the first get(), so the helper is created only when an attachment is opened or a
     * permission result arrives; it is tied to this fragment for its permission requests.
     */
    private final Lazy<StoragePermissionHelper> mStoragePermissionHelper =
            new Lazy<>(() -> new StoragePermissionHelper(this));
    private FragmentViewExpenseBinding mBinding;
    private DetailsExpenseViewModel mViewModel;

    /**
     * The id is stored through the inherited setArguments and read back later with getExpenseId.
     */
    public static DetailsExpenseFragment newInstance(int expenseId) {
        DetailsExpenseFragment fragment = new DetailsExpenseFragment();
        fragment.setArguments(expenseId);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_expense, container, false);
        // Tying the binding to the view lifecycle owner stops LiveData bound in the layout from
        // updating once the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = requireContext();

        mBinding.approve.setOnClickListener(view -> {
            // The expense is read from the binding at click time, so the approval screen gets the
            // model the observer bound most recently.
            ExpenseModel expense = mBinding.getExpense();
            Intent intent = SingleExpenseApprovalActivity.open(context, expense.id, "Expense", expense.date,
                    expense.employmentId);

            // The result comes back in onActivityResult.
            startActivityForResult(intent, APPROVE_REQUEST_CODE);
        });
        // On a successful delete the view model calls onSuccess, which finishes the host activity;
        // a failure is posted to the error LiveData observed in onActivityCreated.
        mBinding.delete.getRoot().setOnClickListener(view ->
                mViewModel.delete(mBinding.getExpense().id, this::onSuccess)
        );
        // Opens the help page from a string resource with any app that handles ACTION_VIEW for
        // that URI.
        mBinding.helpButton.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.zendesk_expense_help_url)))));
        mBinding.addToClaim.getRoot().setOnClickListener(view ->
                navigateNext(AddToClaimsContainerFragment.newInstanceForExpenses(
                        getExpenseId(),
                        mBinding.getExpense().costTypeId,
                        mBinding.getExpense().employmentId)));
        mBinding.image.setOnClickListener(view -> {
            ExpenseModel expense = mBinding.getExpense();
            // A tap before any expense is bound, or on an expense with no attachment or no URI,
            // does nothing.
            if (expense != null && expense.attachment != null && expense.attachment.getUri() != null) {
                startActivity(new ImagePreviewActivity
                        .Builder(requireContext(), expense.attachment.getUri().toString())
                        .setSignature(new AttachmentSignature(expense.id, expense.attachment.extension,
                                expense.attachment.name, expense.attachment.uploadTimestamp))
                        .setSkipMemoryCache(false)
                        .build());
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ExpensesManager comes from the activity-scoped shared view model, so the delete view
        // model below works with the same manager as the rest of the activity.
        ExpensesManager expensesManager = ViewModelProviders
                .of(requireActivity())
                .get(ExpenseSharedViewModel.class)
                .getExpensesManager();

        // Scoped to the activity, so this returns the instance the parent fragment already
        // created; the factory is used only if none exists yet.
        DetailsViewEditExpenseViewModel detailsViewEditExpenseViewModel = new ViewModelProvider(requireActivity(),
                new DetailsViewEditExpenseViewModel.Factory(requireActivity().getApplication(), expensesManager,
                        new CostTypesManager(DailyApiServiceHolder.getInstance(),
                                new CostTypeRepository(DailyDatabase.getPersistenceInstance(requireActivity().getApplication()),
                                        ServiceLocator.getInstance().getDbExecutorService()),
                                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())),
                        getExpenseId()))
                .get(DetailsViewEditExpenseViewModel.class);
        // This fragment must be a child of DetailsViewEditExpenseFragment: a missing parent throws
        // NullPointerException, and a parent of another type throws ClassCastException.
        DetailsViewEditExpenseFragment parentFragment =
                (DetailsViewEditExpenseFragment) Objects
                        .requireNonNull(getParentFragment());

        // Runs on every expense emission, so each step below has to cope with being repeated on
        // the same view.
        detailsViewEditExpenseViewModel.getExpense().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                mBinding.setExpense(model);
                mBinding.executePendingBindings();
                mBinding.setCurrency(model.currencyId);
                if (model.attachment != null) {
                    // Reuses the flag LiveData already attached to the image loading view by an
                    // earlier emission and creates one only the first time, so repeated emissions
                    // drive a single flag.
                    MutableLiveData<Boolean> isImageLoading = (MutableLiveData<Boolean>) mBinding.imageLoadingView.getVisibility();
                    if (isImageLoading == null) {
                        isImageLoading = new MutableLiveData<>();
                    }
                    // The flag is set before the Glide request starts, so the loading view stays
                    // up until one of the listener callbacks clears it.
                    isImageLoading.setValue(true);
                    mBinding.imageLoadingView.setVisibility(isImageLoading);
                    MutableLiveData<Boolean> finalIsImageLoading = isImageLoading;

                    // Because the signature is part of Glide's cache key, a changed attachment
                    // behind the same URI is fetched again instead of being served from the cache.
                    GlideApp.with(this)
                            .load(model.attachment.getUri())
                            .signature(new AttachmentSignature(model.id, model.attachment.extension,
                                    model.attachment.name, model.attachment.uploadTimestamp))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    finalIsImageLoading.setValue(false);
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    finalIsImageLoading.setValue(false);
                                    // Returning false lets Glide set the drawable on
                                    // mBinding.image as usual.
                                    return false;
                                }
                            })
                            .into(mBinding.image);
                }
                // Only non-image attachments get the download row; images are shown through
                // mBinding.image above.
                if (model.attachment != null && !model.attachment.isImage) {
                    mBinding.attachment.setAttachment(model.attachment);
                    // The file is opened only once the storage permission is granted; if the
                    // permission has to be requested first, onRequestPermissionsResult opens the
                    // attachment afterwards.
                    mBinding.attachment.attachmentDownloadButton.setOnClickListener(attachmentView ->
                            mStoragePermissionHelper.get().checkPermission(() -> openAttachment(model.attachment)));
                }
                updateExpenseCostTypeViews(model);
                // The parent's edit button starts hidden and is shown once an expense is on
                // screen.
                parentFragment.performVisibleButton(View.VISIBLE);
            }
        });

        // Unlike the details view model, this one is scoped to this fragment, so its processing
        // and error state end with the fragment.
        mViewModel = ViewModelProviders
                .of(this, new DetailsExpenseViewModel.Factory(requireActivity().getApplication(),
                        expensesManager))
                .get(DetailsExpenseViewModel.class);

        // The loading view observes the processing flag directly, so it shows while a delete runs.
        mBinding.loadingView.setVisibility(mViewModel.getIsProcessing());

        // Hides the parent's edit button while a delete is processing and shows it again once the
        // flag turns false.
        mViewModel.getIsProcessing().observe(getViewLifecycleOwner(),
                isProcessing -> parentFragment
                        .performVisibleButton(BoxUtils.unbox(isProcessing) ? View.GONE : View.VISIBLE));
        // Null values are skipped; each non-null message is shown as a long snackbar.
        mViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                SnackbarHelper.getInstance()
                        .make(mBinding.getRoot(), error, Snackbar.LENGTH_LONG)
                        .show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled approvals leave the screen open.
        if (requestCode == APPROVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // When the helper runs the callback, the attachment is read again from the currently bound
        // expense; if that expense has no attachment, nothing is opened.
        mStoragePermissionHelper.get().handlePermissionsRequestResult(requestCode, grantResults, () -> {
            final AttachmentModel attachment = mBinding.getExpense().attachment;
            if (attachment != null) {
                openAttachment(attachment);
            }
        });
    }

    /**
     * Finishes the host activity after a successful delete or approval. Nothing happens when the
     * fragment is detached or the activity is already finishing.
     */
    private void onSuccess() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Fills up to three optional detail sections from the model, each in its own view stub, then
     * reveals their container. On first use a stub gets an inflate listener that binds the values;
     * after that the existing binding is updated in place, so repeated emissions never inflate
     * twice. A section whose condition fails is left as it was, so a section shown for an earlier
     * model stays visible.
     */
    private void updateExpenseCostTypeViews(ExpenseModel model) {
        // The currency section needs a cost type that is a currency cost or NONE, plus a non-empty
        // currency id. That id must be an ISO 4217 code, or Currency.getInstance throws
        // IllegalArgumentException.
        if (model.costType != null &&
                (CostTypeOption.CURRENCY_COST.isOption(model.costType.option)
                        || CostTypeOption.NONE.getValue() == model.costType.option)
                && !TextUtils.isEmpty(model.currencyId)) {
            // Preparing binding data for the currency details form
            Currency currency = Currency.getInstance(model.currencyId);
            // For currencyId "EUR" in an English locale this gives "Euro (EUR)".
            String currencyBinding = currency.getDisplayName(Locale.getDefault()) + " (" + model.currencyId + ")";
            String exchangeRateBinding = NumberFormatter.formatFourDigitDecimal(model.exchangeRate);
            String totalBinding = NumberFormatter.formatTwoDigitDecimalOrWhole(model.currencyAmount);
            // If the form is already inflated then just update binding data
            if (!mBinding.expenseTypeDetailsCurrencyViewStub.isInflated()) {
                // The listener has to be set before inflate() below, because it is what binds the
                // values to the newly inflated view.
                mBinding.expenseTypeDetailsCurrencyViewStub.setOnInflateListener((stub, inflated) -> {
                    ViewExpenseTypeDetailsCurrencyBinding binding = Objects
                            .requireNonNull(DataBindingUtil.bind(inflated));
                    binding.setCurrency(currencyBinding);
                    binding.setExchangeRate(exchangeRateBinding);
                    binding.setAmount(totalBinding);
                    binding.executePendingBindings();
                });

                Objects.requireNonNull(mBinding.expenseTypeDetailsCurrencyViewStub.getViewStub()).inflate();
            } else {
                // The stub is already inflated, so the values go straight to its binding; a null
                // binding is skipped.
                final ViewExpenseTypeDetailsCurrencyBinding binding =
                        ((ViewExpenseTypeDetailsCurrencyBinding) mBinding.expenseTypeDetailsCurrencyViewStub.getBinding());
                if (binding != null) {
                    binding.setCurrency(currencyBinding);
                    binding.setExchangeRate(exchangeRateBinding);
                    binding.setAmount(totalBinding);
                    binding.executePendingBindings();
                }
            }
        }
        // Because && binds tighter than ||, a VAT cost type shows the section whatever the values
        // are, while type NONE shows it only when both vatPercent and vatCost are set. For
        // example, a NONE type with vatPercent 24 and vatCost null shows no VAT section.
        if (model.costType != null
                && (CostTypeOption.VAT_COST.isOption(model.costType.option) ||
                CostTypeOption.NONE.getValue() == model.costType.option &&
                        model.vatPercent != null && model.vatCost != null)) {
            // Preparing binding data for the vat details form
            String vatBinding = NumberFormatter.formatTwoDigitDecimalOrWhole(model.vatPercent) + " %";
            String vatCostBinding = NumberFormatter.formatTwoDigitDecimalOrWhole(model.vatCost);
            // If the form is already inflated then just update binding data
            if (!mBinding.expenseTypeDetailsVatViewStub.isInflated()) {
                mBinding.expenseTypeDetailsVatViewStub.setOnInflateListener((stub, inflated) -> {
                    ViewExpenseTypeDetailsVatBinding binding = Objects
                            .requireNonNull(DataBindingUtil.bind(inflated));
                    binding.setVat(vatBinding);
                    binding.setVatCost(vatCostBinding);
                    binding.executePendingBindings();
                });

                Objects.requireNonNull(mBinding.expenseTypeDetailsVatViewStub.getViewStub()).inflate();
            } else {
                final ViewExpenseTypeDetailsVatBinding binding =
                        ((ViewExpenseTypeDetailsVatBinding) mBinding.expenseTypeDetailsVatViewStub.getBinding());
                if (binding != null) {
                    binding.setVat(vatBinding);
                    binding.setVatCost(vatCostBinding);
                    binding.executePendingBindings();
                }
            }
        }
        // Shown for any non-empty extra description, whatever the cost type.
        if (!TextUtils.isEmpty(model.extraDescription)) {
            // Binding data for the extra description form;
            // if the form is already inflated then just update binding data
            if (!mBinding.expenseTypeDetailsExtraDescriptionViewStub.isInflated()) {
                mBinding.expenseTypeDetailsExtraDescriptionViewStub.setOnInflateListener((stub, inflated) -> {
                    ViewExpenseTypeDetailsDescriptionBinding binding = Objects
                            .requireNonNull(DataBindingUtil.bind(inflated));
                    binding.setValue(model.extraDescription);
                    binding.setTitle(getString(R.string.claim_expense_details_extra_description));
                    binding.executePendingBindings();
                });

                Objects.requireNonNull(mBinding.expenseTypeDetailsExtraDescriptionViewStub.getViewStub()).inflate();
            } else {
                final ViewExpenseTypeDetailsDescriptionBinding binding =
                        ((ViewExpenseTypeDetailsDescriptionBinding) mBinding.expenseTypeDetailsExtraDescriptionViewStub.getBinding());
                if (binding != null) {
                    // Only the value is updated here; the title set at first inflation stays on
                    // the view.
                    binding.setValue(model.extraDescription);
                    binding.executePendingBindings();
                }
            }
        }

        // Made visible on every call, even when none of the three sections applied.
        mBinding.expenseTypeDetailsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Downloads the attachment into the app's files directory under its own name, replacing any
     * file already there, then opens it through FileProvider. The spinner shown here is hidden by
     * openUri, by showAttachmentError or by the early return.
     */
    private void openAttachment(final AttachmentModel attachmentModel) {
        mBinding.loadingView.loading.setVisibility(View.VISIBLE);
        File myDir = requireContext().getFilesDir();
        if (myDir != null) {
            // The attachment name must be non-null or requireNonNull throws. Because the file is
            // named after the attachment, two attachments with the same name share one file.
            File file = new File(myDir, Objects.requireNonNull(attachmentModel.name));
            // Rejects a name that resolves outside the files directory, such as one containing
            // "../", before anything is written.
            if (!isInsideDirectory(myDir, file)) {
                mBinding.loadingView.loading.setVisibility(View.GONE);
                return;
            }

            // The URI is built on the main thread before the download. The authority must match
            // the app's FileProvider and the files directory must be among its paths, otherwise
            // getUriForFile throws IllegalArgumentException.
            final Uri uri = FileProvider.getUriForFile(requireContext(),
                    "com.velralin.aditrodaily", file);
            // Network and disk work run on a worker thread; the outcome goes back to the main
            // thread through executeOnMain.
            ThreadingUtils.executeOnWorkerThread(() -> {
                OkHttpClient client = AppApiServiceHolder.provideOkHttpClient(null);
                Request.Builder builder = new Request.Builder()
                        .url(attachmentModel.url);

                Request request = builder.build();
                BufferedInputStream inputStream = null;
                OutputStream outputStream = null;
                boolean downloaded = false;
                try {
                    Response response = client.newCall(request).execute();
                    // A non-2xx response is closed and turned into an IOException, so it is logged
                    // and cleaned up the same way as a network failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    InputStream stream = response.body().byteStream();
                    inputStream = new BufferedInputStream(stream);
                    outputStream = new FileOutputStream(file);
                    byte data[] = new byte[1024];
                    int count;
                    // A read may return fewer bytes than the 1024-byte buffer, so only count bytes
                    // are written each time; -1 marks the end of the body.
                    while ((count = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, count);
                    }
                    outputStream.flush();
                    // Set only after the whole copy and the flush have succeeded, so any exception
                    // leaves it false.
                    downloaded = true;
                } catch (Exception e) {
                    Timber.e(e);
                } finally {
                    // Both streams are closed whether or not the copy succeeded; null streams from
                    // an early failure are passed in as they are.
                    IOUtils.closeSilently(inputStream);
                    IOUtils.closeSilently(outputStream);
                }
                if (downloaded) {
                    ThreadingUtils.executeOnMain(() -> openUri(uri));
                } else {
                    // Removes a partial or empty file so that a truncated download is not left
                    // under the attachment's name.
                    file.delete();
                    ThreadingUtils.executeOnMain(this::showAttachmentError);
                }
            });
        }
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // Canonical paths resolve ".", ".." and symbolic links. The separator is appended so
            // that a sibling such as "/data/files2/a" does not pass as inside "/data/files". An
            // IOException while resolving counts as outside.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    private void showAttachmentError() {
        // The download can finish after the fragment has been removed, so the spinner and snackbar
        // are skipped unless the fragment is still added.
        if (isAdded() && mBinding != null) {
            mBinding.loadingView.loading.setVisibility(View.GONE);
            Snackbar.make(mBinding.getRoot(), R.string.error_message_load_failed,
                    Snackbar.LENGTH_LONG).show();
        }
    }

    private void openUri(@NonNull Uri uri) {
        // The download can outlast the screen, so nothing is launched once the activity is
        // finishing or the fragment is detached.
        if (getActivity() != null && !getActivity().isFinishing()
                && isAdded()) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Gives the receiving app read access to this content URI.
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider derives the MIME type from the file extension.
            String mimeType = requireContext().getContentResolver().getType(uri);
            i.setDataAndType(uri, mimeType);
            if (i.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(i);
            }
            // The spinner is hidden even when no installed app handles the type and nothing was
            // launched.
            mBinding.loadingView.loading.setVisibility(View.GONE);
        }
    }

}

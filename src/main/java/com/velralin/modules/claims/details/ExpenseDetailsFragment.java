/*
 * Renders the read-only details of one expense or representation voucher: a dated header, a total
 * in the person's salary currency, a column of title/subtitle rows and an optional attachment. The
 * voucher and its flags travel in the argument bundle built by createArguments. onActivityCreated
 * chooses the path: ordinary vouchers with a cost type wait for ExpenseDetailsViewModel to deliver
 * a cost-type option, and the rest render at once with CostTypeOption.NONE. Both paths end in
 * setExpense, which rebuilds the rows. A non-image attachment is downloaded only after the storage
 * permission check passes; openAttachment copies it on a worker thread and openUri hands it to a
 * viewer on the main thread.
 */
package com.velralin.modules.claims.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.databinding.FragmentClaimExpenseDetailsBinding;
import com.velralin.databinding.ViewAttachmentForExpenseBinding;
import com.velralin.databinding.ViewTitleSubtitleAttributeBinding;
import com.velralin.modules.claims.data.Attachment;
import com.velralin.modules.claims.details.data.BaseAttachment;
import com.velralin.modules.claims.details.data.BaseExpenseVoucher;
import com.velralin.modules.claims.details.data.BaseVoucher;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.RepresentationVoucher;
import com.velralin.modules.claims.details.data.TravelTypeOptions;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.IOUtils;
import com.velralin.utils.NumberFormatter;
import com.velralin.utils.ThreadingUtils;
import com.velralin.utils.permissions.StoragePermissionHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ExpenseDetailsFragment extends Fragment {

    public static final String ARGUMENTS_KEY_EXPENSE = "expense";
    private static final String ARGUMENTS_KEY_IS_REPRESENTATION = "is.representation";
    private static final String ARGUMENTS_KEY_TRAVEL_TYPE_ID = "travel.type.id";
    private static final String ARGUMENTS_KEY_TRIP_HEADER = "trip.header";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";

    private static final String EXTRA_KEY_CLAIM_EXPENSE = "claim.expense";
    private static final String EXTRA_KEY_EMPLOYMENT_ID = "employment_id";

    /**
     * Lazy, so the helper is built on first use rather than when the fragment is constructed.
     */
    private final Lazy<StoragePermissionHelper> mStoragePermissionHelper = new Lazy<>(() -> new StoragePermissionHelper(this));

    /**
     * Assigned in onCreateView; every later method that touches views goes through it.
     */
    protected FragmentClaimExpenseDetailsBinding mBinding;

    public static ExpenseDetailsFragment newInstance(ExpenseVoucher expense, String travelTypeId, int claimId, String tripHeader) {
        ExpenseDetailsFragment fragment = new ExpenseDetailsFragment();
        fragment.setArguments(createArguments(expense, travelTypeId, claimId, tripHeader, null));
        return fragment;
    }

    public static ExpenseDetailsFragment newInstance(RepresentationVoucher representation, String tripHeader) {
        ExpenseDetailsFragment fragment = new ExpenseDetailsFragment();
        fragment.setArguments(createArguments(representation, null, 0, tripHeader, null));
        return fragment;
    }

    /**
     * The bundle is used as is, so it must come from createArguments, because onActivityCreated
     * requires the expense key to hold a BaseExpenseVoucher.
     */
    public static ExpenseDetailsFragment newInstance(Bundle arguments) {
        ExpenseDetailsFragment fragment = new ExpenseDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The representation flag is derived from the runtime type here so readers need not test the
     * class again. Although the parameter is a BaseVoucher, onActivityCreated casts it to
     * BaseExpenseVoucher, so other voucher kinds fail there.
     */
    public static Bundle createArguments(BaseVoucher expense, String travelTypeId, int claimId, String tripHeader, String employmentId) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_KEY_EXPENSE, expense);
        arguments.putBoolean(ARGUMENTS_KEY_IS_REPRESENTATION, expense instanceof RepresentationVoucher);
        arguments.putString(ARGUMENTS_KEY_TRIP_HEADER, tripHeader);
        arguments.putString(ARGUMENTS_KEY_TRAVEL_TYPE_ID, travelTypeId);
        arguments.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        arguments.putString(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        return arguments;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_expense_details, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mBinding already exists when the views below are wired.
        final boolean isRepresentationExpense = Objects.requireNonNull(getArguments()).getBoolean(ARGUMENTS_KEY_IS_REPRESENTATION);
        final BaseExpenseVoucher expense = Objects.requireNonNull((BaseExpenseVoucher) (Objects.requireNonNull(getArguments()).getSerializable(ARGUMENTS_KEY_EXPENSE)));

        // Only an ordinary voucher with a cost type needs the server's cost-type option; every
        // other voucher renders with NONE.
        if (!isRepresentationExpense && expense.costTypeId != null) {
            final String travelTypeId = requireArguments().getString(ARGUMENTS_KEY_TRAVEL_TYPE_ID);
            final int claimId = requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID);
            final ExpenseDetailsViewModel.Factory factory = new ExpenseDetailsViewModel.Factory(
                    requireActivity().getApplication(),
                    new CostTypeOptionsLoader(requireContext(), expense.costTypeId, expense.date, travelTypeId, claimId)
            );
            // Scoped to this fragment, so the ViewModel survives configuration changes. The
            // factory and its loader are used only when no instance exists yet, and the load
            // starts once in the constructor.
            final ExpenseDetailsViewModel viewModel = ViewModelProviders.of(this, factory).get(ExpenseDetailsViewModel.class);
            // Every emitted option re-runs setExpense. This is safe because setExpense clears the
            // rows before adding them again.
            viewModel.getCostTypeOptions().observe(getViewLifecycleOwner(), costTypeOptions -> setExpense(expense, costTypeOptions));
            mBinding.errorView.setMessage(viewModel.getError());
            // Retry re-runs the loader callback cycle, clearing the error and showing the spinner
            // again.
            mBinding.errorView.retryButton.setOnClickListener((v) -> viewModel.retry());
            mBinding.loadingView.setVisibility(viewModel.getIsLoading());
            mBinding.loadingView.setTransparent(viewModel.getIsTransparent());
        } else {
            setExpense(expense, CostTypeOption.NONE.getValue());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The expense is read again from the arguments because the callback from setExpense is not
        // reachable here. The request comes from the download button, which setExpense adds only
        // for a voucher with a non-image attachment.
        mStoragePermissionHelper.get().handlePermissionsRequestResult(requestCode, grantResults, () -> {
            final BaseExpenseVoucher expense = Objects.requireNonNull((BaseExpenseVoucher) (Objects.requireNonNull(getArguments()).getSerializable(ARGUMENTS_KEY_EXPENSE)));
            final BaseAttachment attachment = Objects.requireNonNull(expense.attachment);
            openAttachment(attachment);
        });
    }

    protected void setExpense(BaseExpenseVoucher expense, int costTypeOption) {
        final Bundle arguments = Objects.requireNonNull(getArguments());
        final boolean isRepresentation = arguments.getBoolean(ARGUMENTS_KEY_IS_REPRESENTATION);
        final String tripHeader = arguments.getString(ARGUMENTS_KEY_TRIP_HEADER);
        // The cast holds because the flag was computed with instanceof RepresentationVoucher in
        // createArguments.
        final RepresentationVoucher representation = isRepresentation ? (RepresentationVoucher) expense : null;
        mBinding.setModel(expense);
        // The trip header is appended after one space only when it is non-empty.
        mBinding.setDate(DateFormatter.formatWeekFullDateShortMonthFullYearFull(expense.date) + (TextUtils.isEmpty(tripHeader) ? "" : (" " + tripHeader)));
        double sums = expense.amount;
        // A representation total also adds tip, spirits and beer. For example, amount 100,
        // extraAmount 10, spiritAmount 20 and beerAmount 5 give 135, formatted to two decimals.
        if (isRepresentation) sums += representation.extraAmount + representation.spiritAmount + representation.beerAmount;
        mBinding.setSums(NumberFormatter.formatTwoDigitDecimal(sums));
        // The header currency comes from the person's salaryCurrency, not from the voucher's
        // currencyName.
        mBinding.setCurrency(UserPersonLoader.getInstance(requireContext()).requirePerson().salaryCurrency);

        final LinearLayout expenseContainer = mBinding.expenseContainer;
        // Clearing first keeps repeated calls from duplicating rows.
        expenseContainer.removeAllViews();
        addAttrViewIfNotNull(expenseContainer, expense.costTypeName, isRepresentation ? R.string.claim_represent_expense_details_cost_type : R.string.claim_expense_details_cost_type);
        final String currencyName = expense.currencyName;
        // A non-empty id wraps the name. For example, name Euro and id EUR pass the pieces Euro,
        // (, EUR, ) to AppTextUtils.concat.
        addAttrViewIfNotNull(expenseContainer, !TextUtils.isEmpty(expense.currencyId) ? AppTextUtils.concat(currencyName, "(", expense.currencyId, ")") : currencyName, R.string.claim_expense_details_currency);
        // A zero or negative rate becomes null, so its row is left out.
        addAttrViewIfNotNull(expenseContainer, expense.exchangeRate > 0 ? NumberFormatter.formatFourDigitDecimal(expense.exchangeRate) : null, R.string.claim_expense_details_rate);
        // A representation shows secondAmount as stored, while an ordinary expense formats
        // currencyAmount and drops it when it is not positive.
        if (isRepresentation) {
            addAttrViewIfNotNull(expenseContainer, expense.secondAmount, R.string.claim_expense_details_currency_amount);
        } else {
            addAttrViewIfNotNull(expenseContainer, expense.currencyAmount > 0 ? NumberFormatter.formatTwoDigitDecimal(expense.currencyAmount) : null, R.string.claim_expense_details_currency_amount);
        }
        if (isRepresentation) {
            // String.valueOf never yields an empty string, so the people row appears even for
            // zero.
            addAttrViewIfNotNull(expenseContainer, String.valueOf(representation.numberOfPeople), R.string.claim_represent_expense_details_people);
            addAttrViewIfNotNull(expenseContainer, representation.participantCompany, R.string.claim_represent_expense_details_participant);
            addAttrViewIfNotNull(expenseContainer, representation.limit > 0 ? String.valueOf(representation.limit) : null, R.string.claim_represent_expense_details_limit);
            addAttrViewIfNotNull(expenseContainer, representation.amount > 0 ? NumberFormatter.formatTwoDigitDecimal(representation.amount) : null, R.string.claim_represent_expense_details_meals);
            addAttrViewIfNotNull(expenseContainer, representation.beerAmount > 0 ? NumberFormatter.formatTwoDigitDecimal(representation.beerAmount) : null, R.string.claim_represent_expense_details_drinks);
            // The row title, not its value, depends on whether the voucher has a positive VAT.
            addAttrViewIfNotNull(expenseContainer, representation.spiritAmount > 0 ? NumberFormatter.formatTwoDigitDecimal(representation.spiritAmount) : null, representation.vat > 0 ? R.string.claim_represent_expense_details_spirit_amount_vat : R.string.claim_represent_expense_details_spirit_amount);
            addAttrViewIfNotNull(expenseContainer, representation.extraAmount > 0 ? String.valueOf(representation.extraAmount) : null, R.string.claim_represent_expense_details_tip);
        }
        // Representations and NONE show VAT rows only for positive values. The VAT_COST option,
        // unless the travel type options hide VAT, shows both rows even when they are zero.
        if (isRepresentation || CostTypeOption.NONE.getValue() == costTypeOption) {
            addAttrViewIfNotNull(expenseContainer, expense.vatPercent > 0 ? (expense.vatPercent + " %") : null, R.string.claim_expense_details_vat);
            addAttrViewIfNotNull(expenseContainer, expense.vat > 0 ? String.valueOf(expense.vat) : null, isRepresentation ? R.string.claim_represent_expense_details_vat_expense : R.string.claim_expense_details_vat_cost);
        } else if (CostTypeOption.VAT_COST.isOption(costTypeOption) && !TravelTypeOptions.OptionHelper.isHideVATFromCosts(expense.travelTypeOptions)) {
            addAttrViewIfNotNull(expenseContainer, expense.vatPercent + " %", R.string.claim_expense_details_vat);
            addAttrViewIfNotNull(expenseContainer, String.valueOf(expense.vat), R.string.claim_expense_details_vat_cost);
        }
        if (isRepresentation) {
            addAttrViewIfNotNull(expenseContainer, representation.vatRecorded > 0 ? String.valueOf(representation.vatRecorded) : null, R.string.claim_represent_expense_details_vat_receipt);
        }
        // Both voucher kinds show the receipt, but only ordinary ones show the extra description.
        addAttrViewIfNotNull(expenseContainer, expense.receipt, R.string.claim_represent_expense_details_receipt_no);
        if (!isRepresentation) {
            addAttrViewIfNotNull(expenseContainer, expense.extraDescription, R.string.claim_represent_expense_details_extra_description);
        }
        addAttrViewIfNotNull(expenseContainer, tripHeader, R.string.claim_represent_expense_details_trip);
        // An image is bound to the header view and opens a preview on tap. Any other file becomes
        // a download row appended after all attribute rows.
        if (expense.hasAttachment) {
            if (Objects.requireNonNull(expense.attachment).isImage) {
                mBinding.setAttachment(expense.attachment);
                mBinding.image.setOnClickListener(v -> {
                    final Intent intent = new ImagePreviewActivity.Builder(requireContext(), expense.attachment.url)
                            .setSignature(expense.attachment.getSignature())
                            .build();
                    startActivity(intent);
                });
            } else {
                final ViewAttachmentForExpenseBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.view_attachment_for_expense, expenseContainer, false);
                // Removal is disabled because this screen is read-only.
                binding.setCanRemove(false);
                // The claim id is 0 for representations, because createArguments stored 0 for
                // them.
                final Attachment attachment = Attachment.create(expense.id, requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                        expense.attachment.id, expense.attachment.extension, expense.attachment.name,
                        expense.attachment.description, expense.attachment.uploadTimestamp);
                binding.setAttachment(attachment);
                binding.attachmentDownloadButton.setOnClickListener(v ->
                        mStoragePermissionHelper.get().checkPermission(() -> openAttachment(expense.attachment)));
                expenseContainer.addView(binding.getRoot(), expenseContainer.getChildCount());
            }
        }
    }

    /**
     * A null or empty value adds no row. Rows are appended in call order, so the order of calls in
     * setExpense is the order on screen.
     */
    private void addAttrViewIfNotNull(LinearLayout container, String value, @StringRes int name) {
        if (!TextUtils.isEmpty(value)) {
            final ViewTitleSubtitleAttributeBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.view_title_subtitle_attribute, container, false);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setTitle(getString(name));
            binding.setSubtitle(value);
            container.addView(binding.getRoot(), container.getChildCount());
        }
    }

    /**
     * Downloads into the app's files directory under the attachment's name, then hands the file to
     * a viewer through FileProvider. The spinner is hidden in openUri, or here when the path is
     * rejected or the download fails.
     */
    private void openAttachment(BaseAttachment attachment) {
        // Shown before any early return, so every exit path below must hide it again.
        mBinding.loadingView.loading.setVisibility(View.VISIBLE);
        final File folder = requireContext().getFilesDir();
        if (folder != null) {
            final File file = new File(folder, Objects.requireNonNull(attachment.name));
            // The name can contain path segments such as ../, so the canonical check keeps the
            // target inside the files directory.
            if (!isInFolder(folder, file)) {
                mBinding.loadingView.loading.setVisibility(View.GONE);
                return;
            }
            // FileProvider.getUriForFile throws unless this authority matches a provider
            // configured to cover the files directory.
            final Uri uri = FileProvider.getUriForFile(requireContext(), "com.velralin.aditrodaily", file);
            ThreadingUtils.executeOnWorkerThread(() -> {
                BufferedInputStream in = null; OutputStream out = null;
                try {
                    final OkHttpClient client = AppApiServiceHolder.provideOkHttpClient(null);
                    final Request request = new Request.Builder().url(attachment.url).build();
                    // execute() blocks, which is why this runs on the worker thread.
                    final Response response = client.newCall(request).execute();
                    // A non-2xx reply is closed and turned into an IOException so it shares the
                    // catch path below.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    in = new BufferedInputStream(response.body().byteStream());
                    out = new FileOutputStream(file);
                    // Copies in 1024-byte chunks until read returns -1, overwriting any earlier
                    // file with the same name.
                    byte[] data = new byte[1024]; int count;
                    while ((count = in.read(data)) != -1) out.write(data, 0, count);
                    out.flush();
                } catch (Exception e) {
                    Timber.d(e);
                    // Views may only be touched on the main thread. The return here skips openUri.
                    ThreadingUtils.executeOnMain(() -> mBinding.loadingView.loading.setVisibility(View.GONE));
                    return;
                } finally {
                    // Runs on success and failure alike; either stream may still be null if the
                    // failure came early.
                    IOUtils.closeSilently(in);
                    IOUtils.closeSilently(out);
                }
                // Reached only after a complete copy.
                ThreadingUtils.executeOnMain(() -> openUri(uri));
            });
        }
    }

    /**
     * The separator appended to the folder path rejects siblings that share its prefix. For
     * example, folder /a/files does not contain /a/files2/x, and the folder itself is also
     * rejected. An IOException counts as outside.
     */
    private static boolean isInFolder(File folder, File file) {
        try {
            return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void openUri(Uri uri) {
        // The download can finish after the fragment has left its activity, so nothing is launched
        // then.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;
        final Intent caseDetailsIntent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the external viewer open the content URI without file permissions.
        caseDetailsIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        caseDetailsIntent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));
        // With no app able to handle the type, nothing starts, but the spinner is still hidden
        // below.
        if (caseDetailsIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(caseDetailsIntent);
        }
        mBinding.loadingView.loading.setVisibility(View.GONE);
    }

}

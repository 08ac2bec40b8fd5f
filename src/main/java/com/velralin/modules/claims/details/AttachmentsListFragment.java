/*
 * Shows the attachments of one claim in a list, and downloads and opens an attachment when its row
 * is tapped. The claim id travels in the fragment arguments: it feeds the activity-scoped view
 * model, whose LiveData list is pushed into the private adapter, and it is passed again to the
 * more-options bottom sheet. Tapping a row copies the attachment from its URL into the app's files
 * directory on a worker thread, then goes back to the main thread to fire a view intent with a
 * FileProvider URI. A local broadcast receiver, live from onCreate to onDestroy, shows a snackbar
 * when an attachment is deleted.
 */
package com.velralin.modules.claims.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerLoadingErrorBinding;
import com.velralin.databinding.ListItemAttachmentBinding;
import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.IOUtils;
import com.velralin.utils.ThreadingUtils;
import com.velralin.utils.ViewUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AttachmentsListFragment extends Fragment {

    /**
     * Argument key for the claim id; newInstance writes it, and onActivityCreated and
     * showMoreOptions read it back.
     */
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";

    /**
     * Set in onCreateView; the receiver, the adapter observer and the download callbacks all reach
     * the views through it.
     */
    private FragmentActionbarRecyclerLoadingErrorBinding mBinding;
    private AttachmentsAdapter mAdapter;
    private AttachmentsListViewModel mViewModel;

    /**
     * Stores the claim id in the arguments bundle so the id comes back when the system recreates
     * the fragment; create the fragment through here, since onActivityCreated asserts that the
     * arguments are present.
     */
    public static AttachmentsListFragment newInstance(int claimId) {
        AttachmentsListFragment fragment = new AttachmentsListFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Registered in onCreate for the single action attachment.deleted; the check inside repeats
     * the filter, and the match ignores case.
     */
    private final BroadcastReceiver mAttachmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("attachment.deleted".equalsIgnoreCase(intent.getAction())) {
                SnackbarHelper.getInstance().make(
                        mBinding.getRoot(),
                        R.string.claim_attachment_removed_message,
                        Snackbar.LENGTH_LONG
                ).show();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionbar_recycler_loading_error, container, false);
        // Lets LiveData bound in the layout follow the view's lifecycle, so bindings stop when the
        // view is destroyed even though the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.claim_expense_details_attachments));

        // Row taps go to openAttachment and taps on a row's more button go to showMoreOptions; the
        // view lifecycle owner is handed on to every row binding.
        mAdapter = new AttachmentsAdapter(
                this::openAttachment,
                this::showMoreOptions,
                getViewLifecycleOwner()
        );
        // Shows or hides the empty-list message. Only onChanged is overridden, which is enough
        // because setData reports every change with notifyDataSetChanged.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The stub is inflated lazily on the first empty list; later empty lists only make
                // it visible again, and a non-empty list hides it if it exists. If the list is
                // never empty, the stub is never inflated.
                if (mAdapter.getItemCount() == 0) {
                    if (!mBinding.emptyViewStub.isInflated()) {
                        ViewUtils.inflateViewStub(
                                R.layout.view_empty_list,
                                mBinding.emptyViewStub,
                                this::onEmptyViewInflated
                        );
                    } else {
                        mBinding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
                    }
                } else if (mBinding.emptyViewStub.isInflated()) {
                    mBinding.emptyViewStub.getRoot().setVisibility(View.GONE);
                }
            }

            // Restyles the shared empty-list layout for attachments; the null check covers a
            // layout that has no view with the id message.
            private void onEmptyViewInflated(ViewStub viewStub, View contentView) {
                TextView message = contentView.findViewById(R.id.message);
                if (message != null) {
                    TextViewCompat.setTextAppearance(message, R.style.EmptyAttachmentsListMessage);
                    message.setText(R.string.attachments_list_empty_message);
                }
            }
        });

        mBinding.recycler.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recycler.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy, so the receiver lives as long as the fragment
        // instance, across recreations of its view.
        IntentFilter filter = new IntentFilter();
        filter.addAction("attachment.deleted");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mAttachmentReceiver, filter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The provider is scoped to the activity, so the factory builds the view model only the
        // first time; later calls, including after rotation, get the existing instance with its
        // loaded list, and the new factory arguments are not used.
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                requireActivity(),
                new AttachmentsListViewModel.Factory(
                        requireContext(),
                        AssertionUtils.assertNonNull(getArguments()).getInt(ARGUMENTS_KEY_CLAIM_ID),
                        new AttachmentInClaimManager(requireContext(), AppApiServiceHolder.getApiService())
                )
        );
        mViewModel = viewModelProvider.get(AttachmentsListViewModel.class);
        // Observed with the view lifecycle owner so the observer goes away with the view; a null
        // list is skipped and the adapter keeps its previous rows.
        mViewModel.getAttachmentsList().observe(getViewLifecycleOwner(), attachments -> {
            if (attachments != null) {
                mAdapter.setData(attachments);
            }
        });

        // Starts a fresh load each time the view is created, in addition to the load the view
        // model's constructor starts.
        mViewModel.retry();
        // The loading and error views receive the LiveData objects themselves rather than their
        // current values.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mAttachmentReceiver);
        super.onDestroy();
    }

    /**
     * Opens the bottom sheet for one attachment with its id and the claim id. The tag lookup in
     * the child fragment manager stops a second sheet from opening while one is already shown, for
     * example after a quick double tap.
     */
    private void showMoreOptions(@NonNull Attachment attachment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        String fragmentTag = BottomSheetMoreOptionsAttachmentFragment.class.getSimpleName();
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            BottomSheetMoreOptionsAttachmentFragment
                    .newInstance(
                            attachment.attachmentId,
                            requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID)
                    ).show(fragmentManager, fragmentTag);
        }
    }

    /**
     * Shows the spinner, then downloads the attachment into a file named after it in the app's
     * files directory and opens it. The spinner is hidden here on a rejected path or a failed
     * download; after a successful download openUri hides it.
     */
    private void openAttachment(@NonNull Attachment attachment) {
        mBinding.loadingView.loading.setVisibility(View.VISIBLE);

        // The local named cacheDir holds getFilesDir(), the directory the FileProvider URI below
        // is built from.
        File cacheDir = requireContext().getFilesDir();
        if (cacheDir != null) {
            // Objects.requireNonNull throws NullPointerException when the attachment has no name.
            // The name is used as a relative path, so it may contain separators or parent
            // references.
            File fileToOpen = new File(cacheDir, Objects.requireNonNull(attachment.name));
            // Rejects names that resolve outside the files directory, for example ../other.pdf;
            // the spinner is hidden and nothing is downloaded.
            if (!isInsideDirectory(cacheDir, fileToOpen)) {
                mBinding.loadingView.loading.setVisibility(View.GONE);
                return;
            }
            // Built on the main thread before the download; getUriForFile throws
            // IllegalArgumentException unless a provider with this authority is declared with
            // paths covering the files directory.
            Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.velralin.aditrodaily", fileToOpen);
            // The network call and the file writes run on a worker thread because execute() blocks
            // until the response arrives and Android forbids network calls on the main thread.
            ThreadingUtils.executeOnWorkerThread(() -> {
                OkHttpClient httpClient = AppApiServiceHolder.provideOkHttpClient(null);
                Request request = new Request.Builder().url(attachment.url).build();

                InputStream inputStream = null;
                BufferedInputStream bufferedInputStream = null;
                OutputStream outputStream = null;
                // Stays false unless every byte was copied and flushed; it alone decides whether
                // the file is opened.
                boolean downloaded = false;

                try {
                    Response response = httpClient.newCall(request).execute();
                    // A non-2xx code closes the response and is turned into an IOException, so it
                    // ends in the same catch as network errors.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    inputStream = response.body().byteStream();
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    // FileOutputStream truncates any earlier copy saved under the same attachment
                    // name.
                    outputStream = new FileOutputStream(fileToOpen);
                    // Copies in 1 KB chunks until read returns -1 at end of stream; each write
                    // uses lengthRead because the last chunk is usually shorter than the buffer,
                    // e.g. 2500 bytes arrive as 1024, 1024 and 452.
                    byte[] buffer = new byte[1024];
                    int lengthRead;
                    while ((lengthRead = bufferedInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, lengthRead);
                    }

                    outputStream.flush();
                    downloaded = true;
                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    // Both streams are closed whether or not the copy finished; closing the
                    // buffered stream also closes the body stream it wraps.
                    IOUtils.closeSilently(bufferedInputStream);
                    IOUtils.closeSilently(outputStream);
                }

                // Opening goes back to the main thread. It happens only if the download
                // succeeded.
                if (downloaded) {
                    ThreadingUtils.executeOnMain(() -> openUri(fileUri));
                } else {
                    ThreadingUtils.executeOnMain(() -> mBinding.loadingView.loading.setVisibility(View.GONE));
                }
            });
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. The separator added
     * to the base stops a sibling folder sharing the prefix from matching: with base /d/files,
     * /d/files/a.pdf gives true and /d/files2/a.pdf gives false. A path that cannot be resolved
     * counts as outside.
     */
    private static boolean isInsideDirectory(@NonNull File directory, @NonNull File file) {
        try {
            String basePath = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            Timber.d(e);
            return false;
        }
    }

    @UiThread
    private void openUri(@NonNull Uri uri) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || !isAdded()) {
            return;
        }

        Intent openDocumentIntent = new Intent(Intent.ACTION_VIEW);
        openDocumentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openDocumentIntent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));

        if (openDocumentIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(openDocumentIntent);
        }

        mBinding.loadingView.loading.setVisibility(View.GONE);
    }

    /**
     * Keeps its own list of the attachments and forwards row and more-button taps through the two
     * listener interfaces.
     */
    private static class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder> {
        private final ArrayList<Attachment> mData;
        private final OnAttachmentClickListener mClickListener;
        private final OnMoreOptionsClickListener moreOptionsClickListener;
        private final LifecycleOwner mLifecycleOwner;

        AttachmentsAdapter(@NonNull OnAttachmentClickListener listener,
                           @NonNull OnMoreOptionsClickListener moreOptionsClickListener,
                           @NonNull LifecycleOwner lifecycleOwner) {
            mClickListener = listener;
            this.moreOptionsClickListener = moreOptionsClickListener;
            mData = new ArrayList<>();
            mLifecycleOwner = lifecycleOwner;
        }

        /**
         * Replaces all rows; notifyDataSetChanged is what fires the fragment's empty-view
         * observer.
         */
        @UiThread
        void setData(@NonNull Collection<Attachment> data) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AttachmentsAdapter.AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ListItemAttachmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_attachment, parent, false);
            return new AttachmentViewHolder(binding, mLifecycleOwner);
        }

        /**
         * Listeners are set again on every bind because holders are reused for other positions,
         * and each lambda captures the attachment of this bind. The more button appears only for
         * attachments with canDelete set.
         */
        @Override
        public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
            Attachment attachment = mData.get(position);

            holder.binding.setAttachment(attachment);
            holder.itemView.setOnClickListener(v -> mClickListener.onAttachmentClick(attachment));
            holder.binding.moreButton.setOnClickListener(v -> moreOptionsClickListener.onMoreOptionsClick(attachment));
            holder.binding.moreButton.setVisibility(attachment.canDelete ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Wraps the row binding; the lifecycle owner is set once here so LiveData in the row
         * layout follows the owner passed in.
         */
        static class AttachmentViewHolder extends RecyclerView.ViewHolder {
            ListItemAttachmentBinding binding;

            AttachmentViewHolder(@NonNull ListItemAttachmentBinding binding, @NonNull LifecycleOwner lifecycleOwner) {
                super(binding.getRoot());
                binding.setLifecycleOwner(lifecycleOwner);
                this.binding = binding;
            }
        }

        /**
         * Implemented by method references to the fragment's openAttachment and showMoreOptions.
         */
        interface OnAttachmentClickListener {
            void onAttachmentClick(@NonNull Attachment attachment);
        }

        interface OnMoreOptionsClickListener {
            void onMoreOptionsClick(@NonNull Attachment attachment);
        }
    }
}

/*
 * Shows one announcement read from the local database. newInstance stores the id in the fragment
 * arguments, onCreateView inflates the layout and sets up the back button and web view, and
 * onViewCreated gets the view model for that id. Each time the observed announcement changes, the
 * observer fills the title, author, date and priority line, HTML body and optional link. mBinding
 * must be set in onCreateView before onViewCreated runs, since the observer writes into it.
 */
package com.velralin.modules.home.announcements;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentAnnouncementsItemBinding;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;

import java.text.MessageFormat;

public class AnnouncementDetailsFragment extends Fragment {

    private static final String ARGUMENTS_KEY_ANNOUNCEMENT_ID = "announcement.id";

    private static final String UTF_8 = "utf-8";

    private static final String STYLES_LINK = "<link rel=\"stylesheet\" type=\"text/css\" href=\"styles.css\" />";
    private static final String BASE_URL = "file:///android_asset/";

    /**
     * Double-brace initialisation fills the map once when the class loads; keys are the priority
     * numbers 0 to 3, and SparseIntArray.get returns 0 for any other key.
     */
    public static final SparseIntArray sPriorityResources = new SparseIntArray() {{
        put(0, R.string.priority_none);
        put(1, R.string.priority_low);
        put(2, R.string.priority_medium);
        put(3, R.string.priority_high);

    }};

    private FragmentAnnouncementsItemBinding mBinding;

    public static AnnouncementDetailsFragment newInstance(String announcementId) {
        AnnouncementDetailsFragment fragment = new AnnouncementDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_KEY_ANNOUNCEMENT_ID, announcementId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAnnouncementsItemBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // The body font comes from a string resource so the HTML text uses the app's regular font
        // family.
        mBinding.webView.setScrollbarFadingEnabled(false);
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.getSettings()
                .setStandardFontFamily(getString(R.string.font_family_regular));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The factory is used only when this fragment's ViewModelStore holds no model yet, so a
        // recreated view reuses the existing model and its query.
        AnnouncementDetailsViewModel model = new ViewModelProvider(getViewModelStore(), new AnnouncementDetailsViewModel.Factory(
                requireActivity().getApplication(),
                AssertionUtils.assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ANNOUNCEMENT_ID)))
        ).get(AnnouncementDetailsViewModel.class);
        model.getAnnouncement().observe(getViewLifecycleOwner(), announcement -> {
            // A null value leaves the views as they are until a non-null announcement arrives.
            if (announcement == null) {
                return;
            }
            mBinding.title.setText(announcement.title);
            mBinding.value.setText(announcement.publishedByName);
            mBinding.value.setVisibility(announcement.publishedByName == null ? View.GONE : View.VISIBLE);
            // Builds e.g. "5 <short month> - <priority label>" from the day of month, the month as
            // a key into sMonthResources and the priority as a key into sPriorityResources.
            mBinding.priority.setText(MessageFormat.format(
                    "{0} {1} - {2}",
                    announcement.publishedAt.getDate(),
                    getString(AnnouncementPagingAdapter.sMonthResources.get(announcement.publishedAt.getMonth())),
                    getString(sPriorityResources.get(announcement.priority))
            ));

            mBinding.webView.loadDataWithBaseURL(
                    BASE_URL,
                    AppTextUtils.concat(STYLES_LINK, announcement.body),
                    "text/html",
                    UTF_8,
                    null
            );

            // TextUtils.isEmpty treats null as empty, so the link shows only when both text and
            // URL are non-empty; VISIBLE is set again because an earlier emission may have hidden
            // it.
            if (TextUtils.isEmpty(announcement.linkText) || TextUtils.isEmpty(announcement.linkUrl)) {
                mBinding.link.setVisibility(View.GONE);
            } else {
                mBinding.link.setText(announcement.linkText);
                mBinding.link.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(announcement.linkUrl))));
                mBinding.link.setVisibility(View.VISIBLE);
            }
        });
    }

}

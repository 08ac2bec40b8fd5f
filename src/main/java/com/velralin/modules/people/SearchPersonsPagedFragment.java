/*
 * Hosts the people list screen. Its header search field opens a separate search activity with a
 * slide transition instead of accepting input in place. As the app bar collapses, the toolbar
 * title fades in and the search field's top and bottom margins shrink toward a minimum. The paging
 * list is added as a child fragment under a fixed tag, and only when the child fragment manager
 * does not already hold one.
 */
package com.velralin.modules.people;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velralin.R;
import com.velralin.databinding.FragmentPersonsPagingListBinding;
import com.velralin.modules.people.search.SearchPersonsActivity;
import com.velralin.utils.AssertionUtils;
import com.google.android.material.appbar.AppBarLayout;

public class SearchPersonsPagedFragment extends Fragment {

    /**
     * Set in onCreateView and read by the click and offset listeners. The view lifecycle owner is
     * attached so bound LiveData stops updating once the view is destroyed.
     */
    private FragmentPersonsPagingListBinding mBinding;

    public static SearchPersonsPagedFragment newInstance() {
        return new SearchPersonsPagedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentPersonsPagingListBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.searchField.setOnClickListener(view -> {
            // getActivity() can be null if the fragment is detached when the click arrives; the
            // assertion turns that into a failure rather than a null dereference.
            FragmentActivity activity = AssertionUtils.assertNonNull(getActivity());
            Intent intent = new Intent(getActivity(), SearchPersonsActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        // The cast holds only while the search field's parent is a LinearLayout. The same params
        // object is changed and reapplied on every offset change. The original margins are
        // captured once, so scaling always starts from the layout values and does not compound.
        final LinearLayout.LayoutParams searchFieldParams = (LinearLayout.LayoutParams) mBinding.searchField.getLayoutParams();
        int initialBottomMargin = searchFieldParams.bottomMargin;
        int initialTopMargin = searchFieldParams.topMargin;

        int minMargin = requireContext().getResources().getDimensionPixelOffset(R.dimen.activity_margin_small);

        // Fade in the toolbar title and shrink the search field margins while the app bar collapses
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and -totalScrollRange when it
            // is fully collapsed, so this is the distance scrolled so far.
            float toolbarVisibilityDistance = Math.abs(verticalOffset);
            // For a range of 300 and a toolbar 100 tall: a distance of 300 gives alpha 1, 250
            // gives 0.5, and 200 or less gives 0 or below. The title therefore appears only during
            // the last toolbar height of the collapse.
            mBinding.toolbarTitle.setAlpha(1.0f - (
                    (appBarLayout.getTotalScrollRange() - toolbarVisibilityDistance) / mBinding.toolbar.getHeight()
            ));

            // Runs from 0 when expanded to 1 when collapsed.
            final float ratio = toolbarVisibilityDistance / appBarLayout.getTotalScrollRange();
            // With an initial margin of 48, a minimum of 8 and a ratio of 0.5, the margin is 48 -
            // 24 = 24. At ratio 1 the result is 0, which is clamped up to 8.
            int bottomMargin = Math.max(minMargin, initialBottomMargin - (int) (initialBottomMargin * ratio));
            int topMargin = Math.max(minMargin, initialTopMargin - (int) (initialTopMargin * ratio));

            // Offset callbacks fire on every scroll frame, and setLayoutParams requests a new
            // layout, so the params are reapplied only when a margin actually changed.
            if (bottomMargin != searchFieldParams.bottomMargin || topMargin != searchFieldParams.topMargin) {
                searchFieldParams.setMargins(searchFieldParams.leftMargin, topMargin, searchFieldParams.rightMargin, bottomMargin);
                mBinding.searchField.setLayoutParams(searchFieldParams);
            }
        });


        // onCreateView runs again whenever the view is recreated, and the child manager restores
        // the list fragment by tag. The lookup prevents a second instance being stacked into the
        // container.
        if (getChildFragmentManager().findFragmentByTag(PersonsPagingListFragment.class.getSimpleName()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, PersonsPagingListFragment.newInstance(), PersonsPagingListFragment.class.getSimpleName())
                    .commit();
        }
        return mBinding.getRoot();
    }
}

/*
 * Renders one onboarding slide from a PageData passed through the fragment's arguments: an asset
 * animation or a drawable, an optional title and a subtitle. The host pager calls onActive when
 * the page is selected, which starts the animation.
 */
package com.velralin.modules.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.utils.AssertionUtils;
import com.airbnb.lottie.LottieAnimationView;

public class OnBoardingPageFragment extends Fragment {
    private static final String ARGUMENT_PAGE_DATA = "page.data";

    /**
     * Puts the slide in the argument bundle so it is restored when the fragment is re-created.
     */
    public static OnBoardingPageFragment newInstance(OnBoardingFragment.PageData pageData) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_PAGE_DATA, pageData);

        fragment.setArguments(bundle);
        return fragment;
    }

    private LottieAnimationView mAnimationView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_onboarding_page, container, false);

        // Reads back the slide stored by newInstance; a page created without those arguments fails
        // this assertion.
        OnBoardingFragment.PageData pageData = AssertionUtils.assertNonNull((OnBoardingFragment.PageData) AssertionUtils.assertNonNull(getArguments()).getSerializable(ARGUMENT_PAGE_DATA));

        mAnimationView = rootView.findViewById(R.id.animation_view);
        // An animation name takes precedence over a drawable, and a slide with neither throws.
        if (pageData.animationName != null) {
            mAnimationView.setAnimation(pageData.animationName);
        } else if (pageData.drawableResId != OnBoardingFragment.PageData.NO_RES_ID) {
            mAnimationView.setImageResource(pageData.drawableResId);
        } else {
            throw new IllegalArgumentException();
        }

        TextView titleTextView = rootView.findViewById(R.id.title);
        // Slides built without a title hide the title view and take their bottom padding from the
        // dimension resource instead.
        if (pageData.titleResId != OnBoardingFragment.PageData.NO_RES_ID) {
            titleTextView.setText(pageData.titleResId);
        } else {
            titleTextView.setVisibility(View.GONE);
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), (int) getResources().getDimension(R.dimen.onboarding_last_tab_bottom_padding));
        }

        TextView subTitleTextView = rootView.findViewById(R.id.subtitle);
        subTitleTextView.setText(pageData.subTitleResId);

        return rootView;
    }

    /**
     * Called from the host's page listener; mAnimationView is null until onCreateView has run, so
     * an earlier call does nothing.
     */
    void onActive() {
        if (mAnimationView != null) {
            mAnimationView.playAnimation();
        }
    }
}

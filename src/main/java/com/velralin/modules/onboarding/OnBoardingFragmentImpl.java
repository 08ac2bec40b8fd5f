/*
 * Builds the concrete slide list at construction from the modules granted in the current token.
 * The time, expense and payslip slides are added only when their module is present, while the
 * contacts slide and the closing get-started slide are always added. When no token helper is
 * available, every slide is shown.
 */
package com.velralin.modules.onboarding;

import com.velralin.R;
import com.velralin.modules.auth.AuthManager;
import com.velralin.utils.JwtHelper;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingFragmentImpl extends OnBoardingFragment {
    public static OnBoardingFragmentImpl newInstance() {
        return new OnBoardingFragmentImpl();
    }

    private final ArrayList<OnBoardingFragment.PageData> mPages = new ArrayList<>();

    public OnBoardingFragmentImpl() {
        JwtHelper jwtHelper = AuthManager.getInstance().getJwtHelper();
        // All flags default to true, so a missing helper shows every optional slide.
        boolean withTA = true;
        boolean withTravel = true;
        boolean withPayslip = true;

        if (jwtHelper != null) {
            withTA = jwtHelper.hasModule("T&A");
            withTravel = jwtHelper.hasModule("PERSONECTRAVEL");
            withPayslip = jwtHelper.hasModule("PAYSLIP");
        }

        if (withTA) {
            mPages.add(new OnBoardingFragment.PageData("json/firstTimeTime.json", R.string.daily_first_launch_report_your_time_title, R.string.daily_first_launch_report_your_time_subtitle));
        }

        if (withTravel) {
            mPages.add(new OnBoardingFragment.PageData("json/firstTimeExpense.json", R.string.daily_first_launch_save_expenses_title, R.string.daily_first_launch_save_expenses_subtitle));
        }

        // The contacts slide is added unconditionally, so the list always holds at least two
        // slides.
        mPages.add(new OnBoardingFragment.PageData("json/firstTimeContacts.json", R.string.daily_first_launch_access_to_colleagues_title, R.string.daily_first_launch_access_to_colleagues_subtitle));

        if (withPayslip) {
            mPages.add(new OnBoardingFragment.PageData("json/firstTimePayslip.json", R.string.daily_first_launch_payslip_in_phone_title, R.string.daily_first_launch_payslip_in_phone_subtitle));
        }

        // The closing slide uses the drawable constructor, so it has no title; it has to stay last
        // because the host treats the last position as the get-started page.
        mPages.add(new OnBoardingFragment.PageData(R.drawable.ic_get_started_daily, R.string.daily_first_launch_designed_for_today_subtitle));
    }

    @Override
    protected List<OnBoardingFragment.PageData> getSlides() {
        return mPages;
    }
}

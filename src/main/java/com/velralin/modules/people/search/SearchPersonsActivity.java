/*
 * Hosts the person-search fragment under a custom action bar whose search field sends every text
 * change to that fragment. onCreate lets the base class set up first, then configureActionBar
 * inflates the custom bar, styles the platform search field and its close icon, makes the back
 * button finish the activity, and adds a hint view to the fragment container. The fragment is
 * looked up by its simple class name as a tag, so text typed while no fragment has that tag is
 * dropped.
 */
package com.velralin.modules.people.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.modules.common.ActivityFragment;
import com.velralin.utils.AssertionUtils;

public class SearchPersonsActivity extends ActivityFragment {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Runs after super.onCreate because configureActionBar reads the support action bar and
        // the fragment_container view.
        configureActionBar();
    }

    @Override
    protected Fragment createFragment() {
        return SearchPersonsFragment.newInstance();
    }

    private void configureActionBar() {
        androidx.appcompat.app.ActionBar ab = AssertionUtils.assertNonNull(getSupportActionBar());
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_people_search);
        ab.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.color.white));
        ab.setElevation(0.f);

        // The custom view sits inside a Toolbar; its start inset is set to action_bar_inset and
        // its end inset to 0.
        Toolbar parent = (Toolbar) ab.getCustomView().getParent();
        parent.setContentInsetsRelative(
                getResources().getDimensionPixelSize(R.dimen.action_bar_inset),
                0
        );

        SearchView searchView = findViewById(R.id.action_bar_search_view);
        // Both calls are needed to keep the field expanded: one opens it now, the other stops it
        // from collapsing back to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default handling; results come from text
                // changes, not from submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                SearchPersonsFragment fragment = (SearchPersonsFragment)
                        getSupportFragmentManager().findFragmentByTag(SearchPersonsFragment.class.getSimpleName());
                // Null while no fragment is registered under this tag; the text is then not passed
                // on.
                if (fragment != null) {
                    fragment.setQuery(newText);
                }
                return false;
            }
        });

        // Despite its name, this is the query text field (search_src_text), found through the
        // platform id because SearchView exposes no getter for it.
        TextView closeButton = searchView.findViewById(getResources().getIdentifier("android:id/search_src_text", null, null));
        closeButton.setTextColor(ContextCompat.getColor(this, R.color.generalTypography));
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base));
        closeButton.setTypeface(Typeface.create(getString(R.string.font_family_medium), Typeface.NORMAL));
        closeButton.setHintTextColor(ContextCompat.getColor(getBaseContext(), R.color.base50));

        ImageView closeIcon = (ImageView) searchView.findViewById(getResources().getIdentifier("android:id/search_close_btn", null, null));
        closeIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.gray));

        View btnBack = ab.getCustomView().findViewById(R.id.action_bar_start_button);
        btnBack.setOnClickListener(view -> finish());

        // Inserted at index 0 so it lies beneath the fragment's views; the fragment hides its root
        // while the query is empty, which leaves this hint showing.
        View searchHint = getLayoutInflater().inflate(R.layout.view_search_people_hint, null);
        ViewGroup container = findViewById(R.id.fragment_container);
        container.addView(searchHint, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

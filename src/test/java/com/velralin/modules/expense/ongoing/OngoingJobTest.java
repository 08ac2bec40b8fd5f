package com.velralin.modules.expense.ongoing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velralin.R;
import com.velralin.TestBackend;
import com.velralin.modules.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** E1: Main, Expense tab: the open claims and the saved expenses and drives from the server. */
@RunWith(RobolectricTestRunner.class)
public class OngoingJobTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void showsOngoingClaimsAndDrafts() {
        backend.signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        TabLayout tabs = find(decor, TabLayout.class);
        TestBackend.idle();
        tabs.getTabAt(2).select();

        RecyclerView list = ((View) activity.findViewById(R.id.expense_fab).getParent()).findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);
        // the list is longer than the screen: scroll through it and collect what it shows
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestBackend.idle();
            collectTexts(list, shown);
        }
        assertTrue(shown.contains("Client visit Uppsala"));
        assertTrue(shown.contains("Team lunch"));
        assertTrue(shown.contains("Taxi to the client"));
        assertTrue(shown.contains("Stockholm - Uppsala"));
    }

    private static void collectTexts(View root, Set<String> out) {
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectTexts(((ViewGroup) root).getChildAt(i), out);
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

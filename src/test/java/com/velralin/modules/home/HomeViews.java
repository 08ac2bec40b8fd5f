package com.velralin.modules.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velralin.TestBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import java.util.ArrayList;
import java.util.List;

/** Finds what a screen shows: the shown texts of a view tree and the rows that hold them. */
public final class HomeViews {
    private HomeViews() {
    }

    /**
     * Idles until the condition holds, also letting the paused looper's clock run so that layout
     * passes (frames) scheduled after a list change happen.
     */
    public static void settle(BooleanSupplier condition) {
        TestBackend.idleUntil(() -> {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks the list row (the RecyclerView's child) that shows the text. */
    public static void clickRow(View root, String text) {
        View v = com.velralin.Screens.withText(root, text);
        if (v == null) throw new AssertionError("No row shows " + text + "; shown: " + texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }
}

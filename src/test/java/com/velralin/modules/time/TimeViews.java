package com.velralin.modules.time;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finds shown views in a test activity's window, as a user would see them. */
public final class TimeViews {
    private TimeViews() {
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static List<View> all(View root, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        collect(root, test, out);
        return out;
    }

    private static void collect(View v, Predicate<View> test, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (test.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), test, out);
        }
    }

    /** The shown text views whose text contains the given text. */
    public static List<View> withText(Activity activity, String text) {
        return all(root(activity), v -> v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().contains(text));
    }

    public static boolean shows(Activity activity, String text) {
        return !withText(activity, text).isEmpty();
    }

    /** The shown view of that id, or null. */
    public static View byId(Activity activity, int id) {
        List<View> found = all(root(activity), v -> v.getId() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The texts shown, for failure messages. */
    public static String dump(Activity activity) {
        StringBuilder b = new StringBuilder();
        for (View v : all(root(activity), x -> x instanceof TextView)) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append('[').append(t).append("] ");
        }
        return b.toString();
    }

    /** Clicks the first shown view with that text, or its nearest clickable parent. */
    public static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    /** Clicks the first shown view under root with that text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        List<View> found = all(root, v -> v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().contains(text));
        if (found.isEmpty()) throw new AssertionError("No view shows \"" + text + "\"");
        View v = found.get(0);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("Nothing clickable around \"" + text + "\"");
        v.performClick();
    }
}

package com.velralin.modules.people;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Reads what a screen shows: the texts of its shown TextViews, after a layout pass. */
public final class ScreenText {
    private ScreenText() {
    }

    /** Lays the window out (so lists bind their rows) and joins the shown texts with " | ". */
    public static String of(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The shown TextView whose text equals the given one, or null. */
    public static TextView find(Activity activity, String text) {
        of(activity);
        return com.velralin.Screens.withText(activity, text);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}

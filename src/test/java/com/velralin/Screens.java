package com.velralin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen shows: the texts of its visible views, in layout order, and of its open dialogs;
 * the shown view with a text, and the fragment of a type.
 */
public final class Screens {
    private Screens() {
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    Dialog d = ((DialogFragment) f).getDialog();
                    if (d != null && d.isShowing() && d.getWindow() != null) {
                        collect(d.getWindow().getDecorView(), out);
                    }
                }
            }
        }
        return out;
    }

    /** One line: the activity's name and its texts. */
    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity));
    }

    /** The first shown view whose text equals the given text, or null. */
    public static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView under root whose text equals the given text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself or its nearest parent that handles clicks. */
    public static View clickableParent(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The first fragment of that type in the activity (child fragments included), or null. */
    public static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    /** Waits until the activity shows a fragment of that type, then returns its view's binding. */
    public static <B extends ViewDataBinding> B shownBinding(Activity activity, Class<? extends Fragment> type) {
        TestBackend.idleUntil(() -> fragment(activity, type) != null && fragment(activity, type).getView() != null);
        return DataBindingUtil.getBinding(fragment(activity, type).requireView());
    }

    private static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            F child = fragment(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and those outside the window (other pages of a pager) are not shown.
        if (v.getVisibility() != View.VISIBLE || (v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect()))) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}

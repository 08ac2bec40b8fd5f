package com.velralin.view;

import android.animation.Animator;

/**
 * {@link Animator.AnimatorListener} with empty callbacks, for listeners that only need some of
 * them.
 */
public class AnimatorListenerImp implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

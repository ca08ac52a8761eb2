/*
 * Chains animations on SpinActivity's wheel. When the animation this listener is attached to ends,
 * the RotateAnimation passed at construction starts on binding.spinWheel. The first animation must
 * therefore be given this listener, and the follow-up rotation must exist before that animation
 * ends.
 */
package app.callback;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.jalvivik.kro.task.app.act.SpinActivity;

public class SpinRotateListener implements Animation.AnimationListener {
    public final SpinActivity activity;
    public final RotateAnimation animation;

    public SpinRotateListener(SpinActivity activity, RotateAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animationBase) {

    }

    @Override
    public void onAnimationEnd(Animation animationBase) {
        activity.binding.spinWheel.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animationBase) {

    }
}

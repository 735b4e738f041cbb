/*
 * Drives a 0-to-1 float ValueAnimator and relays its lifecycle and per-frame fraction to an
 * AnimationCallback. The constructor registers this object as both lifecycle and update listener,
 * so every frame calls onAnimationUpdate, which forwards the animated fraction to the current
 * callback.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

@TargetApi(14)
public class FractionAnimator implements AnimationController, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    /**
     * Starts as a no-op callback so the forwarding methods never hit a null listener.
     */
    public AnimationCallback listener = new AnimationCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onProgress(float fraction) {
        }
    };

    public FractionAnimator(Interpolator interpolator) {
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        this.animator.addListener(this);
        this.animator.addUpdateListener(this);
        this.animator.setInterpolator(interpolator);
    }

    @Override
    public void cancel() {
        this.animator.cancel();
    }

    @Override
    public void start(long duration) {
        // A negative duration falls back to 150 ms, so start(-1) runs for 150 ms.
        if (duration >= 0) this.animator.setDuration(duration);
        else this.animator.setDuration(150);

        this.animator.start();
    }

    @Override
    public void setListener(AnimationCallback callback) {
        // Null is ignored, keeping the previous callback.
        if (callback != null) this.listener = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.listener.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listener.onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancellation is reported as onEnd too.
        this.listener.onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();

        this.listener.onProgress(fraction);
    }
}

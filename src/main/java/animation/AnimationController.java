/*
 * Control surface for starting, cancelling and observing a timed animation.
 */
package animation;

public interface AnimationController {
    void cancel();

    void start(long duration);

    void setListener(AnimationCallback listener);
}

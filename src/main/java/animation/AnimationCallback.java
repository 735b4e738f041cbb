/*
 * Callbacks for an animation's start, end and per-frame progress fraction.
 */
package animation;

public interface AnimationCallback {
    void onStart();

    void onEnd();

    void onProgress(float fraction);
}

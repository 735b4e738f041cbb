package app.animation;

import transform.FabTransformationBase;

/**
 * Adds no behaviour; it exists as a concrete FabTransformationBase type.
 */
public class FabMotionHelper extends FabTransformationBase {
}

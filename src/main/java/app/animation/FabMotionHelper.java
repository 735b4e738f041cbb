package app.animation;

import com.google.android.material.transformation.FabTransformationSheetBehavior;

/**
 * Adds no behaviour; it exists as a concrete FabTransformationSheetBehavior type.
 */
public class FabMotionHelper extends FabTransformationSheetBehavior {
}

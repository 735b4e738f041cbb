package model;

/**
 * One saved touch point: the tap's centre and the bounds of the area around it (columns 1 to 6 of
 * the Touch, FinalTouch and CUSTOMSCREENDATA tables).
 */
public class HomeItem {

    /**
     * All six values are strings, so callers parse them before doing arithmetic.
     */
    public String x;
    public String left;
    public String right;
    public String y;
    public String top;
    public String bottom;
}

/*
 * Groups attribute resource ids into one int array per custom view. By Android convention such an
 * array is passed to obtainStyledAttributes, and positions in it index the returned TypedArray.
 */
package io.jalroren;

public abstract class R$styleable {
    public static final int[] AspectCardView = {2130968637, 2130968691, 2130969546};
    public static final int[] CanvasView = {2130969189};
    public static final int[] FrameOwner = {2130969129, 2130969130};
    public static final int[] GradientTextView = {2130969031, 2130969194, 2130969402, 2130969659};
    public static final int[] ShimmerImageView = {2130969593, 2130969595};
    public static final int[] StickerFrame = {2130969672, 2130969673, 2130969674, 2130969675};
    public static final int[] StickerView = {2130968848, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484};
    public static final int[] TouchDistributeView = {2130969188};
    /**
     * Ten attribute ids; any index used with this array depends on this order.
     */
    public static final int[] TranslucentCanvasForeground = {2130968615, 2130968616, 2130969078, 2130969312, 2130969315, 2130969517, 2130969518, 2130969519, 2130969520, 2130969620};
}

/*
 * Declares the attribute id arrays for CoordinatorLayout and for the layout parameters of its
 * children.
 */
package androidx.coordinatorlayout;

public abstract class R$styleable {
    public static final int[] CoordinatorLayout = {2130969227, 2130969669};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969239, 2130969240, 2130969241, 2130969290, 2130969300, 2130969301};
}

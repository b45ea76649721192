/*
 * Holds the ordered attribute id array for CardView styling, where each entry's position is what
 * lookups rely on.
 */
package androidx.cardview;

public abstract class R$styleable {
    public static final int[] CardView = {16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968922, 2130968923, 2130968925, 2130968926, 2130968928};
}

/*
 * Lists the selectable crop shapes, each pairing a name string with a drawable resource id for its
 * icon and a string resource id holding an SVG path. Callers read these values through the
 * getters; every constant reports itself as premium.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage.data;

import io.jalroren.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CropShape {
    Ellipse("ellipse", R.drawable.ic_shape_ellipse_unfiled, R.string.ellipse_svg_path),
    Tombstone("tombstone", R.drawable.ic_shape_tombstone_unfiled, R.string.tombstone_svg_path),
    RoundedRectangle("rounded_rectangle", R.drawable.ic_shape_rounded_rectangle_unfiled, R.string.rounded_rectangle_svg_path),
    Rectangle("rectangle", R.drawable.ic_shape_rectangle_unfiled, R.string.rectangle_svg_path),
    Octagon("octagon", R.drawable.ic_shape_octagon_unfiled, R.string.octagon_svg_path),
    Heart("heart", R.drawable.ic_shape_heart_unfiled, R.string.heart_svg_path),
    RoundedStar("rounded_star", R.drawable.ic_shape_rounded_star_unfiled, R.string.rounded_star_svg_path),
    ElongatedOval("elongated_oval", R.drawable.ic_shape_elongated_oval_unfiled, R.string.elongated_oval_svg_path),
    /**
     * Fallback constant whose icon and path resource ids are both 0, which is not a valid Android
     * resource id, so it should not be passed to a resource lookup.
     */
    Unknown("", 0, 0);
    
    /**
     * Kotlin-style entries list, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean isPremium;
    /**
     * Holds a string resource id; the path text must be loaded through Resources.
     */
    private final int svgPathString;
    private final int unfilledIcon;
    private final String webName;

    CropShape(String webName, int unfilledIcon, int svgPathString) {
        this.unfilledIcon = unfilledIcon;
        this.svgPathString = svgPathString;
        this.webName = webName;
        // Set to true for every constant, Unknown included, because the constructor takes no
        // premium argument.
        this.isPremium = true;
    }

    public final int getSvgPathString() {
        return this.svgPathString;
    }

    public final int getUnfilledIcon() {
        return this.unfilledIcon;
    }

    public final String getWebName() {
        return this.webName;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }
}

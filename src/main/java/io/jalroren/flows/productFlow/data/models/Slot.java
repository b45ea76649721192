/*
 * Holds one slot's data: position, layer, the allowed category group ids, a flag for accepting
 * other categories, and a StickerPlace, all in final fields set once by the constructor. Slots
 * move through Android Parcels: writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, handing the StickerPlace part to
 * StickerPlace's own Parcelable code. equals and hashCode cover all five fields, so a slot rebuilt
 * from its parcel data equals the original.
 */
package io.jalroren.flows.productFlow.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.jalroren.customViews.canvas.views.stickers.StickerPlace;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Slot implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild a Slot from a Parcel; it must stay
     * public and static.
     */
    public static final Parcelable.Creator<Slot> CREATOR = new Slot.Creator();
    private final int position;
    private final int layer;
    /**
     * Stored as passed in, not copied; writeToParcel needs every element non-null because it
     * unboxes each one.
     */
    private final List<Integer> categoryGroups;
    private final boolean isCanSetOtherCategory;
    private final StickerPlace stickerPlace;

    public Slot(int position, int layer, List<Integer> categoryGroups, boolean isCanSetOtherCategory,
            StickerPlace stickerPlace) {
        this.position = position;
        this.layer = layer;
        this.categoryGroups = categoryGroups;
        this.isCanSetOtherCategory = isCanSetOtherCategory;
        this.stickerPlace = stickerPlace;
    }

    public final List<Integer> getCategoryGroups() {
        return categoryGroups;
    }

    public final int getLayer() {
        return layer;
    }

    public final int getPosition() {
        return position;
    }

    public final StickerPlace getStickerPlace() {
        return stickerPlace;
    }

    public final boolean isCanSetOtherCategory() {
        return isCanSetOtherCategory;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix, e.g. position 2 and layer 1 give (2*31+1)*31 = 1953 before
        // the remaining fields are folded in; categoryGroups and stickerPlace must be non-null
        // here.
        int result = (position * 31 + layer) * 31;
        // Folds in the hash of categoryGroups and multiplies by 31
        result = (categoryGroups.hashCode() + result) * 31;
        // The flag counts as 1 or 0 so it can join the arithmetic.
        result = (result + (isCanSetOtherCategory ? 1 : 0)) * 31;
        return stickerPlace.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Slot)) {
            return false;
        }
        Slot slot = (Slot) o;
        if (position != slot.position) {
            return false;
        }
        if (layer != slot.layer) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists with
        // the same ids in the same order match.
        if (!Intrinsics.areEqual(categoryGroups, slot.categoryGroups)) {
            return false;
        }
        if (isCanSetOtherCategory != slot.isCanSetOtherCategory) {
            return false;
        }
        return Intrinsics.areEqual(stickerPlace, slot.stickerPlace);
    }

    @Override
    public final String toString() {
        return "Slot(position=" + position + ", layer=" + layer + ", categoryGroups=" + categoryGroups
                + ", isCanSetOtherCategory=" + isCanSetOtherCategory + ", stickerPlace=" + stickerPlace + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel exactly, or every
        // later field is misread.
        dest.writeInt(position);
        dest.writeInt(layer);
        // The size goes first so the reader knows how many ints follow; an empty list writes just
        // 0.
        dest.writeInt(categoryGroups.size());
        for (Integer group : categoryGroups) {
            dest.writeInt(group.intValue());
        }
        dest.writeInt(isCanSetOtherCategory ? 1 : 0);
        stickerPlace.writeToParcel(dest, flags);
    }

    public static final class Creator implements Parcelable.Creator<Slot> {
        @Override
        public final Slot createFromParcel(Parcel parcel) {
            int position = parcel.readInt();
            int layer = parcel.readInt();
            int size = parcel.readInt();
            ArrayList<Integer> categoryGroups = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                categoryGroups.add(Integer.valueOf(parcel.readInt()));
            }
            // Any nonzero int reads back as true, matching the 1/0 written above.
            boolean isCanSetOtherCategory = parcel.readInt() != 0;
            StickerPlace stickerPlace = StickerPlace.CREATOR.createFromParcel(parcel);
            return new Slot(position, layer, categoryGroups, isCanSetOtherCategory, stickerPlace);
        }

        @Override
        public final Slot[] newArray(int size) {
            return new Slot[size];
        }
    }
}

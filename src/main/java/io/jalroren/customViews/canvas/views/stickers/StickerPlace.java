/*
 * Immutable value holding a sticker's position and size as four relative doubles that can be sent
 * through an Android Parcel. The parcel stores bare doubles with no keys, so writeToParcel and
 * createFromParcel must keep the same order: x, y, width, height. equals and hashCode work on
 * exact bit patterns, so 0.0 and -0.0 count as different while NaN equals NaN.
 */
package io.jalroren.customViews.canvas.views.stickers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPlace implements Parcelable {
    private final double xPosRelative;
    private final double yPosRelative;
    private final double widthRelative;
    private final double heightRelative;
    public static final Parcelable.Creator<StickerPlace> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<StickerPlace> {
        @Override
        public final StickerPlace createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill x, y, width and
            // height in the order writeToParcel wrote them.
            return new StickerPlace(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final StickerPlace[] newArray(int size) {
            return new StickerPlace[size];
        }
    }

    public StickerPlace(double xPosRelative, double yPosRelative, double widthRelative, double heightRelative) {
        this.xPosRelative = xPosRelative;
        this.yPosRelative = yPosRelative;
        this.widthRelative = widthRelative;
        this.heightRelative = heightRelative;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerPlace)) {
            return false;
        }
        StickerPlace stickerPlace = (StickerPlace) obj;
        // Double.compare is used instead of == so that the result agrees with hashCode: NaN
        // matches itself and the two signed zeros differ.
        return Double.compare(this.xPosRelative, stickerPlace.xPosRelative) == 0 && Double.compare(this.yPosRelative, stickerPlace.yPosRelative) == 0 && Double.compare(this.widthRelative, stickerPlace.widthRelative) == 0 && Double.compare(this.heightRelative, stickerPlace.heightRelative) == 0;
    }

    public final double getHeightRelative() {
        return this.heightRelative;
    }

    public final double getWidthRelative() {
        return this.widthRelative;
    }

    public final double getXPosRelative() {
        return this.xPosRelative;
    }

    public final double getYPosRelative() {
        return this.yPosRelative;
    }

    @Override
    public final int hashCode() {
        long xBits = Double.doubleToLongBits(this.xPosRelative);
        long yBits = Double.doubleToLongBits(this.yPosRelative);
        // Each double's 64-bit pattern is folded to 32 bits by XOR of its halves, then combined
        // with multiplier 31; for example 1.0 has bits 0x3FF0000000000000, which folds to
        // 0x3FF00000.
        int i = (((int) (xBits ^ (xBits >>> 32))) * 31) + ((int) (yBits ^ (yBits >>> 32)));
        long widthBits = Double.doubleToLongBits(this.widthRelative);
        int i2 = (i * 31) + ((int) (widthBits ^ (widthBits >>> 32)));
        long heightBits = Double.doubleToLongBits(this.heightRelative);
        // The XOR operands are swapped compared with the other fields, but XOR is commutative, so
        // the folded value is the same.
        return (i2 * 31) + ((int) ((heightBits >>> 32) ^ heightBits));
    }

    @Override
    public final String toString() {
        return "StickerPlace(xPosRelative=" + this.xPosRelative + ", yPosRelative=" + this.yPosRelative + ", widthRelative=" + this.widthRelative + ", heightRelative=" + this.heightRelative + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.xPosRelative);
        out.writeDouble(this.yPosRelative);
        out.writeDouble(this.widthRelative);
        out.writeDouble(this.heightRelative);
    }
}

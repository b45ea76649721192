/*
 * Holds a rendered outfit preview bitmap together with the CanvasDraft it came from, as an
 * immutable value that can travel through a Parcel, for example inside an Intent or Bundle.
 * writeToParcel and Creator.createFromParcel must stay mirror images: the bitmap goes first as a
 * Parcelable, then the draft writes its own fields inline, and reading follows that same order.
 * equals and hashCode both compare the two fields.
 */
package io.jalroren.flows.publishOutfitFolow.data.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import io.jalroren.customViews.canvas.views.models.CanvasDraft;

import kotlin.jvm.internal.Intrinsics;

public final class PublishOutfitData implements Parcelable {
    private final Bitmap preview;
    private final CanvasDraft canvasDraft;
    public static final Parcelable.Creator<PublishOutfitData> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The preview is written first because createFromParcel reads it first; swapping these two
        // writes would make the reader misread the bytes.
        out.writeParcelable(this.preview, flags);
        // The draft is written inline through its own writeToParcel, not writeParcelable, so no
        // class name is stored and the reader must call CanvasDraft.CREATOR directly.
        this.canvasDraft.writeToParcel(out, flags);
    }

    public PublishOutfitData(Bitmap preview, CanvasDraft canvasDraft) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(canvasDraft, "canvasDraft");
        this.preview = preview;
        this.canvasDraft = canvasDraft;
    }

    public final Bitmap getPreview() {
        return this.preview;
    }

    public final CanvasDraft getCanvasDraft() {
        return this.canvasDraft;
    }

    @Override
    public String toString() {
        return "PublishOutfitData(preview=" + this.preview + ", canvasDraft=" + this.canvasDraft + ")";
    }

    @Override
    public int hashCode() {
        int result = this.preview.hashCode();
        // Uses the usual 31-multiplier combination: preview hash 2 and draft hash 5 give 2*31+5 =
        // 67, consistent with equals checking the same two fields.
        result = result * 31 + this.canvasDraft.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublishOutfitData)) {
            return false;
        } else {
            PublishOutfitData data = (PublishOutfitData)other;
            if (!Intrinsics.areEqual(this.preview, data.preview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.canvasDraft, data.canvasDraft)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order matters: the bitmap is read before the draft, matching
            // writeToParcel.
            return new PublishOutfitData((Bitmap)parcel.readParcelable(PublishOutfitData.class.getClassLoader()), io.jalroren.customViews.canvas.views.models.CanvasDraft.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[])(new PublishOutfitData[size]);
        }
    }
}

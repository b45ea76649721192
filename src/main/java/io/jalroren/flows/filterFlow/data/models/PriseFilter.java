/*
 * Holds an optional price range used as a filter, with value equality, a display title and Parcel
 * support. A null bound means that side is open, and getTitle fills it from the first or last
 * entry of FiltersViewModel.PRICE_VALUES. The parcel format records each bound as a presence flag
 * followed by the value.
 */
package io.jalroren.flows.filterFlow.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.jalroren.flows.filterFlow.FiltersViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PriseFilter implements Filter {
   private final Integer minPrice;
   private final Integer maxPrice;
   public static final Parcelable.Creator<PriseFilter> CREATOR = new PriseFilter.Creator();

   public PriseFilter(Integer minPrice, Integer maxPrice) {
      this.minPrice = minPrice;
      this.maxPrice = maxPrice;
   }

   // Falls back to the ends of the price range when a bound is not set.
   public String getTitle() {
      StringBuilder builder = new StringBuilder("$");
      Integer price = this.minPrice;
      int min;
      if (price != null) {
         min = price;
      } else {
         // The fallback is read as a float and cast to int, which drops any fraction. With
         // minPrice 10 and maxPrice unset, the title is "$10-$" followed by the truncated last
         // value.
         min = (int)((Number)CollectionsKt.first(FiltersViewModel.PRICE_VALUES)).floatValue();
      }

      builder = builder.append(min).append("-$");
      price = this.maxPrice;
      int max;
      if (price != null) {
         max = price;
      } else {
         max = (int)((Number)CollectionsKt.last(FiltersViewModel.PRICE_VALUES)).floatValue();
      }

      builder = builder.append(max);
      return builder.toString();
   }

   /**
    * Every instance returns id 0 and sort order 3, whatever its bounds.
    */
   public int getId() {
      return 0;
   }

   public int getSortOrder() {
      return 3;
   }

   public String toString() {
      return "PriseFilter(minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ')';
   }

   public int hashCode() {
      int minHash = this.minPrice == null ? 0 : this.minPrice.hashCode();
      Integer max = this.maxPrice;
      int maxHash;
      if (max != null) {
         maxHash = max;
      } else {
         maxHash = 0;
      }

      // Integer.hashCode is the value itself, so bounds 10 and 20 hash to 10 * 31 + 20 = 330; a
      // null bound counts as 0.
      return minHash * 31 + maxHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PriseFilter)) {
         return false;
      } else {
         PriseFilter filter = (PriseFilter)other;
         if (!Intrinsics.areEqual(this.minPrice, filter.minPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxPrice, filter.maxPrice)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Each bound is written as 1 then the value, or as a lone 0 when null; createFromParcel must
    * read the same sequence.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      Integer value = this.minPrice;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(value);
      }

      value = this.maxPrice;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(value);
      }

   }

   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first flag and value become minPrice and
         // the second pair becomes maxPrice; a value is read only after a non-zero flag.
         return new PriseFilter(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt());
      }

      @Override
      public Object[] newArray(int size) {
         return new PriseFilter[size];
      }
   }
}

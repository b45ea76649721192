package io.jalroren.flows.filterFlow.data.models;

import android.os.Parcelable;

/**
 * A selectable filter. getId and getSortOrder feed id collection and ordering.
 */
public interface Filter extends Parcelable {
   int getId();

   int getSortOrder();

   String getTitle();
}

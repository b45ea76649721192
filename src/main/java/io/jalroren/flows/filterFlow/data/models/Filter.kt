/*
 * Filter options are Parcelable, so they can be stored in Bundles and fragment arguments.
 */
package io.jalroren.flows.filterFlow.data.models

import android.os.Parcelable

/**
 * A selectable filter. getId and getSortOrder feed id collection and ordering.
 */
interface Filter : Parcelable {
   val id: Int

   val sortOrder: Int

   val title: String
}

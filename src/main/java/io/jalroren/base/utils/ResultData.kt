/*
 * Parcelable holder for an optional value; @RawValue lets parcelize write data generically, so T
 * must be a type Parcel can write.
 */
package io.jalroren.base.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Suppress("ArrayInDataClass")
@Parcelize
data class ResultData<T>(val data: @RawValue T? = null) : Parcelable

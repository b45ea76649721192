package io.jalroren.base.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("ArrayInDataClass")
@Parcelize
data class ResultData<T>(val data: T? = null) : Parcelable

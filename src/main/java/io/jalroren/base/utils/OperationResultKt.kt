/*
 * Stores an OperationResult in a Bundle as two entries: the serializable description under
 * "result_" plus key, and the data wrapped in ResultData under "data_" plus key.
 * getOperationResult must be given the same key to read it back.
 */
@file:JvmName("OperationResultKt")
package io.jalroren.base.utils;

import android.os.Bundle;

import androidx.core.os.bundleOf;

   /**
    * Description and data of one result sit under two keys sharing the same suffix.
    */
   private const val RESULT_PREFIX = "result_";
   private const val DATA_PREFIX = "data_";

   fun <T> OperationResult<T>.packToBundle(key: String): Bundle {
      // Data is wrapped in ResultData so it can be stored as a Parcelable.
      return bundleOf("result_".plus(key) to this.description, "data_".plus(key) to ResultData(this.data))
   }

   fun <T> Bundle.getOperationResult(key: String): OperationResult<T>? {
      // Description missing means no result at all, even if data is present.
      val description = this.getSerializable("result_".plus(key)) as ResultDescription?
      val result: OperationResult<T>?
      if (description != null) {
         // T is erased, so a mismatched type is only caught where the data is used.
         val data = this.getParcelable<ResultData<T>>("data_".plus(key))
         // A missing data entry gives a result with null data.
         result = OperationResult(description, data?.data)
      } else {
         result = null
      }

      return result;
   }

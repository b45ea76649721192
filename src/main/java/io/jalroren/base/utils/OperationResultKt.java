package io.jalroren.base.utils;

import android.os.Bundle;

import kotlin.Pair;

import okio._Util;

import retrofit2.Utils;

public final class OperationResultKt {
   /**
    * Description and data of one result sit under two keys sharing the same suffix.
    */
   private static final String RESULT_PREFIX = "result_";
   private static final String DATA_PREFIX = "data_";

   public static final Bundle packToBundle(OperationResult $this$packToBundle, String key) {
      // Data is wrapped in ResultData so it can be stored as a Parcelable.
      Pair[] pairs = new Pair[]{new Pair("result_".concat(key), $this$packToBundle.getDescription()), new Pair("data_".concat(key), new ResultData($this$packToBundle.getData()))};
      return Utils.bundleOf(pairs);
   }

   public static final OperationResult getOperationResult(Bundle $this$getOperationResult, String key) {
      _Util.checkNotNullParameter($this$getOperationResult, "<this>");
      // Description missing means no result at all, even if data is present.
      ResultDescription description = (ResultDescription)$this$getOperationResult.getSerializable("result_".concat(key));
      OperationResult result;
      if (description != null) {
         ResultData data = (ResultData)$this$getOperationResult.getParcelable("data_".concat(key));
         // A missing data entry gives a result with null data.
         result = new OperationResult(description, data != null ? data.getData() : null);
      } else {
         result = null;
      }

      return result;
   }
}

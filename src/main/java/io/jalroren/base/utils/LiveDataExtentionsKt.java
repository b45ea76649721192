package io.jalroren.base.utils;

import androidx.lifecycle.MutableLiveData;

import okio._Util;

public final class LiveDataExtentionsKt {
   /**
    * Returns the current value or throws when it is null.
    */
   public static final Object requireValue(MutableLiveData $this$requireValue) {
      _Util.checkNotNullParameter($this$requireValue, "<this>");
      Object value = $this$requireValue.getValue();
      if (value == null) {
         // A null value means the LiveData was built without an initial value.
         throw new IllegalArgumentException("Please specify default value in MutableLiveData constructor.".toString());
      } else {
         return value;
      }
   }
}

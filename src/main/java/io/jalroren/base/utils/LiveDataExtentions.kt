/*
 * Reads a MutableLiveData value as non-null, throwing IllegalArgumentException when it is null.
 */
package io.jalroren.base.utils;

import androidx.lifecycle.MutableLiveData;

   /**
    * Returns the current value or throws when it is null.
    */
   fun <T> MutableLiveData<T>.requireValue(): T {
      // getValue does not yet show a value handed to postValue that is still pending.
      val value = this.getValue();
      if (value == null) {
         // A null value means the LiveData was built without an initial value.
         throw IllegalArgumentException("Please specify default value in MutableLiveData constructor.".toString());
      } else {
         return value;
      }
   }

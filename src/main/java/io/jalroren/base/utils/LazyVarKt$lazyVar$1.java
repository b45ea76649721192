/*
 * Backs a Kotlin read-write property whose value comes from the supplied function applied to the
 * owning object. The value is cached in a field and shared by every read through this delegate.
 */
package io.jalroren.base.utils;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class LazyVarKt$lazyVar$1 implements ReadWriteProperty {
   private final Object UNINITIALIZED;
   private Object value;
   /**
    * Function that takes the owner object and returns the value to cache.
    */
   final Function1 $initialiseValue;

   // Computes the value on first access; setting the property resets it so it is recomputed.
   @Override
   public final Object getValue(Object thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter(property, "property");
      Object current = this.value;
      // Null marks an empty cache, so an initializer that returns null runs again on every read.
      if (current == null) {
         current = this.$initialiseValue.invoke(thisRef);
         this.value = current;
      }

      return current;
   }

   @Override
   public final void setValue(Object thisRef, KProperty property, Object value) {
      Intrinsics.checkNotNullParameter(property, "property");
      // Only the cache is cleared, so the next read runs the initializer again with that read's
      // owner.
      this.value = null;
   }

   public LazyVarKt$lazyVar$1(Function1 initialiseValue) {
      this.$initialiseValue = initialiseValue;
      this.UNINITIALIZED = new Object();
   }
}

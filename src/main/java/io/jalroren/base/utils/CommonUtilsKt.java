package io.jalroren.base.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okio._Util;

public final class CommonUtilsKt {
   /**
    * Runs the lambda and swallows any Throwable after printing it.
    */
   public static final void runSafe(Function0 lambda) {
      try {
         lambda.invoke();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null both on failure and when the lambda itself returns null.
    */
   public static final Object getSafeOrNull(Function0 $this$getSafeOrNull) {
      Object result = null;

      try {
         result = $this$getSafeOrNull.invoke();
      } catch (Throwable e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * On failure returns ifError's result for the same receiver and the exception.
    */
   public static final Object runSafe(Object $this$runSafe, Function2 ifError, Function1 lambda) {
      _Util.checkNotNullParameter(ifError, "ifError");
      _Util.checkNotNullParameter(lambda, "lambda");

      Object result;
      try {
         result = lambda.invoke($this$runSafe);
      } catch (Throwable e) {
         e.printStackTrace();
         result = ifError.invoke($this$runSafe, e);
      }

      return result;
   }
}

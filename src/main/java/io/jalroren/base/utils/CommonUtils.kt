/*
 * Three wrappers run a lambda, print any Throwable's stack trace and carry on: runSafe with no
 * result, getSafeOrNull giving null, and the receiver form of runSafe giving ifError's value.
 */
package io.jalroren.base.utils;

   /**
    * Runs the lambda and swallows any Throwable after printing it.
    */
   fun runSafe(lambda: () -> Unit) {
      try {
         lambda.invoke();
      } catch (e: Throwable) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null both on failure and when the lambda itself returns null.
    */
   fun <T> getSafeOrNull(lambda: () -> T?): T? {
      var result: T? = null;

      try {
         result = lambda.invoke();
      } catch (e: Throwable) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * On failure returns ifError's result for the same receiver and the exception.
    */
   fun <T, R> T.runSafe(ifError: T.(Throwable) -> R, lambda: T.() -> R): R {

      var result: R;
      try {
         result = lambda.invoke(this);
      } catch (e: Throwable) {
         e.printStackTrace();
         // An exception thrown by ifError itself is not caught and leaves the call.
         result = ifError.invoke(this, e);
      }

      return result;
   }

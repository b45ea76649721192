package io.jalroren.base.utils;

public final class NotificationUtilsKt {
   /**
    * Numeric importance level three, the default.
    */
   public static final int IMPORTANCE_DEFAULT = 3;
}

/*
 * Value object for a notification button, holding an int icon, a title and a PendingIntent.
 * Equality, hashing and text form are built from all three fields.
 */
package io.jalroren.base.utils;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyButton {
   private final int icon;
   private final CharSequence title;
   private final PendingIntent pendingIntent;

   public NotifyButton(int icon, CharSequence title, PendingIntent pendingIntent) {
      this.icon = icon;
      // Title and pendingIntent are not null-checked here, yet hashCode calls methods on both, so
      // callers must pass non-null values.
      this.title = title;
      this.pendingIntent = pendingIntent;
   }

   @Override
   public final String toString() {
      return "NotifyButton(icon=" + this.icon + ", title=" + this.title + ", pendingIntent=" + this.pendingIntent + ')';
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.icon);
      // Hashing chains with a multiplier of 31 in the order icon, title, intent; for example, icon
      // 2 gives 2 * 31 plus the title hash before the intent step.
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.pendingIntent.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotifyButton)) {
         return false;
      } else {
         NotifyButton button = (NotifyButton)other;
         if (this.icon != button.icon) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, button.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pendingIntent, button.pendingIntent);
         }
      }
   }
}

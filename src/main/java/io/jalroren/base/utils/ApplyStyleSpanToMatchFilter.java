/*
 * A Linkify match filter that styles each match with a copy of the configured span's style, then
 * accepts the match.
 */
package io.jalroren.base.utils;

import android.text.Spannable;
import android.text.style.StyleSpan;
import android.text.util.Linkify;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyStyleSpanToMatchFilter implements Linkify.MatchFilter {
   private final StyleSpan span;

   @Override
   public final boolean acceptMatch(CharSequence s, int start, int end) {
      Intrinsics.checkNotNullParameter(s, "s");
      ((Spannable)s).setSpan(new StyleSpan(this.span.getStyle()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Returning true keeps every match for linking.
      return true;
   }

   public ApplyStyleSpanToMatchFilter(StyleSpan span) {
      Intrinsics.checkNotNullParameter(span, "span");
      this.span = span;
   }
}

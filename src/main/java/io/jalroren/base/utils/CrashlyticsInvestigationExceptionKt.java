/*
 * Holds the fixed message text for crash investigation exceptions.
 */
package io.jalroren.base.utils;

public final class CrashlyticsInvestigationExceptionKt {
   public static final String CrashInvestigationsMessage = "Crash Investigation exception";
}

package io.jalroren.base.utils

/**
 * Recorded to Crashlytics (recordException) together with logged keys when a server answer is not
 * understood, so the case can be investigated; it is never thrown.
 */
class CrashlyticsInvestigationException(cause: Throwable? = null) :
    Exception(CrashlyticsInvestigationExceptionKt.CrashInvestigationsMessage, cause)

/*
 * Holds the client's timeout and header constants and turns failed Retrofit responses into
 * throwables. getException reads the error body once and tries the list-shaped ResponseErrorBody,
 * then the AltResponseErrorBody shape with a single error string. It then checks the message
 * against the known Jalroren exceptions; failing that, it builds a plain Throwable from the body
 * message, the HTTP reason phrase or resolveErrorByCode. checkAndThrowIfNeed calls it for non-2xx
 * responses, and stringToRequestBody makes text parts.
 */
package io.jalroren.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.jalroren.base.jalrorenExceptions.responseExceptions.findJalrorenResponseException;
import io.jalroren.base.jalrorenExceptions.responseExceptions.jalrorenResponseExceptions;
import io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels.AltResponseErrorBody;
import io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels.ResponseErrorBody;

import okhttp3.MediaType.Companion.toMediaTypeOrNull;
import okhttp3.RequestBody;
import okhttp3.RequestBody.Companion.toRequestBody;

import retrofit2.Response;

/**
 * Shared HTTP settings and helpers for turning Retrofit responses into exceptions.
 */
    const val CALL_TIME_OUT: Long = 80;
    const val CONNECT_TIME_OUT: Long = 40;
    const val READ_TIME_OUT: Long = 40;
    const val WRITE_TIME_OUT: Long = 40;
    /**
     * Declared but never read by the helpers shown here.
     */
    private const val USE_CODE_FOR_JALROREN_EXP = false;
    private const val ACCEPT_HEADER_HEADER_VALUE = "application/json; version=1.5";
    private const val ACCEPT_HEADER = "Accept";
    private const val USER_AGENT_HEADER = "User-Agent";
    private const val USER_AGENT_HEADER_VALUE = "android";

    /**
     * Builds the exception for a failed response, using the error body's first listed error or its
     * detail, with a fallback to a second body shape.
     */
    fun Response<*>.getException(context: Context): Throwable {
        // The raw OkHttp response supplies the status code and reason phrase.
        val raw = this.raw();
        val code = raw.code;
        var str: String? = null;
        val responseBody = this.errorBody();
        // The error body can be read once only, so the text is kept and reused by both parse
        // attempts.
        val string = if (responseBody != null) responseBody.string() else null;
        // With no error body both parses are skipped and str stays null.
        if (string != null) {
            try {
                val responseErrorBody = Gson().fromJson(string, ResponseErrorBody::class.java);
                // An empty error list gives no entry at index 0, so the detail field is used
                // instead.
                str = responseErrorBody?.error?.getOrNull(0) ?: responseErrorBody?.detail;
            } catch (e: JsonSyntaxException) {
                e.printStackTrace();
                try {
                    // Reached only when the first shape fails to parse; here error is a single
                    // string, not a list.
                    val altResponseErrorBody = Gson().fromJson(string, AltResponseErrorBody::class.java);
                    str = altResponseErrorBody?.error ?: altResponseErrorBody?.detail;
                } catch (e2: JsonSyntaxException) {
                    e2.printStackTrace();
                    str = null;
                }
            }
        }
        // A known exception that matches the parsed message wins over a generic Throwable.
        var exception: Throwable? = jalrorenResponseExceptions.findJalrorenResponseException(0, str);
        // Example: a 404 with no body and an empty reason phrase, as HTTP/2 sends, ends at
        // resolveErrorByCode(404).
        if (exception == null) {
            // Prefer the parsed error body, then the HTTP status message, then a code-based message
            val message = raw.message;
            // A non-empty HTTP status message is used only when the body gave no message.
            if (str == null && message.length > 0) {
                str = message;
            } else if (str == null) {
                str = context.resolveErrorByCode(code);
            }
            // A plain Throwable, not an Exception, so catch blocks for Exception miss it.
            exception = Throwable(str);
        }
        return exception;
    }

    /**
     * Returns null for null or empty input, so callers can leave optional multipart fields out.
     */
    fun String?.stringToRequestBody(): RequestBody? {
        val str2 = this;
        // Empty text counts as absent too, so an empty field is left out rather than sent blank.
        if (str2 == null || str2.length == 0) {
            return null;
        }
        return str2.toRequestBody("text/plain".toMediaTypeOrNull());
    }

    /**
     * Throws when the status is not 2xx, or when z is true and the body is null, such as a 204.
     */
    fun Response<*>.checkAndThrowIfNeed(context: Context, isSuccessNeedBody: Boolean) {
            // isSuccessful covers codes 200 to 299 only.
            if (!this.isSuccessful() || (isSuccessNeedBody && this.body() == null)) {
                throw getException(context);
            }
    }

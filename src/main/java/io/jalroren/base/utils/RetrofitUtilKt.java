package io.jalroren.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.jalroren.base.jalrorenExceptions.responseExceptions.ExceptionsPacksKt;
import io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels.AltResponseErrorBody;
import io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels.ResponseErrorBody;

import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;

import okhttp3.MediaType;
import okhttp3.MediaType$Companion;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion;
import okhttp3.RequestBody$Companion$toRequestBody$2;
import okhttp3.ResponseBody;

import okio._Util;

import retrofit2.Response;

/**
 * Shared HTTP settings and helpers for turning Retrofit responses into exceptions.
 */
public final class RetrofitUtilKt {
    public static final long CALL_TIME_OUT = 80;
    public static final long CONNECT_TIME_OUT = 40;
    public static final long READ_TIME_OUT = 40;
    public static final long WRITE_TIME_OUT = 40;
    /**
     * Declared but never read by the helpers shown here.
     */
    private static final boolean USE_CODE_FOR_JALROREN_EXP = false;
    private static final String ACCEPT_HEADER_HEADER_VALUE = "application/json; version=1.5";
    private static final String ACCEPT_HEADER = "Accept";
    private static final String USER_AGENT_HEADER = "User-Agent";
    private static final String USER_AGENT_HEADER_VALUE = "android";

    /**
     * Builds the exception for a failed response, using the error body's first listed error or its
     * detail, with a fallback to a second body shape.
     */
    public static final Throwable getException(Response response, Context context) {
        _Util.checkNotNullParameter(response, "<this>");
        _Util.checkNotNullParameter(context, "context");
        okhttp3.Response raw = response.rawResponse;
        int code = raw.code;
        String str = null;
        ResponseBody responseBody = response.errorBody;
        // The error body can be read once only, so the text is kept and reused by both parse
        // attempts.
        String string = responseBody != null ? responseBody.string() : null;
        if (string != null) {
            try {
                ResponseErrorBody responseErrorBody = (ResponseErrorBody) new Gson().fromJson(ResponseErrorBody.class, string);
                List error;
                // An empty error list gives no entry at index 0, so the detail field is used
                // instead.
                if (responseErrorBody == null || (error = responseErrorBody.getError()) == null || (str = (String) CollectionsKt___CollectionsKt.getOrNull(0, error)) == null) {
                    if (responseErrorBody != null) {
                        str = responseErrorBody.getDetail();
                    } else {
                        str = null;
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                try {
                    AltResponseErrorBody altResponseErrorBody = (AltResponseErrorBody) new Gson().fromJson(AltResponseErrorBody.class, string);
                    if (altResponseErrorBody == null || (str = altResponseErrorBody.getError()) == null) {
                        if (altResponseErrorBody != null) {
                            str = altResponseErrorBody.getDetail();
                        } else {
                            str = null;
                        }
                    }
                } catch (JsonSyntaxException e2) {
                    e2.printStackTrace();
                    str = null;
                }
            }
        }
        // A known exception that matches the parsed message wins over a generic Throwable.
        Throwable exception = ExceptionsPacksKt.findJalrorenResponseException(0, str,
                ExceptionsPacksKt.getJalrorenResponseExceptions());
        if (exception == null) {
            // Prefer the HTTP status message, then the parsed error body, then a code-based message
            String message = raw.message;
            _Util.checkNotNull(message);
            // A non-empty HTTP status message replaces the parsed body message, so that text is
            // lost when both exist.
            if (message.length() > 0) {
                str = message;
            } else if (str == null) {
                str = InternetErrorsResolverKt.resolveErrorByCode(context, code);
            }
            exception = new Throwable(str);
        }
        return exception;
    }

    /**
     * Returns null for null or empty input, so callers can leave optional multipart fields out.
     */
    public static final RequestBody$Companion$toRequestBody$2 stringToRequestBody(String str) {
        String str2 = str;
        if (str2 == null || str2.length() == 0) {
            return null;
        }
        RequestBody$Companion requestBody$Companion = RequestBody.Companion_3;
        MediaType.Companion.getClass();
        MediaType parse = MediaType$Companion.parse("text/plain");
        requestBody$Companion.getClass();
        return RequestBody$Companion.create(str, parse);
    }

    /**
     * Throws when the status is not 2xx, or when z is true and the body is null, such as a 204.
     */
    public static final void checkAndThrowIfNeed(Response response, Context context, boolean z) {
        try {
            _Util.checkNotNullParameter(response, "<this>");
            _Util.checkNotNullParameter(context, "context");
            if (!response.isSuccessful() || (z && response.body == null)) {
                throw getException(response, context);
            }
        } catch (Throwable thrown) {
            // Passes checked throwables up unchanged without wrapping them.
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

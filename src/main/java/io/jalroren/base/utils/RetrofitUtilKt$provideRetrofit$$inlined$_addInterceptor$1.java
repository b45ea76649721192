package io.jalroren.base.utils;

import okhttp3.Headers$Builder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Request$Builder;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds the Accept version header and the User-Agent to every request before it continues down the
 * chain.
 */
public final class RetrofitUtilKt$provideRetrofit$$inlined$_addInterceptor$1 implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain realInterceptorChain) {
        Request request = realInterceptorChain.request;
        request.getClass();
        Request$Builder builder = new Request$Builder(request);
        Headers$Builder newBuilder = request.headers.newBuilder();
        // Uses add rather than set, so any existing Accept value is kept next to this one.
        newBuilder.add("Accept", "application/json; version=1.5");
        newBuilder.add("User-Agent", "android");
        builder.headers(newBuilder.build());
        return realInterceptorChain.proceed(builder.build());
    }
}

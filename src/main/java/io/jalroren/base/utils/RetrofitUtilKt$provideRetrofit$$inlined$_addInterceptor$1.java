/*
 * Adds a JSON Accept header that carries a version parameter, plus an Android User-Agent, to every
 * outgoing OkHttp request. It then sends the rebuilt request down the chain and returns that
 * call's response.
 */
package io.jalroren.base.utils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUtilKt$provideRetrofit$$inlined$_addInterceptor$1 implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) throws IOException {
        Request request = realInterceptorChain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        // Headers.Builder.add appends rather than replaces, so any Accept or User-Agent header
        // already on the request is kept and the new value is sent as an extra line.
        Headers.Builder newBuilder = request.headers().newBuilder();
        newBuilder.add("Accept", "application/json; version=1.5");
        newBuilder.add("User-Agent", "android");
        builder.headers(newBuilder.build());
        return realInterceptorChain.proceed(builder.build());
    }
}

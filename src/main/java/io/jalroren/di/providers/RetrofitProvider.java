/*
 * Builds a Retrofit client for the base URL taken from the injected UrlHolder. It uses an OkHttp
 * client with fixed timeouts, the injected authorization interceptor, a second interceptor and
 * basic logging, and it uses Gson for body conversion. Each get() call builds a fresh OkHttpClient
 * and Retrofit, and nothing is cached between calls.
 */
package io.jalroren.di.providers;

import com.google.gson.Gson;

import io.jalroren.base.utils.RetrofitUtilKt$provideRetrofit$$inlined$_addInterceptor$1;
import io.jalroren.di.models.UrlHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.InjectConstructor;

@InjectConstructor
public final class RetrofitProvider implements Provider<Retrofit> {
    private final UrlHolder urlHolder;
    private final okhttp3.Interceptor authInterceptor;



    @Override
    public final Retrofit get() {
        String baseUrl = urlHolder.getJalrorenBaseUrl();
        okhttp3.Interceptor authorization = authInterceptor;
        // Kotlin null checks: a null base URL fails here with an exception naming the parameter,
        // before any client is built.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write each get 40 seconds, while the whole call, including any
        // redirects and retries, is capped at 80 seconds.
        builder.connectTimeout(40L, timeUnit);
        builder.readTimeout(40L, timeUnit);
        builder.writeTimeout(40L, timeUnit);
        builder.callTimeout(80L, timeUnit);
        // Application interceptors run in the order they are added, so the authorization
        // interceptor sees the request first and the logger sees it last, after the other two have
        // changed it.
        builder.addInterceptor(authorization);
        builder.addInterceptor(new RetrofitUtilKt$provideRetrofit$$inlined$_addInterceptor$1());
        // BASIC level logs only request and response lines, so neither headers nor bodies,
        // including whatever the authorization interceptor added, are written.
        builder.addInterceptor(logging);
        OkHttpClient client = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(baseUrl);

        builder2.client(client);
        Gson gson = new Gson();
        builder2.addConverterFactory(GsonConverterFactory.create(gson));
        Retrofit retrofit = builder2.build();
        return retrofit;
    }

    public RetrofitProvider(UrlHolder urlHolder, Interceptor authInterceptor) {
        Intrinsics.checkNotNullParameter(urlHolder, "urlHolder");
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        this.urlHolder = urlHolder;
        this.authInterceptor = authInterceptor;
    }
}

/*
 * Builds the root Toothpick module from an Android Context. The context itself is bound as an
 * instance. The backend URLs are assembled from system properties, with fixed fallbacks. Services,
 * endpoints, the shared view model, billing, Gson, the sign-in client and the search cache are
 * each bound to a provider class.
 */
package io.jalroren.di

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.jalroren.SharedViewModel
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.searchQueryCache.ISearchQueryCache
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.data.IBlockUserEndpoints
import io.jalroren.data.IProfileEndpoints
import io.jalroren.data.ISubscriptionEndpoints
import io.jalroren.di.models.UrlHolder
import io.jalroren.di.providers.BillingProvider
import io.jalroren.di.providers.BlockUserApiProvider
import io.jalroren.di.providers.ErrorHandlerProvider
import io.jalroren.di.providers.FirebaseAnalyticsProvider
import io.jalroren.di.providers.GSONProvider
import io.jalroren.di.providers.GoogleSignClientProvider
import io.jalroren.di.providers.LastSearchCacheProvider
import io.jalroren.di.providers.ProfileApiProvider
import io.jalroren.di.providers.SharedViewModelProvider
import io.jalroren.di.providers.SubscriptionApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun rootModule(context: Context): Module =
    module {
        bind<Context>().toInstance(context)
        // singleton() keeps one instance of the provider class. Unlike providesSingleton in
        // restModule, Toothpick may call that provider's get on each injection, so whether callers
        // share one object depends on the provider.
        bind<ErrorHandler>().toProvider(ErrorHandlerProvider::class).singleton()
        // The instance is created lazily by the lambda on first request.
        bind<UrlHolder>().toInstance {
            // Retrofit rejects a base URL that does not end in "/", so keep the trailing slash on
            // every HTTP entry here.
            // The system property "jalroren.backend" (e.g. http://127.0.0.1:8080/) points the app at a
            // backend on this machine, "jalroren.backend.sockets" (wss://127.0.0.1:8443/) its sockets.
            val backend = System.getProperty("jalroren.backend")
            // Each property is read on its own. Setting only the backend leaves both socket URLs
            // on their defaults, and a property that is not set falls through the elvis to the
            // fixed URL.
            val sockets = System.getProperty("jalroren.backend.sockets")
            // Suffixes are appended with no separator, so a property must itself end in "/". A
            // backend of "host:8080/" gives "host:8080/api/" and "host:8080/media/", while
            // "host:8080" would give "host:8080api/". The site URL takes the property unchanged.
            UrlHolder(
                jalrorenBaseUrl = backend?.let { "${it}api/" } ?: "https://storefront.example/api/",
                jalrorenBaseImagesUrl = backend?.let { "${it}media/" } ?: "https://media.storefront.example/",
                jalrorenNotificationSocketUrl = sockets?.let { "${it}ws/" } ?: "wss://ws.storefront.example/ws/",
                jalrorenSiteUrl = backend ?: "https://storefront.example/",
                jalrorenChatsSocketUrl = sockets?.let { "${it}chats/" } ?: "wss://ws.storefront.example/chats/",
            )
        }

        bind<FirebaseAnalytics>().toProvider(FirebaseAnalyticsProvider::class).singleton()

        bind<IProfileEndpoints>().toProvider(ProfileApiProvider::class).singleton()
        bind<IBlockUserEndpoints>().toProvider(BlockUserApiProvider::class).singleton()
        bind<ISubscriptionEndpoints>().toProvider(SubscriptionApiProvider::class).singleton()

        bind<SharedViewModel>().toProvider(SharedViewModelProvider::class).singleton()
        bind<IJalroRenBilling>().toProvider(BillingProvider::class).singleton()

        bind<Gson>().toProvider(GSONProvider::class).singleton()
        bind<GoogleSignInClient>().toProvider(GoogleSignClientProvider::class).singleton()
        bind<ISearchQueryCache>().toProvider(LastSearchCacheProvider::class).singleton()
    }

/*
 * Fetches one page of challenges of a given kind and maps each item to a UI model, using the base
 * image URL from urlHolder, inside a UiItemPage. For POPULAR, it first waits for any running
 * preload job in the shared view model to finish. It then serves the first page from the response
 * cached there or requests it from the server. A server request for page 1 replaces that cache.
 * Other types go straight to their endpoint. An unsuccessful response or null body ends in a
 * Throwable. Its message is the HTTP status message, or the text from resolveErrorByCode when that
 * message is empty.
 */
package io.jalroren.flows.challengesFlow.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.challengesFlow.data.models.ChallengePage
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel.Companion.toChallengeUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import kotlinx.coroutines.delay
import retrofit2.Response
import toothpick.InjectConstructor

@InjectConstructor
class ChallengesRepo(
    private val endpoints: IChallengesEndpoints,
    private val urlHolder: UrlHolder,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) {

    suspend fun getChallenges(type: ChallengeContentType, pageKey: Int, requestedLoadSize: Int, isPreload: Boolean): UiItemPage {
        val res = when (type) {
            ChallengeContentType.POPULAR -> {
                // Polls every WAIT_INTERVAL until the preload job is inactive or absent, so the
                // cache check below sees the preload's result; there is no time limit.
                while (sharedViewModel.challengesPreloadJob?.isActive == true)
                    delay(WAIT_INTERVAL)
                val preloadPair = sharedViewModel.preloadedChallenges

                // The preloaded first page is reused only while it is still fresh
                when {
                    // The network is used if the page isn't 1, there is no cache, the cache is at
                    // least CHALLENGES_UPDATE_INTERVAL old, or the caller isn't preloading. For
                    // example, a cache stored at time t and read at t+150000 with page 1 and
                    // preload true is reused, while a read at t+200000 refetches.
                    pageKey != 1 || preloadPair == null
                            || System.currentTimeMillis() - preloadPair.second >= CHALLENGES_UPDATE_INTERVAL
                            || !isPreload -> {
                        val fetched = endpoints.getPopularChallenges(
                            pageKey,
                            requestedLoadSize
                        )
                        if (pageKey == 1) {
                            // A fresh first-page fetch supersedes any running preload. The cache
                            // is cleared first, so a failed fetch leaves no older page behind.
                            if (sharedViewModel.challengesPreloadJob?.isActive == true)
                                sharedViewModel.challengesPreloadJob?.cancel()
                            sharedViewModel.preloadedChallenges = null
                            // Stores a successful fresh first page with its fetch time, which starts the
                            // 200 s freshness window.
                            if (fetched.isSuccessful)
                                sharedViewModel.preloadedChallenges = Pair(fetched, System.currentTimeMillis())
                        }
                        fetched
                    }
                    else -> {
                        // The cached Response itself is returned, so its body goes through the
                        // same success check and mapping as a fetched one.
                        preloadPair.first as Response<ChallengePage>
                    }
                }
            }
            ChallengeContentType.FOLLOWING -> {
                endpoints.getFollowingChallenges(
                    pageKey,
                    requestedLoadSize
                )
            }
            ChallengeContentType.RECENT -> {
                endpoints.getRecentChallenges(
                    pageKey,
                    requestedLoadSize
                )
            }
            ChallengeContentType.ME_CHALLENGES -> {
                endpoints.getMeChallenges(
                    pageKey,
                    requestedLoadSize
                )
            }
            ChallengeContentType.ME_PARTICIPATED -> {
                endpoints.getMeParticipated(
                    pageKey,
                    requestedLoadSize
                )
            }
        }

        // A successful response with a null body falls through to the throw like an unsuccessful
        // one.
        if (res.isSuccessful) {
            res.body()?.let {
                return UiItemPage(
                    it.count,
                    it.next,
                    it.previous,
                    it.chalenges.map { challenge ->
                        challenge.toChallengeUiModel(
                            urlHolder.jalrorenBaseImagesUrl
                        )
                    }
                )
            }
        }

        // An empty status message counts as missing, so the code-based text is used instead.
        val message = res.raw().message.run { if (isNotEmpty()) this else null }
            ?: context.resolveErrorByCode(res.raw().code)
        throw Throwable(message)
    }

    companion object {
        /**
         * Milliseconds, compared against the difference of two currentTimeMillis readings.
         */
        const val CHALLENGES_UPDATE_INTERVAL = 200000L
        /**
         * Milliseconds between checks of the preload job.
         */
        const val WAIT_INTERVAL = 500L

        enum class ChallengeContentType {
            POPULAR,
            FOLLOWING,
            RECENT,
            ME_CHALLENGES,
            ME_PARTICIPATED
        }
    }
}

/*
 * Loads the reaction types once at construction and publishes them, then makes delivery of a
 * chosen reaction depend on premium status. A click stores the reaction. If the shared state
 * already reports premium, the reaction is handed over at once. Otherwise the subscription
 * repository is asked, and the result either hands the reaction over or emits a route to the
 * subscribe screen. Handing over puts it in the consume-once reaction property and fires
 * reactionReceivedEvent, so observers should read reaction after the event. Errors go to the error
 * handler, and progress is shown on and off around each request.
 */
package io.jalroren.flows.reactionsRequestFlow

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.SubscribeRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.SubscriptionRepo
import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class ReactionRequestViewModel(
    errorHandler: ErrorHandler,
    private val repository: ReactionsRepo,
    private val subscriptionRepository: SubscriptionRepo,
    private val analytics: FirebaseAnalytics,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    private var checkSubscribeJob: Job? = null

    // Reading the id consumes it: the stored value is reset to 0.
    var outFitId: Int = 0
        get() {
            val celebrationId = field
            field = 0
            return celebrationId
        }

    // Reading the reaction consumes it: the stored value is cleared.
    var reaction: UiReactionDescriptionModel? = null
        get() {
            val reaction = field
            field = null
            return reaction
        }

    private val _reactionReceivedEvent = MutableLiveData<Event<Any>>()
    val reactionReceivedEvent: LiveData<Event<Any>> = _reactionReceivedEvent
    private val _subscribeRout = MutableLiveData<Event<SubscribeRout>>()
    val subscribeRout: LiveData<Event<SubscribeRout>> = _subscribeRout
    private val _reactionTypes = MutableLiveData<List<UiReactionDescriptionModel>>()

    var resultKey: String? = null

    val reactionTypes: LiveData<List<UiReactionDescriptionModel>> = _reactionTypes
    private var loadReactionsTypeJob: Job? = null
    private var savedReaction: UiReactionDescriptionModel? = null

    init {
        loadReactionTypes()
    }

    private fun loadReactionTypes() {
        // A null or finished job counts as inactive, so a new load starts only if none is running.
        if (loadReactionsTypeJob?.isActive != true) {
            progress.value = true.asEvent
            loadReactionsTypeJob = viewModelScope.launch {
                runCatching {
                    repository.getReactionsDescriptions()
                }.onSuccess {
                    _reactionTypes.value = it
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                // runCatching catches the error, so progress is cleared after both success and
                // failure.
                progress.value = false.asEvent
            }
        }
    }

    /**
     * A null argument reuses the reaction saved by an earlier click, so a later call can deliver
     * that reaction without passing it again.
     */
    fun onReactionClicked(reaction: UiReactionDescriptionModel?) {
        if (reaction != null) {
            // This runs before the job check, so a click during a running check still replaces the
            // reaction that the check will deliver.
            savedReaction = reaction
        }
        if (sharedViewModel.isUserPremium()) {
            this.reaction = savedReaction
            savedReaction = null
            _reactionReceivedEvent.value = Any().asEvent
        } else if (checkSubscribeJob?.isActive != true) {
            progress.value = true.asEvent
            checkSubscribeJob = viewModelScope.launch {
                runCatching {
                    subscriptionRepository.getSubscriptionData()
                }.onSuccess {
                    // Only the fresh subscription data decides here. The shared premium flag was
                    // already false at the time of the click.
                    if (it.isPremium) {
                        this@ReactionRequestViewModel.reaction = savedReaction
                        savedReaction = null
                        _reactionReceivedEvent.value = Any().asEvent
                    } else {
                        _subscribeRout.value =
                            SubscribeRout("io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment.subscribedReactionsKey").asEvent
                    }
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                progress.value = false.asEvent
            }
        }
    }

    fun sendReactionAnalyticsEvent() {
        analytics.logEvent(
            "user_left_reaction",
            bundleOf("username" to (sharedViewModel.userName ?: ""))
        )
    }
}

/*
 * Holds the state of one outfit screen and turns its user actions into navigation. preloadOutfit
 * posts the preloaded LoadOutfitData, and loadOutfit then fetches the full UiOutfit by that data's
 * id into outfitData. initSourceFactory reads the id for the related-outfits paging from
 * outfitData. Follow and like state live in the shared view model, and setFollowState and
 * setOutfitLiked apply them to the shown outfit. Click handlers post route objects as one-shot
 * events, with result keys made per instance. The reaction and premium delegates get this model's
 * error handler and progress at construction and are released in onCleared.
 */
package io.jalroren.flows.outfitFlow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.AddToCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.BottomMenu
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Canvas
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.CommentOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ReportRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.SubscribeRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewChallengeRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewProductRout
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.ItemDimensions
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.COMPRESS_IMAGE_FORMAT_PNG
import io.jalroren.base.utils.loadImageSuspend
import io.jalroren.base.utils.writeImage
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.commentOutfitFollow.data.models.UiComment
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import io.jalroren.flows.outfitFlow.data.OutfitRepository
import io.jalroren.flows.outfitFlow.data.RelatedOutfitsDataSourceFactory
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.outfitFlow.data.models.ui.UiOutfit
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.reactionsRequestFlow.IReactionDistributor
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionsData
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel
import io.jalroren.flows.reportFlow.ReportsParentFragment
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Screen model for a single outfit and its related-outfits list. Reaction and premium calls are
 * delegated to the injected managers, and navigation requests are emitted as one-shot events on
 * jalrorenRout.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class OutfitViewModel(
    errorHandler: ErrorHandler,
    private val profileRepository: OutfitRepository,
    private val sharedViewModel: SharedViewModel,
    internal val context: Context,
    private val reactionManager: ReactionManager,
    private val premiumChecker: PremiumChecker,
    dataSourceFactory : RelatedOutfitsDataSourceFactory,
) : BasePagingViewModel<RelatedOutfitsDataSourceFactory>(
    errorHandler,
    dataSourceFactory
),IReactionManager by reactionManager,IReactionDistributor, IPremiumChecker by premiumChecker
{
    // Hands this model's error handler and progress LiveData to both delegates, so their failures
    // and subscribe progress reach the same observers as the rest of the screen; this runs before
    // any delegated call can happen.
    init {
        reactionManager.errorHandler = errorHandler
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.subscribeProgress = progress
    }

    companion object{
        /**
         * Paging sizes passed to the base class through the overrides below: pages and the initial
         * load of 10 items, prefetch distance of 5.
         */
        private const val PAGE_SIZE = 10
        private const val INITIAL_LOAD_SIZE = 10
        private const val PREFETCH_DIST = 5

        /**
         * These are dimension resource ids, not pixel values; they are only read when
         * initSourceFactory builds the related-outfits placeholders.
         */
        private val RELATED_OUTFITS_ITEM_M_START = R.dimen.dp_8
        private val RELATED_OUTFITS_ITEM_M_END = R.dimen.dp_8
        private val RELATED_OUTFITS_ITEM_M_BOTTOM = R.dimen.dp_8
        private val RELATED_OUTFITS_ITEM_HEIGHT = R.dimen.dp_550
        /**
         * Number of placeholder items handed to the related-outfits factory in initSourceFactory.
         */
        private const val RELATED_OUTFITS_SKELETON_COUNT = 10

        /**
         * Format, quality and name parts of the temporary image file written by shareOutfit:
         * lossless PNG at quality 100.
         */
        internal val TEMP_FILE_FORMAT = Bitmap.CompressFormat.PNG
        const val TEMP_FILE_QUALITY = 100
        const val TEMP_FILE_EXTENSION = ".png"
        const val TEMP_FILE_PREFIX = "outfitImage"

        const val MME_TYPE = "image/png"
        /**
         * shareOutfit appends the outfit id to this prefix to form the shared link.
         */
        const val LINK_PREFIX = "outfitshare.example/outfit-preview/"
        /**
         * outfitImageFileName joins these around the outfit id, so id 42 gives Outfit42.png.
         */
        const val IMAGE_FILE_PREFIX = "Outfit"
        const val IMAGE_FILE_EXTENSION = ".png"

        /**
         * Base keys only; the getters below append the instance hash code before any of them is
         * used.
         */
        private const val REACTION_REQUEST_ON_OUTFIT_END_KEY = "io.jalroren.flows.outfitFlow.OutfitViewModel.reactionRequestOnOutfitEnd"
        private const val REACTION_REQUEST_ON_SIMILAR_OUTFIT_END_KEY = "io.jalroren.flows.outfitFlow.OutfitViewModel.reactionRequestOnSimilarOutfitEnd"
        private const val REPORT_RESULT_KEY = "io.jalroren.flows.outfitFlow.OutfitViewModel.reportResult"
        private const val SUBSCRIBE_FOR_REMIX_END_KEY = "io.jalroren.flows.outfitFlow.OutfitViewModel.SubscribeForRemixKey"

        private const val OUTFIT_BOTTOM_MENU_KEY = "io.jalroren.flows.outfitFlow.OutfitViewModel.outfitBottomMenu"
    }

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    // Keeps the running fetch so that a repeated loadOutfit can cancel it before starting another.
    private var loadOutfitJob : Job? = null

    private val _outfitData = MutableLiveData<UiOutfit>()
    val outfitData : LiveData<UiOutfit> = _outfitData

    // Tells the screen whether to open reactions on arrival; preloadOutfit sets it from
    // LoadOutfitData.showReactions.
    private val _openReactionsEvent = MutableLiveData<Event<Boolean>>()
    val openReactionsEvent : LiveData<Event<Boolean>> = _openReactionsEvent

    val followingsData get() = sharedViewModel.followingsData
    val likesData get() = sharedViewModel.likesData

    // Starts as FOLLOW and is only recomputed by setFollowState, which runs after each successful
    // load.
    private val _userFollowState = MutableLiveData(PublicProfileFragment.Companion.FollowState.FOLLOW)
    val userFollowState : LiveData<PublicProfileFragment.Companion.FollowState> = _userFollowState

    // Carries route objects of several types, each wrapped in an Event so the screen consumes
    // every navigation once.
    private val _jalrorenRout = MutableLiveData<Event<*>>()
    val jalrorenRout : LiveData<Event<*>> = _jalrorenRout

    // Also the source of the id that loadOutfit fetches; peekContent reads it there without
    // consuming the event.
    private val _preloadEvent = MutableLiveData<Event<LoadOutfitData>>()
    val preloadEvent : LiveData<Event<LoadOutfitData>> = _preloadEvent

    private val _skeletonEvent = MutableLiveData<Event<Boolean>>()
    val skeletonEvent : LiveData<Event<Boolean>> = _skeletonEvent

    private val _exitAnimationEvent = MutableLiveData<Event<Boolean>>()
    val exitAnimationEvent : LiveData<Event<Boolean>> = _exitAnimationEvent

    private val _imageSavedEvent = MutableLiveData<Event<String>>()
    val imageSavedEvent : LiveData<Event<String>> = _imageSavedEvent

    // True only when the creator has a non-empty username that differs from the signed-in user's
    // name; it is recomputed on each outfitData change, not when sharedViewModel.userName changes.
    val isFollowingButtonEnabled : LiveData<Boolean> = outfitData.map {
        it.user?.username?.isNotEmpty() == true && it.user?.username != sharedViewModel.userName
    }

    val reactionUpdatedEvent : LiveData<ReactionsData?> get() = sharedViewModel.reactionUpdatedEvent
    val reactionRout get() = reactionManager.reactionRout

    // Result keys are made unique per view model instance by appending its hash code
    val outfitReactionRequestEndKey get() = "${REACTION_REQUEST_ON_OUTFIT_END_KEY}${hashCode()}"
    val similarOutfitReactionRequestEndKey get() = "${REACTION_REQUEST_ON_SIMILAR_OUTFIT_END_KEY}${hashCode()}"
    val reportResultKey get() = "${REPORT_RESULT_KEY}${hashCode()}"
    val subscribeForRemixEndKey get() = "${SUBSCRIBE_FOR_REMIX_END_KEY}${hashCode()}"
    val bottomMenuKey get() = "${OUTFIT_BOTTOM_MENU_KEY}${hashCode()}"
    override val showSubscribeWindowEvent : LiveData<Event<String>> get() = premiumChecker.showSubscribeWindowEvent

    // Returns the shown outfit's creator username, or null before an outfit is loaded;
    // onCreatorClicked, setFollowState and isCurrentUserOwner all build on it.
    val currentUserName : String? get() {
        return _outfitData.value?.user?.username
    }

    // Gives a name only for a loaded outfit with a positive id and a non-empty original image URL;
    // this is the same test saveOutfitImageLocally applies before saving.
    val outfitImageFileName : String? get() {
        val outfit = _outfitData.value
        return if (outfit != null && outfit.id > 0 && outfit.imageOriginalUrl.isNotEmpty()) {
            "${IMAGE_FILE_PREFIX}${outfit.id}$IMAGE_FILE_EXTENSION"
        }
        else null
    }

    // Falls back to a default LoadOutfitData when nothing has been preloaded.
    val preloadOutfitData : LoadOutfitData get() = preloadEvent.value?.peekContent() ?: LoadOutfitData()
    val currentOutfit : UiOutfit? get() = _outfitData.value
    // Compares the creator name with the signed-in name; before an outfit loads the left side is
    // null.
    val isCurrentUserOwner : Boolean get() = currentUserName == sharedViewModel.userName

    // Configures the related-outfits factory each time the paging base class calls this: errors go
    // to this model's handler, and placeholders are sized from the dimension constants.
    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        val sourceFactory = factory as RelatedOutfitsDataSourceFactory
        sourceFactory.errorHandler = errorHandler
        sourceFactory.placeholders = RecyclerItemPlaceholder.getItemPlaceholdersList(
            RELATED_OUTFITS_SKELETON_COUNT, null, ItemDimensions(
                RELATED_OUTFITS_ITEM_HEIGHT,
                RELATED_OUTFITS_ITEM_M_START,
                RELATED_OUTFITS_ITEM_M_END,
                RELATED_OUTFITS_ITEM_M_BOTTOM
            )
        )
        // The id is read at this call; if no outfit is loaded yet the factory gets 0, and a later
        // load reaches it only if this runs again.
        val id = _outfitData.value?.id
        sourceFactory.setOutfitId(id ?: 0)
    }

    // Lets both delegates release what they hold once this model is destroyed.
    override fun onCleared() {
        super.onCleared()
        reactionManager.invalidate()
        premiumChecker.invalidatePremiumChecker()
    }

    // Does nothing until preloadOutfit has posted data; otherwise it cancels any earlier fetch,
    // shows the skeleton, fetches by the preloaded id and publishes the result.
    fun loadOutfit(){
        preloadEvent.value?.peekContent()?.let { loadData ->
            loadOutfitJob?.cancel()
            _skeletonEvent.value = Event(true)
            loadOutfitJob = viewModelScope.launch {
                runCatching { profileRepository.getOutfit(loadData.id) }
                    .onSuccess { outfitData ->
                        _outfitData.value = outfitData
                        // Follow state depends on the creator name, so it can only be computed
                        // after outfitData holds the new outfit.
                        setFollowState()
                        // The skeleton is turned off on both the success and the failure path.
                        _skeletonEvent.value = Event(false)
                    }
                    .onFailure { t ->
                        if (t is CancellationException) throw t
                        // Cancellation is rethrown just above, so a fetch cancelled by a newer
                        // loadOutfit neither reaches the error handler nor hides the newer fetch's
                        // skeleton.
                        errorHandler.handleThrowable(t)
                        _skeletonEvent.value = Event(false)
                    }
            }
        }
    }

    override fun updateReactions(data: ReactionsData?, model: UiReactionDescriptionModel) {
        reactionManager.updateReactions(data, model)
    }

    // Ignores the click when no outfit is loaded or its id is not positive, then forwards the id
    // to the overload below; reactionRequest applies the same check.
    fun onReactionsClicked(requestResultKey: String) {
        _outfitData.value?.takeIf { it.id > 0 }?.let { onReactionsClicked(it.id, requestResultKey) }
    }

    fun reactionRequest(requestResultKey: String) {
        _outfitData.value?.takeIf { it.id > 0 }?.let { reactionRequest(it.id, requestResultKey) }
    }

    fun addToCollection(type: AddToCollectionFragment.Companion.ItemType, itemId : Int?){
        // Without an explicit id an outfit request refers to the currently shown outfit
        val id = if (itemId == null && type == AddToCollectionFragment.Companion.ItemType.Outfit)
            // Returns from addToCollection without navigating when no outfit is loaded; on the
            // next line a null itemId of any other type also returns.
            _outfitData.value?.id ?: return
        else itemId ?: return
        toCollection(id, type)
    }

    override fun checkPremium(requestKey : String?){
        premiumChecker.checkPremium(requestKey)
    }

    // Builds four menu entries, the last one without an icon, and routes to the bottom menu with
    // this instance's bottomMenuKey as its key.
    fun onBottomMenuRequest(){
        val items = listOf(
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.outfit_fragment_bottom_menu_download_option,
                R.color.charcoal_grey,
                R.style.TextAppearance_Jalroren_Headline3Medium,
                R.drawable.ic_bottom_menu_download_icon
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.outfit_fragment_bottom_menu_collection_option,
                R.color.charcoal_grey,
                R.style.TextAppearance_Jalroren_Headline3Medium,
                R.drawable.ic_bottom_menu_add_to_collection_icon
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.outfit_fragment_bottom_menu_report_option,
                R.color.guardsman_red,
                R.style.TextAppearance_Jalroren_Headline3Medium,
                R.drawable.ic_bottom_menu_report_icon
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.outfit_fragment_menu_cancel_option,
                R.color.charcoal_grey,
                R.style.TextAppearance_Jalroren_Headline3Medium
            )
        )
        _jalrorenRout.value = Event(BottomMenu(items, bottomMenuKey))
    }

    fun onCommentClicked(){
        // No route is posted until an outfit is loaded.
        val id = _outfitData.value?.id ?: return
        _jalrorenRout.value = Event(CommentOutfitRout(id))
    }

    fun onCommentatorClicked(uiComment: UiComment){
        _jalrorenRout.value = Event(PublicProfileRout(uiComment.userName))
    }

    fun onCreatorClicked(){
        val creatorName = currentUserName ?: return
        _jalrorenRout.value = Event(PublicProfileRout(creatorName))
    }

    // Asks the shared view model to follow or unfollow the creator; the local follow state is not
    // changed here and only moves when setFollowState runs again.
    fun onFollowClicked(){
        when(_userFollowState.value){
            PublicProfileFragment.Companion.FollowState.FOLLOW -> currentUserName?.let { sharedViewModel.setFollowingsState(it, true) }
            PublicProfileFragment.Companion.FollowState.FOLLOWING -> currentUserName?.let { sharedViewModel.setFollowingsState(it, false) }
            else -> {}
        }
    }

    // Applies reaction data only when its id matches the shown outfit, and stores a copy so that
    // outfitData observers fire.
    fun onNewReaction(data : ReactionsData){
        _outfitData.value?.let {
            if (it.id == data.id){
                _outfitData.value = it.copy(
                    reactionsCount = data.reactionsCount,
                    lastReactions = data.lastReactions,
                    reactionAnimationFlag = data.reactionAnimationFlag
                )
            }

        }
    }

    fun onProductClicked(product : OutfitUiProduct){
        _jalrorenRout.value = Event(ViewProductRout(product.id))
    }

    // Stores the navigation to the canvas as the premium action and then checks premium under the
    // remix result key. The action captures the outfit that was loaded at click time, and
    // premiumChecker decides whether and when it runs.
    fun onRemixClicked(){
        _outfitData.value?.let {
            premiumChecker.premiumAction = {
                val bundle = bundleOf(
                    "io.jalroren.flows.canvasFlow.CanvasFragment.DraftForRemixLoadId" to it.id
                )
                _jalrorenRout.value = Event(Canvas(bundle))
            }
            checkPremium(subscribeForRemixEndKey)
        }
    }

    fun onSimilarCommentClicked(id: Int){
        _jalrorenRout.value = Event(CommentOutfitRout(id))
    }

    fun onSimilarCreatorClicked(creatorName : String){
        _jalrorenRout.value = Event(PublicProfileRout(creatorName))
    }

    fun onSimilarOutfitClicked(data : LoadOutfitData){
        _jalrorenRout.value = Event(ViewOutfitRout(data))
    }

    // Must run before loadOutfit, which takes the outfit id from this event.
    fun preloadOutfit(data : LoadOutfitData){
        _preloadEvent.value = Event(data)
        _openReactionsEvent.value = Event(data.showReactions)
    }

    override fun onReactionsClicked(id : Int, requestResultKey: String) {
        reactionManager.onReactionsClicked(id, requestResultKey)
    }

    override fun reactionRequest(id : Int, requestResultKey: String) {
        reactionManager.reactionRequest(id, requestResultKey)
    }

    // Reports the shown outfit with an empty second argument and this instance's report key.
    fun reportOutfit(){
        _outfitData.value?.let {
            _jalrorenRout.value = Event(
                ReportRout(
                    it.id,
                    "",
                    ReportsParentFragment.Companion.ReportTargetCategory.ToOutfit,
                    reportResultKey)
                )
        }
    }

    // Takes the destination the user picked: a null uri means the pick was cancelled and only
    // posts a message. Otherwise it downloads the original image and writes it as PNG to the uri's
    // output stream, with progress shown while this runs.
    fun saveOutfitImageLocally(uri: Uri?){
        // The exit animation event is posted first on every call, whether or not the pick was
        // cancelled.
        _exitAnimationEvent.value = Event(true)
        if (uri == null){
            val message = context.resources.getString(R.string.outfit_fragment_load_get_canceled)
            _imageSavedEvent.value = Event(message)
            return
        }
        // Without a loaded outfit that has a positive id and an image URL, nothing happens beyond
        // the exit animation.
        _outfitData.value?.let { outfit ->
            if (outfit.id > 0 && outfit.imageOriginalUrl.isNotEmpty()){
                viewModelScope.launch {
                    progress.value = Event(true)
                    runCatching {
                        // A null bitmap or a null output stream is turned into an exception with a
                        // user-facing message, so both cases end in onFailure.
                        val bitmap =
                            loadImageSuspend(context, outfit.imageOriginalUrl)
                                ?: throw Exception(
                                    context.resources.getString(
                                        R.string
                                            .outfit_fragment_load_preview_unknown_error
                                    )
                                )
                        val stream =
                            context.contentResolver.openOutputStream(uri)
                                ?: throw Exception(
                                    context.resources.getString(R.string.outfit_fragment_save_image_unknown_error)
                                )
                        stream.writeImage(
                            bitmap,
                            COMPRESS_IMAGE_FORMAT_PNG
                        )
                    }
                        .onSuccess {
                            // Progress is cleared on both paths; only success posts the saved
                            // message.
                            progress.value = Event(false)
                            _imageSavedEvent.value =
                                Event(
                                    context.resources.getString(
                                        R.string
                                            .outfit_fragment_save_image_event
                                    )
                                )
                        }
                        .onFailure { t ->
                            errorHandler.handleThrowable(t)
                            progress.value = Event(false)
                        }
                }
            }
        }
    }

    // FOLLOWING when the shared followings contain the creator's name; when there is no followings
    // data the state is FOLLOW.
    fun setFollowState() {
        val followers = followingsData.value
        val isFollowingFlag = followers?.contains(currentUserName ?: "") ?: false
        _userFollowState.value = if (isFollowingFlag) PublicProfileFragment.Companion.FollowState.FOLLOWING
        else PublicProfileFragment.Companion.FollowState.FOLLOW
    }

    // Syncs the shown outfit with the liked ids. The count moves by one only when the liked status
    // changes: likes 7 with isLiked false becomes 8 when the id appears. An unchanged status
    // leaves outfitData untouched, so repeated calls don't count twice.
    fun setOutfitLiked(likedId : List<Int>){
        _outfitData.value?.let { outfit ->
            val id = outfit.id
            val isLiked = likedId.contains(id)
            if (isLiked != outfit.isLiked)
            {
                val likes = if (isLiked){
                    outfit.likes + 1
                }
                else {
                    outfit.likes - 1
                }
                _outfitData.value = outfit.copy(likes = likes, isLiked = isLiked)
            }
        }
    }

    // Only forwards to the shared view model; outfitData is not touched here.
    fun setOutfitLikedState(outfitId : Int, isFavorite : Boolean){
        sharedViewModel.setOutfitLikedState(outfitId, isFavorite)
    }

    fun setProductLikedState(productId: Int, isFavorite: Boolean) {
        sharedViewModel.setProductLikedState(productId, isFavorite)
    }

    // Uses a fixed request key, unlike the per-instance keys above.
    fun toCollection(itemId : Int, itemType : AddToCollectionFragment.Companion.ItemType){
        _jalrorenRout.value = Event(
            AddToCollection(
                itemType = itemType,
                itemId = itemId,
                requestKey = "io.jalroren.JalrorenActivity.addToCollectionRequest"
            )
        )
    }

    fun goToChallenge(challengeId : Int){
        _jalrorenRout.value = Event(ViewChallengeRout(challengeId))
    }

    fun goToSubscribe(requestKey: String){
        _jalrorenRout.value = Event(SubscribeRout(requestKey))
    }

}

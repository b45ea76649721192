/*
 * Keeps the background choices for the item selection flow: a color list and three image lists
 * (featured, the user's uploads and community uploads). It publishes which list the screen shows,
 * which item is selected, and Event-wrapped signals for selection, upload requests and the
 * subscribe route. Each load method fetches one list from the repository in viewModelScope,
 * replaces the cached field, and re-emits backgrounds only when that list belongs on screen.
 * setSelection rewrites isSelected across all four lists so the chosen id is marked in one list
 * and cleared in the others. resolveBackground puts selection and upload behind a premium check,
 * storing the attempt in the saved fields while a non-premium user is routed to subscribe.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.addToPosAndReturnNewInstance
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.SubscriptionRepo
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.BackgroundsRepo
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackground
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundColor
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiNoBackground
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiUploadBackground
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
class BackgroundsViewModel(
    errorHandler: ErrorHandler,
    private val repository: BackgroundsRepo,
    private val subscriptionRepository: SubscriptionRepo,
    private val sharedViewModel: SharedViewModel,
    private val analytics: FirebaseAnalytics,
) : BaseViewModel(errorHandler) {
    companion object {
        /**
         * Index where a newly uploaded image goes in myBackgroundImages. In the default list,
         * indexes 0 and 1 hold the no-background tile and the upload tile, so 2 is the first slot
         * after them.
         */
        private const val NEW_BG_INSERT_POSITION = 2
        /**
         * Scans the whole list and keeps the last match, returning a color's stringColor or an
         * image's imageUrl; other item types are skipped. Id 0 never matches, so it yields "",
         * which setSelection sends when nothing is selected.
         */
        fun getBackgroundString(id: Int, set: List<UiRecyclerItem>): String {
            var ans = ""
            set.forEach {
                if (it is UiBackgroundColor) {
                    if (it.id == id && id != 0) ans = it.stringColor
                }
                if (it is UiBackgroundImage) {
                    if (it.id == id && id != 0) ans = it.imageUrl
                }
            }
            return ans
        }

        /**
         * True only for a UiBackground item carrying this id. Id 0 always gives false, which is
         * why setSelection sends 0 to its fallback branch.
         */
        fun isHasId(id: Int, withList: List<UiRecyclerItem>): Boolean {
            withList.forEach {
                if (it is UiBackground) {
                    if (it.id == id && it.id != 0) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Builds a new ArrayList in which every image and color is copied with isSelected set to
         * whether its id matches. Placeholder tiles and other items pass through unchanged. For
         * example, ids [3, 5] with id 5 give [false, true], and with id 0 they give [false,
         * false]. Two items with the same id would both be marked.
         */
        fun selectItem(id: Int, list: List<UiRecyclerItem>): ArrayList<UiRecyclerItem> =
            ArrayList(list.map {
                when (it) {
                    is UiBackgroundImage -> it.copy(isSelected = it.id == id && id != 0)
                    is UiBackgroundColor -> it.copy(isSelected = it.id == id && id != 0)
                    else -> it
                }
            })
    }

    /**
     * One job per asynchronous operation. Each starter launches only when its job is null or no
     * longer active, so a repeated call made while one is running is dropped, not queued.
     */
    private var checkSubscribeJob: Job? = null
    private var uploadBgJob: Job? = null
    private var loadImagesJob: Job? = null
    private var loadColorsJob: Job? = null
    private var loadPreUploadedImagesJob: Job? = null
    private var loadCommunityImagesJob: Job? = null

    /**
     * Cached lists that loads, selection and upload reassign as whole lists; backgrounds points at
     * one of them. Until a load succeeds, each holds only placeholder tiles.
     */
    private var backgroundColors: List<UiRecyclerItem> = listOf(UiNoBackground())
    private var featuredBackgroundImages: List<UiRecyclerItem> =
        listOf(UiNoBackground(BackgroundsFragment.BackgroundType.Image))
    /**
     * The user and community image lists start with a no-background tile and an upload tile. The
     * featured list starts with only the no-background tile.
     */
    private var myBackgroundImages: List<UiRecyclerItem> =
        listOf(
            UiNoBackground(BackgroundsFragment.BackgroundType.Image),
            UiUploadBackground()
        )
    private var communityBackgroundImages: List<UiRecyclerItem> =
        listOf(
            UiNoBackground(BackgroundsFragment.BackgroundType.Image),
            UiUploadBackground()
        )

    /**
     * Maps an image set to its cached list. The Image paths use it so that the set stored in
     * backgrounds and the list shown stay paired.
     */
    fun getCorrespondImageList(set: BackgroundsFragment.BackgroundImagesSet): List<UiRecyclerItem> =
        when (set) {
            BackgroundsFragment.BackgroundImagesSet.Featured -> featuredBackgroundImages
            BackgroundsFragment.BackgroundImagesSet.MyUploads -> myBackgroundImages
            BackgroundsFragment.BackgroundImagesSet.CommunityUploads -> communityBackgroundImages
        }

    /**
     * Carries the selected background's string (a color string or an image URL) together with its
     * id. An empty string means no item with that id was found.
     */
    private val _backgroundSelectedEvent = MutableLiveData<Event<Pair<String, Int>>>()
    val backgroundSelectedEvent: LiveData<Event<Pair<String, Int>>> = _backgroundSelectedEvent

    /**
     * Tells the view to start an upload. The payload is an empty Any, so only the arrival of the
     * event matters. It fires only after premium status is confirmed.
     */
    private val _uploadBgRequestEvent = MutableLiveData<Event<Any>>()
    val uploadBgRequestEvent: LiveData<Event<Any>> = _uploadBgRequestEvent

    /**
     * Route to the subscription screen, tagged with BackgroundsFragment.subscribedBackgroundKey.
     * It is emitted when a non-premium user attempts a premium action.
     */
    private val _subscribeRout =
        MutableLiveData<Event<ParentSelectionRouter.ParentSelectionRout>>()
    val subscribeRout: LiveData<Event<ParentSelectionRouter.ParentSelectionRout>> =
        _subscribeRout

    /**
     * Screen state: the type shown, the list to render and the image set. backgroundColors is
     * declared above, so its default is already set when this initial Triple is built. Because of
     * that initial value, backgrounds.value is never null, and the !! reads in the load callbacks
     * rely on this.
     */
    private val _backgrounds =
        MutableLiveData<Triple<BackgroundsFragment.BackgroundType, List<UiRecyclerItem>, BackgroundsFragment.BackgroundImagesSet>>(
            Triple(
                BackgroundsFragment.BackgroundType.Color, backgroundColors,
                BackgroundsFragment.BackgroundImagesSet.Featured
            )
        )
    val backgrounds :LiveData<Triple<BackgroundsFragment.BackgroundType, List<UiRecyclerItem>, BackgroundsFragment.BackgroundImagesSet>> = _backgrounds

    /**
     * Fetches colors for preselectedColor and replaces backgroundColors. It re-emits only when
     * colors are on screen, so a user on the image tab stays there.
     */
    fun loadBackgroundColors(preselectedColor: Int) {
        if (loadColorsJob == null || loadColorsJob?.isActive == false) {
            progress.value = Event(true)
            loadColorsJob = viewModelScope.launch {
                runCatching {
                    repository.getBackgroundColors(preselectedColor)
                }.onSuccess {
                    backgroundColors = it as List<UiRecyclerItem>
                    // Re-emitting with Featured overwrites the set stored in backgrounds with
                    // Featured, whatever set it held before.
                    if (backgrounds.value!!.first == BackgroundsFragment.BackgroundType.Color) {
                        onBackgroundTypeChange(
                            BackgroundsFragment.BackgroundType.Color,
                            BackgroundsFragment.BackgroundImagesSet.Featured
                        )
                    }
                }.onFailure {
                    // On failure the previous list stays cached and the throwable goes to the
                    // shared handler.
                    errorHandler.handleThrowable(it)
                }

                // The spinner is cleared unless all three other loads are still active. One
                // finished or never-started job is enough to hide it. For example, if featured
                // images are loading but the community load was never started, the null community
                // job makes the && false, so progress goes false.
                if (!(loadImagesJob?.isActive == true
                            && loadPreUploadedImagesJob?.isActive == true
                            && loadCommunityImagesJob?.isActive == true)
                ) progress.value = Event(false)
            }
        }
    }

    /**
     * Follows the same pattern as the color load, for community uploads. The preselected id
     * decides whether the image tab jumps to this set.
     */
    fun loadCommunityBackgroundImages(preselected: Int) {
        if (loadCommunityImagesJob == null || loadCommunityImagesJob?.isActive == false) {
            progress.value = Event(true)
            loadCommunityImagesJob = viewModelScope.launch {
                runCatching {
                    repository.getCommunityBackgroundImages(preselected)
                }.onSuccess {
                    communityBackgroundImages = it as List<UiRecyclerItem>
                    // The view switches to community uploads when the preselected id is in that
                    // list, and shows the loaded list when community uploads are already on screen.
                    if (backgrounds.value!!.first == BackgroundsFragment.BackgroundType.Image
                        && (isHasId(preselected, communityBackgroundImages) || backgrounds.value!!.third == BackgroundsFragment.BackgroundImagesSet.CommunityUploads)
                    ){
                        onBackgroundTypeChange(
                            BackgroundsFragment.BackgroundType.Image,
                            BackgroundsFragment.BackgroundImagesSet.CommunityUploads)
                    }
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                // Same spinner rule, checked against the color, featured and user-upload jobs.
                if (!(loadColorsJob?.isActive == true
                            && loadPreUploadedImagesJob?.isActive == true
                            && loadImagesJob?.isActive == true)
                ) progress.value = Event(false)
            }
        }
    }

    /**
     * Featured is the initial set in backgrounds. So when the image tab is open and no other set
     * was chosen, this load refreshes the screen even if the preselected id is not in the list.
     */
    fun loadFeaturedBackgroundImages(preselected: Int) {
        if (loadImagesJob == null || loadImagesJob?.isActive == false) {
            progress.value = Event(true)
            loadImagesJob = viewModelScope.launch {
                runCatching {
                    repository.getBackgroundImages(preselected)
                }.onSuccess {
                    featuredBackgroundImages = it as List<UiRecyclerItem>
                    // As for community uploads: the preselected id's set, or the set on screen.
                    if (backgrounds.value!!.first == BackgroundsFragment.BackgroundType.Image
                        && (isHasId(preselected, featuredBackgroundImages) || backgrounds.value!!.third == BackgroundsFragment.BackgroundImagesSet.Featured)) {
                        onBackgroundTypeChange(
                            BackgroundsFragment.BackgroundType.Image,
                            BackgroundsFragment.BackgroundImagesSet.Featured
                        )
                    }
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }

                if (!(loadColorsJob?.isActive == true
                            && loadPreUploadedImagesJob?.isActive == true
                            && loadCommunityImagesJob?.isActive == true)
                ) progress.value = Event(false)
            }
        }
    }

    /**
     * The job guard and the premium check are nested ifs without braces, so both must pass. For a
     * user whom sharedViewModel does not report as premium, nothing runs: no spinner, and the
     * placeholder list stays.
     */
    fun loadMyBackgroundImages(preselected: Int) {
        if (loadPreUploadedImagesJob == null || loadPreUploadedImagesJob?.isActive == false)
            if (sharedViewModel.isUserPremium()) {
                progress.value = Event(true)
                loadPreUploadedImagesJob = viewModelScope.launch {
                    runCatching {
                        repository.getUploadedBackgroundImages(preselected)
                    }.onSuccess {
                        myBackgroundImages = it as List<UiRecyclerItem>
                        // The view switches to MyUploads when the preselected id is in the loaded
                        // list, or shows it when MyUploads is already on screen.
                        if (backgrounds.value!!.first == BackgroundsFragment.BackgroundType.Image
                            && (isHasId(preselected, myBackgroundImages) || backgrounds.value!!.third == BackgroundsFragment.BackgroundImagesSet.MyUploads)
                        ) {
                            onBackgroundTypeChange(
                                BackgroundsFragment.BackgroundType.Image,
                                BackgroundsFragment.BackgroundImagesSet.MyUploads
                            )
                        }
                    }.onFailure {
                        errorHandler.handleThrowable(it)
                    }
                    // Same spinner rule, checked against the color, featured and community jobs.
                    if (!(loadColorsJob?.isActive == true
                                && loadImagesJob?.isActive == true
                                && loadCommunityImagesJob?.isActive == true)
                    ) progress.value = Event(false)
                }
            }
    }


    /**
     * Points backgrounds at the list for the given type and set. For Color the set is stored as
     * passed even though the color list is shown. For Image the list comes from
     * getCorrespondImageList. Any other type leaves backgrounds untouched.
     */
    fun onBackgroundTypeChange(
        type: BackgroundsFragment.BackgroundType,
        set: BackgroundsFragment.BackgroundImagesSet
    ) {
        when (type) {
            BackgroundsFragment.BackgroundType.Color -> {
                _backgrounds.value = Triple(
                    BackgroundsFragment.BackgroundType.Color,
                    backgroundColors,
                    set
                )
            }
            BackgroundsFragment.BackgroundType.Image -> {
                _backgrounds.value = Triple(
                    BackgroundsFragment.BackgroundType.Image,
                    getCorrespondImageList(set),
                    set
                )
            }
            else -> return
        }
    }

    // Choice kept while a non-premium user is sent to subscribe, replayed by resolveBackground()
    private var savedType = BackgroundsFragment.BackgroundType.Color
    private var savedID = 0
    private var savedIsUploadEvent = false
    /**
     * Restores the defaults after a choice is carried out or the check fails. A later
     * resolveBackground() with no arguments then becomes setSelection(Color, 0), which clears
     * every color mark and emits ("", 0).
     */
    fun resetSavedItems() {
        savedType = BackgroundsFragment.BackgroundType.Color
        savedID = 0
        savedIsUploadEvent = false
    }

    /**
     * When sharedViewModel already reports premium, the choice is carried out at once. Otherwise
     * subscriptionRepository is asked, and a premium answer there takes the same two actions.
     */
    fun resolveBackground(
        type: BackgroundsFragment.BackgroundType = savedType,
        id: Int = savedID,
        isUploadEvent: Boolean = savedIsUploadEvent
    ) {
        if (sharedViewModel.isUserPremium()) {
            if (isUploadEvent) {
                _uploadBgRequestEvent.value = Event(Any())
            } else setSelection(
                type,
                id
            )
            resetSavedItems()
        } else {
            // A second call made while a check is running is dropped together with its arguments,
            // so those arguments are neither saved nor acted on.
            if (checkSubscribeJob == null || checkSubscribeJob?.isActive == false) {
                progress.value = Event(true)
                checkSubscribeJob = viewModelScope.launch {
                    runCatching {
                        subscriptionRepository.getSubscriptionData()
                    }.onSuccess {
                        if (it.isPremium) {
                            if (isUploadEvent) {
                                _uploadBgRequestEvent.value = Event(Any())
                            } else {
                                setSelection(type, id)
                            }
                            resetSavedItems()
                        } else {
                            savedType = type
                            savedID = id
                            savedIsUploadEvent = isUploadEvent
                            // The attempt was stored just above, so returning from the subscribe
                            // route can carry it out through a no-argument call.
                            _subscribeRout.value = Event(
                                ParentSelectionRouter.ParentSelectionRout.SubscribeRout(
                                    BackgroundsFragment.subscribedBackgroundKey
                                )
                            )
                        }
                    }.onFailure { throwable ->
                        resetSavedItems()
                        // The saved choice was already cleared on the line above, so a failed
                        // check leaves nothing to replay.
                        errorHandler.handleThrowable(throwable)
                    }
                    // Progress is cleared on every outcome here, unlike the load methods, which
                    // look at the other jobs first.
                    progress.value = Event(false)
                }
            }
        }
    }

    /**
     * Color selects the id among colors and clears all three image lists. Image clears colors and
     * searches featured, then the user's uploads, then community, taking the first list that holds
     * the id. The chosen list is then shown and its string emitted.
     */
    fun setSelection(type: BackgroundsFragment.BackgroundType, id: Int) {
        when (type) {
            BackgroundsFragment.BackgroundType.Color -> {
                backgroundColors =
                    selectItem(
                        id,
                        backgroundColors
                    )
                featuredBackgroundImages =
                    selectItem(
                        0,
                        featuredBackgroundImages
                    )
                myBackgroundImages =
                    selectItem(0, myBackgroundImages)
                communityBackgroundImages =
                    selectItem(
                        0,
                        communityBackgroundImages
                    )
                // Selecting a color always stores Featured as the set, replacing whichever image
                // set was shown before.
                _backgrounds.setValue(
                    Triple(
                        BackgroundsFragment.BackgroundType.Color,
                        backgroundColors,
                        BackgroundsFragment.BackgroundImagesSet.Featured
                    )
                )

                // Reads the list just updated above. An id missing from colors still goes out raw;
                // for example, id 42 emits ("", 42).
                _backgroundSelectedEvent.value =
                    Event(
                        Pair(
                            getBackgroundString(
                                id,
                                backgroundColors
                            ), id
                        )
                    )
            }
            BackgroundsFragment.BackgroundType.Image -> {
                backgroundColors =
                    selectItem(
                        0,
                        backgroundColors
                    )
                // Order matters: if an id is in both featured and the user's uploads, featured
                // wins and the copy in uploads stays unselected.
                if (isHasId(
                        id,
                        featuredBackgroundImages
                    )
                ) {
                    featuredBackgroundImages =
                        selectItem(id, featuredBackgroundImages)
                    myBackgroundImages =
                        selectItem(
                            0,
                            myBackgroundImages
                        )
                    communityBackgroundImages =
                        selectItem(0, communityBackgroundImages)
                    _backgrounds.setValue(
                        Triple(
                            BackgroundsFragment.BackgroundType.Image,
                            featuredBackgroundImages,
                            BackgroundsFragment.BackgroundImagesSet.Featured
                        )
                    )
                    _backgroundSelectedEvent.value =
                        Event(
                            Pair(
                                getBackgroundString(
                                    id,
                                    featuredBackgroundImages
                                ), id
                            )
                        )
                } else if (isHasId(
                        id,
                        myBackgroundImages
                    )
                ) {
                    myBackgroundImages = selectItem(id, myBackgroundImages)
                    featuredBackgroundImages =
                        selectItem(
                            0,
                            featuredBackgroundImages
                        )
                    communityBackgroundImages =
                        selectItem(
                            0,
                            communityBackgroundImages
                        )
                    _backgrounds.setValue(
                        Triple(
                            BackgroundsFragment.BackgroundType.Image,
                            myBackgroundImages,
                            BackgroundsFragment.BackgroundImagesSet.MyUploads
                        )
                    )
                    _backgroundSelectedEvent.value =
                        Event(
                            Pair(
                                getBackgroundString(
                                    id,
                                    myBackgroundImages
                                ), id
                            )
                        )
                } else if (isHasId(
                        id,
                        communityBackgroundImages
                    )
                ) {
                    communityBackgroundImages =
                        selectItem(id, communityBackgroundImages)
                    featuredBackgroundImages =
                        selectItem(
                            0,
                            featuredBackgroundImages
                        )
                    myBackgroundImages =
                        selectItem(
                            0,
                            myBackgroundImages
                        )
                    _backgrounds.setValue(
                        Triple(
                            BackgroundsFragment.BackgroundType.Image,
                            communityBackgroundImages,
                            BackgroundsFragment.BackgroundImagesSet.CommunityUploads
                        )
                    )
                    _backgroundSelectedEvent.value =
                        Event(
                            Pair(
                                getBackgroundString(
                                    id,
                                    communityBackgroundImages
                                ), id
                            )
                        )
                } else {
                    // Reached for id 0 or any id absent from all three image lists. Every image
                    // mark is cleared (colors were cleared above) and the current set is shown
                    // again. Unlike the Color branch, an unknown id here reports ("", 0), not the
                    // id itself.
                    featuredBackgroundImages = selectItem(0, featuredBackgroundImages)
                    myBackgroundImages = selectItem(0, myBackgroundImages)
                    communityBackgroundImages =
                        selectItem(0, communityBackgroundImages)

                    // third is always present because backgrounds only ever holds non-null
                    // Triples. This keeps the user on the current set while switching the type to
                    // Image.
                    _backgrounds.value?.third?.let {
                        _backgrounds.setValue(
                            Triple(
                                BackgroundsFragment.BackgroundType.Image,
                                getCorrespondImageList(it),
                                it
                            )
                        )
                    }
                    _backgroundSelectedEvent.value = Event(Pair("", 0))
                }
            }
            else -> return
        }
    }

    /**
     * Does not check premium status itself; resolveBackground does that before firing
     * uploadBgRequestEvent.
     */
    fun uploadBackground(uri: Uri) {
        if (uploadBgJob == null || uploadBgJob?.isActive == false) {
            progress.value = Event(true)
            uploadBgJob = viewModelScope.launch {
                runCatching {
                    repository.uploadBg(uri, null, null)
                }.onSuccess { mImage ->
                    analytics.logEvent(
                        "user_upload_bg_image",
                        bundleOf("username" to (sharedViewModel.getUserName() ?: ""))
                    )

                    // The new image goes after the two leading tiles. No selectItem call follows,
                    // so the existing marks are left as they were.
                    myBackgroundImages = myBackgroundImages.addToPosAndReturnNewInstance(
                        NEW_BG_INSERT_POSITION, mImage
                    )
                    // Every successful upload switches the screen to the user's uploads, even from
                    // the color tab.
                    onBackgroundTypeChange(
                        BackgroundsFragment.BackgroundType.Image,
                        BackgroundsFragment.BackgroundImagesSet.MyUploads
                    )
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                // Cleared on success and on failure alike.
                progress.value = Event(false)
            }
        }
    }
}

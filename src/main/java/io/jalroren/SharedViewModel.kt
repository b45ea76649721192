package io.jalroren

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedListAdapter

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.jalroren.base.utils.Event
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.viewUtils.getRectSetInScreen
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.ProfileRepository
import io.jalroren.data.models.LikesData
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

open class SharedViewModel : BaseViewModel() {
    companion object {
        fun getUserStatusUiByItsName(status: String?): UserStatusUi? {
            // Returns null for a null status or an unknown name.
            for (ui in UserStatusUi.values()) if (ui.status == status) return ui
            return null
        }

        fun refreshLikes(adapter: PagedListAdapter<*, *>, likedId: List<Int>) {
            // Every entry is cast to ItemSupportedLike, so the list must hold only such items or
            // null. notifyDataSetChanged runs whenever the list is non-null, even if no state
            // changed.
            adapter.currentList?.forEach { (it as ItemSupportedLike?)?.let { like -> checkAndSetState(like, likedId) } }
                ?.also { adapter.notifyDataSetChanged() }
        }

        fun refreshLikes(adapter: UiRecyclerPagedItemAdapter, data: LikesData) {
            val list = adapter.currentList ?: return
            // Only the matching category of liked ids is checked for each item type. Rows are
            // redrawn only when their state actually flipped.
            list.forEachIndexed { index, obj ->
                if (obj is ItemSupportedLike) when (obj) {
                    is ItemOutfit -> if (checkAndSetState(obj, data.outfits)) adapter.notifyItemChanged(index)
                    is ItemProduct -> if (checkAndSetState(obj, data.products)) adapter.notifyItemChanged(index)
                    is ItemCollection -> if (checkAndSetState(
                            obj,
                            data.collections
                        )
                    ) adapter.notifyItemChanged(index)
                    else -> {}
                }
            }
        }

        fun refreshFollowings(adapter: PagedListAdapter<*, *>, followings: List<String>) {
            adapter.currentList?.forEachIndexed { index, obj ->
                if (obj is ItemSupportedFollowings) {
                    if (checkAndSetFollowState(obj, followings)) adapter.notifyItemChanged(index)
                }
            }
        }

        fun ItemOutfit.toLoadOutfitData(): LoadOutfitData {
            // When sharedView is null or is not an ImageView the rect is null. Its screen position
            // is passed along as the source bounds for a shared-view transition.
            val sharedViewRect: Rect? = (sharedView as ImageView?)?.getRectSetInScreen()?.first
            return LoadOutfitData(
                id,
                title,
                imagePreviewUrl,
                sharedViewRect
            )
        }

        /**
         * @param followingNames - [List] with items: [String] names of following users
         * @return [true] if state changed, else - [false]
         */
        private fun checkAndSetFollowState(
            followings: ItemSupportedFollowings,
            followingNames: List<String>
        ): Boolean {
            val isSubscribed = followingNames.contains(followings.name)
            if (isSubscribed != followings.isSubscribed) {
                // The count is adjusted locally to match the new state. For example, 10 followers,
                // not subscribed, with the name now present in the list gives 11 and subscribed.
                followings.followingsCount += if (isSubscribed) 1 else -1
                followings.isSubscribed = isSubscribed
                return true
            }
            return false
        }

        private fun checkAndSetState(
            item: ItemSupportedLike,
            list: List<Int>
        ): Boolean {
            // Returns true only when the liked state differs from the list. For example,
            // likesCount 5 with isLiked true, and an id absent from the list, gives 4 and false.
            val isLiked = list.contains(item.id)
            if (isLiked != item.isLiked) {
                item.likesCount += if (isLiked) 1 else -1
                item.isLiked = isLiked
                return true
            }
            return false
        }

        @Parcelize
        enum class UserStatusUi(val status: String) : Parcelable {
            ADMIN("admin"), MODERATOR("moderator"), SPEAKER("speaker"), AUTHOR("author"), AMBASSADOR(
                "ambassador"
            ),
            /**
             * Используется, если в гриде определён статус, но не учитывается для отображения (влогер/юзер)
             */
            @Suppress("unused")
            NOT_A_STATUS("not_a_status");
        }
    }

    val context = MainActivity.appContext
    val profileRepository = ProfileRepository()

    protected val _profileReady = MutableLiveData<Event<Boolean>>()
    val profileReady: LiveData<Event<Boolean>> get() = _profileReady
    protected val _likesData = MutableLiveData<LikesData>()
    val likesData: LiveData<LikesData> get() = _likesData
    protected val _followingsData = MutableLiveData<List<String>>()
    val followingsData: LiveData<List<String>> get() = _followingsData
    protected val _blockedUserData = MutableLiveData<List<String>>()
    val blockedUserData: LiveData<List<String>> get() = _blockedUserData
    var loadedStatuses: List<Any?> = emptyList()
    protected val _sharedError = MutableLiveData<Event<String?>>()
    /**
     * This starts with the current _sharedError value and is then fed by the observer registered
     * in init. Outside code reads errors only through this mirror.
     */
    private val _sharedErrorMirror = MutableLiveData(_sharedError.value)
    val sharedError: LiveData<Event<String?>> get() = _sharedErrorMirror

    /**
     * The email is trimmed and lower-cased so that comparisons do not depend on spacing or case.
     */
    val email get() = profileRepository.getEmail()?.trim()?.toLowerCase()
    val userName get() = profileRepository.getUserName()
    val avatarUrl get() = profileRepository.getAvatarUrl()
    val clearUserData get() = profileRepository.clearUserData()

    internal var isLikesReady: Boolean = false
    internal var isFollowingsReady: Boolean = false

    init {
        // Observers are registered with observeForever, so they stay attached for the whole life
        // of this view model. The classId passed in selects the branch in ProfileStateObserver: 0
        // mirrors errors, 1 tracks likes, 2 tracks followings.
        sharedError.observeForever(ProfileStateObserver(0, this))
        likesData.observeForever(ProfileStateObserver(1, this))
        followingsData.observeForever(ProfileStateObserver(2, this))
    }

    fun loadProfileData(needLoadNotifyCount: Boolean = false) {
        if (needLoadNotifyCount) getStatuses(true) else loadProfileDataInternal()
    }

    private fun loadProfileDataInternal() {
        // Both flags are reset before the new requests, so a stale flag from an earlier load
        // cannot make the profile look ready.
        isLikesReady = false
        isFollowingsReady = false
        getLikes()
        getFollowings()
    }

    fun getLikes() {
        viewModelScope.launch {
            runCatching { profileRepository.getLikes() }
                .onSuccess { _likesData.value = it }
                .onFailure { errorHandler.handleThrowable(it) }
        }
    }

    fun getFollowings() {
        viewModelScope.launch {
            runCatching {
                // A missing user name is turned into an exception, so it goes through the same
                // errorHandler path as a failed network call.
                userName?.let { profileRepository.getFollowings(it) }
                    ?: throw Exception(context.resources.getString(R.string.profile_load_undefined_error))
            }
                .onSuccess { _followingsData.value = it }
                .onFailure { errorHandler.handleThrowable(it) }
        }
    }

    fun blockedUsersRequest() {
        viewModelScope.launch {
            runCatching { profileRepository.getBlockedUsers() }
                .onSuccess { _blockedUserData.value = it }
                .onFailure { errorHandler.handleThrowable(it) }
        }
    }

    fun getStatuses(nedLoadProfile: Boolean) {
        viewModelScope.launch {
            runCatching { profileRepository.getStatuses() }
                .onSuccess { loadedStatuses = it }
                .onFailure { errorHandler.handleThrowable(it) }
            // Profile loading runs after the statuses request finishes, whether it succeeded or
            // failed. A failed statuses call therefore still triggers loading likes and
            // followings.
            if (nedLoadProfile) loadProfileDataInternal()
        }
    }

    class TaskCompleteListener(private val model: SharedViewModel) : OnCompleteListener<Any> {
        override fun onComplete(task: Task<Any>) {
            // Failures with no exception attached are not reported.
            if (!task.isSuccessful) task.exception?.let { model.errorHandler.handleThrowable(it) }
        }
    }

    /**
     * Observes one of three sources, chosen by classId. Profile readiness is published only once
     * both likes and followings have arrived, because each branch emits the other flag as the
     * event value.
     */
    private class ProfileStateObserver(private val classId: Int, private val model: SharedViewModel) :
        Observer<Any?> {
        override fun onChanged(state: Any?) {
            when (classId) {
                // Errors are copied from _sharedError into _sharedErrorMirror as a fresh Event.
                // peekContent is used so that reading here does not mark the original event as
                // handled.
                0 -> (state as Event<*>?)?.let {
                    (it.peekContent() as String?)?.let { err -> model._sharedError.value = Event(err) }
                }

                1 -> {
                    if (state != null) {
                        model.isLikesReady = true
                        // This emits true only if followings already arrived. For example, if
                        // likes land first, the event carries false, and the later followings
                        // emission carries true.
                        model._profileReady.value = Event(model.isFollowingsReady)
                        return
                    }
                    model.isLikesReady = false
                }

                else -> {
                    if (state != null) {
                        model.isFollowingsReady = true
                        model._profileReady.value = Event(model.isLikesReady)
                        return
                    }
                    model.isFollowingsReady = false
                }
            }
        }
    }

    interface ItemSupportedLike {
        var likesCount: Int
        var isLiked: Boolean
        val id: Int
    }

    interface ItemSupportedFollowings : Item {
        val name: String
        var followingsCount: Int
        var isSubscribed: Boolean
    }

    interface Item {
        val id: Int
    }

    interface ItemEvent : Item
    interface ItemOutfit : Item {
        val title: String?
        val sharedView: View?
        val imagePreviewUrl: String?
    }

    interface ItemProduct : Item
    interface ItemCollection : Item
}

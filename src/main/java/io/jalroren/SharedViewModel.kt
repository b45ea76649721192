package io.jalroren

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.viewUtils.getRectSetInScreen
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.NotificationSocketObserver
import io.jalroren.data.ProfileRepository
import io.jalroren.data.SubscriptionRepo
import io.jalroren.data.models.LikesData
import io.jalroren.data.models.Profile
import io.jalroren.data.models.StatusDescription
import io.jalroren.data.models.uimodels.SubscriptionData
import io.jalroren.data.models.uimodels.UiBlockedUser
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.data.models.uimodels.extractSocialLinks
import io.jalroren.data.models.uimodels.toAvatarUrl
import io.jalroren.data.models.uimodels.toBannerUrl
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.notificationsFlow.data.models.Notification
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData.Companion.toUserStatusData
import io.jalroren.flows.reactionsRequestFlow.IReactionDistributor
import io.jalroren.flows.reactionsRequestFlow.IReactionUpdater
import io.jalroren.flows.reactionsRequestFlow.ReactionsData
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel
import io.jalroren.flows.settingFlow.data.models.ErrorResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import io.jalroren.R
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import retrofit2.Response

/**
 * Общая ViewModel для данных пользователя.
 * Для работы со статусами используется функция-дилегат - [IStatusesManager] обеспечивает управление статусами пользователя.
 *
 *  Здесь обрабатываются и кешируются следующие запросы:
 *  - Загрузка профиля пользователя
 *  - Загрузка статусов пользователя
 *  - Обновление данных о пользователе
 *  - Обновление данных о подписках пользователя
 *  - Обновление данных о лайках пользователя
 *  - Обновление данных о подписках на пользователей
 *  - Обновление данных о заблокированных пользователях
 *  - Загрузка заблокированных пользователей
 *
 */
class SharedViewModel(
    errorHandler: ErrorHandler,
    internal val profileRepository: ProfileRepository,
    @JvmField val notificationsSocketObserver: NotificationSocketObserver,
    internal val context: Context,
    private val urlHolder: UrlHolder,
    internal val analytics: FirebaseAnalytics,
    internal val cache: ITokenCache,
) : BaseViewModel(errorHandler), IReactionDistributor,
    IReactionUpdater, IStatusesManager {

    /**
     * Биллинг приложения
     */
    lateinit var billing: IJalroRenBilling

    /**
     * Поле для хранения предзагруженных челленджей.
     */
    var preloadedChallenges: Pair<Response<*>, Long>? = null

    /**
     * Поле для хранения информации о о том является ли следование пользователем предзагруженным.
     */
    var isFollowingsReady: Boolean = false

    /**
     * Поле для хранения информации о том являются ли лайки пользователя готовыми к использованию.
     */
    var isLikesReady: Boolean = false

    /**
     * Признак нового пользователя
     */
    var isNewUserSession: Boolean = false

    /**
     * Флаг подсказок; при включении пользователь считается премиум в [isUserPremium].
     */
    var tips: Boolean = false

    /**
     * Coroutine для предзагрузки статусов
     */
    internal var statusesPreloadJob: Job? = null

    /**
     * Список доступных реакций
     **/
    var availableReactions: MutableList<UiReactionDescriptionModel> = mutableListOf()

    /**
     * Coroutine для предзагрузки челленджей
     */
    internal var challengesPreloadJob: Job? = null

    /**
     * Coroutine для отправки токена сообщений
     */
    private var sendMessagingTokenJob: Job? = null

    /**
     * Coroutine для запроса изменения лайка
     */
    private var likeJob: Job? = null

    /**
     * Coroutine для обновления данных о подписках пользователя
     */
    private var updateFollowingsJob: Job? = null

    /**
     * Статус профиля пользователя
     */
    internal var profileStatus: ProfileStatus = ProfileStatus.NOT_INIT

    // Список отключенных предупреждений, показываемых пользователю.
    val disabledWarnings = ArrayList<String>()

    // Репозиторий подписок
    @JvmField var subscriptionRepository: SubscriptionRepo? = null

    /**
     * Слушатель проверки потерянных подписок
     */
    internal val checkLostSubsListenerStub = IJalroRenBilling.ListenerStub()

    /**
     * Событие обновления реакции
     */
    internal val _reactionUpdatedEvent = MutableLiveData<ReactionsData?>()
    /**
     * Consecutive equal responses are not re-delivered, so observers react once per distinct
     * reaction update.
     */
    val reactionUpdatedEvent: LiveData<ReactionsData?> = _reactionUpdatedEvent.distinctUntilChanged()

    // Количество непрочитанных уведомлений
    val unreadNotifyCount: LiveData<Int> = notificationsSocketObserver.unreadNotifyCount

    // Подписка на событие с сервера об уведомлении
    val notification: LiveData<Notification> = notificationsSocketObserver.notification

    // Информация об инициализированном профиле
    val _profileReady = MediatorLiveData<Boolean>()

    /**
     * Наблюдение за событиями указывающими на не успешное выполнение запроса
     */
    internal val _sharedError = MediatorLiveData<ErrorResponse?>()
    val sharedError: LiveData<ErrorResponse?> = _sharedError

    /**
     * Контейнер ответов от сервера на удаление литс
     */
    private val _unLikedSusses = MutableLiveData<Boolean?>()
    val unLikedSusses: MutableLiveData<Boolean?> = _unLikedSusses

    // Контейнер ответов от сервера для данных пользователя
    internal val _userProfile = MutableLiveData<UiProfile?>()
    val userProfile: LiveData<UiProfile?> = _userProfile

    /**
     * Контейнер ответов от сервера для ошибок профиля пользователя
     */
    internal val _userProfileLoadError = MutableLiveData<Throwable?>(null)
    val userProfileLoadError: LiveData<Throwable?> = _userProfileLoadError

    /**
     * Контейнер статусов профиля пользователя
     */
    internal val _userProfileStatuses = MutableLiveData<List<StatusDescription>?>(null)

    // Поле для хранения предзагруженноых статусов пользователя
    internal var loadedStatuses: List<StatusDescription> = listOf()

    // Информация о лайках пользователя
    internal val _likesData = MutableLiveData<LikesData?>()
    val likesData: LiveData<LikesData?> = _likesData

    /**
     * Информация о подписках пользователя
     */
    internal val _followingsData = MutableLiveData<List<String>?>()
    val followingsData: MutableLiveData<List<String>?> = _followingsData

    internal val _blockedUserData = MutableLiveData<List<UiBlockedUser>?>()
    val blockedUserData: MutableLiveData<List<UiBlockedUser>?> = _blockedUserData

    /**
     * Подключение источников данных
     */
    init {

        // Every error event of the base view model is passed through handleErrorEvent before it
        // reaches sharedError observers.
        _sharedError.addSource(error) {
            handleErrorEvent(event = it)
        }

        // Добавление в источник инициализации профиля данных о лайках пользователя
        _profileReady.addSource(_likesData) { likes ->
            handleLikesEvent(likes)
        }

        // Добавление в источник инициализации профиля данных о подписках на пользователей
        _profileReady.addSource(_followingsData) { followings ->
            handleFollowingsEvent(followings)
        }

    }

    /**
     * Загрузка данных пользователя - [UiProfile]
     * Данные загружаются асинхронно с сохранением состояния.
     */
    fun loadProfileData() {


        // Подключение к сокету уведомлений
        notificationsSocketObserver.connect()

        // Cached data is cleared before a reload so observers never show the previous profile.
        // While likes or followings are null, the like and follow setters return early.
        _userProfile.value = null
        _likesData.value = null
        _followingsData.value = null
        _blockedUserData.value = null

        // Dropped so that challenges from an earlier load are not reused for the new profile.
        preloadedChallenges = null

        // Обновление статуса профиля на загрузку
        profileStatus = ProfileStatus.LOADING

        // Проверка загруженности статусов пользователя
        if (loadedStatuses.isEmpty()) {
            // With no cached statuses, this branch only starts the statuses request. The profile
            // itself is loaded directly only in the else branch, when statuses are already cached.
            statusesPreloadJob = viewModelScope.launch {
                getStatuses(setAvailable = true)
            }
        } else {
            // Загрузка данных профиля пользователя
            loadProfileDataInternal()
        }
    }

    /**
     * Загрузка данных пользователя - [UiProfile] без проверки предзагруженных статусов.
     * Данные загружаются асинхронно.
     */
    internal fun loadProfileDataInternal() {

        // Отображение прогресса загрузки
        progress.value = Event(true)

        // Profile and likes requests start on every call, independently of each other.
        viewModelScope.launch { loadProfile() }
        viewModelScope.launch { getLikes() }

        // A challenges preload that is still running is kept rather than duplicated. Only one
        // preload job exists at a time.
        if (challengesPreloadJob?.isActive == true) return

        challengesPreloadJob = viewModelScope.launch {
            preloadChallenges()
        }
    }

    /**
     * Обновление данных о подписке.
     *
     * @param data [SubscriptionData]
     * Данными для обновления подписки пользователя могут быть полученные данные о подписках
     * или если не имеются новых данные от сервера тогда прегрузка.
     * ***
     * @param function: (([SubscriptionData]) → Unit)? Дополнительная обработка данных (не нужна - null)
     * ***
     * @param onErrorCallback: (([ErrorResponse]?) → Unit)? Обработка ошибки (не нужна - null)
     */
    fun renewSubscriptionData(
        data: SubscriptionData? = null,
        onSuccess: ((SubscriptionData) -> Unit)? = null,
        onFailed: ((Throwable) -> Unit)? = null
    ) {
        // When data is supplied, no request is made. The profile is updated only if it is already
        // loaded; if it is null it stays null, but function is still invoked with data.
        if (data != null) {

            _userProfile.value = _userProfile.value?.copy(
                isPremium = data.isPremium,
                subscriptionData = data
            )

            onSuccess?.invoke(data)

            return
        }

        // Without data, the subscription state is requested from the server.
        viewModelScope.launch {
            renewSubscriptionDataRequest(onSuccess, onFailed)
        }
    }

    /**
     * Отправляет токен сообщений на сервер [sendMessagingTokenRequest], если отправка уже не выполняется.
     * ***
     * Если токена нет, запрашивает его у FirebaseMessaging.
     */
    fun sendMessagingToken() {

        val sendMessagingTokenJobActiveState = sendMessagingTokenJob?.isActive

        val skip: Boolean = sendMessagingTokenJobActiveState == true && sendMessagingTokenJob?.isActive == true

        // A cached token is sent right away unless a send is already running. If a send is running
        // and a token is cached, neither branch runs, so the token is not sent twice.
        if (!skip && cache.getMessagingToken().isNotEmpty()) {
            sendMessagingTokenJob = viewModelScope.launch {
                sendMessagingTokenRequest()
            }
            return
        }

        // A new token is fetched only when none is cached and this is not the first app run.
        if (cache.getMessagingToken().isEmpty() && cache.isFirstAppRun().not()) {
            // The listener runs asynchronously. A failed fetch is only logged; nothing is cached
            // or sent.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("LoginActivity", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                // A non-null token is cached so later calls take the direct send path above.
                token?.let { cache.setMessagingToken(it) }
                sendMessagingTokenJob = viewModelScope.launch {
                    sendMessagingTokenRequest()
                }
            }
        }
    }

    /**
     * Отсылает запрос на сервер для сохранения нового состояния блокировки пользователя по имени.
     *
     * @param blockedUsername - имя
     */
    fun setBlockUserState(blockedUsername: String, isBlocked: Boolean, isRequest: Boolean) {
        // Nothing happens until the blocked users list has been loaded.
        _blockedUserData.value?.let { blockedUsers ->
            val blockUser = blockedUsers.find { it.blockedUsername == blockedUsername }

            // A user missing from the list gets a new entry with isBlocked = false. The copy keeps
            // the list's own items from being changed by the update below.
            val user = (blockUser ?: UiBlockedUser(
                blockedUsername = blockedUsername
            ).apply { this.isBlocked = false }).copy()

            // The local list is updated only when isRequest is true, and !isRequest passes false.
            // So for a user already in the list this step toggles the entry and never removes it.
            if (isRequest) updateBlockedUsers(user, isBlocked, !isRequest)

            updateFollowingsJob = viewModelScope.launch {
                updateBlockedUserRequest(user, isBlocked, isRequest)
            }
        }
    }

    /**
     * Обновляет список заблокированных пользователей.
     *
     * @param user - [UiBlockedUser]
     */
    internal fun updateBlockedUsers(user: UiBlockedUser, isBlocked: Boolean, isRequest: Boolean): Unit {
        // The update works on copies, so the previously emitted list is never mutated. A new list
        // instance is always assigned.
        val userList: MutableList<UiBlockedUser> = mutableListOf()

        userList.addAll(blockedUserData.value?.map { it.copy() }.orEmpty())

        // When blocking a user not yet in the list, the user is added only if its own isBlocked is
        // already true. Otherwise the unchanged list is re-emitted.
        if (isBlocked && UiBlockedUser.isContainsUser(userList, user).not()) {
            if (user.isBlocked) userList.add(user)
            _blockedUserData.value = userList.toList()
            return
        }

        if (UiBlockedUser.isContainsUser(userList, user)) {
            // Entries are removed only on an unblock coming from a request. Matches are collected
            // first and removed afterwards to avoid changing the list while iterating it.
            if (!isBlocked && isRequest) {
                val removeList = mutableListOf<UiBlockedUser>()
                userList.forEach { userData ->
                    if (userData.isItemTheSame(user)) removeList.add(userData)
                }

                removeList.forEach { removeItem ->
                    userList.remove(removeItem)
                }

            } else {
                // In every other case the matching entries flip their isBlocked flag.
                userList.forEach { userData ->
                    if (userData.isItemTheSame(user)) {
                        userData.isBlocked = !userData.isBlocked
                    }
                }
            }
        }

        _blockedUserData.value = userList.toList()
    }

    /**
     * Обновляет данные о пользователе [UiProfile].
     * ***
     * @param user - Данные профиля пользователя с сервера [Profile]
     */
    fun updateUserProfile(user: Profile) {

        // Applied only when a profile is already loaded. Missing strings become empty, and missing
        // follower and following counts become 0.
        _userProfile.value?.let { profile ->
            _userProfile.value = profile.copy(
                username = user.username.orEmpty(),
                aboutMe = user.aboutMe.orEmpty(),
                avatarKey = user.avatarKey,
                bannerKey = user.bannerKey,
                avatarImageUrl = user.avatarKey.toAvatarUrl(urlHolder.jalrorenBaseImagesUrl),
                bannerImageUrl = user.bannerKey.toBannerUrl(urlHolder.jalrorenBaseImagesUrl),
                statusName = user.userStatus?.status.orEmpty(),
                userStatus = user.userStatus?.toUserStatusData(this),
                followers = user.followers ?: 0,
                following = user.following ?: 0,
                country = user.country.orEmpty(),
                email = user.email.orEmpty(),
                firstName = user.firstName.orEmpty(),
                isStaff = user.isStaff ?: false,
                lastName = user.lastName.orEmpty(),
                pinterestToken = user.pinterestToken.orEmpty(),
                socialLinks = user.extractSocialLinks()
            )
        }
    }

    /**
     * Сохраняет результат удаления лайка, если [isFailed] не установлен.
     */
    internal fun updateUnLikeResult(isFailed: Boolean, isSuccess: Boolean) {
        // A failed result leaves the previous value untouched.
        if (!isFailed) _unLikedSusses.value = isSuccess
    }

    /**
     * Загрузка данных о заблокированных пользователях [blockedUsersRequest]
     */
    fun blockedUsersRequest() {
        // The result of loadBlockedUsers is what unlocks setBlockUserState, which does nothing
        // while the list is null.
        viewModelScope.launch {
            loadBlockedUsers()
        }
    }

    fun getLikes() {
        viewModelScope.launch {
            // Likes changed here while the list was on its way (a like tapped, another list come)
            // are newer than the list, which the server read before them: it is not shown.
            val likes = _likesData.value
            runCatching { profileRepository.getLikes() }
                .onSuccess { if (_likesData.value === likes) _likesData.value = it }
                .onFailure { errorHandler.handleThrowable(it) }
        }
    }

    /**
     * Возвращает имя текущего пользователя.
     *
     * @return имя текущего пользователя
     */
    fun getUserName(): String? = _userProfile.value?.username

    override fun getStatuses(): List<StatusDescription> = loadedStatuses

    val userName: String?
        @JvmName("userNameOrNull") get() = getUserName()

    /**
     * Проверка возможности использования функционала для пользователя имеющего премиум подписку..
     *
     * @return boolean
     */
    fun isUserPremium(): Boolean =
        tips || (_userProfile.value?.isPremium == true && (_userProfile.value?.subscriptionData?.dueDate?.time
            ?: System.currentTimeMillis()) > (System.currentTimeMillis()))

    /**
     * Проверка возможности единоразового воспроизведения предупреждения.
     */
    fun isWarningDisabled(warningMessage: String): Boolean {
        // An empty message is never treated as disabled.
        return if (warningMessage.isNotEmpty()) {
            disabledWarnings.contains(warningMessage)
        } else {
            false
        }
    }

    /**
     * Запрос на сервер для сохранения нового значения лайка по идентификатору коллекции.
     *
     * @param itemId идентификатор коллекции
     * @param isInCollection
     */
    fun setCollectionLikedState(itemId: Int, isInCollection: Boolean) {
        // Likes cannot be changed before the likes list is loaded.
        if (_likesData.value == null) return

        // likeJob is shared by collection, outfit and product likes. While any like request runs,
        // every other like change is ignored rather than queued.
        if (likeJob?.isActive == true) return

        // The local list is updated before the request so the UI reflects the change immediately.
        updateCollectionsLikes(itemId, isInCollection)

        likeJob = viewModelScope.launch {
            collectionLikeRequest(itemId, isInCollection)
        }
    }

    /**
     * Запрос на сервер для сохранения нового значения подписки по имени пользователя.
     *
     * @param name имя пользователя
     * @param isFollow
     */
    fun setFollowingsState(name: String, isFollow: Boolean) {

        // Follow changes are ignored until followings are loaded and while a followings or block
        // request holds updateFollowingsJob.
        if (_followingsData.value == null) return

        if (updateFollowingsJob?.isActive == true) return

        // The local followings list is updated before the server request, as with likes.
        updateFollowings(name, isFollow)

        updateFollowingsJob = viewModelScope.launch {
            followingsRequest(name, isFollow)
        }
    }

    /**
     * Запрос на сервер для сохранения нового значения лайка по идентификатору образа.
     *
     * @param id идентификатор образа
     * @param isInCollection true - образ в коллекции пользователя, false - нет
     */
    fun setOutfitLikedState(id: Int, isInCollection: Boolean) {
        // Same rules as collection likes: the list must be loaded and no like request may be
        // running.
        if (_likesData.value == null) return

        if (likeJob?.isActive == true) return

        updateOutfitLikes(id, isInCollection)

        likeJob = viewModelScope.launch {
            outfitLikeRequest(id, isInCollection)
        }
    }

    /**
     * Отсылает запрос на сервер для сохранения нового значения лайка по идентификатору продукта.
     *
     * @param id идентификатор продукта
     * @param isInCollection
     */
    fun setProductLikedState(id: Int, isInCollection: Boolean) {
        // Same rules as collection likes: the list must be loaded and no like request may be
        // running.
        if (_likesData.value == null) return

        if (likeJob?.isActive == true) return

        updateProductLikes(id, isInCollection)

        likeJob = viewModelScope.launch {
            productLikeRequest(id, isInCollection)
        }
    }

    /**
     * Обновление данных о [_likesData] для коллекции.
     * *
     * @param itemId идентификатор коллекции
     * @param isInCollection true - коллекция в списке, false - нет
     */
    internal fun updateCollectionsLikes(itemId: Int, isInCollection: Boolean) {
        // Non-positive ids are ignored. Adding an id that is present or removing one that is
        // absent leaves the list as is. For example, with collections [3, 5], liking 5 keeps [3,
        // 5] and unliking 3 gives [5].
        if (itemId <= 0 || _likesData.value == null) return

        val collections = mutableListOf<Int>()
        collections.addAll(_likesData.value!!.collections)

        if (isInCollection && collections.contains(itemId).not()) {
            collections.add(itemId)
        } else if (isInCollection.not() && collections.contains(itemId)) {
            collections.remove(itemId)
        }

        // A new list instance is assigned so observers are notified even when the contents did not
        // change.
        _likesData.value = _likesData.value!!.copy(collections = collections.toList())
    }

    /**
     * Обновление данных о пользователе в [_followingsData].
     * ***
     * @param username
     * @param isFollow
     */
    internal fun updateFollowings(username: String, isFollow: Boolean) {
        // An empty username is ignored. Otherwise duplicates are never added, and removing an
        // absent name changes nothing.
        if (username.isEmpty()) return

        val followings = mutableListOf<String>()
        followings.addAll(_followingsData.value.orEmpty())

        if (isFollow && followings.contains(username).not()) {
            followings.add(username)
        } else if (isFollow.not() && followings.contains(username)) {
            followings.remove(username)
        }

        _followingsData.value = followings.toList()
    }

    /**
     * Обновление данных о [_likesData] для образов.
     * ***
     * @param itemId
     * @param isInCollection
     */
    internal fun updateOutfitLikes(itemId: Int, isInCollection: Boolean) {
        // Non-positive ids are ignored, and no id is added twice.
        if (itemId <= 0 || _likesData.value == null) return

        val outfit = mutableListOf<Int>()
        outfit.addAll(_likesData.value!!.outfits)

        if (isInCollection && outfit.contains(itemId).not()) {
            outfit.add(itemId)
        } else if (isInCollection.not() && outfit.contains(itemId)) {
            outfit.remove(itemId)
        }

        _likesData.value = _likesData.value!!.copy(outfits = outfit.toList())
    }

    /**
     * Обновление данных о [_likesData] для продуктов.
     * ***
     * @param itemId идентификатор продукта
     * @param isInCollection
     */
    internal fun updateProductLikes(itemId: Int, isInCollection: Boolean) {
        // Non-positive ids are ignored, and no id is added twice.
        if (itemId <= 0 || _likesData.value == null) return

        val products = mutableListOf<Int>()
        products.addAll(_likesData.value!!.products)

        if (isInCollection && products.contains(itemId).not()) {
            products.add(itemId)
        } else if (isInCollection.not() && products.contains(itemId)) {
            products.remove(itemId)
        }

        _likesData.value = _likesData.value!!.copy(products = products.toList())
    }

    companion object {
        /**
         * These are read once, when the companion is first accessed, from the application
         * instance. That instance must already exist at that moment.
         */
        val resources: Resources = JalrorenApp.instance.resources
        val theme: Resources.Theme = JalrorenApp.instance.resources.newTheme()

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
            val sharedViewRect: Rect? = (sharedView as? ImageView)?.getRectSetInScreen()?.first
            return LoadOutfitData(
                id,
                title.orEmpty(),
                imagePreviewUrl.orEmpty(),
                sharedViewRect
            )
        }

        /**
         * @param followingNames - [List] with items: [String] names of following users
         * @return [true] if state changed, else - [false]
         */
        fun checkAndSetFollowState(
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

        fun checkAndSetState(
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
        enum class UserStatusUi(
            val status: String,
            @StringRes val statusUiName: Int,
            @ColorRes private val colorRes: Int,
            @DrawableRes val highResolutionIseCreamId: Int
        ) : Parcelable {
            ADMIN("admin", R.string.user_status_admin, R.color.user_status_admin, R.drawable.ic_user_status_admin), MODERATOR("moderator", R.string.user_status_moderator, R.color.user_status_moderator, R.drawable.ic_user_status_moderator), SPEAKER("speaker", R.string.user_status_speaker, R.color.user_status_speaker, R.drawable.ic_user_status_speaker), AUTHOR("author", R.string.user_status_author, R.color.user_status_author, R.drawable.ic_user_status_author), AMBASSADOR(
                "ambassador", R.string.user_status_ambassador, R.color.user_status_ambassador, R.drawable.ic_user_status_ambassador
            ),
            /**
             * Используется, если в гриде определён статус, но не учитывается для отображения (влогер/юзер)
             */
            @Suppress("unused")
            NOT_A_STATUS("not_a_status", R.string.user_status_not_a_status, R.color.user_status_not_a_status, R.drawable.ic_user_status_not_a_status);

            /** The status colour, e.g. of the status bar on a profile. */
            @get:ColorInt
            val color: Int get() = ContextCompat.getColor(JalrorenApp.instance, colorRes)

            /** The status mark, as the thumb of the status bar and beside the user. */
            val thumb: Drawable get() = ContextCompat.getDrawable(JalrorenApp.instance, highResolutionIseCreamId)!!

            val iceCreamIcon: Drawable get() = thumb

            /** Where the status stands on the status bar (0-100), by its rank. */
            val progress: Int get() = ordinal * 100 / (values().size - 1)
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

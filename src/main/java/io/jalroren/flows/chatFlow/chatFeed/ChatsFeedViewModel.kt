/*
 * Drives the paged chat list screen. Paging sizes and skeleton placeholders configure the base
 * paging model, and user actions become one-shot Event values on LiveData streams that the view
 * observes for navigation, mark-as-read, reload, intro and list refresh. Reloads requested by the
 * base class are only forwarded to the view through reloadEvent, while reloadContentOnPage reaches
 * the base reload directly.
 */
package io.jalroren.flows.chatFlow.chatFeed

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Back
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.BottomMenu
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ChatMessagingRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.UserSearchForChatRout
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.flows.bottomMenu.BottomMenuFragment.Companion.BottomMenuItemData
import io.jalroren.flows.chatFlow.chatFeed.data.ChatsFeedDataSourceFactory
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import toothpick.InjectConstructor

/**
 * Built by Toothpick through its constructor; repository, context and _notifyChatList are internal
 * so the archive and create extension functions in this package can use them.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class ChatsFeedViewModel(
	errorHandler: ErrorHandler,
	private val dataSourceFactory: ChatsFeedDataSourceFactory,
	internal val repository: ChatsRepo,
	internal val context: Context,
	private val sharedViewModel: SharedViewModel

) : BasePagingViewModel<ChatsFeedDataSourceFactory>(errorHandler, dataSourceFactory) {

	override val submitEmptyContent: Boolean = false
	/**
	 * Paging asks for 20 items per page and on first load, and starts the next fetch 10 items
	 * before the end.
	 */
	override val pageSize: Int = PAGE_SIZE
	override val initialLoadSize: Int = INITIAL_LOAD_SIZE
	override val prefetchDistance: Int = PREFETCH_DIST

	private val _rout = MutableLiveData<Event<JalrorenRouts>>()
	val rout = _rout as LiveData<Event<JalrorenRouts>>

	private val _markChatAsReadEvent = MutableLiveData<Event<ChatDataUiModel>>()
	val markChatAsReadEvent = _markChatAsReadEvent as LiveData<Event<ChatDataUiModel>>

	private val _reloadEvent = MutableLiveData<Event<Any>>()
	val reloadEvent = _reloadEvent as LiveData<Event<Any>>

	private val _showIntroEvent = MutableLiveData<Event<Boolean>>()
	val showIntroEvent = _showIntroEvent as LiveData<Event<Boolean>>

	internal val _notifyChatList = MutableLiveData<Event<Any>>()
	val notifyChatList = _notifyChatList as LiveData<Event<Any>>

	val newNotification
		get() = sharedViewModel.notification

	/**
	 * The cast means a factory of any other type throws ClassCastException; the factory gets this
	 * model's error handler and 20 placeholder items.
	 */
	override fun initSourceFactory(factory: BaseDataSourceFactory) {
		(factory as ChatsFeedDataSourceFactory).also {
			it.setErrorHandler(errorHandler)
			it.setPlaceholders(RecyclerItemPlaceholder.getItemPlaceholdersList(NOTIFICATIONS_SKELETON_COUNT))
		}
	}

	/**
	 * Appending hashCode ties the key to this instance, so a menu opened by another instance of
	 * this model carries a different key.
	 */
	fun getChatBottomMenuKey() = CHAT_BOTTOM_MENU_KEY + hashCode().toString()

	/**
	 * Does not reload by itself; it only emits reloadEvent, so base-class reload requests and
	 * archiveChat go through the view.
	 */
	override fun reloadContentSilent(nextPage: String?) {
		_reloadEvent.value = Event(Any())
	}

	// Pages after the first reload from that page, anything else reloads from the start
	fun reloadContentOnPage(page: String?) {
		// A null page does nothing. For example "3" reloads from page 3, "1" or "0" from the
		// start, and "abc" fails toInt and also reloads from the start.
		if (page != null) {
			try {
				if (page.toInt() > 1) super.reloadContentSilent(page)
				else super.reloadContentSilent(null)
			} catch (e: NumberFormatException) {
				e.printStackTrace()
				super.reloadContentSilent(null)
			}
		}
	}

	fun onBackClicked() {
		_rout.value = Event(Back())
	}

	fun onChatClicked(chat: ChatDataUiModel) {
		// Chats with an empty id are ignored; an unread count above zero emits the mark-as-read
		// event before the route is set.
		if (chat.id.isNotEmpty()) {
			if (chat.getUnreadMessages() > 0) _markChatAsReadEvent.value = Event(chat)
			_rout.value = Event(ChatMessagingRout(chatId = chat.id))
		}
	}

	fun onNewChatClicked() {
		_rout.value = Event(UserSearchForChatRout(getSearchForNewChatKey()))
	}

	fun onNewChatRequest(users: List<String>) {
		// An empty user list opens nothing.
		if (users.isNotEmpty()) _rout.value = Event(ChatMessagingRout(users = users))
	}

	fun getSearchForNewChatKey() = SEARCH_FOR_NEW_CHAT_KEY + hashCode().toString()

	/**
	 * Shows a delete and a cancel option; the bundle carries the chat id and whether a swipe
	 * started it, for the menu result handler.
	 */
	fun onChatBottomMenuRequest(chat: ChatDataUiModel, isSwipeAction: Boolean?) {
		_rout.value = Event(BottomMenu(
			listOf(
				BottomMenuItemData(
					R.string.chat_bottom_menu_delete_option,
					R.color.guardsman_red,
					R.style.TextAppearance_Jalroren_Poppins_Medium),
				BottomMenuItemData(
					R.string.chat_bottom_menu_cancel_option,
					R.color.charcoal_grey,
					R.style.TextAppearance_Jalroren_Poppins_Medium)
				),
			getChatBottomMenuKey(),
			bundleOf(
				CHAT_ID_KEY to chat.id,
				SWIPE_ACTION_KEY to isSwipeAction)
		))
	}

	/**
	 * Records the intro as seen for the current profile's email, then hides it; without a
	 * UiProfile only the hide happens.
	 */
	fun onIntroGotItClicked() {
		(sharedViewModel.userProfile.value as? UiProfile)?.also { sharedViewModel.cache.markChatIntroShowedFor(it.email) }
		_showIntroEvent.value = Event(false)
	}

	fun showIntroIfNeed() {
		val email = (sharedViewModel.userProfile.value as? UiProfile)?.email
		// True only when an email is known and either the cache still needs the intro or dev
		// options are on.
		_showIntroEvent.value = if ((email != null) && (sharedViewModel.cache.isNeedShowChatIntro(email) || BuildConfig.devOptionsEnabled)) Event(true) else Event(false)
	}

	companion object {
		private const val PAGE_SIZE = 20
		private const val INITIAL_LOAD_SIZE = 20
		private const val PREFETCH_DIST = 10
		private const val NOTIFICATIONS_SKELETON_COUNT = 20
		private const val SEARCH_FOR_NEW_CHAT_KEY = "io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.searchForChatKey"
		private const val CHAT_BOTTOM_MENU_KEY = "io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.deleteChatBMKey"
		private const val CHAT_ID_KEY = "io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.deleteChatBMKey"
		private const val SWIPE_ACTION_KEY = "io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.swipeAKey"
	}
}

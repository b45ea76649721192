/*
 * Drives the app's chat screens end to end through Robolectric against a backend that each test
 * restarts empty. Users and chats are seeded with backend calls, and the app starts from a saved
 * session. The helpers then find resumed fragments, collect visible texts, tap labels and type
 * into fields. Every action goes through click or type, which call settle so queued main-thread
 * work runs before the next check. waitUntil polls until the UI or the backend reaches the
 * expected state. One test flips the chat API flag and sets it back in finally, so the remaining
 * tests see it on.
 */
package io.jalroren.flows.chatFlow

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.BuildConfig
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.chatFlow.chatFeed.ChatsFeedFragment
import io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment
import io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.stubs.backend.Backend
import io.jalroren.flows.messagesFeedFlow.MessagesFeedFragment
import io.jalroren.flows.messagingFlow.MessagingFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.userSearchFlow.UserSearchFragment
import io.jalroren.flows.settingFlow.pageChatSettings.SettingsChatFragment
import io.jalroren.flows.settingFlow.pageMain.SettingsMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 62-68 (chats, new chat, chatting live, outfits, group settings, older messages, who may message me). */
class ChatJobsTest : AppTest() {

    private lateinit var home: JalrorenActivity

    /** Each test starts from an empty stand-in (its users and chats are the test's own). */
    @Before
    fun freshBackend() {
        restartBackend()
    }

    private fun users(vararg names: String) = names.forEach { backend.addUser("$it@example.com", "secret123", it) }

    /** Starts the app signed in as [username] (a saved token) and waits for the home screen and the profile. */
    private fun signIn(username: String) {
        home = startWithSession(username).get()
        waitForProfile(username)
    }

    /**
     * Among the fragments all() returns, keeps the last one that is resumed and has a view, so
     * when a type is stacked twice the later copy is used.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    private inline fun <reified T : Fragment> await(): T {
        // The wait message names the fragment by its simple class name, so a timeout says which
        // screen never appeared.
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown()!!
    }

    /**
     * Collects the text of every shown, non-blank TextView under view, depth first; a hidden view
     * returns at once, so its whole subtree is skipped.
     */
    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun click(view: View) {
        assertTrue(view.performClick())
        settle()
    }

    /** Taps the shown text [text] of [root] (its nearest clickable view). */
    private fun tap(root: View, text: String) {
        // Depth-first search for the first shown TextView whose whole text equals text; partial
        // matches do not count.
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // When the label is missing, the failure message lists every shown text of root, so the
        // log tells what was on screen.
        var v: View? = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs from the label to the nearest ancestor with a click listener, since rows often
        // listen on their container; reaching the root with none leaves v null and the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v!!)
    }

    private fun type(input: EditText, text: String) {
        input.setText(text)
        settle()
    }

    /** Me tab, then the dashboard's messages button. */
    private fun openChats(): ChatsFeedFragment {
        // meFlow is the bottom tab that opens the dashboard, where the messages button leads to
        // the chat feed.
        click(home.findViewById(R.id.meFlow))
        click(await<DashboardFragment>().requireView().findViewById(R.id.messagesBtn))
        return await()
    }

    private fun openChat(feed: ChatsFeedFragment, lastMessage: String): ChatMessagingFragment {
        // Waits for lastMessage anywhere in the feed but always taps the first row, so callers
        // rely on that chat being listed first.
        waitUntil("the chat row") { texts(feed.requireView()).contains(lastMessage) }
        click(feed.binding.chatsList.getChildAt(0))
        return await()
    }

    /** Picks [names] in the new-chat (or add-members) search and starts. */
    private fun pickUsers(vararg names: String) {
        val search = await<SearchForChatFragment>()
        val input = search.requireView().findViewById<EditText>(R.id.userSearchSearchInput)
        val list = search.requireView().findViewById<RecyclerView>(R.id.userSearchUsersList)
        val start = search.requireView().findViewById<View>(R.id.searchForChatActionButton)
        // The start button stays hidden until someone is picked, so its visibility shows whether
        // the picks registered.
        assertFalse(start.isShown)   // until someone is picked
        for (name in names) {
            type(input, name)
            // Search results arrive asynchronously after typing, so each name is waited for before
            // its row is tapped.
            waitUntil("$name in the results") { texts(list).contains(name) }
            tap(list, name)
        }
        assertTrue(start.isShown)
        click(start)
    }

    /** A list in a dialog or a hidden tab, laid out at a phone's size. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun send(chat: ChatMessagingFragment, text: String) {
        // The text is typed and settled before the send button is clicked, so the click sees the
        // input's content.
        type(chat.binding.chatMessageTextInput, text)
        click(chat.binding.sendChatMessageButton)
    }

    /**
     * Tests wait for this before sending or expecting pushed messages, which travel over the
     * socket.
     */
    private fun socketOpen(chat: ChatMessagingFragment) =
        waitUntil("the chat socket") { chat.viewModel.socketClient.isConnected() }

    @Test
    fun chatsFeedShowsTheIntroOnceTheUnreadChatsAndArchivesOne() {
        users("ana", "bo")
        val chat = backend.addChat("ana", "bo")
        backend.postChatMessage(chat, "bo", "Hello ana")
        signIn("ana")
        val feed = openChats()
        // The intro pop-up shows on a first visit; dismissing it is stored per account in
        // TokenCache, which the last assertion reads back.
        waitUntil("the intro") { feed.binding.introPopUpContainer.isShown }
        click(feed.binding.introPopUp.introGotItBtn)
        assertFalse(feed.binding.introPopUpContainer.isShown)
        // The row shows the other user's name, the last message and the unread count, here 1.
        waitUntil("the chat row") { texts(feed.requireView()).containsAll(listOf("bo", "Hello ana", "1")) }

        // A long press on the row opens the bottom menu, whose delete option archives the chat and
        // drops its row.
        assertTrue(feed.binding.chatsList.getChildAt(0).performLongClick())
        settle()
        tap(await<BottomMenuFragment>().requireView(), home.getString(R.string.chat_bottom_menu_delete_option))
        waitUntil("the archived chat to leave the list") { !texts(feed.requireView()).contains("Hello ana") }
        // A fresh TokenCache over the same application reads the stored flag, proving the intro
        // will not show again for ana's address.
        assertFalse(TokenCache(RuntimeEnvironment.getApplication(), Gson()).isNeedShowChatIntro("ana@example.com"))
    }

    /** A finger's swipe to the right across [row] of [list], from its left edge to its right. */
    private fun swipeRight(list: RecyclerView, row: View) {
        // Every event shares start as its down time and the row's vertical middle as y. For a row
        // from 0 to 1080 px, the down lands at x=10. Ten moves 16 ms apart each advance (1080 -
        // 20) / 10 = 106 px, ending at x=1070. The up comes at 176 ms, 10 px inside the right
        // edge. Each event is recycled after dispatch.
        val y = row.top + row.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, row.left + 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, row.left + 10f + step * (row.width - 20f) / 10, step * 16L)
        touch(MotionEvent.ACTION_UP, row.right - 10f, 176)
        settle()
    }

    @Test
    fun swipingALoadingRowDoesNothing() {
        users("ana", "bo")
        val chat = backend.addChat("ana", "bo")
        backend.postChatMessage(chat, "bo", "Hello ana")
        signIn("ana")
        // A slow network: the list shows its loading rows until the chats come.
        holdingAnswers {
            val feed = openChats()
            click(feed.binding.introPopUp.introGotItBtn)
            val list = feed.binding.chatsList
            waitUntil("the loading rows") { list.childCount > 0 }
            swipeRight(list, list.getChildAt(0))
            // Idling the main looper for a full second lets any delayed reaction to the swipe
            // surface before the test asserts that no bottom menu appeared.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(shown<BottomMenuFragment>() == null)
        }
        val feed = await<ChatsFeedFragment>()
        waitUntil("the chat row") { texts(feed.requireView()).contains("Hello ana") }
        // Once answers flow, the real row shows and the backend still lists the one chat, so the
        // swipe on a loading row archived nothing.
        assertEquals(listOf(chat), backend.chatsOf("ana"))
    }

    @Test
    fun newChatWithTwoUsersIsCreatedFromTheSearch() {
        users("ana", "bo", "cy")
        signIn("ana")
        click(openChats().binding.chatsFeedToolbar.messageToNewUserButton)
        pickUsers("bo", "cy")
        val chat = await<ChatMessagingFragment>()
        // The chat is created on the backend asynchronously, and its members are compared as a set
        // because their order is not checked.
        waitUntil("the new chat") { backend.chatsOf("ana").size == 1 }
        assertEquals(setOf("ana", "bo", "cy"), backend.chatMembers(backend.chatsOf("ana")[0]).toSet())
        waitUntil("its title") {
            // The title joins the other members with ", ", so splitting it gives their names back;
            // the signed-in user is not in it.
            chat.binding.chatMessagingToolbar.messagingToolbarTitle.text.split(", ").toSet() == setOf("bo", "cy")
        }
    }

    @Test
    fun chatShowsItsHistorySendsThroughTheSocketAndShowsTheReadReceipt() {
        users("ana", "bo")
        val room = backend.addChat("ana", "bo")
        backend.postChatMessage(room, "bo", "Hi from bo")
        signIn("ana")
        val chat = openChat(openChats(), "Hi from bo")
        waitUntil("the history") { texts(chat.requireView()).contains("Hi from bo") }
        socketOpen(chat)
        send(chat, "Hello bo")
        waitUntil("the echo") { texts(chat.binding.chatMessagesList).contains("Hello bo") }
        // The backend keeps messages in order, the seeded history first and the sent text after
        // it.
        assertEquals(listOf("Hi from bo", "Hello bo"), backend.chatMessages(room))
        // The input is emptied once the message is sent.
        assertEquals("", chat.binding.chatMessageTextInput.text.toString())
        // seenMark is a lambda so each call finds the view again in the first row, which can be
        // rebound while the test waits.
        val seenMark = { chat.binding.chatMessagesList.getChildAt(0).findViewById<ImageView>(R.id.myChatMessageSeenIc) }
        // Drawables are compared by constantState, which drawables loaded from the same resource
        // share; the single check marks a message sent but not yet read.
        assertEquals(home.getDrawable(R.drawable.ic_chat_message_seen_check)!!.constantState, seenMark().drawable.constantState)

        // Once bo reads the room, the same row's mark must change to the double check.
        backend.markChatRead(room, "bo")
        waitUntil("the seen mark") {
            seenMark().drawable.constantState == home.getDrawable(R.drawable.ic_chat_message_seen_double_check)!!.constantState
        }
    }

    @Test
    fun aMessageFromTheOtherUserReachesTheOpenChatThroughTheSocket() {
        users("ana", "bo")
        val room = backend.addChat("ana", "bo")
        backend.postChatMessage(room, "bo", "First")
        signIn("ana")
        val chat = openChat(openChats(), "First")
        socketOpen(chat)
        // The client sees the socket open before the server has taken it into the room.
        waitUntil("ana in the chat room") { backend.chatSocketUsers(room) == listOf("ana") }
        // A message pushed before the chat's first page has come is not added (the page reloads a
        // loaded list only): bo writes once ana sees the chat.
        waitUntil("the chat's messages") { texts(chat.binding.chatMessagesList).contains("First") }
        backend.postChatMessage(room, "bo", "Live from bo")
        waitUntil("the pushed message") { texts(chat.binding.chatMessagesList).contains("Live from bo") }
    }

    @Test
    fun aMessageSentAMomentBeforeReadsAsJustNow() {
        users("ana", "bo")
        val room = backend.addChat("ana", "bo")
        backend.setChatMessageTime(room, backend.postChatMessage(room, "bo", "Just now"), 0)
        signIn("ana")
        val chat = openChat(openChats(), "Just now")
        // The stamp counts minutes even at zero, so a fresh message reads "0 minutes ago".
        waitUntil("its stamp") { texts(chat.binding.chatMessagesList).contains("0 minutes ago") }
    }

    @Test
    fun unreadCountsFallWhenTheChatIsRead() {
        users("ana", "bo")
        val room = backend.addChat("ana", "bo")
        backend.postChatMessage(room, "bo", "One")
        backend.postChatMessage(room, "bo", "Two")
        signIn("ana")
        click(home.findViewById(R.id.meFlow))
        val dashboard = await<DashboardFragment>()
        val badge = dashboard.requireView().findViewById<TextView>(R.id.unreadCount)
        // bo's two unread messages show as 2 on the dashboard badge, and the feed row repeats that
        // count.
        waitUntil("the unread badge") { badge.isShown && badge.text.toString() == "2" }
        click(dashboard.requireView().findViewById(R.id.messagesBtn))
        val feed = await<ChatsFeedFragment>()
        waitUntil("the unread count") { texts(feed.requireView()).containsAll(listOf("Two", "2")) }
        val chat = openChat(feed, "Two")
        waitUntil("the history") { texts(chat.requireView()).contains("One") }
        click(chat.binding.chatMessagingToolbar.messagingToolbarBackIcon)
        waitUntil("the read mark") { backend.unreadChatMessages("ana") == 0 }
        // The read mark is sent as the chat closes, so the feed may have reloaded before it landed:
        // back on the dashboard the badge goes, and the feed opened again shows the chat read.
        click(feed.binding.chatsFeedToolbar.messagesFeedBackButton)
        waitUntil("the badge to go") { !badge.isShown }
        click(dashboard.requireView().findViewById(R.id.messagesBtn))
        waitUntil("the read chat") {
            // The reopened feed must show the chat's last message without the "2" count, which is
            // the sign the chat is read.
            shown<ChatsFeedFragment>()?.view?.let { texts(it).contains("Two") && !texts(it).contains("2") } == true
        }
    }

    @Test
    fun aUserWhoAllowsNoMessagesCannotBeMessaged() {
        users("ana", "bo")
        // With bo's preference set to "nobody", starting a chat with bo must stop at a warning.
        backend.setMessagePreference("bo", "nobody")
        signIn("ana")
        click(openChats().binding.chatsFeedToolbar.messageToNewUserButton)
        pickUsers("bo")
        waitUntil("the warning") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.contains("bo") == true
        }
        assertTrue(backend.chatsOf("ana").isEmpty())
        assertTrue(shown<ChatMessagingFragment>() == null)
    }

    @Test
    fun groupChatSettingsShowTheMembersAddOneAndLeave() {
        users("ana", "bo", "cy", "dee")
        val room = backend.addChat("ana", "bo", "cy")
        backend.postChatMessage(room, "bo", "Group hello")
        signIn("ana")
        val chat = openChat(openChats(), "Group hello")
        waitUntil("the group's avatars") { chat.binding.chatMessagingToolbar.avatarsTapArea.isShown }
        click(chat.binding.chatMessagingToolbar.avatarsTapArea)
        val settings = await<GroupChatSettingsFragment>()
        val count = settings.requireView().findViewById<TextView>(R.id.memberCount)
        val members = settings.requireView().findViewById<RecyclerView>(R.id.membersList)
        // The count reads 3, and the list includes the row labelled as the current user, so ana
        // appears among the members.
        waitUntil("the members") { count.text.toString() == "3" && texts(members).contains(home.getString(R.string.current_user_item_text)) }
        // Scrolling to position 3, just past three members, brings into view the row holding
        // addUsersTitle, which opens the same search pickUsers drives.
        members.scrollToPosition(3)
        settle()
        click((0 until members.childCount).map { members.getChildAt(it) }.first { it.findViewById<View>(R.id.addUsersTitle) != null })
        pickUsers("dee")
        // dee is appended after the existing members, and the shown count follows the backend to
        // 4.
        waitUntil("dee to join") { backend.chatMembers(room) == listOf("ana", "bo", "cy", "dee") && count.text.toString() == "4" }

        click(settings.requireView().findViewById(R.id.leaveGroupMessage))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("ana to leave") { backend.chatMembers(room) == listOf("bo", "cy", "dee") }
        // Leaving drops ana from the members and posts a "left the conversation" message to the
        // room.
        assertEquals("left the conversation", backend.chatMessages(room).last())
    }

    @Test
    fun oneOfMyOutfitsIsSentFromThePicker() {
        users("ana", "bo")
        backend.addDesign("ana", "Blue dress", true)
        val room = backend.addChat("ana", "bo")
        backend.postChatMessage(room, "bo", "Show me")
        signIn("ana")
        val chat = openChat(openChats(), "Show me")
        socketOpen(chat)
        click(chat.binding.sendContentButton)
        val picker = await<ChoiceOutfitFragment>()
        // The picker's list is given a phone-size layout so its rows exist before their texts are
        // read.
        waitUntil("my outfit") { texts(laidOut(picker.binding.outfitsList)).contains("Blue dress") }
        tap(picker.binding.outfitsList, "Blue dress")
        // The outfit is sent as a chat message carrying its title, after the seeded message.
        waitUntil("the outfit message") { backend.chatMessages(room) == listOf("Show me", "Blue dress") }
        waitUntil("the outfit in the chat") {
            val list = chat.binding.chatMessagesList
            (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.outfitPreviewImage) != null }
        }
    }

    @Test
    fun aProfilesMessageButtonOpensAChatWithThatUser() {
        users("ana", "bo")
        signIn("ana")
        // darthVaderBtn on the outfit feed opens the user search.
        click(await<OutfitFeedFragment>().requireView().findViewById(R.id.darthVaderBtn))
        val search = await<UserSearchFragment>()
        val list = search.requireView().findViewById<RecyclerView>(R.id.userSearchUsersList)
        type(search.requireView().findViewById(R.id.userSearchSearchInput), "bo")
        waitUntil("bo in the results") { texts(laidOut(list)).contains("bo") }
        // The followIcon inside bo's result row leads to bo's public profile, as the next await
        // shows.
        click((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("bo") }.findViewById(R.id.followIcon))
        val profile = await<PublicProfileFragment>()
        waitUntil("bo's profile") { texts(profile.requireView()).contains("@bo") }
        click(profile.requireView().findViewById(R.id.menuBtn))
        tap(await<BottomMenuFragment>().requireView(), home.getString(R.string.profile_message_menu_option))
        val chat = await<ChatMessagingFragment>()
        socketOpen(chat)
        send(chat, "Hi bo")
        // After the first message, the backend holds one chat with ana and bo, and that message is
        // its only content.
        waitUntil("the chat with bo") { backend.chatsOf("ana").size == 1 }
        assertEquals(setOf("ana", "bo"), backend.chatMembers(backend.chatsOf("ana")[0]).toSet())
        waitUntil("the message") { backend.chatMessages(backend.chatsOf("ana")[0]) == listOf("Hi bo") }
    }

    /** BuildConfig.useChatApi as the code reads it: a static field, read at each use. */
    private fun setUseChatApi(on: Boolean) {
        // Fetches the Unsafe singleton from its private theUnsafe field, then writes the boxed
        // value straight into the static field's slot through its base and offset, without going
        // through Field.set.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val field = BuildConfig::class.java.getField("useChatApi")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), java.lang.Boolean.valueOf(on))
    }

    @Test
    fun olderDirectMessagesInboxAndThreadWhenTheChatApiIsOff() {
        users("ana", "bo")
        backend.sendDirectMessage("bo", "ana", "Old style hello")
        // With the flag off, the dashboard's messages button opens the older MessagesFeedFragment
        // inbox instead of the chat feed; finally restores it even if an assertion fails.
        setUseChatApi(false)
        try {
            signIn("ana")
            click(home.findViewById(R.id.meFlow))
            click(await<DashboardFragment>().requireView().findViewById(R.id.messagesBtn))
            val inbox = await<MessagesFeedFragment>()
            val list = inbox.requireView().findViewById<RecyclerView>(R.id.messagesList)
            waitUntil("the thread") { texts(list).containsAll(listOf("bo", "Old style hello", "1")) }
            click(list.getChildAt(0))
            val thread = await<MessagingFragment>()
            waitUntil("its messages") { texts(thread.requireView()).contains("Old style hello") }
            type(thread.requireView().findViewById(R.id.messageTextInput), "Old style reply")
            click(thread.requireView().findViewById(R.id.sendMessageButton))
            waitUntil("the reply") { backend.directMessages("ana", "bo") == listOf("Old style hello", "Old style reply") }
            val messages = thread.requireView().findViewById<RecyclerView>(R.id.messagingList)
            waitUntil("the reply shown") {
                // Each poll scrolls to the last item, since a new reply may sit below the rows on
                // screen.
                messages.scrollToPosition(messages.adapter!!.itemCount - 1)
                texts(messages).contains("Old style reply")
            }
        } finally {
            setUseChatApi(true)
        }
    }

    @Test
    fun chatSettingsChooseWhoMayMessageMe() {
        users("ana")
        signIn("ana")
        click(home.findViewById(R.id.meFlow))
        click(await<DashboardFragment>().requireView().findViewById(R.id.menuBtn))
        tap(await<BottomMenuFragment>().requireView(), home.getString(R.string.dashboard_setting_menu_option))
        val items = await<SettingsMainFragment>().requireView().findViewById<RecyclerView>(R.id.settingItemsList)
        waitUntil("the settings items") { (items.adapter?.itemCount ?: 0) > 0 }
        // Scrolls one position at a time and stops as soon as the chat settings label is shown, so
        // the tap below finds a bound row.
        for (position in 0 until items.adapter!!.itemCount) {
            if (texts(items).contains(home.getString(R.string.settings_chat_settings_item))) break
            items.scrollToPosition(position)
            settle()
        }
        tap(items, home.getString(R.string.settings_chat_settings_item))
        val page = await<SettingsChatFragment>()
        // A new account starts with the anyone option checked.
        waitUntil("the current choice") { page.binding.chatAnyoneOptionSwitch.isChecked }
        page.binding.settingsChatNoOneOptionSwitch.performClick()   // a switch toggles, it has no click listener
        settle()
        click(page.binding.settingsChatsUpdateBtn)
        // The choice is saved only by the update button and is stored as "nobody".
        waitUntil("the new choice") { backend.messagePreference("ana") == "nobody" }
        // The two switches act as one choice: checking no one leaves anyone unchecked.
        assertTrue(page.binding.settingsChatNoOneOptionSwitch.isChecked)
        assertFalse(page.binding.chatAnyoneOptionSwitch.isChecked)
    }
}

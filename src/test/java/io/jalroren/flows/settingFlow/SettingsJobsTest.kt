/*
 * Runs the settings jobs end to end under Robolectric against the test backend. These cover
 * editing the profile and personal data, the password, notification switches, the help and about
 * links, logging out, deleting the account, and the developer items that must stay hidden.
 * startSignedIn seeds a user, writes its tokens into TokenCache, launches AuthActivity and then
 * opens the JalrorenActivity it asked for, so it must run before any other helper. Pages are
 * reached through openSettings or openPage and found in SettingsParentFragment's child fragment
 * manager. Results are checked both in the backend's stored account and in the shared view model's
 * profile.
 */
package io.jalroren.flows.settingFlow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.settingFlow.pageAbout.SettingsAboutFragment
import io.jalroren.flows.settingFlow.pageChangePassword.SettingsChangePasswordFragment
import io.jalroren.flows.settingFlow.pageEditPersonalData.SettingsEditDataFragment
import io.jalroren.flows.settingFlow.pageEditProfile.SettingsEditProfileFragment
import io.jalroren.flows.settingFlow.pageHelp.SettingsHelpFragment
import io.jalroren.flows.settingFlow.pageMain.SettingsMainFragment
import io.jalroren.flows.settingFlow.pageMain.data.DevSettingItem
import io.jalroren.flows.settingFlow.pageMain.data.SettingItem
import io.jalroren.flows.settingFlow.pageNotifications.SettingsNotificationFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import toothpick.ktp.KTP

/** Jobs 72-80: settings pages, log out, delete account, developer options; and their rules. */
class SettingsJobsTest : AppTest() {

    /**
     * Set only by startSignedIn; page lookups, bottom navigation and the image picker result all
     * go through this activity.
     */
    private lateinit var home: JalrorenActivity
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A new TokenCache is built on every call, so each check reads the stored values again instead
     * of holding an instance created before the app wrote to it.
     */
    private fun cache() = TokenCache(app, com.google.gson.Gson())

    /**
     * Looked up in the toothpick root scope on every call rather than kept in a field.
     */
    private fun shared() = KTP.openRootScope().getInstance(SharedViewModel::class.java)

    /**
     * Keeps the last non-null value inside the wait, so find runs once per poll. The value
     * returned is the one that ended the wait, not one found by a later lookup.
     */
    private fun <T : Any> waitFor(what: String, find: () -> T?): T {
        var found: T? = null
        waitUntil(what) { find().also { found = it } != null }
        return found!!
    }

    /** Starts the app signed in as a new user (a saved session) and waits for its home and profile. */
    private fun startSignedIn(username: String) {
        val email = "$username@example.com"
        backend.addUser(email, "secret123", username)
        // The user must exist in the backend before tokens are issued for it.
        val tokens = backend.issueTokens(username)
        // The access token is stored with a "JWT " prefix, together with the refresh token and the
        // e-mail, so AuthActivity finds a saved session and skips sign-in.
        cache().apply { savedToken = "JWT ${tokens.access()}"; refresh = tokens.refresh(); this.email = email; saveUser(email) }
        // The loaded profile is posted again once its subscription state arrives; a page that is
        // being edited by then would get its fields reset, so the test waits for both posts.
        var posts = 0
        // The observer is registered before either activity starts, so the first post of the
        // profile cannot be missed. Only posts for this username are counted.
        shared().userProfile.observeForever { if (it?.username == username) posts++ }
        val auth = launch(AuthActivity::class.java).get()
        // Robolectric does not start the next activity by itself. The intent AuthActivity asked
        // for is taken from its queue and opened by hand on the next line.
        val intent = waitFor("JalrorenActivity to start") {
            shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == JalrorenActivity::class.java.name }
        }
        home = open(JalrorenActivity::class.java, intent).get()
        waitUntil("the profile and its subscription state") { posts >= 2 }
    }

    /** Me tab, the dashboard's menu, "Settings": the settings list. */
    private fun openSettings(): SettingsMainFragment {
        // Choosing meFlow in the bottom navigation shows the DashboardFragment.
        home.findViewById<BottomNavigationView>(R.id.jalrorenBottomNavigation).selectedItemId = R.id.meFlow
        val dashboard = waitFor("the dashboard") {
            home.supportFragmentManager.fragments.firstOrNull { it is DashboardFragment && it.isResumed }
        }
        click(dashboard.requireView().findViewById(R.id.menuBtn))
        // The menu is a child of the dashboard, not of the activity, and its view must exist
        // before a row can be found in it.
        val menu = waitFor("the dashboard menu") { dashboard.childFragmentManager.fragments.firstOrNull { it is BottomMenuFragment && it.view != null } }
        clickText(menu.requireView(), app.getString(R.string.dashboard_setting_menu_option))
        return page()
    }

    /**
     * Looks only in SettingsParentFragment's child fragments, where the settings pages and the
     * banner's bottom menu live. It takes the first one of type T that is resumed and not hidden,
     * so a page kept hidden in the back stack is ignored.
     */
    private inline fun <reified T : Fragment> page(): T = waitFor(T::class.java.simpleName) {
        home.supportFragmentManager.fragments.filterIsInstance<SettingsParentFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.firstOrNull { it is T && it.isResumed && !it.isHidden } as T?
    }

    /** Opens a page from the settings list by its row. */
    private inline fun <reified T : Fragment> openPage(item: SettingItem): T {
        // openSettings runs on every call, so each page is reached from the settings list even
        // when a page is already open.
        clickRow(openSettings(), item)
        return page()
    }

    private fun clickRow(main: SettingsMainFragment, item: SettingItem) {
        // Scrolling to the item's ordinal assumes the list holds SettingItem values in declaration
        // order, as job80 asserts; otherwise the row may not be laid out and its text not found.
        main.requireView().findViewById<RecyclerView>(R.id.settingItemsList).scrollToPosition(item.ordinal)
        settle()
        clickText(main.requireView(), app.getString(item.description))
    }

    private fun click(view: View) {
        assertTrue(view.performClick())
        settle()
    }

    private fun clickText(root: View, text: String) {
        // Unlike the waiting helpers, this fails at once when the text is absent; the caller must
        // have settled first.
        var view: View? = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\"")
        // Climbs from the matching label to the first ancestor with a click listener, since labels
        // in rows often have none.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        click(view!!)
    }

    /**
     * Depth-first in child order without checking visibility, so a view that is not shown can
     * still match.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun type(page: Fragment, id: Int, text: String) {
        // setText fires the field's text watchers; settle then lets the page react to the new
        // text.
        page.requireView().findViewById<EditText>(id).setText(text)
        settle()
    }

    /** Answers the picker the app started (GetContent) with a small image. */
    private fun pickImage(name: String) {
        val file = File(app.cacheDir, name)
        // Writes a real 8 by 8 PNG file, so the app can open the returned Uri and read an image
        // from it.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file)
        // The click that opens the picker must come before this call, since it takes the next
        // activity started for a result from the home activity.
        val request = waitFor("the image picker") { shadowOf(home).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Answers the request with the same intent and RESULT_OK, so the app's GetContent callback
        // receives the file Uri.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * Each call consumes one started activity from the application's queue, so each click is
     * paired with exactly one link, in order.
     */
    private fun nextViewed(): String = waitFor("a link to open") { shadowOf(app).nextStartedActivity }
        .also { assertEquals(Intent.ACTION_VIEW, it.action) }.data.toString()

    private fun waitForWelcomePage() {
        // A fresh AuthActivity is launched and waited on until its fragment tagged WelcomeFragment
        // is resumed, which happens only when no session is left.
        val auth = launch(AuthActivity::class.java).get()
        waitUntil("the welcome page") { auth.supportFragmentManager.findFragmentByTag("WelcomeFragment")?.isResumed == true }
    }

    // ---- jobs

    @Test
    fun job72EditPublicProfileUploadsAvatarAndBanner() {
        startSignedIn("ana")
        val edit = openPage<SettingsEditProfileFragment>(SettingItem.EditProfileItem)
        type(edit, R.id.settingsEditProfileUserNameInput, "ana_new")
        type(edit, R.id.settingsEditProfileAboutMeInput, "I like coats")
        type(edit, R.id.settingsEditProfileInstagramLinkInput, "ana.insta")
        type(edit, R.id.settingsEditProfileWebLinkInput, "https://ana.example.com")
        // The avatar button starts the picker directly; the banner, below, goes through a bottom
        // menu first.
        click(edit.requireView().findViewById(R.id.settingsEditProfileChangeAvatarButton))
        pickImage("avatar.png")
        click(edit.requireView().findViewById(R.id.settingsEditProfileBannerMenuBtn))
        val menu = page<BottomMenuFragment>()
        clickText(menu.requireView(), app.getString(R.string.settings_edit_profile_bottom_menu_upload_option))
        pickImage("banner.png")
        click(edit.requireView().findViewById(R.id.settingsEditProfileUpdateBtn2))
        // Both conditions are waited on: the backend renaming the account, and the shared profile
        // being posted again with the new name.
        waitUntil("the profile to be saved") { backend.hasUser("ana_new") && shared().userProfile.value?.username == "ana_new" }
        val account = backend.account("ana_new")
        assertEquals("I like coats", account.get("about_me").asString)
        assertEquals("ana.insta", account.get("instagram").asString)
        assertEquals("https://ana.example.com", account.get("website").asString)
        // The stored keys must point to media the backend actually received, so both uploads
        // reached it.
        assertTrue(backend.hasMedia(account.get("avatar_key").asString))
        assertTrue(backend.hasMedia(account.get("banner_key").asString))
    }

    @Test
    fun job73EditPersonalData() {
        startSignedIn("bea")
        val edit = openPage<SettingsEditDataFragment>(SettingItem.EditPersonalDataItem)
        type(edit, R.id.settingsEditDataEmailInput, "bea.new@example.com")
        type(edit, R.id.settingsEditDataFirstNameInput, "Bea")
        type(edit, R.id.settingsEditDataLastNameInput, "Stone")
        type(edit, R.id.settingsEditDataCountryInput, "Portugal")
        click(edit.requireView().findViewById(R.id.settingsEditDataUpdateBtn2))
        // The account is still looked up by username, which this page does not change.
        waitUntil("the data to be saved") { backend.account("bea").get("email").asString == "bea.new@example.com" }
        val account = backend.account("bea")
        assertEquals(listOf("Bea", "Stone", "Portugal"), listOf("first_name", "last_name", "country").map { account.get(it).asString })
        // The app also stores the new e-mail in TokenCache, possibly after the backend saves it,
        // hence a second wait.
        waitUntil("the new e-mail to be kept") { cache().email == "bea.new@example.com" }
    }

    @Test
    fun job74ChangePassword() {
        startSignedIn("cid")
        val edit = openPage<SettingsChangePasswordFragment>(SettingItem.ChangePasswordItem)
        type(edit, R.id.settingsChangePasswordNewPasswordInput, "newSecret9")
        type(edit, R.id.settingsChangePasswordConfirmationInput, "newSecret9")
        click(edit.requireView().findViewById(R.id.settingsChangePasswordUpdateBtn2))
        waitUntil("the new password") { backend.passwordIs("cid", "newSecret9") }
    }

    @Test
    fun job75ChoosePushNotificationCategories() {
        startSignedIn("dee")
        val edit = openPage<SettingsNotificationFragment>(SettingItem.NotificationSettingItem)
        val likes = edit.requireView().findViewById<CompoundButton>(R.id.settingsNotificationsLikesSwitch)
        // The switches start unchecked until the loaded settings are applied, so the taps must
        // wait for that or they would act on defaults.
        waitUntil("the loaded settings") { likes.isChecked }
        // A switch has no click listener of its own: a tap toggles it and reports the change.
        likes.performClick()
        edit.requireView().findViewById<CompoundButton>(R.id.settingsNotificationsCommunitySwitch).performClick()
        click(edit.requireView().findViewById(R.id.settingsNotificationUpdateBtn))
        // Waiting on likes alone is enough to know the update arrived; the whole map is then
        // compared.
        waitUntil("the settings to be saved") { !backend.notificationSettings("dee").get("likes").asBoolean }
        val saved = backend.notificationSettings("dee")
        // Only likes and community were tapped, so those are the only values expected to differ
        // from what the page loaded.
        assertEquals(mapOf("likes" to false, "follows" to true, "messages" to true, "community" to false,
            "engagements" to true, "other" to false), saved.keySet().associateWith { saved.get(it).asBoolean })
    }

    @Test
    fun job76GetHelpOpensSupportForumHelpCentreAndSubscriptions() {
        startSignedIn("eli")
        val help = openPage<SettingsHelpFragment>(SettingItem.HelpItemItem)
        // No mail app on this device: contacting support falls back to the web form.
        click(help.requireView().findViewById(R.id.settingsContactTo))
        assertEquals("https://helpdesk.example/hc/en-us/requests/new", nextViewed())
        click(help.requireView().findViewById(R.id.settingsForum))
        assertEquals("https://helpdesk.example/hc/en-us/community/topics", nextViewed())
        click(help.requireView().findViewById(R.id.settingsHelpCenter))
        assertEquals("https://helpdesk.example/hc/en-us", nextViewed())
        click(help.requireView().findViewById(R.id.settingsSubscribe))
        assertEquals("https://play.google.com/store/account/subscriptions", nextViewed())
        // The backend is marked premium between the two clicks; the second click must produce the
        // subscription link with the sku and the app's package name.
        backend.setPremium("eli", true)
        click(help.requireView().findViewById(R.id.settingsSubscribe))
        assertEquals("https://play.google.com/store/account/subscriptions?sku=jalroren_premium_1&package=${app.packageName}", nextViewed())
    }

    @Test
    fun job77AboutTheAppLinksPrivacyAndTerms() {
        startSignedIn("fin")
        val about = openPage<SettingsAboutFragment>(SettingItem.AboutAppItem)
        click(about.requireView().findViewById(R.id.settingsPrivacy))
        assertEquals("https://app.example/privacy", nextViewed())
        click(about.requireView().findViewById(R.id.settingsTerms))
        assertEquals("https://app.example/terms", nextViewed())
    }

    @Test
    fun job78LogOutSignsOutAndTheNextStartShowsTheWelcomePage() {
        startSignedIn("gus")
        // A Google account is set on the device first, so signing out must also clear it.
        GoogleSignInClient.setDeviceAccount(GoogleSignInAccount.zaa("1", "t", "gus@example.com", "Gus", null, null, null,
            Long.MAX_VALUE / 1000, "g-1", HashSet()))
        click(openSettings().requireView().findViewById(R.id.logOutButton))
        waitUntil("the start screen") { shadowOf(home).nextStartedActivity?.component?.className == AuthActivity::class.java.name }
        // Logging out empties both stored tokens, while the account itself stays on the backend.
        assertEquals("", cache().savedToken)
        assertEquals("", cache().refresh)
        // A silent sign-in that fails shows that the Google session was ended too.
        assertNotNull(KTP.openRootScope().getInstance(GoogleSignInClient::class.java).silentSignIn().exception)
        assertTrue(backend.hasUser("gus"))
        // With the tokens gone, a fresh start ends on the welcome page.
        waitForWelcomePage()
    }

    @Test
    fun job79DeleteMyAccountAndItCannotSignInAgain() {
        startSignedIn("hal")
        clickRow(openSettings(), SettingItem.DeleteAccountItem)
        // Clicking the delete row opens a confirmation dialog; the account is deleted only after
        // its positive button is pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        waitUntil("the start screen") { shadowOf(home).nextStartedActivity?.component?.className == AuthActivity::class.java.name }
        assertFalse(backend.hasUser("hal"))
        assertEquals("", cache().savedToken)
        // Signing in again with the old credentials is refused.
        val auth = launch(AuthActivity::class.java).get()
        // The new launch ends on the welcome page because the delete cleared the session.
        val welcome = waitFor("the welcome page") { auth.supportFragmentManager.findFragmentByTag("WelcomeFragment")?.takeIf { it.isResumed } }
        click(welcome.requireView().findViewById(R.id.signInButton))
        val signIn = waitFor("the sign-in page") { auth.supportFragmentManager.findFragmentByTag("SignInFragment")?.takeIf { it.isResumed } }
        type(signIn, R.id.signInEMail, "hal@example.com")
        type(signIn, R.id.signInPassword, "secret123")
        click(signIn.requireView().findViewById(R.id.signInButton))
        // The refusal shows as an error on the password field, and no new token is stored.
        waitUntil("the refusal") { signIn.requireView().findViewById<TextInputLayout>(R.id.signInPasswordContainer).error != null }
        assertEquals("", cache().savedToken)
    }

    @Test
    fun job80DeveloperOptionsStayHiddenAndDoNothingInThisBuild() {
        startSignedIn("ivy")
        val main = openSettings()
        val list = main.requireView().findViewById<RecyclerView>(R.id.settingItemsList)
        // The adapter holds exactly the user-facing SettingItem values, so no DevSettingItem is
        // listed.
        assertEquals(SettingItem.values().toList(), (list.adapter as UiRecyclerItemAdapter).items)
        // A developer item reaching the page anyway is ignored (the toggle would make the user premium).
        main.viewModel.onItemClicked(DevSettingItem.TempPremiumItem)
        settle()
        assertFalse(shared().tips)
    }

    // ---- rules

    @Test
    fun aNewPasswordMustBeLongEnoughAndConfirmedBeforeItIsSent() {
        startSignedIn("kim")
        val edit = openPage<SettingsChangePasswordFragment>(SettingItem.ChangePasswordItem)
        // A five-character password is rejected as too short, and "shirt" differs from it, so both
        // errors show on the same submit.
        type(edit, R.id.settingsChangePasswordNewPasswordInput, "short")
        type(edit, R.id.settingsChangePasswordConfirmationInput, "shirt")
        click(edit.requireView().findViewById(R.id.settingsChangePasswordUpdateBtn2))
        fun error(id: Int) = edit.requireView().findViewById<TextInputLayout>(id).error?.toString()
        assertEquals(app.getString(R.string.settings_edit_profile_small_password_error_text), error(R.id.settingsChangePasswordNewPasswordContainer))
        assertEquals(app.getString(R.string.settings_edit_profile_not_confirmed_password_error_text), error(R.id.settingsChangePasswordConfirmationContainer))
        // Neither error lets the request through, so the original password still works.
        assertTrue(backend.passwordIs("kim", "secret123"))
    }

    @Test
    fun aTakenUsernameIsRefusedAndNothingChanges() {
        backend.addUser("taken@example.com", "secret123", "taken")
        startSignedIn("jon")
        val edit = openPage<SettingsEditProfileFragment>(SettingItem.EditProfileItem)
        type(edit, R.id.settingsEditProfileUserNameInput, "taken")
        click(edit.requireView().findViewById(R.id.settingsEditProfileUpdateBtn2))
        val message = app.getString(R.string.settings_edit_profile_username_exists_error_text)
        // The page shows it in a snackbar (Snackbar's queue is global, so the event is checked).
        waitUntil("the refusal") { edit.viewModel.updateError.value?.peekContent() == message }
        assertTrue(backend.hasUser("jon"))
        // The refusal changes neither the backend account nor the shared profile's username.
        assertEquals("jon", shared().userProfile.value?.username)
    }
}

/*
 * Robolectric base class that starts one test backend per class, points the app at it through
 * system properties, and resets shared state around every test. Before each test, the backend's
 * certificate is trusted and the device is marked online. Tests then drive the app with launch,
 * open or startWithSession, moving the main looper with settle or waitUntil. Every activity opened
 * through open is recorded and torn down in closeScopes, which also resets Toothpick and
 * FileProvider's static cache so the next test starts its app afresh. holdingAnswers,
 * restartBackend and waitForProfile shape timing and backend state within one test.
 */
package io.jalroren

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import io.jalroren.stubs.backend.Backend
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.FileInputStream
import java.time.Duration
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowActivityThread
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import toothpick.Toothpick
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import toothpick.ktp.KTP

/**
 * Base of the tests that drive the app from its start: one backend stand-in per test class on
 * 127.0.0.1, which the app reaches through the "jalroren.backend" and "jalroren.backend.sockets"
 * settings, and the app's own start (JalrorenApp, then its launcher AuthActivity).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Shared by all tests of a class; restartBackend replaces it for the rest of that class.
         */
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // As on a device, an uncaught error fails the run with its own trace (Crashlytics passes it on
            // to the default handler, which a plain JVM lacks). Except the one error that only tests
            // sharing a JVM raise: work an earlier test left running that reached the framework while
            // Robolectric, between two tests, had no ActivityThread (ShadowActivityThread), and whose
            // failure the next test's main looper then delivers. No device has that gap: it is printed.
            Thread.setDefaultUncaughtExceptionHandler { _, e ->
                val betweenTests = generateSequence(e) { it.cause }
                    .any { error -> error.stackTrace.any { it.className == ShadowActivityThread::class.java.name } }
                if (betweenTests) e.printStackTrace() else throw e
            }
            use(Backend().start())
        }

        /** Makes [started] the stand-in the app reaches, through its two settings. */
        private fun use(started: Backend) {
            backend = started
            // Both are set before the class's tests start the app.
            System.setProperty("jalroren.backend", backend.baseUrl())
            System.setProperty("jalroren.backend.sockets", backend.socketsUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    /**
     * The stand-in's sockets are wss with a self-signed certificate: the default TLS context, which the
     * app's SocketClient takes (SSLSocketFactory.getDefault(); javax.* is shared with the sandbox),
     * trusts it, and only it (tests reach no other host). Made anew for each test, here and not in
     * @BeforeClass: by now Robolectric has put Conscrypt first among the security providers, so the
     * context is Conscrypt's, as on a device (the JDK's TLS no longer works once Conscrypt is first),
     * and a default context made earlier in this JVM, with another trust, is replaced.
     */
    @Before
    fun trustBackendCertificate() {
        val keys = KeyStore.getInstance("PKCS12")
        // The keystore file and its password come from Backend.
        FileInputStream(Backend.TLS_KEYSTORE.toFile()).use { keys.load(it, Backend.TLS_PASSWORD.toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        // With no key managers and the default random source, the context only checks the server's
        // certificate against this keystore.
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) })
    }

    /** The device is online, as a phone on a network is. */
    @Before
    fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches capabilities with NET_CAPABILITY_INTERNET to the active network that the shadow
        // ConnectivityManager reports.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The activities this test started, in order. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun closeScopes() {
        // The test's activities end as a phone ends them when the app goes: their windows close and
        // their views detach (a slider's value labels stop listening to its screen's layout, which
        // otherwise laid out while the next test started).
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // The app's DI scopes are static: each test starts its app afresh.
        Toothpick.reset()
        // So are FileProvider's paths, while each test has its own data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** A stand-in of its own for one test, in place of the class's. */
    fun restartBackend() {
        backend.stop()
        // The new backend's addresses replace the system properties after the old backend is
        // stopped.
        use(Backend().start())
    }

    /** Runs [block] while the stand-in answers nothing (a slow network): requests wait until it ends. */
    fun holdingAnswers(block: () -> Unit) {
        // Reads Backend's private store field by reflection; it must be non-null, or the !! below
        // throws.
        val store = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val held = java.util.concurrent.CountDownLatch(1)
        val done = java.util.concurrent.CountDownLatch(1)
        // The helper thread holds store's monitor until done is counted down. held.await makes
        // sure the thread has the lock before block runs, and the finally releases it even when
        // block throws.
        Thread { synchronized(store!!) { held.countDown(); done.await() } }.start()
        held.await()
        try { block() } finally { done.countDown() }
    }

    /** [fm]'s fragments, each followed by its children's. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Starts the launcher activity as the system would, and lets it settle. */
    fun <T : Activity> launch(type: Class<T>): ActivityController<T> = open(type, null).also { settle() }

    /** Opens the activity that [intent] (one the app started) names, as the system would; it ends after the test. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { started += it }

    /**
     * Starts the app from its launcher with a saved session of [username] (job 1's path) and returns
     * the home activity it opens. [canvasOpened]: a returning user, past the canvas's first-visit
     * tooltip (an endless animation).
     */
    fun startWithSession(username: String, canvasOpened: Boolean = false): ActivityController<JalrorenActivity> {
        val tokens = backend.issueTokens(username)
        // The session is saved before AuthActivity launches, so its start finds it; the access
        // token is saved with a JWT prefix.
        TokenCache(RuntimeEnvironment.getApplication(), Gson()).apply {
            savedToken = "JWT ${tokens.access()}"
            refresh = tokens.refresh()
            email = "$username@example.com"
            saveUser("$username@example.com")
            // Counts one canvas opening for the user.
            if (canvasOpened) increaseCount(username, TokenCache.OPEN_CANVAS_COUNTER_KEY)
        }
        val auth = launch(AuthActivity::class.java).get()
        waitUntil("JalrorenActivity to start") {
            // Waits until AuthActivity has started JalrorenActivity; the next line consumes that
            // intent and opens it.
            shadowOf(auth).peekNextStartedActivity()?.component?.className == JalrorenActivity::class.java.name
        }
        return open(JalrorenActivity::class.java, shadowOf(auth).nextStartedActivity)
    }

    /**
     * Waits until the app holds [username]'s profile and what it loads with it (likes, followings,
     * blocked users): until then SharedViewModel ignores a like, follow or block tap, and my
     * comments' menu opens nothing.
     */
    fun waitForProfile(username: String) {
        // This is the root scope's instance, the one the app shares. It must be fetched after the
        // app has started in this test, since closeScopes resets Toothpick.
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        waitUntil("the profile, likes, followings and blocked users") {
            shared.userProfile.value?.username == username && shared.likesData.value != null &&
                shared.followingsData.value != null && shared.blockedUserData.value != null
        }
    }

    /** Runs the main looper until [condition] holds, while background work (network) goes on. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // With the 30 s default, 20 ms sleeps and 20 ms clock steps, at most about 1500 rounds
        // run. The condition is checked before the deadline, so a last-moment success still
        // returns.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            // The app's clock goes on as a device's does, so its delays end: Robolectric's paused
            // clock does not move by itself (ProfileRepository waits for the statuses in 200 ms steps).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the clock.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses the keyboard's action key on [input]: the action the field gives a keyboard (its EditorInfo), as a keyboard sends it. */
    fun pressKeyboardAction(input: EditText) {
        val info = EditorInfo().also { input.onCreateInputConnection(it) }
        // Only the action bits of imeOptions are sent: with IME_ACTION_SEARCH plus
        // IME_FLAG_NO_EXTRACT_UI, onEditorAction gets IME_ACTION_SEARCH.
        input.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle()
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // A hidden view drops its whole subtree and blank texts are skipped; the walk is
            // depth-first in child order.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}

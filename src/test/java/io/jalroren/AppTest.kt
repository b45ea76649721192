package io.jalroren

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.jalroren.stubs.backend.Backend
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import toothpick.Toothpick

/**
 * Base of the tests that drive the app from its start: one backend stand-in per test class on
 * 127.0.0.1, which the app reaches through the "jalroren.backend" setting, and the app's own
 * start (JalrorenApp, then its launcher AuthActivity).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend().start()
            System.setProperty("jalroren.backend", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    /** The device is online, as a phone on a network is. */
    @Before
    fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun closeScopes() {
        // The app's DI scopes are static: each test starts its app afresh.
        Toothpick.reset()
    }

    /** Starts the launcher activity as the system would, and lets it settle. */
    fun <T : Activity> launch(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type).setup().also { settle() }

    /** Runs the main looper until [condition] holds, while background work (network) goes on. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts a person sees on the activity's screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}

/*
 * Finds the view binding classes by listing the bindings source folder and keeping only the names
 * whose class actually loads. It then calls each class's static inflate(LayoutInflater, ViewGroup,
 * boolean) through reflection, under the app theme. Failures are collected rather than thrown at
 * the first one, so a single run reports every broken layout together with its root cause.
 */
package io.jalroren.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Inflates every view binding of the app that is in the build (LEFT_OUT.md names the others)
 * through its static inflate method, so a missing layout, a missing id or a view of the wrong type
 * shows up as a failure naming the binding. Layouts only: a plain Application hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Jalroren)
        val inflater = LayoutInflater.from(context)
        // The relative path resolves against the test run's working directory; if the folder is
        // missing, list() returns null and the !! fails the test at once.
        val names = File("src/main/java/io/jalroren/databinding").list()!!
            .filter { it.endsWith("Binding.java") || it.endsWith("Binding.kt") }
            .map { it.substringBeforeLast('.') }
            .filter { runCatching { Class.forName("io.jalroren.databinding.$it") }.isSuccess }
            .sorted()
        assertTrue("no binding classes found", names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            try {
                Class.forName("io.jalroren.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, null, false)
                null
            } catch (e: Throwable) {
                // Reflection wraps the thrown error in InvocationTargetException, so the cause
                // chain is followed to its last link to report the real error.
                val cause = generateSequence(e) { it.cause }.last()
                "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}

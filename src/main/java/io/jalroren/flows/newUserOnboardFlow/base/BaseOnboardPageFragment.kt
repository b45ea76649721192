/*
 * Base class for onboarding page fragments, generic over the page's view model. On creation each
 * page injects itself from a Toothpick subscope keyed by its concrete class and opened under the
 * OnboardParentFragment scope. The activity router and the parent's onboard router are resolved
 * lazily on first use. While a page's view exists and the page is not hidden, the back button
 * hides the keyboard and replaces the flow with the start page instead of popping the back stack.
 */
package io.jalroren.flows.newUserOnboardFlow.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView

import androidx.activity.OnBackPressedCallback

import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.base.views.BaseFragment
import io.jalroren.flows.newUserOnboardFlow.OnboardParentFragment
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter

import toothpick.ktp.KTP

abstract class BaseOnboardPageFragment<V : BaseViewModel> : BaseFragment<V> {
    companion object {
        const val AUDIO_ENABLED = true
    }

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate runs.
        KTP.openScope(OnboardParentFragment::class).openSubScope(this::class) {
        }.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Makes the view visible before setting the URI and starting playback.
     */
    fun VideoView.initAndStart(videoUri: Uri) {
        apply {
            visibility = android.view.View.VISIBLE
            setVideoURI(videoUri)
            start()
        }
    }

    /**
     * Stops playback and hides the view with INVISIBLE, so it keeps its space in the layout.
     */
    fun VideoView.stopAndClear() {
        apply {
            stopPlayback()
            visibility = android.view.View.INVISIBLE
        }
    }

    /**
     * Resolved on first access. It throws ClassCastException if the host activity is not a
     * JalrorenActivity or its router is not a JalrorenActivityRouter.
     */
    final override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }
    abstract override fun makeErrorSackBar(message: String)

    /**
     * This requires the fragment to be a child of OnboardParentFragment. It is resolved on first
     * access, so it is only usable once the fragment is attached.
     */
    val onboardRouter: OnboardRouter by lazy { (parentFragment as OnboardParentFragment).onboardRouter }

    private val onBackPressedCallback = object : OnBackPressedCallback(
        enabled = true
    ) {
        override fun handleOnBackPressed() {
            requireActivity().hideKeyboard(requireView().windowToken)
            onboardRouter.moveTo(
                OnboardRouter.OnboardRout.START_PAGE,
                transitionMode = FragmentRouter.Mode.REPLACE_OTHER
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. It is
        // registered again each time a new view is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // A page hidden by show/hide transactions stops handling the back press, so only the
        // visible page reacts.
        onBackPressedCallback.isEnabled = !hidden
    }
}

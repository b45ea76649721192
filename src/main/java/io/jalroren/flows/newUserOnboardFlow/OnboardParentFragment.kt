/*
 * Hosts the onboarding pages inside its own FrameLayout root and ends the onboarding flow. On
 * creation it opens a Toothpick subscope with settingsModule, injects itself, and listens for the
 * subscribe-end result. Once its view exists, OnboardRouter shows either the route passed in the
 * arguments or the start page. endOnboard clears the onboarding pages and can hand control back to
 * the activity router.
 */
package io.jalroren.flows.newUserOnboardFlow

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentOnboardParrentBinding
import io.jalroren.flows.settingFlow.di.settingsModule
import toothpick.ktp.KTP

class OnboardParentFragment : Fragment(R.layout.fragment_onboard_parrent), FragmentRouter.HostFragment {

    /**
     * The binding is built from requireView(), so it can only be read while the view exists.
     */
    private val binding: FragmentOnboardParrentBinding by valueHolder {
        FragmentOnboardParrentBinding.bind(requireView() as FrameLayout)
    }

    /**
     * Onboarding pages are placed into this fragment's own root view.
     */
    override val containerId: Int
        get() = binding.root.id

    val onboardRouter by lazy { OnboardRouter(this) }
    private val router by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }

    private fun initDI() {
        KTP.openRootScope().openSubScope(OnboardParentFragment::class) {
            it.installModules(settingsModule())
        }.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection is set up before super.onCreate runs.
        initDI()
        super.onCreate(savedInstanceState)

        // The result bundle is ignored; any result under this key ends onboarding and navigates to
        // the main screen.
        setFragmentResultListener(ONBOARD_SUBSCRIBE_END_KEY) { requestKey, result ->
            if (requestKey == ONBOARD_SUBSCRIBE_END_KEY) {
                endOnboard(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the route passed in the arguments, otherwise start from the first page
        arguments?.let { arguments ->
            (arguments.getSerializable("routKey") as FragmentRouter.Rout?)
                ?.let { onboardRouter.moveTo(it) }
                ?: onboardRouter.moveTo(OnboardRouter.OnboardRout.START_PAGE)
        } ?: onboardRouter.moveTo(OnboardRouter.OnboardRout.START_PAGE)

    }


    /**
     * Every onboarding page is removed first; with true the activity router steps back once and
     * then opens Canvas, with false nothing else happens.
     */
    fun endOnboard(navigateToMainScreen: Boolean) {
        onboardRouter.removeAll()
        if (navigateToMainScreen) {
            router.moveBack()
            router.moveTo(JalrorenActivityRouter.JalrorenRouts.Canvas())
        }
    }

    companion object {
        const val ONBOARD_SUBSCRIBE_END_KEY = "onboardSubscribeEnd"
    }
}

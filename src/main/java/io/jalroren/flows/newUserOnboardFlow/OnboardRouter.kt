/*
 * Defines the onboarding routes that OnboardParentFragment's router can show. Each route pairs a
 * factory for a new page fragment with that fragment's class name as its tag. The FragmentRouter
 * base does the navigation work; this class only supplies the host and the OnboardRout values.
 */
package io.jalroren.flows.newUserOnboardFlow

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.newUserOnboardFlow.polyvoreUserPage.OnboardPolivoreUserFragment
import io.jalroren.flows.newUserOnboardFlow.startPage.OnboardStartFragment
import io.jalroren.flows.newUserOnboardFlow.step1Page.OnboardStep1Fragment
import io.jalroren.flows.newUserOnboardFlow.step2Page.OnboardStep2Fragment
import io.jalroren.flows.newUserOnboardFlow.step3Page.OnboardStep3Fragment

class OnboardRouter(host: OnboardParentFragment) : FragmentRouter<OnboardParentFragment>(host) {

    /**
     * initFragment builds a new fragment on each call, so a page is created only when the router
     * asks for one.
     */
    enum class OnboardRout(
        override val initFragment: () -> Fragment,
        override val TAG: String

    ) : Rout {
        START_PAGE(
            initFragment = { OnboardStartFragment() },
            TAG = OnboardStartFragment::class.java.name
        ),

        POLYVORE_USER_PAGE(
            initFragment = { OnboardPolivoreUserFragment() },
            TAG = OnboardPolivoreUserFragment::class.java.name
        ),

        STEP_1_PAGE(
            initFragment = { OnboardStep1Fragment() },
            TAG = OnboardStep1Fragment::class.java.name
        ),

        STEP_2_PAGE(
            initFragment = { OnboardStep2Fragment() },
            TAG = OnboardStep2Fragment::class.java.name
        ),

        STEP_3_PAGE(
            initFragment = { OnboardStep3Fragment() },
            TAG = OnboardStep3Fragment::class.java.name
        );

        /**
         * The getter returns null for every constant, so no route passes extra data.
         */
        override val data: Bundle? get() = null
    }

}

/*
 * Lists the create-challenge flow's destinations for a FragmentRouter bound to the parent
 * fragment. Each route pairs a lambda that builds a new fragment with a tag taken from that
 * fragment class's name. No route carries its own data bundle.
 */
package io.jalroren.flows.createChallengeFlow

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.jalroren.flows.createChallengeFlow.bottomSheet.DeleteChallengeBottomSheetDialogFragment
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.createChallengeFlow.firstStepPage.CreateChallengeStep1Fragment
import io.jalroren.flows.createChallengeFlow.secondStepPage.CreateChallengeStep2Fragment
import io.jalroren.flows.createChallengeFlow.thirdStepPage.CreateChallengeStep3Fragment

class CreateChallengeRouter(hostFragment: CreateChallengeParentFragment) :
    FragmentRouter<CreateChallengeParentFragment>(hostFragment) {

    enum class CreateChallengeRout(
        override val initFragment: () -> Fragment,
        override val TAG: String
    ) : FragmentRouter.Rout {

        /**
         * Each call to the lambda creates a new instance, while the tag stays the same for the
         * class.
         */
        FIRST_STEP_PAGE( { CreateChallengeStep1Fragment() }, CreateChallengeStep1Fragment::class.java.name),
        SECOND_STEP_PAGE( { CreateChallengeStep2Fragment() }, CreateChallengeStep2Fragment::class.java.name),
        THIRD_STEP_PAGE( { CreateChallengeStep3Fragment() }, CreateChallengeStep3Fragment::class.java.name),
        // A dialog route: FragmentRouter shows it in the flow's own manager, where the first step
        // listens for its result.
        DELETE_CHALLENGE_SHEET( { DeleteChallengeBottomSheetDialogFragment() }, DeleteChallengeBottomSheetDialogFragment::class.java.name);

        /**
         * Every route returns null here, so any arguments must come from the caller, as the
         * parent's moveTo call supplies them.
         */
        override val data: Bundle?
            get() = null
    }
}

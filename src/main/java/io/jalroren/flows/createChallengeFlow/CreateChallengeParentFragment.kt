/*
 * Hosts the multi-step create-challenge flow. onCreate opens a Toothpick sub-scope keyed by this
 * class, installs createChallengeModule and injects the fragment. The view model is then obtained
 * through a factory given that same class. Once the view exists, the first step is shown in this
 * fragment's root container, and the fragment's arguments are passed on to it. The companion
 * defines how callers build the input bundle and the result bundle.
 */
package io.jalroren.flows.createChallengeFlow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentCreateChallengeParrentBinding
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.createChallengeFlow.base.CreateChallengeViewModel
import io.jalroren.flows.createChallengeFlow.di.createChallengeModule
import toothpick.ktp.KTP

class CreateChallengeParentFragment : Fragment(R.layout.fragment_create_challenge_parrent),
    FragmentRouter.HostFragment {

    /**
     * The binding is created through requireView(), so reading it before onCreateView, or after
     * the view is gone, throws IllegalStateException.
     */
    private val binding: FragmentCreateChallengeParrentBinding by valueHolder {
        FragmentCreateChallengeParrentBinding.bind(
            requireView()
        )
    }

    companion object {
        /**
         * These keys are private, so outside code can only build these bundles through the pack
         * functions below.
         */
        private const val CHALLENGE_KEY = "ChallengeModelKey"
        private const val EDIT_CHALLENGE_FRAGMENT_RESULT_KEY = "ChallengeEditFragmentResultKey"
        private const val EDIT_CHALLENGE_RESULT_KEY = "ChallengeEditResultKey"

        /**
         * Both values may be null; bundleOf stores them under the two keys as they are.
         */
        fun packEditChallengeArgs(
            challengeModel: ChallengeUiModel?,
            fragmentResultKey: String?
        ) = bundleOf(
            CHALLENGE_KEY to challengeModel,
            EDIT_CHALLENGE_FRAGMENT_RESULT_KEY to fragmentResultKey
        )

        /**
         * The enum is Serializable, so bundleOf stores it under the single result key.
         */
        fun packEditResult(result: ChallengeEditResult) = bundleOf(
            EDIT_CHALLENGE_RESULT_KEY to result
        )

        enum class ChallengeEditResult {
            DELETED, CHANGED, CREATED,
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened before super.onCreate, so injection is done before the base class
        // restores any child fragments.
        KTP.openRootScope()
            .openSubScope(CreateChallengeParentFragment::class) { it.installModules(createChallengeModule()) }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * This goes through binding, so it is only valid while the view exists.
     */
    override val containerId: Int get() = binding.root.id

    val createChallengeRouter by lazy { CreateChallengeRouter(this) }

    /**
     * Casts without checking, so hosting outside JalrorenActivity throws ClassCastException on
     * first use.
     */
    val router by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }

    val viewModel by lazy {
        // The factory receives this class, the same key the sub-scope was opened under in
        // onCreate.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))[CreateChallengeViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so recreating the view navigates to step one again
        // with the original arguments.
        createChallengeRouter.moveTo(CreateChallengeRouter.CreateChallengeRout.FIRST_STEP_PAGE,
            arguments)
    }
}

/*
 * Base class for each step fragment of the create-challenge flow. Each step injects itself into a
 * sub-scope opened under the parent flow fragment's scope, borrows the parent's routers and view
 * model, and turns view-model events into navigation. Back presses go through a callback that
 * hides the keyboard and calls goBack. When the view model ends the flow, the step closes the flow
 * and publishes the result.
 */
package io.jalroren.flows.createChallengeFlow.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.views.BaseFragment
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.createChallengeFlow.CreateChallengeRouter
import toothpick.ktp.KTP

abstract class BaseCreateChallengeFragment : BaseFragment<CreateChallengeViewModel> {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * By default the shared view model decides what back means; subclasses may override this to
     * step back differently.
     */
    open fun goBack() {
        viewModel.onCancelClicked()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members are set before the base
        // fragment runs its own creation code; the sub-scope is keyed by the concrete subclass.
        KTP.openScope(CreateChallengeParentFragment::class)
            .openSubScope(this::class) { it.inject(this) }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().hideKeyboard(requireView().windowToken)
            goBack()
        }
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        // Hidden steps stay added, so disabling the callback stops a hidden step from taking back
        // presses meant for the visible one.
        onBackPressedCallback.isEnabled = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * These lazy values cast parentFragment, so they must first be read while this fragment sits
     * under CreateChallengeParentFragment, or the cast throws.
     */
    final override val router: IRouter
            by lazy {
                (parentFragment as CreateChallengeParentFragment).router as JalrorenActivityRouter
            }
    private val createChallengeRouter: CreateChallengeRouter
            by lazy {
                (parentFragment as CreateChallengeParentFragment).createChallengeRouter
            }

    // Shared with the parent flow fragment so every step works on the same view model
    final override val viewModel: CreateChallengeViewModel
            by lazy {
                val parentFragment = parentFragment as CreateChallengeParentFragment
                // Using the parent as the store owner gives every step the same instance.
                ViewModelProvider(
                    parentFragment,
                    NamedScopeViewModelFactory(CreateChallengeParentFragment::class)
                )
                    .get(CreateChallengeViewModel::class.java)
            }

    override fun onViewModelReady() {

        viewModel.run {
            // contentIfNotHandled yields each event once, so a redelivered event after the view is
            // recreated does not navigate again.
            createChallengeRout.observe(this@BaseCreateChallengeFragment.viewLifecycleOwner) { nextRoutEvent ->
                nextRoutEvent
                    ?.contentIfNotHandled?.let { nextRout ->
                        createChallengeRouter.moveTo(nextRout)
                    }
            }
            endFlowEvent.observe(this@BaseCreateChallengeFragment.viewLifecycleOwner) { endFlowEvent ->
                endFlowEvent
                    ?.contentIfNotHandled?.let { endEvent ->
                        with(this@BaseCreateChallengeFragment.parentFragment as CreateChallengeParentFragment) {
                            // Inside with, router and parentFragmentManager belong to the parent
                            // flow fragment; the step stack is cleared before the flow screen
                            // itself is left.
                            createChallengeRouter.removeAll()
                            router.moveBack()
                            endEvent.result?.let {
                                // Only CREATED fires the creation event, but any non-null result
                                // is still published when a result key is set.
                                if (it == CreateChallengeParentFragment.Companion.ChallengeEditResult.CREATED) {
                                    viewModel.sendCreateChallengeEvent()
                                }
                                viewModel.resultKey?.let { resultKey ->
                                    parentFragmentManager.setFragmentResult(
                                        resultKey,
                                        CreateChallengeParentFragment.packEditResult(it)
                                    )
                                }
                            }
                            endEvent.nextRout?.let { nextRout ->
                                router.moveTo(nextRout)
                            }
                        }
                    }
            }
            error.observe(this@BaseCreateChallengeFragment.viewLifecycleOwner) { errorEvent ->
                errorEvent?.contentIfNotHandled?.let { errorMessage ->
                    makeErrorSackBar(errorMessage)
                }
            }
        }
    }

}

/*
 * Gives onboarding pages a shared OnboardBaseViewModel, built through NamedScopeViewModelFactory
 * with the concrete subclass's class, and turns its one-shot events into actions. In
 * onViewModelReady, end-of-onboarding events go to the parent fragment, route events go to the
 * router, and error messages go to the subclass's makeErrorSackBar.
 */
package io.jalroren.flows.newUserOnboardFlow.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.flows.newUserOnboardFlow.OnboardParentFragment

abstract class SimpleOnboardPageFragment : BaseOnboardPageFragment<OnboardBaseViewModel> {

    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Final, so subclasses cannot replace it, and created on first access rather than at
     * construction.
     */
    final override val viewModel: OnboardBaseViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(OnboardBaseViewModel::class.java)
    }

    override fun onViewModelReady() {
        viewModel.endOnboardEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { endOnboardQuick ->
                (parentFragment as OnboardParentFragment).endOnboard(endOnboardQuick)
            }
        }

        viewModel.shooplookRout.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { rout ->
                router.moveTo(rout)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { makeErrorSackBar(it) }
        }
    }

}

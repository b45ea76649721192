/*
 * Full-screen dialog that offers subscription plans. Its arguments carry an optional result key
 * and UI variant, which onViewCreated moves into the view model and uiVariant. Clicks go to
 * SubscribeFragmentOnClickListener and the view model's LiveData go to SubscribeFragmentObserver,
 * each with a numeric code. The top-level handlers below act on the fragment from outside it: one
 * toggles the progress bar, two choose and show plans, and one shows error snackbars. On dismiss,
 * the purchase flag goes back through the parent's FragmentManager.
 */
package io.jalroren.flows.subscribeFlow

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.JalrorenSubscriptionsPlan
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentSubscribeBinding

/**
 * Subscription offer shown as a full-screen dialog. Whether the purchase went through is reported
 * on dismiss under the result key from the arguments; only a purchase confirmed by billing
 * (SubscribeViewModel.isSubscribe) reports true.
 */
class SubscribeFragment : DialogFragment() {

    companion object {
        /**
         * Keys carry the full class path, which keeps them apart from other entries in the same
         * Bundle.
         */
        private const val RESULT_KEY =
            "io.jalroren.flows.subscribeFlow.SubscribeFragment.resultKey"

        private const val UI_VARIANT_KEY =
            "io.jalroren.flows.subscribeFlow.SubscribeFragment.uiVariant"

        private const val SUBSCRIBE_RESULT_KEY =
            "io.jalroren.flows.subscribeFlow.SubscribeFragment.subscribeResult"

        /**
         * Stored in the arguments by name and read back with valueOf, so renaming a constant makes
         * a saved name throw IllegalArgumentException when it is read.
         */
        enum class UiVariant {
            Main,
            Onboard,
            PublishOutfitLight,
            PublishOutfitDark,
            PublishOutfitVideo,
            YearPlan,
            YearPlanOption,
            YearMonthPlan,
            Undefined
        }

        /**
         * A null key or variant is stored as a null entry and reads back as null.
         */
        fun packSubscribeArgs(resultKey: String?, uiVariant: UiVariant?) = bundleOf(
            RESULT_KEY to resultKey,
            UI_VARIANT_KEY to uiVariant?.name,
        )

        fun onNewInstance(resultKey: String? = null, variantType: UiVariant? = null) =
            SubscribeFragment().apply {
                arguments = packSubscribeArgs(resultKey, variantType)
            }

        /**
         * Reads false when the bundle has no such entry.
         */
        fun getSubscribeResult(result: Bundle): Boolean =
            result.getBoolean(SUBSCRIBE_RESULT_KEY, false)
    }

    internal var binding by valueHolder<FragmentSubscribeBinding>()

    val viewModel by lazy {
        SubscribeFragmentViewModelLambda(this).invoke() as SubscribeViewModel
    }

    var uiVariant: UiVariant? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, ahead of onCreateDialog, which builds the dialog with it.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            viewModel.resultKey = args.getString(RESULT_KEY)
            // An absent variant leaves uiVariant null, so _handleList2 falls back to the first
            // offered plan.
            uiVariant = args.getString(UI_VARIANT_KEY)?.let { UiVariant.valueOf(it) }
        }
        with(binding) {
            subscribeButton.setOnClickListener(SubscribeFragmentOnClickListener(this@SubscribeFragment, 0))
            subscribeCloseDialogButton.setOnClickListener(SubscribeFragmentOnClickListener(this@SubscribeFragment, 1))
            // The close and skip buttons share code 1.
            subscribeSkipButton.setOnClickListener(SubscribeFragmentOnClickListener(this@SubscribeFragment, 1))
            subscribePrivacyLink.setOnClickListener(SubscribeFragmentOnClickListener(this@SubscribeFragment, 3))
            subscribeTermsLink.setOnClickListener(SubscribeFragmentOnClickListener(this@SubscribeFragment, 4))
            // Blocks touches on the content underneath while loading
            subscribeProgressBar.setOnTouchListener(SubscribeFragmentOnTouchListener(0))
        }
        with(viewModel) {
            progress.observe(viewLifecycleOwner, SubscribeFragmentObserver(this@SubscribeFragment, 0))
            selectedPlan.observe(viewLifecycleOwner, SubscribeFragmentObserver(this@SubscribeFragment, 1))
            selectAvailablePlan.observe(viewLifecycleOwner, SubscribeFragmentObserver(this@SubscribeFragment, 2))
            plansPrices.observe(viewLifecycleOwner, SubscribeFragmentObserver(this@SubscribeFragment, 3))
            subscribeFlowEndEvent.observe(viewLifecycleOwner, SubscribeFragmentObserver(this@SubscribeFragment, 4))
            error.observe(viewLifecycleOwner, SubscribeFragmentObserver(this@SubscribeFragment, 5))
            // Prices are loaded once per view model, not again after a view re-creation.
            if (plansPrices.value == null) getPrices()
        }
    }

    /**
     * Shows the price of the chosen plan; nothing is shown until prices have loaded.
     */
    fun select(plan: IJalroRenBilling.JalrorenSubscriptions) {
        // With no price for the plan yet, the text is cleared, so a price from an earlier plan
        // never stays on screen.
        binding.subscribePriceText.text =
            viewModel.getCurrentPlanFor(plan)?.getCalculatedPrise(null) ?: ""
        planButton(plan)?.isChecked = true
    }

    /** The plan's button in the offer's list, tagged with the plan's base plan id. */
    internal fun planButton(plan: IJalroRenBilling.JalrorenSubscriptions): MaterialButton? =
        binding.root.findViewWithTag(getString(plan.basePlanId))

    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // When called from a dismissal already under way, it does nothing rather than dismissing a
        // second time.
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing is reported unless a result key came in through the arguments.
        viewModel.resultKey?.let {
            // A listener registered on the parent's FragmentManager under the same key gets the
            // bundle; getSubscribeResult reads the flag from it.
            parentFragmentManager.setFragmentResult(
                it,
                bundleOf(SUBSCRIBE_RESULT_KEY to viewModel.isSubscribe)
            )
        }
    }
}

internal fun _handleEvent0(fragment: SubscribeFragment, event: Event<*>?) {
    (event?.contentIfNotHandled as Boolean?)?.let {
        fragment.binding.subscribeProgressBar.isVisible = it
    }
}

/**
 * The checked plan is no longer offered: the yearly plan is preferred for the yearly variants,
 * otherwise the first offered plan is checked.
 */
internal fun _handleList2(fragment: SubscribeFragment, plans: List<*>?) {
    val available = plans?.filterIsInstance<IJalroRenBilling.JalrorenSubscriptions>() ?: return
    val preferred = when (fragment.uiVariant) {
        SubscribeFragment.Companion.UiVariant.YearPlan,
        SubscribeFragment.Companion.UiVariant.YearPlanOption -> IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM
        else -> null
    }
    // With a monthly plan first and YEAR_PREMIUM second, YearPlan picks YEAR_PREMIUM while Main
    // picks the monthly plan, since a null preferred matches no plan. An empty list sets
    // currentPlan to null.
    fragment.viewModel.currentPlan = available.firstOrNull { it == preferred } ?: available.firstOrNull()
}

/**
 * Each offered plan gets its button, with its price; a button selects its plan by its tag.
 */
internal fun _handleList3(fragment: SubscribeFragment, prices: List<*>?) {
    if (prices == null) return
    prices.filterIsInstance<JalrorenSubscriptionsPlan>().forEach { plan ->
        fragment.planButton(plan.jalrorenSubscriptions)?.apply {
            // Every plan other than YEAR_PREMIUM is labelled as monthly.
            val name = if (plan.jalrorenSubscriptions == IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM)
                R.string.subscribe_plan_year else R.string.subscribe_plan_month
            text = fragment.getString(R.string.subscribe_plan_price, fragment.getString(name), plan.getCalculatedPrise(null))
            setOnClickListener(SubscribeFragmentOnClickListener(fragment, 2))
            // Only plans with a price and a tagged button are shown; other buttons keep their
            // layout visibility.
            isVisible = true
        }
    }
    // Selecting the current plan again fills in its price, which select could not show before
    // prices arrived.
    fragment.viewModel.currentPlan?.let(fragment::select)
}

internal fun _handleEvent5(fragment: SubscribeFragment, event: Event<*>?) {
    // Content of any type is shown through toString, anchored to subscribeSnackBarAnchor.
    event?.contentIfNotHandled?.let { message ->
        Snackbar.make(fragment.binding.subscribeSnackBarAnchor, message.toString(), Snackbar.LENGTH_LONG)
            .apply { applyErrorStyle() }
            .show()
    }
}

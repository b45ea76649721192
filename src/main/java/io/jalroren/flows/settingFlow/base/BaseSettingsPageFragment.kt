package io.jalroren.flows.settingFlow.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.views.BaseFragment
import io.jalroren.flows.settingFlow.SettingsParentFragment
import io.jalroren.flows.settingFlow.SettingsRouter
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Base class for all pages in setting flow
 */
abstract class BaseSettingsPageFragment<V : SettingViewModel> : BaseFragment<V> {

    @Suppress("FunctionName")
    constructor() : super()

    @Suppress("FunctionName")
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Router for setting flow
     */
    val settingsRouter by lazy { (parentFragment as SettingsParentFragment).router }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            checkAndGoBack()
        }
    }

    final override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Try to go back to main setting page or to [JalrorenActivity] page if one entering fo setting flow was side page
     */
    fun checkAndGoBack() {
        // Entered straight from an activity page: leave the whole flow and clear its stack instead
        // of showing the main page.
        if (viewModel.returnSkipMainPage) {
            router.moveBack()
            settingsRouter.removeAll()
        } else {
            // Hide the keyboard before switching pages so it does not stay open over the main
            // page.
            requireActivity().hideKeyboard(requireView().windowToken)
            settingsRouter.moveTo(SettingsRouter.SettingsRout.MAIN_SETTINGS_PAGE)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // back press handling magic
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // save info about entering point stored in arguments
        viewModel.returnSkipMainPage = arguments?.getBoolean(SKIP_MAIN_PAGE_FLAG_KEY) ?: false

        // Each emitted value is shown as a short toast; it is skipped when the fragment is no
        // longer attached to a context.
        viewModel.settingSussesUpdatedEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { context?.let { ctx -> Toast.makeText(ctx, R.string.settings_update_success_message, Toast.LENGTH_SHORT).show() } }
        }
    }

    /**
     * Injection runs before super.onCreate so injected members are ready for the base class setup,
     * and the subscope binds this fragment so its dependencies can reach the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // DI
        KTP.openScope(SettingsParentFragment::class)
            .openSubScope(this::class) {
                it.installModules(module {
                    bind<BaseSettingsPageFragment<*>>().toInstance(this@BaseSettingsPageFragment)
                })
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        KTP.closeScope(this::class)
    }

    /**
     * Call when hidden state changed. Need to prevent multiple back press handling when more than one of
     * this fragments exist on fragment stack
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        // Only the visible page keeps its callback enabled, so a single back press moves back just
        // once.
        onBackPressedCallback.isEnabled = !hidden
    }

    companion object {
        /**
         * For save info about is we get here from [JalrorenActivity] page
         */
        const val SKIP_MAIN_PAGE_FLAG_KEY =
            "io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment.skipMainPageFlag"
    }
}

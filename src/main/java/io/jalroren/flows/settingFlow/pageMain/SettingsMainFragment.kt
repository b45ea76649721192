/*
 * Shows the main settings page as a vertical list of setting items, with developer-only items
 * added when a build flag is set, and turns clicks and view-model events into navigation, dialogs
 * and snackbars. Item clicks go to the view model, which answers through observed events for
 * app-level routes, settings-page routes, direct item requests, delete-account results, progress,
 * info and errors. Deleting an account is a round trip: the dialog asks the view model, the view
 * model emits a key, the fragment posts a fragment result under that key, and the listener set in
 * onCreate then logs out with the delete flag. Observers are tied to viewLifecycleOwner, so they
 * stop with the view.
 */
package io.jalroren.flows.settingFlow.pageMain

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.databinding.FragmentSettingsMainBinding
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment
import io.jalroren.flows.settingFlow.pageMain.adapters.settingItemDelegate
import io.jalroren.flows.settingFlow.pageMain.data.DevSettingItem
import io.jalroren.flows.settingFlow.pageMain.data.ItemSetting
import io.jalroren.flows.settingFlow.pageMain.data.SettingItem
import io.jalroren.flows.subscribeFlow.SubscribeFragment

class SettingsMainFragment: BaseSettingsPageFragment<SettingsMainViewModel>(R.layout.fragment_settings_main){

    /**
     * Lazy, so the first read creates or fetches the view model. That first read already happens
     * in onCreate, when the delete-account key is requested.
     */
    override val viewModel: SettingsMainViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(SettingsMainViewModel::class.java)
    }
    /**
     * Built from requireView(), so it must only be read once the view exists, as in onViewCreated
     * and the observers.
     */
    val binding: FragmentSettingsMainBinding by valueHolder { FragmentSettingsMainBinding.bind(requireView()) }

    /**
     * Created with the fragment, before any view exists. The delegate passes each clicked
     * ItemSetting to onItemClicked.
     */
    private val settingItemsAdapter: UiRecyclerItemAdapter = UiRecyclerItemAdapter(
        settingItemDelegate(::onItemClicked)
    )

    private fun onItemClicked(item : ItemSetting){
        viewModel.onItemClicked(item)
    }

    /**
     * The result listener is registered here rather than with the view, so it stays in place when
     * only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //handle delete Account dialog interaction.
        setFragmentResultListener(viewModel.getDeleteAccountKey()){ requestKey, _->
            if(requestKey == viewModel.getDeleteAccountKey()){
                // true marks this logout as account deletion. The log-out button passes false for
                // a plain logout.
                viewModel.logOutClicked(requireActivity(), true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes every touch on the root, so touches never pass through to views
        // lying under this page.
        binding.root.setOnTouchListener { _, _ -> true}
        binding.settingItemsList.apply {
            adapter = settingItemsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }
        // Regular items always come first, in enum order. Developer items are added after them
        // only when developerMenuEnabled is set, so without the flag the list holds just
        // SettingItem values.
        settingItemsAdapter.items = buildList<UiRecyclerItem>{
            addAll(SettingItem.values())
            if(BuildConfig.developerMenuEnabled){
                addAll(DevSettingItem.values())
            }
        }
        // While the bar is visible it consumes touches, so the list below cannot be clicked during
        // an operation.
        binding.settingsMainProgressBar.setOnTouchListener { _, _ -> true }

        // Leaves the settings flow and then clears its page stack, so a later visit starts empty.
        binding.settingsMainToolbar.settingsMainBackButton.setOnClickListener {
            router.moveBack()
            settingsRouter.removeAll()
        }
        binding.logOutButton.setOnClickListener {
            viewModel.logOutClicked(requireActivity(), false)
        }
    }

    override fun onViewModelReady() {
        // For an app-level target, the code first leaves settings and clears the settings stack,
        // then moves to the target. Only non-null content is acted on.
        viewModel.rout.observe(viewLifecycleOwner){ event ->
            event?.contentIfNotHandled?.let { jalrorenTarget ->
                router.moveBack()
                settingsRouter.removeAll()
                router.moveTo(jalrorenTarget)
            }
        }
        // Settings-page targets are pushed on the settings router, keeping the main page beneath
        // them.
        viewModel.settingRout.observe(viewLifecycleOwner){ event ->
            event?.contentIfNotHandled?.let { settingsTarget ->
                settingsRouter.moveTo(settingsTarget)
            }
        }
        // The event carries a string resource id that names the requested item. The delete-account
        // id is handled in every build. All other ids are handled only with the developer flag
        // set, and ids that match no branch do nothing.
        viewModel.directItemRequestEvent.observe(viewLifecycleOwner){ event ->
            event?.contentIfNotHandled?.let { titleId ->
                if(titleId == R.string.settings_delete_account_text){
                    val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.Jalroren_MaterialAlertDialog_DeleteAccountWarningDialog)
                    dialogBuilder.setTitle(resources.getString(R.string.settings_delete_account_dialog_title))
                    dialogBuilder.setMessage(resources.getString(R.string.settings_delete_account_dialog_message))
                    dialogBuilder.setNegativeButton(resources.getString(R.string.settings_delete_account_dialog_cancel_txt)){ dialog, _ ->
                        dialog.dismiss()
                    }
                    // Confirming only asks the view model for deletion. The logout itself follows
                    // once deleteAccountRequestEvent posts the fragment result.
                    dialogBuilder.setPositiveButton(resources.getString(R.string.settings_delete_account_dialog_ok_txt)){_,_->
                        viewModel.requestAccountDelete()
                    }
                    dialogBuilder.show()

                    // Returns here so the delete-account id never reaches the developer gate or
                    // the when below.
                    return@observe
                }

                // Repeats the list's build-flag gate, so developer ids have no effect in builds
                // without the flag.
                if(!BuildConfig.developerMenuEnabled ){
                    return@observe
                }
                when(titleId){
                    R.string.dev_settings_clear_all_user_data -> {
                        viewModel.clearAllUserData(requireActivity())
                    }
                    R.string.dev_settings_clear_canvas_open_count -> {
                        viewModel.clearCanvasOpenCount()
                    }
                    R.string.dev_settings_temp_premium -> {
                        viewModel.changeTips()
                    }
                    R.string.dev_settings_show_premium_main -> {
                        // Each premium entry shows a SubscribeFragment dialog with one UI variant,
                        // added on parentFragmentManager and tagged with the class's simple name.
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.Main
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_show_premium_onboard -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.Onboard
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_show_premium_publish_light -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.PublishOutfitLight
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_show_premium_publish_dark -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.PublishOutfitDark
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_show_premium_annual -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.YearPlan
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_show_premium_video -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.PublishOutfitVideo
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_delete_last_search -> {
                        viewModel.deleteSearchCache()
                    }
                    R.string.dev_settings_show_premium_two_plan -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.YearMonthPlan
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                    R.string.dev_settings_show_premium_annual_option -> {
                        SubscribeFragment.onNewInstance(
                            variantType = SubscribeFragment.Companion.UiVariant.YearPlanOption
                        ).show(parentFragmentManager, SubscribeFragment::class.java.simpleName)
                    }
                }
            }
        }

        // Posts an empty Bundle under the emitted key. The listener in onCreate ignores the
        // payload and checks only the key.
        viewModel.deleteAccountRequestEvent.observe(viewLifecycleOwner){ event ->
            event?.contentIfNotHandled?.let { key -> parentFragmentManager.setFragmentResult(key, Bundle()) }
        }

        // Each handled value sets the bar's visibility directly. True shows it, false hides it.
        viewModel.progress.observe(viewLifecycleOwner){ spinnerEvent ->
            val currProgressState = spinnerEvent.contentIfNotHandled ?: return@observe
            binding.settingsMainProgressBar.isVisible = currProgressState
        }

        viewModel.infoEvent.observe(viewLifecycleOwner){ event ->
            val info = event.contentIfNotHandled ?: return@observe
            makeInfoSackBar(this, info)
        }

        // Errors appear as a long snackbar with the error style applied before it is shown.
        viewModel.error.observe(viewLifecycleOwner){ errorEvent ->
            val errorMsg = errorEvent.contentIfNotHandled ?: return@observe
            val snack = Snackbar.make(requireView(), errorMsg, Snackbar.LENGTH_LONG)
            snack.applyErrorStyle()
            snack.show()
        }
   }
}

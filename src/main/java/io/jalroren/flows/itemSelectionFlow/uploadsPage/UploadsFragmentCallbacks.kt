/*
 * Handles the uploads page's system and framework callbacks: picking an image, configuring the
 * dependency scope, receiving the upload result and switching sub-category chips. A picked image
 * Uri is routed to the upload screen together with REQUEST_KEY. The result comes back through
 * onFragmentResult under that same key. There it shows a snackbar and switches the tab bar to My
 * Uploads. Every callback reaches the page only through the fragment's router, viewModel and
 * binding.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.getOperationResult
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.suggestSearchModule
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.Companion.UploadsCategory
import io.jalroren.flows.itemSelectionFlow.uploadsPage.di.uploadsModule
import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

internal class UploadsFragmentCallbacks(
    private val fragment: UploadsFragment
) : ActivityResultCallback<Uri?>, Scope.ScopeConfig, FragmentResultListener, ChipGroup.OnCheckedChangeListener {

    companion object {
        /**
         * The key is sent with the upload route and matched again in onFragmentResult, so both
         * places must use this same constant.
         */
        const val REQUEST_KEY = "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.uploads_image_uploading"
    }

    override fun onActivityResult(result: Uri?) {
        // A null Uri means no image came back, and nothing is routed.
        result?.let {
            fragment.router.moveTo(ParentSelectionRouter.ParentSelectionRout.ImageUploadSelection(it, REQUEST_KEY))
        }
    }

    override fun configure(scope: Scope) {
        // Installs the uploads and suggest-search modules into the given scope. The scope closes
        // when the parent fragment's view model is cleared, not this fragment's, so it lives as
        // long as the parent.
        val myScope = scope.installModules(uploadsModule(), suggestSearchModule())
        myScope.closeOnViewModelCleared(fragment.requireParentFragment())
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when(requestKey) {
            REQUEST_KEY -> {
                // The rest runs only if an operation result can be read under this key and
                // getSafeOrNull returns a tab position. If either is null, no snackbar is shown
                // and the tab stays as it is.
                result.getOperationResult<String>("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.operationImageUploadResult")
                    ?.also { operationResult ->
                        getSafeOrNull(SelectedTabPositionProvider(fragment))?.also { selectedTabId ->
                            when(operationResult.description) {
                                ResultDescription.SUCCESS -> {
                                    // The data source is invalidated here when My Uploads is
                                    // already showing. The tab switch below then re-selects the
                                    // current tab, and TabLayout reports that as onTabReselected,
                                    // which only restyles the text.
                                    if (selectedTabId == UploadsCategory.MyUploads.position) {
                                        fragment.viewModel._uploads.value?.dataSource?.invalidate()
                                    }
                                    Snackbar.make(
                                        fragment.requireView(),
                                        fragment.getString(R.string.image_uploading_upload_success_message),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                                ResultDescription.ERROR -> {
                                    // The message carried by the error result is preferred. The
                                    // generic unknown-error string is used only when that message
                                    // is null.
                                    Snackbar.make(
                                        fragment.requireView(),
                                        operationResult.data ?: fragment.getString(R.string.image_uploading_unknown_upload_error_message),
                                        Snackbar.LENGTH_LONG
                                    ).apply { applyErrorStyle() }.show()
                                }
                                else -> {}
                            }
                            // Runs after SUCCESS, ERROR or any other description, so an upload
                            // always leaves the user on My Uploads.
                            fragment.binding.uploadsTabs.selectTab(fragment.binding.uploadsTabs.getTabAt(UploadsCategory.MyUploads.position), true)
                        }
                    }
            }
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        // NO_ID arrives when the group's check is cleared, for example while the chips are
        // rebuilt, and it is ignored so the view model never receives an invalid sub-category.
        if (checkedId != View.NO_ID) {
            fragment.viewModel.onSubCategoryChanged(checkedId)
        }
    }
}

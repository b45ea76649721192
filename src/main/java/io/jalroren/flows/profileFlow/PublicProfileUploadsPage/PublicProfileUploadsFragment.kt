/*
 * Shows one user's uploaded products as a paged two-column grid and lets the profile owner add or
 * delete uploads. onCreate opens a Toothpick subscope named after this class, and the ViewModel is
 * later built from a factory keyed by that same class. onViewModelReady connects LiveData from the
 * ViewModel to the adapter, the progress bar, the empty-state groups and the router. Deleting and
 * uploading both go through fragment results: the confirm dialog and the upload flow post results,
 * and the listeners registered in onViewCreated act on them, in most cases by reloading content.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import androidx.paging.PagedList
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.getOperationResult
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentPublicProfileCommonTabBinding
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.TargetUi
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.productItemDelegate
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsPageSource
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.di.publicUploadsModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class PublicProfileUploadsFragment :
    BaseFragment<PublicProfileUploadsViewModel>(R.layout.fragment_public_profile_common_tab) {

    companion object {
        /**
         * Request key shared by the delete dialog's positive button and the listener in
         * onViewCreated, both on parentFragmentManager.
         */
        private const val DELETE_UPLOAD_DIALOG_RESULT_KEY =
            "io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsFragment.deleteUploadDialogKey"

        /**
         * Bundle key that carries the upload id from the dialog to the delete listener.
         */
        private const val DELETE_UPLOAD_ID =
            "io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsFragment.deleteUploadIdKey"
    }

    /**
     * Binds to requireView(), so the first access must come after the view exists.
     */
    private val binding by valueHolder {
        FragmentPublicProfileCommonTabBinding.bind(requireView())
    }

    /**
     * The factory is keyed by this class, matching the subscope name opened in onCreate.
     */
    override val viewModel: PublicProfileUploadsViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(PublicProfileUploadsFragment::class)
        )[PublicProfileUploadsViewModel::class.java]
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * The system picker returns null when the user cancels, and that case does nothing.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.onUploadClicked(it) }
    }

    /**
     * Every callback casts the item to OutfitUiProduct. A like click sends the negation of the
     * current state, so a liked item (true) is sent as false.
     */
    private val uploadsAdapter =
        UiRecyclerPagedItemAdapter(
            productItemDelegate(
                targetUi = TargetUi.UploadsTabUi,
                isCreatorOwner = { viewModel.isCurrentUserOwner() },
                onProductClicked = {
                    viewModel.onProductClicked(it as OutfitUiProduct)
                },
                onLikeClicked = {
                    viewModel.setProductLikedState((it as OutfitUiProduct).id, !it.isLiked)
                },
                onBookmarkClicked = {
                    viewModel.onProductBookmarksClicked(it as OutfitUiProduct)
                },
                onDeleteClicked = {
                    if (viewModel.isCurrentUserOwner()) {
                        // Only the owner reaches the confirmation dialog. Other users' delete
                        // clicks are ignored.
                        onDeleteUploadClicked((it as OutfitUiProduct).id)
                    }
                }
            )
        )

    override fun onViewModelReady() {
        // publicUi is true only when this tab is hosted directly inside PublicProfileFragment.
        viewModel.publicUi = requireParentFragment() is PublicProfileFragment

        // The upload list is observed only when the profile user id argument is present. Without
        // it, the adapter never gets a list.
        arguments?.getString("io.jalroren.flows.profileFlow.PublicProfileFragment.profileUserId")?.let {
            viewModel.visibleUserName = it
            viewModel.uploadsData.observe(viewLifecycleOwner) { uploadList ->
                uploadsAdapter.submitList(uploadList as PagedList<UiRecyclerItem>)
            }
        }

        viewModel.likesData.observe(viewLifecycleOwner) {
            it?.let {
                // Pushes the latest like states into the items already loaded in the adapter.
                SharedViewModel.refreshLikes(
                    uploadsAdapter as PagedListAdapter<SharedViewModel.ItemSupportedLike, *>,
                    it.products
                )
            }
        }

        viewModel.deleteResult.observe(viewLifecycleOwner) {
            // The event is consumed once, so a configuration change does not reload again. Content
            // reloads only when the delete reported true.
            it?.getContentIfNotHandled()?.let { canUpdate ->
                if (canUpdate) viewModel.reloadContent()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                PublicProfileUploadsPageSource.State.LOADING -> {
                    // Hides both empty-state groups while loading, so a stale empty message is not
                    // shown over new results.
                    binding.ownerEmptyUploadsListGroup.root.isGone = true
                    binding.noOwnerEmptyListGroup.root.isGone = true
                    binding.profileCommonTabProgressBar.isVisible = true
                }
                PublicProfileUploadsPageSource.State.DONE,
                PublicProfileUploadsPageSource.State.ERROR -> {
                    // Ends any pending refresh in both the success and the error case.
                    notifyContentRefreshed()
                    binding.profileCommonTabProgressBar.isGone = true
                }
                PublicProfileUploadsPageSource.State.EMPTY_RESULT -> {
                    notifyContentRefreshed()
                    binding.profileCommonTabProgressBar.isGone = true
                    (if (viewModel.isCurrentUserOwner()) binding.ownerEmptyUploadsListGroup
                    else binding.noOwnerEmptyListGroup).root.isVisible = true
                }
                else -> {
                    // Any other state only hides the progress bar.
                    binding.profileCommonTabProgressBar.isGone = true
                }
            }
        }

        viewModel.jalrorenRout.observe(viewLifecycleOwner) {
            // Each route event is handled once and forwarded to the activity router.
            it.getContentIfNotHandled()?.let { route ->
                router.moveTo(route as JalrorenActivityRouter.JalrorenRouts)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate. The subscope closes when the parent fragment's ViewModel
        // is cleared, not when this fragment is destroyed.
        KTP.openRootScope()
            .openSubScope(PublicProfileUploadsFragment::class) { scope ->
                scope
                    .installModules(publicUploadsModule())
                    .closeOnViewModelCleared(requireParentFragment())
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listens on the same manager that onDeleteUploadClicked posts to, and only while the view
        // is alive.
        parentFragmentManager.setFragmentResultListener(
            DELETE_UPLOAD_DIALOG_RESULT_KEY,
            viewLifecycleOwner,
        ) { requestKey, result ->
            if (requestKey == DELETE_UPLOAD_DIALOG_RESULT_KEY) {
                val outfitId = result.getInt(DELETE_UPLOAD_ID)
                // getInt returns 0 when the key is missing, so an id of 0 is treated as no id and
                // nothing is deleted.
                if (outfitId != 0) {
                    viewModel.deleteUpload(outfitId)
                }
            }
        }

        // Upload results come through the activity's fragment manager under a key supplied by the
        // ViewModel.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            viewModel.uploadResultKey,
            viewLifecycleOwner
        ) { requestKey, result ->
            if (requestKey == viewModel.uploadResultKey) {
                result.getOperationResult<Any>("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.operationImageUploadResult")?.let {
                    // Only SUCCESS reloads the grid. ERROR and other descriptions are ignored.
                    when(it.description) {
                        ResultDescription.SUCCESS -> {
                            viewModel.reloadContent()
                        }
                        ResultDescription.ERROR -> {}
                        else -> {}
                    }
                }
            }
        }

        binding.ownerEmptyUploadsListGroup.uploadButton.apply {
            isSelected = true
            setOnClickListener {
                // Opens the content picker filtered to any image MIME type, and the chosen URI
                // comes back through getContent.
                getContent.launch("image/*")
            }
        }

        binding.profileCommonTabItemsList.apply {
            // Two columns per row. The item views are expected to keep the list size fixed.
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = uploadsAdapter
        }
    }

    override fun refreshContent(isPullToRefresh: Boolean, completeCallBack: (() -> Unit)?) {
        // Always passes true to the base class, whatever isPullToRefresh says, and then reloads
        // the list from the ViewModel.
        super.refreshContent(true, completeCallBack)
        viewModel.reloadContent()
    }

    /**
     * The dialog does not delete anything itself. Confirming posts a fragment result carrying
     * outfitId, and the listener registered in onViewCreated calls deleteUpload.
     */
    private fun onDeleteUploadClicked(outfitId: Int) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Jalroren_MaterialAlertDialog_DeleteOutfit
        ).apply {
            setTitle(resources.getString(R.string.public_profile_delete_item_dialog_title))
            setMessage(resources.getString(R.string.public_profile_delete_item_dialog_message))
            // Cancel has an empty handler, so the dialog just closes.
            setNegativeButton(
                resources.getString(R.string.public_profile_delete_item_dialog_cancel)
            ) { _: DialogInterface, _: Int -> }
            setPositiveButton(
                resources.getString(R.string.public_profile_delete_item_dialog_ok)
            ) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    DELETE_UPLOAD_DIALOG_RESULT_KEY, bundleOf(DELETE_UPLOAD_ID to outfitId)
                )
            }
        }.show()
    }
}

/*
 * Builds the canvas background picker and hands its events to BackgroundsViewModel through small
 * callback classes. On create it injects itself from a sub-scope of the ParentSelectionFragment
 * scope and listens for subscribedBackgroundKey results. Once the view exists it builds the type
 * tabs, the image-set radio group and a grid. When the view model is ready it reads any
 * preselected colour or image id from the arguments, observes the view model's streams and starts
 * all four loads. The companion functions apply the view model's state to the views and open the
 * gallery.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentBackgroundBinding
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.contentAdapter.backgroundColorDelegate
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.contentAdapter.backgroundImageDelegate
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.contentAdapter.noBackgroundColorDelegate
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.contentAdapter.noBackgroundImageDelegate
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.contentAdapter.uploadBgDelegate
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundColor
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiNoBackground
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiUploadBackground
import toothpick.ktp.KTP

/**
 * Canvas background picker: colours, or images from the featured / my uploads / community sets.
 * A choice goes back to the canvas as a fragment result (see BackgroundsFragmentObserver).
 */
class BackgroundsFragment : BaseFragment<BackgroundsViewModel>(R.layout.fragment_background) {

    /**
     * Built on first access by BackgroundsFragmentViewModelProvider, so it is not created before
     * something uses it.
     */
    override val viewModel: BackgroundsViewModel by lazy(BackgroundsFragmentViewModelProvider(this))

    /**
     * The router is borrowed from the parent, so this fragment must sit inside a
     * ParentSelectionFragment; any other parent fails the cast on first use.
     */
    override val router: IRouter by lazy { (parentFragment as ParentSelectionFragment).router }

    /**
     * Binds to requireView(), so it may be read only while the view exists.
     */
    val binding by valueHolder { FragmentBackgroundBinding.bind(requireView()) }

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires; the picked uri goes to BackgroundsFragmentCallbacks.
     */
    private val uploadBgLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), BackgroundsFragmentCallbacks(this))

    /**
     * Each delegate casts its item to the type it draws before calling its handler, so an item
     * routed to the wrong delegate throws ClassCastException.
     */
    val contentAdapter = UiRecyclerItemAdapter(
        backgroundColorDelegate { BackgroundsFragmentColorSelectedFunction(this).invoke(it as UiBackgroundColor) },
        backgroundImageDelegate { BackgroundsFragmentImageSelectedFunction(this).invoke(it as UiBackgroundImage) },
        noBackgroundColorDelegate { BackgroundsFragmentRemoveBackgroundFunction(this).invoke(it as UiNoBackground) },
        noBackgroundImageDelegate { BackgroundsFragmentRemoveBackgroundAltFunction(this).invoke(it as UiNoBackground) },
        uploadBgDelegate { BackgroundsFragmentUploadBackgroundFunction(this).invoke(it as UiUploadBackground) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // onCreate runs.
        KTP.openScope(ParentSelectionFragment::class)
            .openSubScope(BackgroundsFragment::class, BackgroundsFragmentCallbacks(this))
            .inject(this)
        super.onCreate(savedInstanceState)
        // This extension listens on parentFragmentManager, so the result must be sent to the
        // manager this fragment lives in.
        setFragmentResultListener(subscribedBackgroundKey, BackgroundsFragmentResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress overlay swallows touches while it is shown
        binding.loadBackgroundProgressBar.setOnTouchListener { _, _ -> true }
        // Tabs are added in declaration order, so each BackgroundType.position must equal its
        // ordinal for getTabAt in handleBackgroundTriple to pick the right tab.
        BackgroundType.values().forEach {
            binding.backgroundsTabs.addTab(binding.backgroundsTabs.newTab().setText(it.titleRes))
        }
        binding.backgroundsTabs.addOnTabSelectedListener(BackgroundsFragmentTabSelectedListener(this))
        // Featured is checked before the listener is attached, so this starting choice notifies no
        // listener.
        binding.preUploadedSelectTabs.check(BackgroundImagesSet.Featured.tabId)
        binding.preUploadedSelectTabs.setOnCheckedChangeListener(
            BackgroundsFragmentCheckedChangeListener(this, binding.preUploadedSelectTabs)
        )
        with(binding.backgroundsList) {
            // Four cells per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = contentAdapter
        }
    }

    override fun onViewModelReady() {
        // A key's presence marks which kind was preselected, while the id itself sits under the
        // shared backgroundIdKey. For example, arguments with backgroundImageKey and id 7 give
        // colorId 0 and imageId 7. A missing id reads as 0.
        val colorId = arguments?.takeIf { it.containsKey(backgroundColorKey) }?.getInt(backgroundIdKey) ?: 0
        val imageId = arguments?.takeIf { it.containsKey(backgroundImageKey) }?.getInt(backgroundIdKey) ?: 0
        // Every stream is observed before the loads below start.
        viewModel.subscribeRout.observe(viewLifecycleOwner, BackgroundsFragmentObserver(this, 0))
        viewModel.backgroundSelectedEvent.observe(viewLifecycleOwner, BackgroundsFragmentObserver(this, 1))
        viewModel.uploadBgRequestEvent.observe(viewLifecycleOwner, BackgroundsFragmentObserver(this, 2))
        viewModel.backgrounds.observe(viewLifecycleOwner, BackgroundsFragmentObserver(this, 3))
        viewModel.progress.observe(viewLifecycleOwner, BackgroundsFragmentObserver(this, 4))
        viewModel.error.observe(viewLifecycleOwner, BackgroundsFragmentObserver(this, 5))
        // All four lists load at once, each given the preselected id, or 0 when there is none.
        viewModel.loadBackgroundColors(colorId)
        viewModel.loadFeaturedBackgroundImages(imageId)
        viewModel.loadCommunityBackgroundImages(imageId)
        viewModel.loadMyBackgroundImages(imageId)
        // A preselected image opens the Image tab on the Featured set; a colour or no choice keeps
        // the default Color tab.
        if (imageId != 0) viewModel.onBackgroundTypeChange(BackgroundType.Image, BackgroundImagesSet.Featured)
    }

    enum class BackgroundType(val position: Int, @StringRes val titleRes: Int) {
        Color(0, R.string.backgrounds_colors_tab_title),
        Image(1, R.string.backgrounds_images_tab_title);
    }

    /**
     * tabId is the radio button id of each set in preUploadedSelectTabs.
     */
    enum class BackgroundImagesSet(val tabId: Int) {
        Featured(R.id.featuredTab),
        MyUploads(R.id.preUploadedTab),
        CommunityUploads(R.id.communityUploadedTab);

        companion object {
            /** The set of a radio button id; an unknown id gives Featured. */
            fun getByTabId(tabId: Int): BackgroundImagesSet =
                values().find { it.tabId == tabId } ?: Featured
        }
    }

    companion object {
        /**
         * Public, so a screen shown in the same fragment manager can send a result under this key
         * back to the picker.
         */
        const val subscribedBackgroundKey =
            "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.subscribedBackgroundKey"
        private const val backgroundColorKey =
            "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundColorKey"
        private const val backgroundImageKey =
            "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundImageKey"
        private const val backgroundIdKey =
            "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundIdKey"

        /** An upload request opens the gallery. */
        fun handleBackgroundEvent(fragment: BackgroundsFragment, event: Event<*>?) {
            // getContentIfNotHandled lets each upload request open the gallery only once, even
            // after the observer is re-attached; the picker is limited to image types.
            event?.getContentIfNotHandled()?.let {
                fragment.uploadBgLauncher.launch("image/*")
            }
        }

        /** Shows the given type's tab, the image-set selector for images, and the item list. */
        fun handleBackgroundTriple(fragment: BackgroundsFragment, triple: Triple<*, *, *>?) {
            // A null triple changes nothing. The triple holds the type, the items and the image
            // set, in that order.
            triple ?: return
            val type = triple.first as BackgroundType
            val set = triple.third as BackgroundImagesSet
            with(fragment.binding) {
                // Selecting only when the tab differs keeps a state the tabs already show from
                // being selected again and reported to the tab listener.
                if (backgroundsTabs.selectedTabPosition != type.position) {
                    backgroundsTabs.getTabAt(type.position)?.select()
                }
                // The set selector appears only for images; for colours the set element is ignored
                // and the radio group keeps its last check.
                preUploadedSelectTabs.visibility = if (type == BackgroundType.Image) View.VISIBLE else View.GONE
                if (type == BackgroundType.Image && preUploadedSelectTabs.checkedRadioButtonId != set.tabId) {
                    preUploadedSelectTabs.check(set.tabId)
                }
            }
            // The items replace the adapter's whole list whichever type is shown; the cast assumes
            // the second element is a list of UiRecyclerItem.
            @Suppress("UNCHECKED_CAST")
            fragment.contentAdapter.items = triple.second as List<UiRecyclerItem>
        }
    }
}

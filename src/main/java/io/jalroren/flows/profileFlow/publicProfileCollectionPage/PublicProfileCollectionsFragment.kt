/*
 * Shows a user's collections as a two-column grid in a profile tab, with a progress bar and
 * empty-state groups driven by load state. onCreate opens a Toothpick sub-scope named by this
 * fragment class that binds the collection endpoints, and the view model comes from a factory
 * given the same class. onViewModelReady connects the view model's LiveData to the UI: pages go
 * into the adapter, like updates go to the adapter, load state sets visibility, and route events
 * go to the router. Adapter callbacks send clicks, like toggles and preview requests back to the
 * view model.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage

import io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers.PublicProfileCollectionsApiProvider
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentPublicProfileCommonTabBinding
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.adapter.PublicProfileCollectionAdapter
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsPageSource

import toothpick.ktp.KTP

class PublicProfileCollectionsFragment : BaseFragment<PublicProfileCollectionsViewModel>(R.layout.fragment_public_profile_common_tab) {

    /**
     * Built from requireView(), so it can only be used while the fragment has a view.
     */
    val binding by valueHolder { FragmentPublicProfileCommonTabBinding.bind(requireView()) }

    override val viewModel: PublicProfileCollectionsViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(PublicProfileCollectionsViewModel::class.java)
    }

    /**
     * Throws ClassCastException if the host activity is not a JalrorenActivity.
     */
    override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The sub-scope name is the fragment class, so every instance shares one scope, and
        // Toothpick runs the module lambda only when that scope is first created.
        KTP.openRootScope()
                .openSubScope(PublicProfileCollectionsFragment::class) {
                    it.installModules(module { bind<ICollectionEndpoints>().toProvider(PublicProfileCollectionsApiProvider::class) })
                }
                .inject(this)
        super.onCreate(savedInstanceState)
    }


    /**
     * The last argument is a lambda and not viewLifecycleOwner itself, because reading
     * viewLifecycleOwner while the field is initialised, before any view exists, throws. The like
     * callback sends the flipped state, so an item with isLiked true requests false.
     */
    private val publicCollectionsAdapter = PublicProfileCollectionAdapter(
            { data -> viewModel.onCollectionClicked(data) },
            { data -> viewModel.setCollectionLikedState(data.id, !data.isLiked) },
            { data, listener -> viewModel.addPreviewUrlsTo(data, listener) },
            { viewLifecycleOwner },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = GridLayoutManager(requireContext(), 2)
        binding.profileCommonTabItemsList.layoutManager = manager
        binding.profileCommonTabItemsList.apply {
            // The list's size does not depend on its contents, which lets RecyclerView skip
            // re-measuring when items change.
            setHasFixedSize(true)
            adapter = publicCollectionsAdapter
        }
    }

    override fun onViewModelReady() {
        // requireParentFragment() throws if this fragment is not nested, so it must be hosted
        // inside another fragment.
        viewModel.isPublicUi = requireParentFragment() is PublicProfileFragment
        // Collections are observed only when the user id argument is present; without it the grid
        // is never filled.
        arguments?.getString("io.jalroren.flows.profileFlow.PublicProfileFragment.profileUserId")?.let {
            viewModel.visibleUserName = it
            viewModel.collectionsData.observe(viewLifecycleOwner, Observer {
                publicCollectionsAdapter.submitList(it)
            })
        }

        viewModel.likesData.observe(viewLifecycleOwner, Observer {
            // Null like updates are ignored.
            it?.let {
                SharedViewModel.refreshLikes(publicCollectionsAdapter, it.collections)
            }
        })
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                PublicProfileCollectionsPageSource.State.DONE, PublicProfileCollectionsPageSource.State.ERROR -> {
                    notifyContentRefreshed()
                    binding.profileCommonTabProgressBar.visibility = View.GONE
                }
                // A new load hides both empty-state groups, so a previous EMPTY_RESULT does not
                // stay on screen.
                PublicProfileCollectionsPageSource.State.LOADING -> {
                    binding.noOwnerEmptyListGroup.root.visibility = View.GONE
                    binding.ownerEmptyCollectionListGroup.root.visibility = View.GONE
                    binding.profileCommonTabProgressBar.visibility = View.VISIBLE
                }
                PublicProfileCollectionsPageSource.State.EMPTY_RESULT -> {
                    notifyContentRefreshed()
                    binding.profileCommonTabProgressBar.visibility = View.GONE
                    // Visitors and owners see different empty layouts, chosen by the flag set at
                    // the start of this method.
                    if (viewModel.isPublicUi) {
                        binding.noOwnerEmptyListGroup.root.visibility = View.VISIBLE
                    } else {
                        binding.ownerEmptyCollectionListGroup.root.visibility = View.VISIBLE
                    }
                }
                else -> binding.profileCommonTabProgressBar.visibility = View.GONE
            }
        })
        viewModel.jalrorenRout.observe(viewLifecycleOwner, Observer {
            // router.moveTo is only called when contentIfNotHandled is non-null.
            it.contentIfNotHandled?.run {
                router.moveTo(this)
            }
        })
    }

    override fun refreshContent(refreshSilently: Boolean, finishRefresh: (() -> Unit)?) {
        // Passes true whatever refreshSilently is, so callers cannot ask for a visible refresh
        // here.
        super.refreshContent(true, finishRefresh)
        // Invalidates the data source behind the list shown now; if no list has arrived yet, the
        // safe call does nothing.
        viewModel.collectionsData.value?.dataSource?.invalidate()
    }

}

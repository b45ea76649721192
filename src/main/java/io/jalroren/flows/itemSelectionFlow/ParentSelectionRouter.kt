/*
 * Switches the item-selection area between its page fragments and opens one-off screens, all
 * through the host fragment's child fragment manager. moveTo first looks up every page by its tag,
 * then builds one transaction per route. In it, the chosen page is shown or added, the categories
 * and products pages are hidden so they persist, and the other pages are removed. Text editing,
 * image uploading, filters, sorting and subscribing are not added to the container; each is a new
 * fragment handed the manager through its own show call. Back navigation is passed up to the
 * enclosing canvas fragment's router, and the nested sealed routes carry each screen's inputs as
 * parcelable data.
 */
package io.jalroren.flows.itemSelectionFlow

import android.net.Uri
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.jalroren.R
import io.jalroren.base.routers.FragmentManagerRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.OperationResult
import io.jalroren.base.utils.packToBundle
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter.ParentSelectionRout.*
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.ViewCollectionFragment
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesFragment
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesUseCase
import io.jalroren.flows.itemSelectionFlow.likesPage.LikesFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.stickersPage.StickersFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment
import io.jalroren.flows.sortingFlow.SortingFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment

import kotlinx.parcelize.Parcelize

/**
 * Hands the base router the selection container id and the host's child fragment manager, so every
 * page added here lives inside the host fragment and goes away with it; moveBack also depends on
 * the host's parent fragment.
 */
class ParentSelectionRouter(private val fragment: Fragment) :
    FragmentManagerRouter(R.id.nav_host_item_selection, fragment.childFragmentManager) {

    override fun moveTo(rout: IRouter.Rout) {
        // Each lookup finds only fragments from transactions that have already executed, since
        // commit schedules a transaction rather than running it at once; these snapshots decide
        // every show, hide, add and remove below.
        val categoriesFragment = fragmentManager.findFragmentByTag(CATEGORIES_TAG)
        val productsFragment = fragmentManager.findFragmentByTag(PRODUCTS_TAG)
        val likesFragment = fragmentManager.findFragmentByTag(LIKES_TAG)
        val uploadsFragment = fragmentManager.findFragmentByTag(UPLOADS_TAG)
        val collectionsFragment = fragmentManager.findFragmentByTag(COLLECTIONS_TAG)
        val viewCollectionFragment = fragmentManager.findFragmentByTag(VIEW_COLLECTIONS_TAG)
        val stickersFragment = fragmentManager.findFragmentByTag(STICKERS_TAG)
        val backgroundsFragment = fragmentManager.findFragmentByTag(BACKGROUNDS_TAG)

        // The branches share one rule: categories and products are hidden, which keeps their
        // fragments and state, while likes, uploads, stickers, backgrounds and collection pages
        // are removed and built fresh next time. Any route outside the listed cases falls to the
        // else branch, which throws a Throwable naming the route.
        when (rout) {
            is ProductSelection -> fragmentManager
                .beginTransaction().apply {
                    // Three cases: a hidden products page gets new arguments and is shown, a
                    // missing one is added, and one already visible drops the transaction so
                    // nothing changes.
                    if (productsFragment != null && productsFragment.isHidden) {
                        // New arguments are set on the existing fragment before it is shown;
                        // whether the page rereads them is up to ProductsFragment.
                        productsFragment.arguments = ProductsFragment.packArgs(rout.searchQuery, rout.category)
                        show(productsFragment)
                        categoriesFragment?.also { hide(it) }
                        likesFragment?.also { remove(it) }
                        uploadsFragment?.also { remove(it) }
                        backgroundsFragment?.also { remove(it) }
                        stickersFragment?.also { remove(it) }
                        collectionsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                    } else if (productsFragment == null) {
                        add(
                            containerId,
                            ProductsFragment().apply {
                                arguments = ProductsFragment.packArgs(
                                    rout.searchQuery,
                                    rout.category
                                )
                            }, PRODUCTS_TAG
                        )
                        categoriesFragment?.also { hide(it) }
                        likesFragment?.also { remove(it) }
                        uploadsFragment?.also { remove(it) }
                        backgroundsFragment?.also { remove(it) }
                        stickersFragment?.also { remove(it) }
                        collectionsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                    } else {
                        // Leaves apply before commit, so the begun transaction is discarded; the
                        // visible products page keeps its previous search query and category.
                        return@apply
                    }
                    commit()
                }
            is TextEditor -> TextEditorFragment().apply {
                // The result key is stored under a key string spelled out from the editor class's
                // qualified name, so the editor must read exactly the same string.
                arguments = bundleOf(
                    "io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.resultKey" to rout.resultKey
                )
                this@ParentSelectionRouter.fragmentManager.apply {
                    // Inside the inner apply, this is the fragment manager, so the call resolves
                    // to the new fragment's show with the manager and a tag; nothing is added to
                    // the selection container and no page is hidden or removed.
                    show(this, "TextEditorFragment")
                }
            }
            is ImageUploadSelection -> ImageUploadingFragment().apply {
                // Image uri and result key are packed by the fragment's own packArgs, which keeps
                // the bundle layout inside that class.
                arguments =
                    ImageUploadingFragment.packArgs(rout.imageUri, rout.resultKey)
                this@ParentSelectionRouter.fragmentManager.apply {
                    show(this, "ImageUploadingFragment")
                }
            }
            is CategorySelection -> fragmentManager
                .beginTransaction().apply {
                    // Mirrors the products branch with the roles swapped: here products is hidden,
                    // and a categories page that is already visible makes the branch drop its
                    // transaction.
                    if (categoriesFragment != null && categoriesFragment.isHidden) {
                        show(categoriesFragment)
                        productsFragment?.also { hide(it) }
                        likesFragment?.also { remove(it) }
                        uploadsFragment?.also { remove(it) }
                        backgroundsFragment?.also { remove(it) }
                        stickersFragment?.also { remove(it) }
                        collectionsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                    } else if (categoriesFragment == null) {
                        // A fresh CategoriesFragment is added with no arguments.
                        add(containerId, CategoriesFragment(), CATEGORIES_TAG)
                        productsFragment?.also { hide(it) }
                        likesFragment?.also { remove(it) }
                        uploadsFragment?.also { remove(it) }
                        backgroundsFragment?.also { remove(it) }
                        stickersFragment?.also { remove(it) }
                        collectionsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                    } else {
                        return@apply
                    }


                    commit()
                }

            is Uploads -> fragmentManager
                .beginTransaction().apply {
                    // Unlike the products and categories branches, this adds a new UploadsFragment
                    // on every call without first checking for one under UPLOADS_TAG.
                    add(containerId, UploadsFragment().apply {
                        arguments = bundleOf(
                            "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.uploads_category" to rout.selectedCategory,
                            "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.search_query" to rout.searchQuery,
                        ).apply {
                            // A null upload result still writes the key, with a null bundle;
                            // otherwise the result is packed into its own bundle under the same
                            // key name.
                            putBundle(
                                "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.image_upload_result",
                                rout.uploadImageResult?.packToBundle(
                                    "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.image_upload_result"
                                )
                            )
                        }
                    }, UPLOADS_TAG)
                    // Only categories and products are hidden; any other visible page is removed,
                    // so uploads ends up as the only visible page.
                    categoriesFragment?.also { hide(it) }
                    productsFragment?.also { hide(it) }
                    likesFragment?.also { remove(it) }
                    stickersFragment?.also { remove(it) }
                    backgroundsFragment?.also { remove(it) }
                    collectionsFragment?.also { remove(it) }
                    viewCollectionFragment?.also { remove(it) }
                    commit()
                }
            is LikeSelection -> {
                // A hidden likes page is shown and the method returns, and a visible one returns
                // with no transaction at all; only when none exists does execution fall through to
                // add a new one.
                if (likesFragment != null && likesFragment.isHidden) {
                    fragmentManager
                        .beginTransaction().apply {
                            show(likesFragment)
                            categoriesFragment?.also { hide(it) }
                            productsFragment?.also { hide(it) }
                            uploadsFragment?.also { remove(it) }
                            backgroundsFragment?.also { remove(it) }
                            stickersFragment?.also { remove(it) }
                            collectionsFragment?.also { remove(it) }
                            viewCollectionFragment?.also { remove(it) }
                        }.commit()
                    return
                } else if (likesFragment != null) {
                    return
                }


                // A new LikesFragment is added with no arguments, hiding categories and products
                // and removing every other page.
                fragmentManager
                    .beginTransaction().apply {
                        add(containerId, LikesFragment(), LIKES_TAG)
                        categoriesFragment?.also { hide(it) }
                    productsFragment?.also { hide(it) }
                    uploadsFragment?.also { remove(it) }
                    backgroundsFragment?.also { remove(it) }
                    stickersFragment?.also { remove(it) }
                    collectionsFragment?.also { remove(it)  }
                        viewCollectionFragment?.also { remove(it) }
                        commit()
                }
            }
            is ViewCollection -> {
                // Opens a collection over the browse list: the collections page is hidden rather
                // than removed, so it can be shown again with its state kept. Uploads, stickers,
                // backgrounds and any earlier collection view are not touched here.
                fragmentManager
                    .beginTransaction().apply {
                        add(containerId, ViewCollectionFragment().apply {
                            arguments = ViewCollectionFragment.packArgs(rout.collectionDescription)
                        }, VIEW_COLLECTIONS_TAG)
                        categoriesFragment?.also { hide(it) }
                        productsFragment?.also { hide(it) }
                        likesFragment?.also { remove(it) }
                        collectionsFragment?.also { hide(it) }
                        commit()
                    }
            }
            is Collections -> {
                // Same three-way check as likes; showing a hidden browse list removes any open
                // collection view, so going back to the list closes it.
                if (collectionsFragment != null && collectionsFragment.isHidden) {
                    fragmentManager
                        .beginTransaction().apply {
                            show(collectionsFragment)
                            categoriesFragment?.also { hide(it) }
                            likesFragment?.also { remove(it) }
                            uploadsFragment?.also { remove(it) }
                            backgroundsFragment?.also { remove(it) }
                            stickersFragment?.also { remove(it) }
                            viewCollectionFragment?.also { remove(it) }
                        }.commit()
                    return
                } else if (collectionsFragment != null) {
                    return
                }


                // The browse list takes no arguments and is added only when no fragment exists
                // under COLLECTIONS_TAG.
                fragmentManager
                    .beginTransaction().apply {
                        add(
                            containerId,
                            BrowseCollectionsFragment(),
                            COLLECTIONS_TAG
                        )
                        categoriesFragment?.also { hide(it) }
                        productsFragment?.also { hide(it) }
                        likesFragment?.also { remove(it) }
                        stickersFragment?.also { remove(it) }
                        backgroundsFragment?.also { remove(it) }
                        uploadsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                        commit()
                    }
            }
            is Stickers -> {
                // Adds a new stickers page on each call without a lookup; a stickers page already
                // present is not among the removals here.
                fragmentManager
                    .beginTransaction().apply {
                        add(containerId, StickersFragment(), STICKERS_TAG)
                        categoriesFragment?.also { hide(it) }
                        productsFragment?.also { hide(it) }
                        backgroundsFragment?.also { remove(it) }
                        uploadsFragment?.also { remove(it) }
                        likesFragment?.also { remove(it) }
                        collectionsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                        commit()
                    }
            }
            is Backgrounds -> {
                // Like stickers, a new backgrounds page is added on each call, and a backgrounds
                // page already present is not removed.
                fragmentManager
                    .beginTransaction().apply {
                        add(containerId, BackgroundsFragment().apply {
                            // The arguments depend on the current background. When it is empty, as
                            // with the Backgrounds defaults, arguments stay null. A string that
                            // isHexColorString accepts goes under the color key, and any other
                            // string goes under the image key. The id is packed in both non-empty
                            // cases.
                            val backgroundVal = rout.currentBackground
                            val backgroundIdVal = rout.currentBackgroundId
                            arguments = when {
                                backgroundVal.isEmpty() -> null
                                isHexColorString(backgroundVal) -> bundleOf(
                                    "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundColorKey" to backgroundVal,
                                    "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundIdKey" to backgroundIdVal
                                )
                                else -> bundleOf(
                                    "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundImageKey" to backgroundVal,
                                    "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.backgroundIdKey" to backgroundIdVal
                                )
                            }
                        }, BACKGROUNDS_TAG)
                        categoriesFragment?.also { hide(it) }
                        productsFragment?.also { hide(it) }
                        uploadsFragment?.also { remove(it) }
                        stickersFragment?.also { remove(it) }
                        likesFragment?.also { remove(it) }
                        collectionsFragment?.also { remove(it) }
                        viewCollectionFragment?.also { remove(it) }
                        commit()
                    }
            }

            is Filters -> {
                FiltersFragment().apply {
                    // A null filter set leaves arguments null instead of packing an empty bundle;
                    // otherwise FiltersFragment packs it itself.
                    arguments = rout.appliedFilters?.let { FiltersFragment.packFiltersArg(it) }
                    this@ParentSelectionRouter.fragmentManager.apply {
                        show(this, "FiltersFragment")
                    }
                }
            }

            is Sorting -> {
                SortingFragment().apply {
                    // With no sorting order the fragment gets null arguments; otherwise the order
                    // is put in a bundle under the applied-sorting key.
                    arguments = rout.sorting?.let {
                        bundleOf("io.jalroren.flows.sortingFlow.SortingFragment.appliedSorting" to rout.sorting)
                    }
                    this@ParentSelectionRouter.fragmentManager.apply {
                        show(this, "SortingFragment")
                    }
                }
            }
            is SubscribeRout -> {
                SubscribeFragment().apply {
                    // The result key and the optional ui variant go through the fragment's
                    // packSubscribeArgs, so handling a null variant is left to that method.
                    arguments = SubscribeFragment.packSubscribeArgs(rout.resultKey, rout.uiVariant)
                    this@ParentSelectionRouter.fragmentManager.apply {
                        show(this, "SubscribeFragment")
                    }
                }
            }
            else -> throw (Throwable(("Move to rout not implemented: $rout")))
        }
    }

    /**
     * Passes back navigation to the canvas parent's router; the cast throws if the host has no
     * parent fragment or its parent is not a CanvasParentFragment.
     */
    override fun moveBack() {
        (fragment.parentFragment as CanvasParentFragment).router.moveBack()
    }

    /**
     * Routes that moveTo handles; each is Parcelable through Parcelize so it can be written into a
     * bundle. The objects open pages that need no inputs, and the data classes carry the inputs
     * their pages need.
     */
    sealed class ParentSelectionRout : IRouter.Rout.Screen() {
        @Parcelize
        object CategorySelection : Parcelable, ParentSelectionRout()

        @Parcelize
        data class TextEditor(val resultKey: String) :
            Parcelable, ParentSelectionRout()


        /**
         * Carries the image to upload and the key under which the uploading screen is told to
         * work.
         */
        @Parcelize
        data class ImageUploadSelection(
            val imageUri: Uri,
            val resultKey: String
        ) :
            Parcelable, ParentSelectionRout()

        /**
         * Both fields default to null, so ProductSelection() passes two nulls to
         * ProductsFragment.packArgs.
         */
        @Parcelize
        data class ProductSelection(
            val searchQuery: String? = null,
            val category: CategoriesUseCase.RegularCategories? = null
        ) : Parcelable, ParentSelectionRout()

        /**
         * The RawValue annotation makes Parcelize write the upload result with Parcel.writeValue,
         * so parcelling succeeds only when its runtime contents are types Parcel can write.
         */
        @Parcelize
        data class Uploads(
            val selectedCategory: UploadsFragment.Companion.UploadsCategory,
            val uploadImageResult: @kotlinx.parcelize.RawValue OperationResult<String>? = null,
            val searchQuery: String? = null,
        ) : Parcelable, ParentSelectionRout()

        @Parcelize
        data class ViewCollection(val collectionDescription: CollectionDescription) : Parcelable, ParentSelectionRout()

        @Parcelize
        object LikeSelection : Parcelable, ParentSelectionRout()

        @Parcelize
        object Stickers : Parcelable, ParentSelectionRout()

        /**
         * With the defaults of an empty background and id 0, moveTo gives the backgrounds page no
         * arguments at all.
         */
        @Parcelize
        data class Backgrounds(
            val currentBackground: String = "",
            val currentBackgroundId: Int = 0
        ) :
            ParentSelectionRout(), Parcelable

        @Parcelize
        object Collections : ParentSelectionRout(), Parcelable

        /**
         * A null filter set means the filters screen opens with null arguments.
         */
        @Parcelize
        data class Filters(
            val appliedFilters: FiltersFragment.Companion.AppliedFilters? = null,
        ) : Parcelable, ParentSelectionRout()

        /**
         * A null order means the sorting screen opens with null arguments.
         */
        @Parcelize
        data class Sorting(
            val sorting: SortingFragment.Companion.SortingOrder? = null,
        ) : Parcelable, ParentSelectionRout()

        /**
         * The result key is required, while the ui variant is optional and defaults to null.
         */
        @Parcelize
        data class SubscribeRout(
            val resultKey: String,
            val uiVariant: SubscribeFragment.Companion.UiVariant? = null
        ) :
            Parcelable, ParentSelectionRout()
    }

    /**
     * Tags name the page fragments in the selection container; moveTo finds pages only by these
     * strings, so changing one leaves fragments added or restored under the old tag unfound.
     */
    companion object {
        private const val CATEGORIES_TAG = "CategorySelection"
        private const val PRODUCTS_TAG = "ProductsSelection"
        private const val LIKES_TAG = "LikeSelection"
        private const val UPLOADS_TAG = "Uploads"
        private const val COLLECTIONS_TAG = "Collections"
        private const val VIEW_COLLECTIONS_TAG = "ViewCollections"
        private const val STICKERS_TAG = "Stickers"
        private const val BACKGROUNDS_TAG = "Backgrounds"

    }

}

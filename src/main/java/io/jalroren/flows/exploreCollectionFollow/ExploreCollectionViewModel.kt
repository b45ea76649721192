/*
 * Backs a screen showing one collection's outfits and products. It keeps the collection's
 * description, pages its content, follows likes through the shared view model, and turns user
 * actions into one-shot route, delete-request or delete-result events. setCollectionDescription
 * should run before getContentFromCollection, because the collection id handed to the data source
 * factory is read from the stored description. Whether the current user owns the collection,
 * judged by comparing the creator with the user name, decides if a bookmark tap asks to remove the
 * item or routes to adding it to a collection. Deletions run in viewModelScope and always post a
 * Boolean result event.
 */
package io.jalroren.flows.exploreCollectionFollow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.AddToCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Back
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.EditCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewProductRout
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionDataSourceFactory
import io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionPageSource
import io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionRepo
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
class ExploreCollectionViewModel(
	errorHandler: ErrorHandler,
	private val urlHolder: UrlHolder,
	private val dataSourceFactory: ExploreCollectionDataSourceFactory,
	private val sharedViewModel: SharedViewModel,
	private val repository: ExploreCollectionRepo,
) : BaseViewModel(
	errorHandler
) {

	val likesData get() = sharedViewModel.likesData

	private val _deleteResult = MutableLiveData<Event<Boolean>>()
	val deleteResult: LiveData<Event<Boolean>>
		get() = _deleteResult

	private val _collectionDescription = MutableLiveData<CollectionDescription>()
	val collectionDescription: LiveData<CollectionDescription> get() = _collectionDescription

	private val _jalrorenRout: MutableLiveData<Event<IRouter.Rout>> = MutableLiveData()
	val jalrorenRout: LiveData<Event<IRouter.Rout>> get() = _jalrorenRout

	private val _deleteItemRequest: MutableLiveData<Event<Pair<Int, AddToCollectionFragment.Companion.ItemType>>> = MutableLiveData()
	val deleteItemRequest: LiveData<Event<Pair<Int, AddToCollectionFragment.Companion.ItemType>>>
		get() = _deleteItemRequest

	/**
	 * Built lazily on first read and then reused, so later changes to the factory's collection id
	 * do not create a new list here. Pages and the first load both hold CONTENT_PAGE_SIZE items,
	 * with no placeholders.
	 */
	val collectionContent: LiveData<PagedList<Any>> by lazy {
		LivePagedListBuilder(
			dataSourceFactory,
			PagedList.Config.Builder()
				.setPageSize(CONTENT_PAGE_SIZE)
				.setInitialLoadSizeHint(CONTENT_PAGE_SIZE)
				.setEnablePlaceholders(false)
				.build()
		).build()
	}

	/**
	 * Each read of this getter builds a new switchMap that follows whichever page source the
	 * factory currently exposes and mirrors that source's state.
	 */
	val state get() = dataSourceFactory.sourceLiveData.switchMap(ExploreCollectionPageSource::state)

	fun isCurrentUserOwner(): Boolean {
		// When no description is stored, the left side is null, so the result is false unless
		// userName is also null.
		return collectionDescription.value?.creator == sharedViewModel.userName
	}

	fun onEditCollectionClicked(collectionDescription: CollectionDescription) {
		if (isCurrentUserOwner()) {
			_jalrorenRout.value = Event(
				EditCollection(
					collectionDescription.id,
					collectionDescription.title,
					collectionDescription.description
				)
			)
		}
	}

	fun setCollectionDescription(description: CollectionDescription) {
		// Only the first description is stored and later calls are ignored, so the avatar key is
		// prefixed just once: base images URL, then URL_AVATAR_PARAMS, then the original key.
		if (collectionDescription.value == null) {
			_collectionDescription.value = description
				.copy(
					creatorAvatarKey = urlHolder.jalrorenBaseImagesUrl.plus(URL_AVATAR_PARAMS)
						.plus(
							description.creatorAvatarKey
						)
				)
		}
	}

	fun getContentFromCollection(): LiveData<PagedList<Any>> {
		// Uses id 0 when no description is stored yet; the id is set on the factory before the
		// shared lazy list is returned.
		dataSourceFactory.setCollectionId(collectionDescription.value?.id ?: 0)
		return collectionContent
	}


	fun goToUserPublicProfile(description: CollectionDescription) {
		_jalrorenRout.value =
			Event(PublicProfileRout(description.creator))
	}

	fun moveBack() {
		_jalrorenRout.value = Event(Back())
	}

	/**
	 * The owner gets a delete request for this outfit, which the observer can confirm before
	 * calling deleteItem; anyone else is routed to add the outfit to a collection, with the result
	 * delivered under the given request key.
	 */
	fun onOutfitBookmarkClicked(outfit: OutfitUiModel) {
		if (isCurrentUserOwner()) {
			_deleteItemRequest.value = Event(
				Pair(
					outfit.id,
					AddToCollectionFragment.Companion.ItemType.Outfit
				)
			)
		} else {
			_jalrorenRout.value = Event(
				AddToCollection(
					AddToCollectionFragment.Companion.ItemType.Outfit,
					outfit.id,
					requestKey = "io.jalroren.JalrorenActivity.addToCollectionRequest"
				)
			)
		}
	}

	fun onOutfitClicked(outfit: OutfitUiModel) {
		_jalrorenRout.value =
			Event(ViewOutfitRout(with(SharedViewModel) { outfit.toLoadOutfitData() }))
	}

	fun onOutfitCreatorClicked(outfit: OutfitUiModel) {
		_jalrorenRout.value = Event(PublicProfileRout(outfit.creator))

	}

	/**
	 * Same split as for outfits: the owner triggers a removal request, and other users are routed
	 * to add the product to one of their collections.
	 */
	fun onProductBookmarksClicked(product: OutfitUiProduct) {
		if (isCurrentUserOwner()) {
			_deleteItemRequest.value =
				Event(Pair(product.id, AddToCollectionFragment.Companion.ItemType.Product))
		} else {
			_jalrorenRout.value = Event(
				AddToCollection(
					AddToCollectionFragment.Companion.ItemType.Product,
					product.id,
					requestKey = "io.jalroren.JalrorenActivity.addToCollectionRequest"
				)
			)
		}

	}

	fun onProductClicked(product: OutfitUiProduct) {
		_jalrorenRout.value = Event(ViewProductRout(product.id))
	}

	/**
	 * Changes the count by one only when the like state actually flips. For example, with
	 * likesCount 5, isLiked false and the id present in likedId, the result is 6 and true. If
	 * nothing flips, the value is left as is and observers are not notified again.
	 */
	fun setCollectionLiked(likedId: List<Int>) {
		_collectionDescription.value?.let { collectionData ->
			val updatedLikeState = likedId.contains(collectionData.id)
			if (updatedLikeState != collectionData.isLiked) {
				val newLikesCount =
					if (updatedLikeState) collectionData.likesCount + 1
					else collectionData.likesCount - 1

				_collectionDescription.value = collectionData.copy(
					likesCount = newLikesCount,
					isLiked = updatedLikeState
				)
			}
		}
	}

	fun setCollectionLikedState(collectionId: Int, state: Boolean) {
		sharedViewModel.setCollectionLikedState(collectionId, state)
	}

	fun setOutfitLikedState(outfitId: Int, state: Boolean) {
		sharedViewModel.setOutfitLikedState(outfitId, state)
	}
	fun setProductLikedState(productId: Int, state: Boolean) {
		sharedViewModel.setProductLikedState(productId, state)
	}

	// Without a loaded collection nothing is removed and the result is false
	fun deleteItem(
		itemId: Int,
		itemType: AddToCollectionFragment.Companion.ItemType,
	) {
		// runCatching also catches repository exceptions, so a failed removal never escapes the
		// coroutine.
		viewModelScope.launch {
			runCatching {
				if (collectionDescription.value == null) false
				else repository.removeItemFromCollection(
					collectionId = collectionDescription.value!!.id,
					itemId = itemId,
					type = itemType
				)
			}.onSuccess {
				_deleteResult.value = Event(it)
			}.onFailure { error ->
				_deleteResult.value = Event(false)
				// A failure posts false first, then hands the error to the shared handler.
				errorHandler.handleThrowable(error)
			}
		}

	}

	companion object {
		/**
		 * Used both as the page size and as the initial load hint.
		 */
		private const val CONTENT_PAGE_SIZE = 10
		private const val URL_AVATAR_PARAMS = "/fit-in/0x200/"
	}

}

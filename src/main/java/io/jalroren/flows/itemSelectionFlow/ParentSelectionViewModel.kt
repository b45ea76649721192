/*
 * Keeps track of which section (Wardrobe, Category or Likes) is active and turns clicks into one
 * of two LiveData events. openPage sends a route to navigate to, and setResultAndClose sends a
 * Bundle built by packResults from the current section. Most handlers follow one pattern: a click
 * on the section that is already selected closes with a result, and any other click switches
 * selectedPage and emits the matching route.
 */
package io.jalroren.flows.itemSelectionFlow

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.Companion.packResults
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel.SelectedPage.Category
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel.SelectedPage.Likes
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel.SelectedPage.Wardrobe
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesUseCase
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment

import toothpick.InjectConstructor

@InjectConstructor
class ParentSelectionViewModel(
	selectedPage: SelectedPage,
	errorHandler: ErrorHandler,
	private val useCase: ParentUseCase
) : BaseViewModel(errorHandler) {

	enum class SelectedPage {
		Wardrobe,
		Category,
		Likes
	}

	/**
	 * Starts from the injected value, and only this class's handlers change it; that is what lets
	 * a second click on the same section close the flow instead of navigating.
	 */
	var selectedPage: SelectedPage = selectedPage
		private set

	/**
	 * Every close path posts it with postValue, so an observer gets the Bundle asynchronously on
	 * the main thread.
	 */
	val setResultAndClose = MutableLiveData<Event<Bundle>>()

	/**
	 * Set synchronously through value, so navigation handlers must be called on the main thread;
	 * onBackgroundClicked also reads the last route stored here.
	 */
	val openPage = MutableLiveData<Event<ParentSelectionRouter.ParentSelectionRout>>()

	fun onCategoryClicked() {
		if (selectedPage == Category) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			selectedPage = Category
			openPage.value = Event(ParentSelectionRouter.ParentSelectionRout.CategorySelection)
		}
	}

	/**
	 * Both arguments default to null and are passed unchanged into the product route.
	 */
	fun onWardrobeClicked(chosenBackCat: CategoriesUseCase.RegularCategories? = null, category : String? = null) {
		if (selectedPage == Wardrobe) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			selectedPage = Wardrobe
			openPage.value = Event(ParentSelectionRouter.ParentSelectionRout.ProductSelection(category, chosenBackCat))
		}
	}

	fun onBackClicked() {
		setResultAndClose.postValue(Event(packResults(selectedPage)))
	}

	fun onLikesClicked() {
		if (selectedPage != Likes) {
			selectedPage = Likes
			openPage.value = Event(ParentSelectionRouter.ParentSelectionRout.LikeSelection)
		} else {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		}
	}

	/**
	 * Collections, stickers, uploads and backgrounds all count as Wardrobe, so clicking a
	 * collection while Wardrobe is already active closes the flow instead of opening the
	 * collection.
	 */
	fun onCollectionClicked(id: Int) {
		if (selectedPage == Wardrobe) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			selectedPage = Wardrobe
			openPage.value =
				Event(ParentSelectionRouter.ParentSelectionRout.ViewCollection(CollectionDescription(
					id = id)))
		}
	}

	fun onCollectionsClicked() {
		if (selectedPage == Wardrobe) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			selectedPage = Wardrobe
			openPage.value = Event(ParentSelectionRouter.ParentSelectionRout.Collections)
		}
	}

	/**
	 * When newCat is true, navigation happens even if Wardrobe is already selected; image.second
	 * is truncated by toInt(), so 3.7 becomes 3.
	 */
	fun onBackgroundClicked(image: Pair<String, Number>, newCat: Boolean) {
		if (selectedPage == Wardrobe && !newCat) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			if (selectedPage != Wardrobe) {
				selectedPage = Wardrobe
			}
			// Don't reopen the backgrounds page if it is already the current one
			if (openPage.value?.peekContent() !is ParentSelectionRouter.ParentSelectionRout.Backgrounds) {
				openPage.value =
					Event((ParentSelectionRouter.ParentSelectionRout.Backgrounds(image.first,
						image.second.toInt())))
			}
		}
	}

	fun onStickersClicked() {
		if (selectedPage == Wardrobe) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			selectedPage = Wardrobe
			openPage.value = Event((ParentSelectionRouter.ParentSelectionRout.Stickers))
		}
	}

	/**
	 * Always goes back to category selection and skips the close check that the click handlers
	 * make.
	 */
	fun onBaskFromViewCollection() {
		selectedPage = Category
		openPage.value = Event((ParentSelectionRouter.ParentSelectionRout.CategorySelection))
	}

	fun onUploadsClicked(inputCategory: UploadsFragment.Companion.UploadsCategory) {
		if (selectedPage == Wardrobe) {
			setResultAndClose.postValue(Event(packResults(selectedPage)))
		} else {
			selectedPage = Wardrobe
			openPage.value = Event((ParentSelectionRouter.ParentSelectionRout.Uploads(inputCategory)))
		}
	}

}

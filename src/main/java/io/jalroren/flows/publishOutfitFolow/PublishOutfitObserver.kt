/*
 * Sends every LiveData update of the publish-outfit screen through one Observer class, and the
 * constructor index picks the branch that handles the update. One instance should therefore be
 * registered for each observed source, each with its own number. Each branch casts the untyped
 * value to the type its source emits. It then works in the fragment's scope through
 * with(fragment), writing into binding views or calling back into the fragment's viewModel. Index
 * 0 switches among the main, tag and done pages, and the other indices fill or update views on
 * those pages.
 */
package io.jalroren.flows.publishOutfitFolow

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.viewUtils.invokeAfterLayout
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel.Companion.UiState
import io.jalroren.flows.publishOutfitFolow.data.models.OutfitPublishData
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory

/**
 * Shared observer for the fragment's LiveData; [classId] selects which update is handled.
 */
class PublishOutfitObserver(val fragment: PublishOutfitFragment,val classId:Int) : Observer<Any?>{
    /**
     * The raw class in each cast must match the LiveData this instance observes, or the cast
     * throws a ClassCastException. Generic arguments such as Event<Boolean> are not checked at
     * runtime, so a wrong argument type fails later, where the content is used.
     */
    override fun onChanged(value: Any?) {
        with(fragment) {
        when (classId) {
            0 -> {
                // A null state returns early and leaves every page's visibility unchanged.
                val curPage = value as UiState? ?: return
                when (curPage) {
                    // This branch leaves the done toolbar and done container as they were, so it
                    // relies on the done page not having been shown before.
                    UiState.MAIN_PAGE -> {
                        fragment.binding.publishOutfitMainToolbar.root.visibility = View.VISIBLE
                        fragment.binding.publishOutfitMainPage.root.visibility = View.VISIBLE
                        fragment.binding.outfitPublishInTagBtnContainer.visibility = View.GONE
                        fragment.binding.publishOutfitTagsToolbar.root.visibility = View.GONE
                        fragment.binding.publishOutfitTagsPage.root.visibility = View.GONE
                    }
                    UiState.TAG_PAGE -> {
                        fragment.binding.publishOutfitMainToolbar.root.visibility = View.GONE
                        fragment.binding.publishOutfitMainPage.root.visibility = View.GONE
                        // TAG_PAGE shows the in-tag button container; MAIN_PAGE hides it again.
                        fragment.binding.outfitPublishInTagBtnContainer.visibility = View.VISIBLE
                        fragment.binding.publishOutfitTagsToolbar.root.visibility = View.VISIBLE
                        fragment.binding.publishOutfitTagsPage.root.visibility = View.VISIBLE
                        val publishOutfitContentScroll = fragment.binding.publishOutfitContentScroll
                        // The jump back to the top goes through invokeAfterLayout instead of being
                        // set directly, so it runs against the tag page that has just been made
                        // visible.
                        publishOutfitContentScroll.invokeAfterLayout {
                            publishOutfitContentScroll.scrollY = 0
                        }
                    }
                    // Only this state makes the done toolbar and container visible, and it hides
                    // both toolbars and all content of the other two pages.
                    UiState.DONE_PAGE -> {
                        fragment.binding.publishOutfitMainToolbar.root.visibility = View.GONE
                        fragment.binding.publishOutfitMainPage.root.visibility = View.GONE
                        fragment.binding.outfitPublishInTagBtnContainer.visibility = View.GONE
                        fragment.binding.publishOutfitTagsToolbar.root.visibility = View.GONE
                        fragment.binding.publishOutfitTagsPage.root.visibility = View.GONE
                        fragment.binding.publishOutfitDoneToolbar.root.visibility = View.VISIBLE
                        fragment.binding.publishOutfitDonePageContainer.visibility = View.VISIBLE
                    }
                    else -> Unit
                }
            }
            // The Boolean content itself is ignored: any non-null content hides the keyboard.
            1 -> (value as Event<Boolean>?)?.let { event ->
                event.contentIfNotHandled?.let {
                    requireActivity().hideKeyboard()
                }
            }
            // String events are handled by the fragment's companion helper, which receives the
            // fragment explicitly.
            2 -> PublishOutfitFragment.handleStringEvent(fragment,value as Event<String>?)
            // The pair holds a tag and a list of chip ids. Only EVENT and STYLE map to a chip
            // group, and any other tag returns from onChanged without changes.
            3 -> (value as Pair<PublishOutfitViewModel.Companion.Tag, List<Int>>?)?.let { pair ->
                val chipGroup: ViewGroup = when (pair.first) {
                    PublishOutfitViewModel.Companion.Tag.EVENT -> binding.publishOutfitTagsPage.publishOutfitEvents
                    PublishOutfitViewModel.Companion.Tag.STYLE -> binding.publishOutfitTagsPage.publishOutfitStyle
                    else -> return
                }
                val selectedIds = pair.second
                // An empty list makes every chip checkable again, otherwise only the listed chips stay checkable
                if (selectedIds.isEmpty()) {
                    for (i in 0 until chipGroup.childCount) {
                        val child = chipGroup.getChildAt(i)
                        if (child is Chip) {
                            child.isCheckable = true
                        }
                    }
                } else {
                    for (i in 0 until chipGroup.childCount) {
                        val child = chipGroup.getChildAt(i)
                        if (child is Chip) {
                            // Example: with selectedIds [3, 7], chips whose ids are 3 or 7 stay
                            // checkable and every other chip in the group becomes uncheckable.
                            child.isCheckable = selectedIds.contains(child.id)
                        }
                    }
                }
            }
            // The same bitmap goes to both the main-page preview and the done-page preview, so the
            // two stay identical.
            4-> (value as Bitmap?)?.let { bitmap ->
                binding.publishOutfitMainPage.publishOutfitPreview.setImageBitmap(bitmap)
                binding.publishOutfitDonePage.publishOutfitDonePreview.setImageBitmap(bitmap)
            }
            5 -> (value as UserStatusData?)?.let { data ->
                val userPointsProgressBar = binding.publishOutfitDonePage.userPointsProgressBar
                // The bar covers only the current level's range. Example: startPoint 100, endPoint
                // 300 and currentPoint 180 give max 200 and progress 80.
                userPointsProgressBar.max = data.endPoint - data.startPoint
                userPointsProgressBar.progress = data.currentPoint - data.startPoint
                // The icon changes only when nextStatusUi is non-null; otherwise the drawable
                // already shown stays.
                data.nextStatusUi?.let {
                    binding.publishOutfitDonePage.publishOutfitUserStatusIcon.setImageDrawable(it.iceCreamIcon)
                }
                // When the next status equals the current one, including when both are null, the
                // max-level text is shown and the points value is hidden.
                val textRes = if (data.nextStatusUi?.status == data.statusUi?.status) {
                    binding.publishOutfitDonePage.publishOutfitToNextLevelPointsValue.visibility = View.GONE
                    R.string.publish_outfit_max_points_text
                } else {
                    binding.publishOutfitDonePage.publishOutfitToNextLevelPointsValue.visibility = View.VISIBLE
                    binding.publishOutfitDonePage.publishOutfitToNextLevelPointsValue.text =
                        (data.endPoint - data.currentPoint).toString()
                    R.string.publish_outfit_to_next_level_points_text
                }
                binding.publishOutfitDonePage.publishOutfitToNextLevelPoints.text = getString(textRes)
            }
            6 -> (value as Event<Boolean>?)?.let { event ->
                event.contentIfNotHandled?.let {
                    // true shows the progress bar and false hides it; the bar is not touched when
                    // there is no content.
                    fragment.binding.publishOutfitProgressBar.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            7 -> {
                val error = value as PublishOutfitViewModel.InputErrorState
                // An empty title takes precedence over a long one, and null clears any title error
                // shown earlier.
                binding.publishOutfitMainPage.publishOutfitTitleContainer.error = when {
                    error.isTitleEmpty -> getString(R.string.publish_outfit_empty_title_error_text)
                    error.isTitleLong -> getString(R.string.publish_outfit_long_title_error_text)
                    else -> null
                }
                binding.publishOutfitMainPage.PublishOutfitDescriptionContainer.error = when {
                    error.isDescriptionLong -> getString(R.string.publish_outfit_long_description_error_text)
                    else -> null
                }

                // The category error is a plain text view, so it is shown or hidden instead of
                // being set as an error string.
                binding.publishOutfitMainPage.noSelectCategoriesErrorText.visibility =
                    if (error.isCategoryEmpty) View.VISIBLE else View.GONE
            }

            // The chip list goes to the fragment's companion helper.
            8 -> PublishOutfitFragment.handleChipList(fragment,value as List<Chip>?)

            9 ->{
                // Fills the main form from existing outfit data; a null value leaves the form as
                // it is.
                val outfitData = value as OutfitPublishData? ?: return
                binding.publishOutfitMainPage.publishOutfitTitleInput.setText(outfitData.title)
                binding.publishOutfitMainPage.PublishOutfitDescriptionInput.setText(outfitData.description)
                binding.publishOutfitMainPage.publishOutfitCategories.check(outfitData.imageCategory)

                // Preselected tags from the viewModel are applied to all four chip groups after
                // the text fields and category are filled.
                setSelection(binding.publishOutfitTagsPage.publishOutfitEvents, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.EVENT))
                setSelection(binding.publishOutfitTagsPage.publishOutfitStyle, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.STYLE))
                setSelection(binding.publishOutfitTagsPage.publishOutfitAge, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.AGE))
                setSelection(binding.publishOutfitTagsPage.publishOutfitSeason, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.SEASON))
            }

            // setChips rebuilds the event chips with a listener that reports all checked ids on
            // each change. setSelection runs afterwards because the preselection can only mark
            // chips that already exist.
            10 -> (value as List<UiGeneralCategory>?)?.let { events ->
                setChips(fragment.binding.publishOutfitTagsPage.publishOutfitEvents, events) { _, _ ->
                    viewModel.onEventChanged(fragment.binding.publishOutfitTagsPage.publishOutfitEvents.checkedChipIds)
                }
                setSelection(fragment.binding.publishOutfitTagsPage.publishOutfitEvents, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.EVENT))
            }

            11 -> {
                // DONE asks the fragment to show suggestions, and EMPTY_RESULT hides the results
                // group. Any other state, null included, changes nothing.
                when(value as ISuggestSearcher.SearchState?){
                    ISuggestSearcher.SearchState.DONE->{
                        fragment.showSuggestSearchIfPossible()
                    }
                    ISuggestSearcher.SearchState.EMPTY_RESULT->{
                        fragment.binding.publishOutfitMainPage.searchResultsGroup.visibility= View.GONE
                    }
                    else->Unit
                }

            }
            // Same order as the event chips: build the style chips, then restore the preselected
            // styles.
            12 -> (value as List<UiGeneralCategory>?)?.let { styles ->
                setChips(fragment.binding.publishOutfitTagsPage.publishOutfitStyle, styles) { _, _ ->
                    viewModel.onStyleChanged(fragment.binding.publishOutfitTagsPage.publishOutfitStyle.checkedChipIds)
                }
                setSelection(fragment.binding.publishOutfitTagsPage.publishOutfitStyle, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.STYLE))
            }
            // Age chips follow the same build-then-select order and report changes through
            // onAgeChanged.
            13 -> (value as List<UiGeneralCategory>?)?.let { ages ->
                setChips(fragment.binding.publishOutfitTagsPage.publishOutfitAge, ages) { _, _ ->
                    viewModel.onAgeChanged(fragment.binding.publishOutfitTagsPage.publishOutfitAge.checkedChipIds)
                }
                setSelection(fragment.binding.publishOutfitTagsPage.publishOutfitAge, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.AGE))
            }
            // Season chips follow the same build-then-select order and report changes through
            // onSeasonChanged.
            14 -> (value as List<UiGeneralCategory>?)?.let { seasons ->
                setChips(fragment.binding.publishOutfitTagsPage.publishOutfitSeason, seasons) { _, _ ->
                    viewModel.onSeasonChanged(fragment.binding.publishOutfitTagsPage.publishOutfitSeason.checkedChipIds)
                }
                setSelection(fragment.binding.publishOutfitTagsPage.publishOutfitSeason, viewModel.getPreselectedFor(PublishOutfitViewModel.Companion.Tag.SEASON))
            }

            15 -> {
                // Boolean events are handled by the fragment's companion helper.
                PublishOutfitFragment.handleBooleanEvent(fragment,value as Event<Boolean>?)
            }
            // The message is shown once, for Snackbar.LENGTH_LONG, with the error style applied
            // before show().
            16 -> (value as Event<String>).contentIfNotHandled?.let { errorMessage ->
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).run {
                    applyErrorStyle()
                    show()
                }
            }
            // The paged list goes to the fragment's companion helper, with its element type left
            // as a star projection.
            17 -> PublishOutfitFragment.handlePagedList(fragment,value as PagedList<*>?)

            18 -> {
                // true asks the fragment to show suggestions; false does nothing.
                if ((value as Boolean?)!!){

                    showSuggestSearchIfPossible()
                }
            }
            19 -> (value as Event<String?>?)?.let { event ->
                event.contentIfNotHandled?.let {
                    // A non-null hashtag string is passed to the viewModel to be inserted.
                    viewModel.insertHashtag(it)
                }
            }
            20->(value as Event<String?>?)?.let { event ->
                event.contentIfNotHandled?.let {s->
                    fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.setText(s)
                    // Replaces the description and puts the cursor at the end. Example: the text
                    // "abc" puts the cursor at 3, and null text falls back to 0.
                    fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.setSelection(fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.text?.length?:0)
                }
            }
            // Navigation goes through the parent fragment's router, so this branch needs the
            // parent to be a CanvasParentFragment.
            21->{
                ( value as Event<CanvasRouter.CanvasRout>?)?.let{ event ->
                    event.contentIfNotHandled?.let{
                        (parentFragment as CanvasParentFragment).router.moveTo(it)
                    }
                }
            }
            // Sets the remix switch from the event content, which can also be a user-facing change
            // that fires the switch's own listeners.
            22->{
                (value as Event<Boolean?>?)?.let { event ->
                    event.contentIfNotHandled?.let {
                        fragment.binding.publishOutfitMainPage.publishOutfitAllowRemixSwitch.isChecked = it
                    }
                }
            }

            // Sets the private switch the same way from its own event source.
            23->{
                (value as Event<Boolean?>?)?.let { event ->
                    event.contentIfNotHandled?.let {
                        fragment.binding.publishOutfitMainPage.publishOutfitPrivateSwitch.isChecked = it
                    }
                }
            }
            else->(value as Event<Boolean?>?)?.let { event ->
                event.contentIfNotHandled?.let {
                    // Any index not listed above is handled like 22 and sets the remix switch.
                    fragment.binding.publishOutfitMainPage.publishOutfitAllowRemixSwitch.isChecked = it
                }
            }
        }
        }

    }


}

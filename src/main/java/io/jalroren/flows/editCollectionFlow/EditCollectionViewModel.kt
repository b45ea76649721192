/*
 * Holds the editing state for one collection. The screen writes collectionId, title and
 * description into the public vars, and the text-change callbacks clear validation flags as the
 * user types. changeCollection validates the input and then saves through the repository, while
 * deleteCollection removes the collection. Each request shows the inherited progress event, runs
 * in a coroutine on viewModelScope, sends failures to errorHandler and reports success through
 * one-shot Event values the screen observes. collectionId defaults to 0, so it must be set before
 * either request.
 */
package io.jalroren.flows.editCollectionFlow

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.editCollectionFlow.data.EditCollectionRepo
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription.Companion.toCollectionDescription
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class EditCollectionViewModel(
        errorHandler: ErrorHandler,
        private val repository: EditCollectionRepo,
) : BaseViewModel(errorHandler) {

    private val _preview = MutableLiveData<Any>()
    val preview: LiveData<Any> = _preview

    private val _hideKeyboardEvent = MutableLiveData<Event<Boolean>>()
    val hideKeyboardEvent: LiveData<Event<Boolean>> = _hideKeyboardEvent

    private val _changeSusses = MutableLiveData<Event<Boolean>>()
    val changeSusses: LiveData<Event<Boolean>> = _changeSusses

    private val _deleteSusses = MutableLiveData<Event<Boolean>>()
    val deleteSusses: LiveData<Event<Boolean>> = _deleteSusses

    /**
     * Starts with every flag false, so the copy calls in the text callbacks find a value to copy.
     */
    private val _inputErrorState = MutableLiveData(InputErrorState())
    val inputErrorState: LiveData<InputErrorState> = _inputErrorState

    var collectionDescription: CollectionDescription? = null

    var collectionId: Int = 0

    var title: String = ""

    var description: String = ""


    fun changeCollection() {
        // The limits are inclusive: a title of 49 characters passes, but one of 50 is flagged as
        // too long. The same holds for a description at 300.
        val isDataCorrect = InputErrorState(
                title.isEmpty(),
                description.length >= DESCRIPTION_CHARACTER_LIMIT,
                title.length >= TITLE_CHARACTER_LIMIT
        )
        _inputErrorState.value = isDataCorrect
        // When any flag is set, only the new error state is published and no request is sent.
        if (isDataCorrect.isInputRight()) {
            _hideKeyboardEvent.value = Event(true)
            progress.value = Event(true)
            viewModelScope.launch {
                runCatching {
                    repository.changeCollection(title, collectionId, description)
                }.onSuccess {
                    // Replaces the cached description with the repository's result before
                    // changeSusses fires, so observers reading it then see the saved values.
                    collectionDescription = it.toCollectionDescription()
                    _changeSusses.value = Event(true)
                    progress.value = Event(false)
                }.onFailure {
                    errorHandler.handleThrowable(it)
                    progress.value = Event(false)
                }
            }
        }
    }

    /**
     * Runs without any validation, deleting whatever collectionId currently holds.
     */
    fun deleteCollection() {
        _hideKeyboardEvent.value = Event(true)
        progress.value = Event(true)
        viewModelScope.launch {
            runCatching {
                repository.deleteCollection(collectionId)
            }.onSuccess {
                _deleteSusses.value = Event(true)
                progress.value = Event(false)
            }.onFailure {
                errorHandler.handleThrowable(it)
                progress.value = Event(false)
            }
        }
    }

    fun onDescriptionChanged(charSequence: CharSequence?, start: Int, count: Int) {
        charSequence?.let {
            description = charSequence.toString()
            // Only clears the flag. A description that grows past the limit again is flagged only
            // on the next changeCollection call.
            if (it.length < DESCRIPTION_CHARACTER_LIMIT){
                _inputErrorState.value = _inputErrorState.value?.copy(isDescriptionLong = false)
            }
        }
    }

    fun onTitleChanged(charSequence: CharSequence?, start: Int, count: Int) {
        charSequence?.let {
            title = charSequence.toString()
            // Text typed into an empty title clears the empty-title error
            if (start == 0 && count > 0){
                _inputErrorState.value = _inputErrorState.value?.copy(isTitleEmpty = false)
            }
            // The flag is checked first, so a new state is posted only when a too-long title drops
            // below 50 characters, not on every keystroke.
            if (_inputErrorState.value?.isTitleLong == true && it.length < TITLE_CHARACTER_LIMIT){
                _inputErrorState.value = _inputErrorState.value?.copy(isTitleLong = false)
            }
        }

    }

    data class InputErrorState(
            val isTitleEmpty: Boolean = false,
            val isDescriptionLong: Boolean = false,
            val isTitleLong: Boolean = false,
    ) {
        /**
         * True only when all three flags are false, so the input is accepted.
         */
        fun isInputRight(): Boolean = !isTitleEmpty && !isDescriptionLong && !isTitleLong
    }

    companion object {
        const val NO_ID = 0
        const val TITLE_CHARACTER_LIMIT = 50
        const val DESCRIPTION_CHARACTER_LIMIT = 300
    }

}

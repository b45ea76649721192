/*
 * Runs a full-screen, non-cancelable dialog for publishing an outfit, showing one of three pages
 * (input, tags, done) at a time through navigateTo. onCreate opens a dependency-injection subscope
 * and registers fragment-result listeners. onViewCreated then consumes the arguments and wires
 * inputs, switches, buttons and the suggestion list to the view model. It finally observes the
 * view model's LiveData, handing many streams to PublishOutfitObserver. Hashtag suggestions open
 * under the description only while enough vertical space is visible, and a successful publish is
 * posted as a fragment result under the caller's key, which is kept across recreation through
 * saved state.
 */
package io.jalroren.flows.publishOutfitFolow

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText

import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivity.Companion.BottomTabs
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.OperationResult
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.addChip
import io.jalroren.base.utils.packToBundle
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.viewUtils.invokeAfterKeyboardOpened
import io.jalroren.databinding.FragmentPublishOutfitBinding
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.suggestSearchHashtagResultsDelegate
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData

import toothpick.ktp.KTP

/**
 * Order matters: onCreate must register result listeners and restore resultKey before
 * onViewCreated, which reads and then clears the arguments. Everything that touches binding runs
 * only once a view exists.
 */
class PublishOutfitFragment : DialogFragment(R.layout.fragment_publish_outfit) {

    /**
     * Bound from requireView(), so reading it before the view is created, or after it is
     * destroyed, throws IllegalStateException.
     */
    val binding: FragmentPublishOutfitBinding by valueHolder { FragmentPublishOutfitBinding.bind(requireView()) }
    /**
     * Scoped to this fragment. The factory gets the same class that names the subscope opened in
     * onCreate. onCreate already reads result keys from it, so the view model is created there,
     * before any view exists.
     */
    val viewModel: PublishOutfitViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(PublishOutfitFragment::class)).get(PublishOutfitViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so the cast throws ClassCastException if the host is any other
     * activity. onCloseEvent uses it to switch the bottom tab.
     */
    private val activityViewModel: JalrorenActivityViewModel by lazy {
        val hostActivity = requireActivity() as JalrorenActivity
        ViewModelProvider(hostActivity, NamedScopeViewModelFactory(hostActivity::class)).get(JalrorenActivityViewModel::class.java)
    }
    /**
     * Comes from the arguments on first creation and from saved state after recreation. While it
     * is null, onPublishResult posts nothing.
     */
    private var resultKey: String? = null

    /**
     * Created in onViewCreated before any focus or click listener that reads it is attached.
     */
    private var keyboardListener: KeyboardListener? = null
    /**
     * Read in the keyboard callback to decide whether suggestions should be repositioned when the
     * keyboard opens.
     */
    private val wasSuggestSearchVisible: Boolean
        get() = binding.publishOutfitMainPage.searchResultsGroup.visibility == View.VISIBLE
    /**
     * Built at construction, but the click lambda reads viewModel only when a result is tapped.
     * The tapped word comes back through insertSearchResultEvent, which splices it into the
     * description.
     */
    private val suggestSearchResultsAdapter = UiRecyclerPagedItemAdapter(
        simplePlaceholderDelegate(),
        suggestSearchHashtagResultsDelegate { viewModel.insertSearchResultRequest(it.word) }
    )
    private val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Replays each touch on the touch interceptor into the content container. The return value is
     * whether the container consumed it.
     */
    @SuppressLint("ClickableViewAccessibility") private val performByTouch: View.OnTouchListener = View.OnTouchListener{ v, event ->
        binding.publishOutfitContentContainer.dispatchTouchEvent(event)
    }
    /**
     * Copies each chip's checked state into its selected state. setChips attaches this listener to
     * every category chip.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        buttonView.isSelected = isChecked
    }

    /**
     * Consumes the arguments, wires the views, then subscribes to the view model. Observers are
     * registered last, so the first delivered values find every listener in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read once and then nulled, so a recreated view does not seed the view
        // model again. After recreation, resultKey comes from saved state in onCreate instead.
        arguments?.let { args ->
            args.getParcelable<PublishOutfitData>(SAVE_OUTFIT_DATA_KEY)?.let {
                // The view model is seeded only when outfit data was passed. Without it, the view
                // model keeps its own initial data.
                viewModel.setPublishOutfitData(it)
            }
            resultKey = args.getString(RESULT_KEY)
        }
        // Clearing them here means the next restore sees no arguments, so onCreate's saved-state
        // read is the only source of resultKey after that.
        arguments = null

        // Init
        keyboardListener = KeyboardListener(
            requireActivity() as AppCompatActivity,
            viewLifecycleOwner,
            callback = { shown ->
                if (shown) {
                    // Only when the keyboard opens while suggestions are already visible.
                    // findFocus on the description returns a view only if focus is in that field.
                    if (wasSuggestSearchVisible) {
                        binding.publishOutfitMainPage.PublishOutfitDescriptionInput.findFocus()?.let {
                            scrollToTop(it as TextInputEditText)
                            // The keyboard changed the visible height, so the space check is run
                            // again with the new layout.
                            showSuggestSearchIfPossible()
                        }
                    }
                } else {
                    // A hidden keyboard always closes the suggestions, whatever the view model's
                    // search state.
                    binding.publishOutfitMainPage.searchResultsGroup.visibility = View.GONE
                }
            }
        )

        // Touches on the root are handed to the progress overlay. The root reports the event as
        // consumed whenever the overlay does.
        binding.root.setOnTouchListener { _, event ->
            binding.publishOutfitProgressBar.dispatchTouchEvent(event)
        }
        // Consume touches so views below the progress overlay can't be clicked
        binding.publishOutfitProgressBar.setOnTouchListener { _, _ -> true }
        // Touches on the interceptor are forwarded to the content container through
        // performByTouch.
        binding.touchInterceptor.setOnTouchListener(performByTouch)

        with(binding.publishOutfitMainPage.publishOutfitTitleInput) {
            // doOnTextChanged supplies (text, start, before, count), so the value passed as the
            // last argument is the count of characters just inserted.
            doOnTextChanged { text, start, count, after ->
                viewModel.onTitleChanged(text, start, after)
            }

            // When the field gains focus while the keyboard is closed, it is scrolled up once the
            // keyboard opens. If the keyboard is already open, the keyboard callback handles it
            // instead.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && !keyboardListener!!.isKeyboardOpen) {
                    scrollToTop(v as TextInputEditText)
                    showSuggestSearchIfPossible()
                }
            }

            // A tap on a field that already has focus fires no focus change, so clicks repeat the
            // same scroll and suggestion check.
            setOnClickListener { v ->
                if (!keyboardListener!!.isKeyboardOpen) {
                    scrollToTop(v as TextInputEditText)
                    showSuggestSearchIfPossible()
                }
            }

            // Only IME Done is handled and consumed. The false flag marks the title field, and
            // every other action returns false so the default handling runs.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    PublishOutfitEditorActionListener(this@PublishOutfitFragment, false).onEditorAction(v, actionId, event)
                    true
                } else {
                    false
                }
            }
        }
        // Same wiring as the title field, but changes go to onDescriptionChanged and the editor
        // listener gets true.
        with(binding.publishOutfitMainPage.PublishOutfitDescriptionInput) {
            doOnTextChanged { text, start, count, after ->
                viewModel.onDescriptionChanged(text, start, after)
            }

            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && !keyboardListener!!.isKeyboardOpen) {
                    scrollToTop(v as TextInputEditText)
                    showSuggestSearchIfPossible()
                }
            }

            setOnClickListener { v ->
                if (!keyboardListener!!.isKeyboardOpen) {
                    scrollToTop(v as TextInputEditText)
                    showSuggestSearchIfPossible()
                }
            }

            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The true flag marks the description field for the shared editor-action
                    // handler.
                    PublishOutfitEditorActionListener(this@PublishOutfitFragment, true).onEditorAction(v, actionId, event)
                    true
                } else {
                    false
                }
            }
        }
        // The done page's toolbar button triggers the DONE action.
        binding.publishOutfitDoneToolbar.publishOutfitDoneButton.setOnClickListener(
            PublishOutfitMenuClickListener(this, PublishOutfitMenuClickListener.Action.DONE)
        )
        // The checked category reaches the view model through the category group's listener
        // (PublishOutfitCategoryConfig): chip view ids equal the category ids (see setChips).
        binding.publishOutfitMainToolbar.inputDoneButton.setOnClickListener(
            PublishOutfitMenuClickListener(this, PublishOutfitMenuClickListener.Action.UPLOAD)
        )
        // Share keeps its own selected state, toggled after each click has been handled.
        with(binding.publishOutfitDonePage.publishOutfitShareButton) {
            // The share button starts selected. Each click shares, then flips it.
            isSelected = true
            setOnClickListener {
                PublishOutfitMenuClickListener(this@PublishOutfitFragment, PublishOutfitMenuClickListener.Action.SHARE).onClick(it)
                isSelected = !isSelected
            }
        }
        // Both info buttons only dispatch a message action. They change no switch state.
        binding.publishOutfitMainPage.publishOutfitPrivateInfoBtn.setOnClickListener {
            PublishOutfitMenuClickListener(this, PublishOutfitMenuClickListener.Action.SHOW_PRIVATE_MESSAGE).onClick(it)
        }
        binding.publishOutfitMainPage.publishOutfitAllowRemixInfoBtn.setOnClickListener {
            PublishOutfitMenuClickListener(this, PublishOutfitMenuClickListener.Action.SHOW_ALLOW_REMIX_MESSAGE).onClick(it)
        }
        // The listener object is the same kind of config passed to the subscope in onCreate, built
        // for this fragment.
        binding.publishOutfitMainPage.publishOutfitCategories.setOnCheckedChangeListener(PublishOutfitCategoryConfig(this))
        // Focus goes to the publish button, and the title input's focus is cleared below. The
        // input focus listeners therefore do not scroll or open suggestions when the dialog first
        // shows.
        with(binding.outfitPublishInTagBtn) {
            setOnClickListener(PublishOutfitMenuClickListener(this@PublishOutfitFragment, PublishOutfitMenuClickListener.Action.PUBLISH))
            requestFocus()
        }
        binding.publishOutfitTagsToolbar.publishOutfitTagsBackIcon.setOnClickListener(
            PublishOutfitMenuClickListener(this, PublishOutfitMenuClickListener.Action.TAGS_BACK)
        )
        // Skip publishes from the tags page with the tags checked so far.
        binding.publishOutfitTagsToolbar.publishOutfitSkipButton.setOnClickListener(
            PublishOutfitMenuClickListener(this, PublishOutfitMenuClickListener.Action.PUBLISH)
        )
        // Back does not dismiss directly. The view model answers through closeEvent, which
        // onCloseEvent handles.
        binding.publishOutfitMainToolbar.publishOutfitMainBackIcon.setOnClickListener {
            viewModel.closeRequest()
        }
        // The initial value is set before the listener is attached, so it never reaches the view
        // model.
        with(binding.publishOutfitMainPage.publishOutfitPrivateSwitch) {
            isChecked = false
            // The isPressed check passes only user toggles. Programmatic changes, such as the
            // remix switch update from adjustRemixAllowEvent, do not echo back into the view
            // model.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    viewModel.onPrivateChanged(isChecked)
                }
            }
        }
        // Remix starts allowed, set before the listener exists for the same reason as the private
        // switch.
        with(binding.publishOutfitMainPage.publishOutfitAllowRemixSwitch) {
            isChecked = true
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    viewModel.onAllowRemixChanged(isChecked)
                }
            }
        }

        with(binding.publishOutfitMainPage.suggestSearchResultsLayout.suggestSearchList) {
            // setHasStableIds is called before the adapter is attached. RecyclerView rejects it
            // once the adapter has registered observers.
            adapter = suggestSearchResultsAdapter.apply { setHasStableIds(true) }
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }

        // Together with the publish button's requestFocus, this leaves no text input focused at
        // start.
        binding.publishOutfitMainPage.publishOutfitTitleInput.clearFocus()

        // Observe
        viewModel.uiState.observe(viewLifecycleOwner, PublishOutfitObserver(this, 0))
        viewModel.suggestSearchState.observe(viewLifecycleOwner, PublishOutfitObserver(this, 11))
        // Paged suggestion results replace the adapter's list each time a new one arrives.
        viewModel.suggestSearchResults.observe(viewLifecycleOwner, ::onSuggestSearchResultsLoaded)
        // Only an explicit false hides the results. Null or true leaves visibility to the keyboard
        // and space checks.
        viewModel.isSuggestSearchActive.observe(viewLifecycleOwner) { suggestSearchEnable ->
            if (suggestSearchEnable == false) { binding.publishOutfitMainPage.searchResultsGroup.visibility = View.GONE }
        }
        // Each event is applied once. A replayed event after rotation finds its content already
        // handled.
        viewModel.insertSearchResultEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.publishOutfitMainPage.PublishOutfitDescriptionInput.apply {
                    val description = text.toString()
                    val end = selectionEnd
                    // The '#' before the caret starts the hashtag being replaced. If there is
                    // none, the tag is inserted at the caret.
                    val start = description.substring(0, end).lastIndexOf('#').takeIf { it >= 0 } ?: end
                    // Continuing the example with word "summer": "my " + "#" + "summer" + "
                    // outfit" gives "my #summer outfit". Text after the caret is kept.
                    val title = description.substring(0, start) + '#' + it + description.substring(end)
                    setText(title)
                    // Places the caret right after the inserted word: 3 + 6 + 1 = 10, the end of
                    // "my #summer".
                    setSelection(start + it.length + 1)
                }
            }
        }
        // Focuses the description and animates its alpha to 1 over 10 ms. It then replaces the
        // text; append leaves the caret at the end.
        viewModel.changeDescriptionEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.publishOutfitMainPage.PublishOutfitDescriptionInput.apply {
                    requestFocus()
                    animate()
                        .setDuration(10)
                        .setInterpolator(AccelerateInterpolator())
                        .alpha(1f)
                    setText("")
                    append(it)
                }
            }
        }
        // requireParentFragment throws if this dialog has no parent fragment, and the cast throws
        // if the parent is another type.
        viewModel.subscribeRout.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { route ->
                // This dialog is shown by the canvas router, so canvas routes go back through it.
                (requireParentFragment() as io.jalroren.flows.canvasFlow.CanvasParentFragment).router.moveTo(route)
            }
        }
        viewModel.adjustRemixAllowEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.publishOutfitMainPage.publishOutfitAllowRemixSwitch.apply {
                    isChecked = it // without trigger @see CompoundButton.OnCheckedChangeListener
                }
            }
        }
        viewModel.subscribeForPrivatePublishCheckedEvent.observe(viewLifecycleOwner, PublishOutfitObserver(this, 23))
        viewModel.subscribeForDisableRemixCheckedEvent.observe(viewLifecycleOwner, PublishOutfitObserver(this, 22))
        // Returns early when the event was already handled, so the keyboard is hidden once per
        // event.
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            keyboardListener!!.hideKeyboard()
        }
        // Dismissal and the tab switch happen in onCloseEvent.
        viewModel.closeEvent.observe(viewLifecycleOwner, ::onCloseEvent)
        viewModel.disableCheckableEvent.observe(viewLifecycleOwner, PublishOutfitObserver(this, 3))
        viewModel.preview.observe(viewLifecycleOwner, PublishOutfitObserver(this, 4))
        viewModel.userStatusData.observe(viewLifecycleOwner, PublishOutfitObserver(this, 5))
        viewModel.progress.observe(viewLifecycleOwner, PublishOutfitObserver(this, 6))
        viewModel.inputErrorState.observe(viewLifecycleOwner, PublishOutfitObserver(this, 7))
        // Rebuilds the category chips on every new list.
        viewModel.categories.observe(viewLifecycleOwner, ::onCategoriesLoaded)
        // A loaded outfit's fields and each tag group's chips (whose checks reach the view model)
        // go through the shared observer.
        viewModel.publishData.observe(viewLifecycleOwner, PublishOutfitObserver(this, 9))
        viewModel.events.observe(viewLifecycleOwner, PublishOutfitObserver(this, 10))
        viewModel.styles.observe(viewLifecycleOwner, PublishOutfitObserver(this, 12))
        viewModel.ages.observe(viewLifecycleOwner, PublishOutfitObserver(this, 13))
        viewModel.seasons.observe(viewLifecycleOwner, PublishOutfitObserver(this, 14))
        // Publish outcomes become a fragment result for the caller.
        viewModel.susses.observe(viewLifecycleOwner, ::onPublishResult)
        viewModel.error.observe(viewLifecycleOwner) {

        }
    }

    /**
     * The subscope is opened and injected before super.onCreate. The view model is then first
     * touched here through its result keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
            .openSubScope(PublishOutfitFragment::class, PublishOutfitCategoryConfig(this))
            .inject(this)
        // Back presses and outside touches cannot dismiss the dialog. Closing goes through the
        // view model's close event.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens later than onCreate.
        // resolveOrThrow fails if the theme lacks the attribute.
        setStyle(DialogFragment.STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))
        // Listeners registered in onCreate exist before any child dialog can post a result. The
        // fragment API delivers results once this fragment is at least started.
        setFragmentResultListener(viewModel.subscribeForPrivatePublishResultKey, PublishOutfitRequestResultHandler(this))
        setFragmentResultListener(viewModel.subscribeForDisableRemixResultKey, SubscribeForDisableRemixResultListener(this))
        setFragmentResultListener(viewModel.subscribeResultKey, SubscribeResultListener(this))
        // Restores the caller's key after process or configuration recreation, because the
        // arguments were cleared.
        savedInstanceState?.let { resultKey = it.getString(RESULT_KEY) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved even when null, so a restored null stays null.
        outState.putString(RESULT_KEY, resultKey)
    }

    private tailrec fun handleUiState(state: UiState?) {
        when (state) {
            is UiState.ChangePage -> {
                navigateTo(page = state.page)
            }
            is UiState.Preview -> {
                handleUiState(
                    UiState.ChangePage(Pages.Input(state.availableRemixMessage, state.availablePrivateMessage))
                )
            }
            is UiState.Loading -> {
                handleUiState(state.wrapped)
                state.loading.animateVisibility()

            }
            is UiState.LoadingComplete -> {
                handleUiState(state.state)
                state.loading.animateVisibility()
            }
            is UiState.Wrapper -> {
                handleUiState(state.wrapped)
            }
            else -> {
                /* nothing */
            }
        }
    }

    private fun handleSearchState(state: Boolean?) {
        if (state == true) {
            showSuggestSearchIfPossible()
        }
    }

    private inner class PublishOutfitNoSelectionCategoryErrorAnimation(private val binding: FragmentPublishOutfitBinding) {

        fun playAnimation() {
            binding.publishOutfitMainPage.noSelectCategoriesErrorText.setTextColor(requireContext().resolveOrThrow(R.attr.colorError))
            binding.publishOutfitMainPage.noSelectCategoriesErrorText.animateVisibility()
            binding.publishOutfitMainPage.publishOutfitCategories.apply {
                for (index in 0 until childCount) {
                    (getChildAt(index) as Chip).chipStrokeColor = ColorStateList.valueOf(context.resolveOrThrow(R.attr.colorError))
                }
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(context.resolveOrThrow(R.attr.colorError).adopt(8f)))
            }
        }

    }

    /**
     * Waits for the keyboard to open, then smooth-scrolls the content so the scroll offset equals
     * the field's top.
     */
    fun scrollToTop(v: TextInputEditText) {
        val publishOutfitContentScroll = binding.publishOutfitContentScroll
        // requireActivity throws once the fragment is detached. Any throwable is printed and the
        // scroll is dropped rather than crashing.
        try {
            requireActivity().invokeAfterKeyboardOpened(0) {
                publishOutfitContentScroll.smoothScrollTo(0, v.top)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The event content is consumed once. The dialog is dismissed first, then the activity view
     * model is told to show the Me tab.
     */
    private fun onCloseEvent(event: Event<*>?) {
        event?.getContentIfNotHandled() ?: return
        dismiss()
        activityViewModel._tab.value = Event(BottomTabs.Me)
    }

    /**
     * Rebuilds the chips, then checks id 1. Because chip ids equal category ids, for categories
     * with ids 1, 2 and 3 the chip for category 1 starts checked.
     */
    private fun onCategoriesLoaded(categories: List<UiGeneralCategory>?) {
        categories?.let {
            binding.publishOutfitMainPage.publishOutfitCategories.apply {
                setChips(this, it, checkedChangeListener)
                setSelection(this, listOf(1))
            }
        }
    }

    /**
     * The unchecked cast is needed because the adapter takes PagedList<UiRecyclerItem> while the
     * stream is typed as PagedList<*>.
     */
    private fun onSuggestSearchResultsLoaded(content: PagedList<*>?) {
        @Suppress("UNCHECKED_CAST")
        content?.let { suggestSearchResultsAdapter.submitList(content as PagedList<UiRecyclerItem>) }
    }

    /**
     * Posts only when the content is true. False, null or already-handled events post nothing, and
     * so does a null resultKey.
     */
    private fun onPublishResult(event: Event<Boolean>?) {
        if (event?.getContentIfNotHandled() == true) {
            val result = OperationResult<Any>(ResultDescription.SUCCESS)
            resultKey?.let {
                setFragmentResult(
                    it,
                    result.packToBundle(OPERATION_RESULT_KEY)
                )
            }
        }
    }

    /**
     * Each page's toolbar and body share one visibility. For Pages.Tags, only the tags toolbar and
     * tags page stay visible and the other four views are hidden.
     */
    private fun navigateTo(page: Pages) {
        binding
            .let {
                it.publishOutfitMainToolbar.root.isVisible = page is Pages.Input
                it.publishOutfitTagsToolbar.root.isVisible = page is Pages.Tags
                it.publishOutfitDoneToolbar.root.isVisible = page is Pages.Done
                it.publishOutfitMainPage.root.isVisible = page is Pages.Input
                it.publishOutfitTagsPage.root.isVisible = page is Pages.Tags
                it.publishOutfitDonePageContainer.isVisible = page is Pages.Done
            }
    }

    /**
     * Old chips and the old checked id are removed first, so stale ids cannot stay checked. A null
     * list leaves the group empty.
     */
    fun setChips(group: ChipGroup, list: List<UiGeneralCategory>?, listener: CompoundButton.OnCheckedChangeListener) {
        group.removeAllViews()
        group.clearCheck()
        list?.forEach { category ->
            group.addChip(requireActivity(), R.style.Jalroren_Chip_PublishTags) {
                // The category id becomes the chip's view id through toInt. The group's
                // checked-change listener receives this id.
                id = category.id.toInt()
                text = category.title
                setOnCheckedChangeListener(listener)
            }
        }
    }

    /**
     * Ids are checked in list order. In a single-selection group, each check replaces the previous
     * one, so the last id wins.
     */
    fun setSelection(group: ChipGroup, list: List<Int>) {
        list.forEach { group.check(it) }
    }

    /**
     * Shows suggestions only when the container's visible height, minus the description's visible
     * height, is at least MIN_SUGGEST_AREA in pixels. Example: 900 − 200 = 700 px passes against
     * 60 dp at density 3 (180 px). This method only ever shows the group and never hides it.
     */
    fun showSuggestSearchIfPossible() {
        val globalVisibleRect = Rect().apply {
            binding.publishOutfitContentContainer.getGlobalVisibleRect(this)
        }
        val viewGlobalVisibleRect = Rect().apply {
            binding.publishOutfitMainPage.PublishOutfitDescriptionInput.getGlobalVisibleRect(this)
        }
        if (globalVisibleRect.height() - viewGlobalVisibleRect.height() >= requireContext().resources.getDimension(MIN_SUGGEST_AREA)) {
            binding.publishOutfitMainPage.searchResultsGroup.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val RESULT_KEY = "io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment.PublishResultKey"
        private const val SAVE_OUTFIT_DATA_KEY = "io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment.saveOutfitData"
        const val OPERATION_RESULT_KEY = "io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment.OperationPublishOutfitResult"
        /**
         * A dimension resource id, turned into pixels by getDimension at check time.
         */
        private val MIN_SUGGEST_AREA = R.dimen.dp_60

        /**
         * Callers set this bundle as the fragment's arguments. The key may be null, in which case
         * no result is posted.
         */
        fun packPublishOutfitData(data: PublishOutfitData, resultKey: String?) = bundleOf(
            SAVE_OUTFIT_DATA_KEY to data,
            RESULT_KEY to resultKey
        )

        /**
         * A description sent by the view model replaces the field's text; the caret ends after it.
         */
        fun handleStringEvent(fragment: PublishOutfitFragment, event: Event<String>?) {
            // Returns early for a null event or one whose content was already handled.
            val text = event?.getContentIfNotHandled() ?: return
            fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.apply {
                setText("")
                append(text)
            }
        }

        /**
         * The given chips replace the ones in the category group.
         */
        fun handleChipList(fragment: PublishOutfitFragment, chips: List<Chip>?) {
            // Unlike setChips, this neither clears the checked id nor attaches
            // checkedChangeListener. The chips keep whatever listeners they already carry.
            chips ?: return
            fragment.binding.publishOutfitMainPage.publishOutfitCategories.apply {
                removeAllViews()
                chips.forEach { addView(it) }
            }
        }

        /**
         * Public path into the private onPublishResult, with the same true-only rule.
         */
        fun handleBooleanEvent(fragment: PublishOutfitFragment, event: Event<Boolean>?) {
            fragment.onPublishResult(event)
        }

        /**
         * Public path into the private onSuggestSearchResultsLoaded. A null list leaves the
         * adapter unchanged.
         */
        fun handlePagedList(fragment: PublishOutfitFragment, pagedList: PagedList<*>?) {
            fragment.onSuggestSearchResultsLoaded(pagedList)
        }
    }

}

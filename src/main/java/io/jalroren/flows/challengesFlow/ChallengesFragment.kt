/*
 * Shows challenges as a paged two-column grid inside a pull-to-refresh root, with content tabs,
 * create and history buttons, and bottom tabs in the activity that hide or show with the scroll
 * direction. onCreate opens and injects a Toothpick subscope before super.onCreate and registers
 * two fragment result listeners: one rechecks premium after a successful subscribe, the other
 * reloads content after a challenge edit. onViewCreated wires the views, and onViewModelReady
 * sends view model data to the adapter, snackbar, router, progress overlay and skeleton. Whether
 * pull-to-refresh is enabled is written from both the app bar offset and the list scroll position.
 */
package io.jalroren.flows.challengesFlow

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivity.Companion.BottomTabsState
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.setTypefacesDependChecked
import io.jalroren.base.views.BaseFragment
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.customViews.touchUtils.OneEventPerDirectionDetector
import io.jalroren.customViews.touchUtils.ScrollDetector
import io.jalroren.databinding.FragmentChallengesBinding
import io.jalroren.flows.challengesFlow.contentAdapter.challengeDelegate
import io.jalroren.flows.challengesFlow.data.ChallengesPageSource
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.challengesFlow.di.challengesModule
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment

import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChallengesFragment : BaseFragment<ChallengesViewModel>(R.layout.fragment_challenges), LevelZeroFragment {

	/**
	 * Both keys are fragment result request keys; the second is also passed with the
	 * view-challenge route, so a result sent under it reaches the listener in onCreate.
	 */
	companion object {
		const val SUBSCRIBE_ON_CHALLENGES_END_KEY = "onChallengesSubscribeEnd"
		const val CHALLENGES_MANAGE_IN_FEED_RESULT_KEY = "ChallengesManageInFeedEndedResult"
	}

	/**
	 * Bound through requireView, so it must not be read before the view exists.
	 */
	val binding by valueHolder { FragmentChallengesBinding.bind(requireView()) }

	/**
	 * The factory is keyed by this fragment's runtime class, matching the ChallengesFragment
	 * subscope opened in onCreate.
	 */
	override val viewModel: ChallengesViewModel by lazy {
		ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(ChallengesViewModel::class.java)
	}
	/**
	 * Shared with the host activity and used only to drive bottom tab visibility; the cast throws
	 * if the host is not a JalrorenActivity.
	 */
	private val activityViewModel: JalrorenActivityViewModel by lazy {
		val activity = requireActivity() as JalrorenActivity
		ViewModelProvider(activity, NamedScopeViewModelFactory(activity::class)).get(JalrorenActivityViewModel::class.java)
	}
	override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }
	private lateinit var contentAdapter: UiRecyclerPagedItemAdapter
	/**
	 * Fed from the coordinator's touch interceptor: UP hides the bottom tabs, DOWN shows them, and
	 * any other direction is ignored.
	 */
	override val scrollDetector = OneEventPerDirectionDetector().apply {
		setScrollListener { action ->
			when (action) {
				ScrollDetector.Direction.UP -> {
					activityViewModel.setBottomTabState(BottomTabsState.Hidden)
				}
				ScrollDetector.Direction.DOWN -> {
					activityViewModel.setBottomTabState(BottomTabsState.Visible)
				}
				else -> {}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate, and closeOnViewModelCleared keeps the scope until
		// the view model is cleared rather than closing it with this fragment instance.
		KTP.openRootScope()
			.openSubScope(ChallengesFragment::class) { scope ->
				scope.installModules(challengesModule()).closeOnViewModelCleared(this)
			}.inject(this)
		super.onCreate(savedInstanceState)
		setFragmentResultListener(SUBSCRIBE_ON_CHALLENGES_END_KEY) { requestKey, result ->
			if (requestKey == SUBSCRIBE_ON_CHALLENGES_END_KEY) {
				val success = SubscribeFragment.getSubscribeResult(result)
				// A successful subscribe repeats the same premium check as the create button, so
				// the flow goes on with the new status.
				if (success) viewModel.checkPremium(null)
			}
		}
		setFragmentResultListener(CHALLENGES_MANAGE_IN_FEED_RESULT_KEY) { requestKey, result ->
			if (requestKey == CHALLENGES_MANAGE_IN_FEED_RESULT_KEY) {
				// Any non-null edit result reloads the list with true; a missing or null value
				// leaves the list untouched.
				val challengeEditResult = result.getSerializable("ChallengeEditResultKey") as CreateChallengeParentFragment.Companion.ChallengeEditResult?
				if (challengeEditResult != null) {
					viewModel.reloadContent(true)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.root.apply{
			setColorSchemeColors(requireContext().getThemeColor(R.attr.colorPrimary))
			setOnRefreshListener {viewModel.reloadContent(true)}
		}
		// Returning true consumes every touch, so the content under the visible overlay cannot be
		// used.
		binding.challengesMainProgressBar.setOnTouchListener { v, event -> true }
		binding.challengesCoordinator.touchInterceptor = { event -> scrollDetector.onTouchEvent(event) }
		binding.challengesMainToolbarContainer.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
			val scrollRange: Int = appBarLayout.getTotalScrollRange()
			// The pull-to-refresh root is enabled only while the app bar is fully expanded;
			// verticalOffset runs from 0 down to -totalScrollRange, so the offset is 0 only at full
			// expansion. The list scroll listener below also writes isEnabled, and whichever fires
			// last wins.
			binding.root.isEnabled = verticalOffset == 0
		}
		// An empty click listener still makes the view clickable, so taps on it are consumed.
		binding.challengesContent.challengesProgressBar.setOnClickListener { _ -> }
		binding.challengesToolbar.challengesCreateBtn.setOnClickListener { viewModel.checkPremium(null) }
		binding.challengesToolbar.challengesHistoryBtn.setOnClickListener { router.moveTo(JalrorenRouts.ChallengesHistory) }
		binding.challengesContent.challengesList.apply {
			// Two columns per row.
			layoutManager = GridLayoutManager(requireContext(), 2)
			setHasFixedSize(true)
			contentAdapter = UiRecyclerPagedItemAdapter(
				challengeDelegate({ onChallengeClicked(it) }, { onOwnerAvatarClicked(it) })
			)
			adapter = contentAdapter
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					// pull-to-refresh is only allowed while the first item is fully visible
					val firstPosition = (layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
					binding.root.isEnabled = firstPosition == 0
				}
			})
		}

		binding.challengesToolbar.challengesContentTabs.apply {
			setTypefacesDependChecked(0, 1)
			// Switching tabs resets the list to the top so the new tab's content starts at its
			// first item.
			setOnCheckedChangeListener { _, checkedId ->
				viewModel.changeTab(checkedId)
				binding.challengesContent.challengesList.scrollToPosition(0)
			}
		}
	}

	override fun onViewModelReady() {
		// A null list is skipped, so the adapter keeps what it last showed.
		viewModel.challengesContent.observe(viewLifecycleOwner) {it?.apply(contentAdapter::submitList)}
		// Only a non-null contentIfNotHandled is shown; the same pattern gates the route and
		// progress observers.
		viewModel.error.observe(viewLifecycleOwner) { it.contentIfNotHandled?.apply { Snackbar.make(requireView(), this, Snackbar.LENGTH_LONG).show() } }
		viewModel.checkPremiumRout.observe(viewLifecycleOwner) { it.contentIfNotHandled?.apply { router.moveTo(this) } }
		viewModel.progress.observe(viewLifecycleOwner) { it.contentIfNotHandled?.apply { binding.challengesMainProgressBar.isVisible = this } }
		// LOAD_INITIAL swaps the content for the skeleton; DONE, ERROR and EMPTY_RESULT restore
		// the content and stop the refresh spinner; any other state changes nothing.
		viewModel.state.observe(viewLifecycleOwner) {
			when (it) {
				ChallengesPageSource.State.LOAD_INITIAL -> {
					binding.challengesContent.root.isVisible = false
					binding.challengesContentSkeleton.root.isVisible = true
				}
				ChallengesPageSource.State.DONE, ChallengesPageSource.State.ERROR, ChallengesPageSource.State.EMPTY_RESULT -> {
					binding.challengesContent.root.isVisible = true
					binding.challengesContentSkeleton.root.isVisible = false
					binding.root.isRefreshing = false
				}
				else -> {}
			}
		}
	}

	private fun onChallengeClicked(model: ChallengeUiModel) {
		router.moveTo(JalrorenRouts.ViewChallengeRout(model.id, CHALLENGES_MANAGE_IN_FEED_RESULT_KEY))
	}

	private fun onOwnerAvatarClicked(model: ChallengeUiModel) {
		// The profile is opened by the owner's name, not by an id.
		router.moveTo(JalrorenRouts.PublicProfileRout(model.challengeOwnerName))
	}
}

/*
 * Shows a user's achievements screen: it reads a UiAchievementsData from the fragment arguments,
 * hands it to AchievementsViewModel and renders what the view model then publishes. onCreate
 * injects through a Toothpick sub-scope before the superclass runs, onViewCreated wires listeners
 * and the groups list, and onViewModelReady subscribes to the view model's navigation, data and
 * achievement-detail LiveData with the view lifecycle as owner. A tap on an achievement in the
 * list goes back to the view model, whose answering event fills and shows the detail pop-up.
 */
package io.jalroren.flows.achievementsFlow

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.toThousandMarkFormat
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.data.models.uimodels.UiAchievement
import io.jalroren.data.models.uimodels.UiAchievementsData
import io.jalroren.databinding.FragmentAchievementsBinding
import io.jalroren.flows.achievementsFlow.adapters.achievementGroupDelegate
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AchievementsFragment : BaseFragment<AchievementsViewModel>(R.layout.fragment_achievements) {

    companion object{
        /**
         * Key under which packToBundle stores the data and onViewCreated reads it back with
         * getParcelable, so both sides must use this same constant.
         */
        private const val ACHIEVEMENTS_DATA_KEY = "io.jalroren.flows.achievementsFlow.AchievementsFragment.AchievementsDataKey"

        private val EARNED_STATUS_THUMB_COLOR = R.color.viking

        private const val THOUSAND_MARK = "K"
        private const val LITTLE_THOUSAND_MARK = "k"
        private const val MILLION_MARK = "M"

        fun UiAchievementsData.packToBundle() = bundleOf(
            ACHIEVEMENTS_DATA_KEY to this
        )
    }

    val binding by valueHolder { FragmentAchievementsBinding.bind(requireView()) }

    /**
     * The casts assume the host is a JalrorenActivity whose router is a JalrorenActivityRouter;
     * any other host throws ClassCastException on first access.
     */
    override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }
    override val viewModel: AchievementsViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )[AchievementsViewModel::class.java]
    }

    /**
     * The delegate gets onAchievementClicked, which is how a tapped list item reaches the view
     * model.
     */
    private val achievementsGroupsAdapter = UiRecyclerItemAdapter(
        achievementGroupDelegate(::onAchievementClicked)
    )

    //region overriden-methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, in a sub-scope of the root scope keyed by this
        // fragment class, with AchievementsViewModel bound in it.
        KTP.openRootScope()
            .openSubScope(AchievementsFragment::class) { scope ->
                scope.installModules(module { bind<AchievementsViewModel>() })
            }.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // With no arguments the view model is never told; with arguments but no entry under
            // the key, getParcelable yields null and that null is passed on.
            viewModel.onAchievementsDataObtained(it.getParcelable(ACHIEVEMENTS_DATA_KEY))
        }

        // An empty listener still makes the root clickable, so taps on it are consumed here.
        binding.root.setOnClickListener{}
        // Returning true consumes every touch event that reaches the interceptor view.
        binding.achievementsMainInterceptor.setOnTouchListener{_,_ ->
            return@setOnTouchListener true
        }

        binding.achievementsDetailPopUp.gotItBtn.setOnClickListener{ binding.achievementsDetailGroup.visibility = View.GONE }

        binding.achievementsToolbar.achievementsBackIcon.setOnClickListener{router.moveBack()}

        binding.achievementsPointsData.trophiesLayout.setOnClickListener{viewModel.onTrophiesClicked()}

        binding.achievements.achievementsGroupsList.apply {
            adapter = achievementsGroupsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
    }



    override fun onViewModelReady() {

        // Only content that contentIfNotHandled returns is passed to router.moveTo; a null wrapper
        // or null content does nothing.
        viewModel.rout.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let(router::moveTo)
        }

        viewModel.userAchievements.observe(viewLifecycleOwner) {
            it?.let {data ->
                binding.achievementsToolbar.achievementsTitle.text = getString(R.string.achievements_toolbar_caption_placeholder, data.userName)
                // When statusUi is null, resource id 0 is passed for the image and the status text
                // becomes an empty string.
                binding.achievementsCurrentStatusImage.setImageResource(data.userStatus.statusUi?.highResolutionIseCreamId?:0)
                binding.achievementsCurrentStatus.text = data.userStatus.statusUi?.statusUiName?.let{getString(it)} ?: ""
                val pointsToGo = data.userStatus.endPoint - data.userStatus.currentPoint
                if(data.userName.isEmpty() && pointsToGo != 0){
                    binding.achievementsPointsValue.text = pointsToGo.toString()
                }else{
                    binding.toNextLevelPointsContainer.visibility = View.GONE
                }
                // Thumbs with an index up to and including statusPosition get the earned tint;
                // with statusPosition 2, thumb1 to thumb3 are tinted and the rest keep their tint.
                listOf(binding.achievementsSlider.thumb1, binding.achievementsSlider.thumb2, binding.achievementsSlider.thumb3, binding.achievementsSlider.thumb4, binding.achievementsSlider.thumb5).forEachIndexed{index, view ->
                    if(index<=data.userStatus.statusPosition){
                        view.backgroundTintList = ColorStateList.valueOf(resources.getColor(
                            EARNED_STATUS_THUMB_COLOR, null))
                    }
                }
                // The block reads view widths, which are only meaningful after layout.
                binding.achievementsSlider.userPointsProgressBar.invokeAfterLayout(0) {
                    val userPointsProgressBar = binding.achievementsSlider.userPointsProgressBar
                    val iconWidth = binding.achievementsSlider.thumb1Container.width
                    val halfOfIcon = iconWidth / 2
                    // Setting max to the bar's pixel width makes progress a pixel offset along the
                    // bar.
                    userPointsProgressBar.max = userPointsProgressBar.width
                    val pointsWidth = if(data.userStatus.positionCount > 1) userPointsProgressBar.width / (data.userStatus.positionCount - 1) else 0
                    val fromBaseToEndProgress = data.userStatus.endPoint - data.userStatus.startPoint
                    val iconStartWidth = data.userStatus.statusPosition * pointsWidth
                    val progressBasedIconWidth = pointsWidth - iconWidth
                    val percentCost = fromBaseToEndProgress.toFloat()/100
                    val currentPercent = (data.userStatus.currentPoint - data.userStatus.startPoint)/percentCost
                    // Example: width 400 and positionCount 5 give pointsWidth 100; thumb width 40
                    // gives halfOfIcon 20 and progressBasedIconWidth 60; statusPosition 1 gives
                    // iconStartWidth 100; points 0 to 200 with current 50 give percentCost 2.0 and
                    // currentPercent 25, so progress = 100 + 20 + 15 = 135.
                    val progressValue = iconStartWidth + halfOfIcon + (progressBasedIconWidth / 100f * currentPercent).toInt()
                    // Progress is capped at the bar width, so a value past the last thumb fills
                    // the bar.
                    userPointsProgressBar.progress = if(progressValue < userPointsProgressBar.width) progressValue else userPointsProgressBar.width
                }

                // A null or empty group list hides the whole container and leaves the adapter's
                // items unchanged.
                if(!data.achievementsGroups.isNullOrEmpty()){
                    achievementsGroupsAdapter.setItems(data.achievementsGroups)
                }else{
                    binding.achievementsContainer.visibility = View.GONE
                }

                binding.achievementsPointsData.lifetimePointsValue.text = data.userStatus.lifePoints.toThousandMarkFormat(LITTLE_THOUSAND_MARK)
                binding.achievementsPointsData.eligiblePointsValue.text = data.userStatus.currentPoint.toThousandMarkFormat(LITTLE_THOUSAND_MARK)
                binding.achievementsPointsData.trophiesValue.text = data.trophies.toThousandMarkFormat(LITTLE_THOUSAND_MARK)
            }
        }

        viewModel.showAchievementInfoEvent.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let{ achievement ->
                binding.achievementsDetailGroup.visibility = View.VISIBLE
                // The earned flag chooses which of the achievement's two images is loaded.
                binding.achievementsDetailPopUp.achievementImage.loadImageAndSet(if(achievement.earned) achievement.imageForEarned else achievement.imageForUnearned)
                binding.achievementsDetailPopUp.achievementTitle.text = achievement.title
                binding.achievementsDetailPopUp.achievementRules.text = achievement.rulesToEarn
                binding.achievementsDetailPopUp.achievementDescription.text = achievement.description
            }
        }

        viewModel.progress.observe(viewLifecycleOwner){
        }

    }
    //endregion

    private fun onAchievementClicked(achievement: UiAchievement) {
        // The view model answers with showAchievementInfoEvent, which the observer in
        // onViewModelReady turns into the visible detail pop-up.
        viewModel.onShowAchievementInfoRequest(achievement)
    }
}

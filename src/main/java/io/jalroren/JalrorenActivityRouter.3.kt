package io.jalroren

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import io.jalroren.base.routers.FragmentManagerRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.views.BaseFragment
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router
import io.jalroren.flows.achievementsFlow.AchievementsFragment
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.challengeFollow.ChallengeFragment
import io.jalroren.flows.challengeHistoryFlow.ChallengesHistoryFragment
import io.jalroren.flows.challengesFlow.ChallengesFragment
import io.jalroren.flows.chatFlow.chatFeed.ChatsFeedFragment
import io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment
import io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment
import io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.discoverFlow.DiscoverMainLevelFragment
import io.jalroren.flows.discoverFlow.DiscoverTopLevelFragment
import io.jalroren.flows.editCollectionFlow.EditCollectionFragment
import io.jalroren.flows.exploreCollectionFollow.ExploreCollectionFragment
import io.jalroren.flows.followingFlow.FollowFragment
import io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment
import io.jalroren.flows.inputTextFlow.InputTextFragment
import io.jalroren.flows.inputTextFlow.InputTextViewModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.messagesFeedFlow.MessagesFeedFragment
import io.jalroren.flows.messagingFlow.MessagingFragment
import io.jalroren.flows.newUserOnboardFlow.OnboardParentFragment
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter
import io.jalroren.flows.notificationsFlow.NotificationFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import io.jalroren.flows.outfitFlow.OutfitFragment
import io.jalroren.flows.productFlow.ProductFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData
import io.jalroren.flows.reactionHistoryFlow.ReactionHistoryFragment
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment
import io.jalroren.flows.reportFlow.ReportsParentFragment
import io.jalroren.flows.settingFlow.SettingsParentFragment
import io.jalroren.flows.settingFlow.SettingsRouter
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import io.jalroren.flows.trophyHistoryFlow.TrophyHistoryFragment
import io.jalroren.flows.userSearchFlow.UserSearchFragment
import io.jalroren.flows.viewEventFlow.ViewEventFragment

import java.lang.ref.WeakReference

/**
 * Router for the main activity container: dialogs are shown directly, tab screens are hidden and
 * shown in place, and other screens are added on top with a back stack entry named by class.
 */
class JalrorenActivityRouter(
    fragmentManager: FragmentManager,
) : FragmentManagerRouter(
    containerId = R.id.nav_host_jalroren,
    fragmentManager = fragmentManager,
) {

    /**
     * Main-looper Handler, held for posting to the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Every destination this router can open; each carries the arguments its screen needs.
     */
    sealed class JalrorenRouts : IRouter.Rout {

        class BottomMenu(
            val menuItems: List<MenuItemsData>,
            val resultKey: String,
            val transitPayload: Bundle? = null
        ) : JalrorenRouts()

        class InputText(
            val payload: Bundle?,
            val startText: InputTextViewModel.Companion.StartText,
            val resultKey: String
        ) : JalrorenRouts()

        class ImageUpload(
            val imageUri: Uri,
            val resultKey: String,
        ) : JalrorenRouts()

        class SubscribeRout(
            val resultKey: String?,
            val uiVariant: SubscribeUIVariante
        ): JalrorenRouts()

        class ReactionRequestRout(
            val outfitId: Int,
            val requestResultKey: String
        ): JalrorenRouts()

        class ReactionHistoryRout(
            val outfitId: Int,
            val requestResultKey: String
        ): JalrorenRouts()

        class PublishOutfit(
            val resultKey: String?,
            val publishOutfitData: PublishOutfitData?
        ): JalrorenRouts()

        class EditCollection(
            val collectionId: Int,
            val collectionTitle: String,
            val collectionDescription: String
        ) : JalrorenRouts()

        // Number of moveBack calls to perform; zero or less does nothing.
        class Back(val backSteps: Int) : JalrorenRouts()

        class StartScreen(
            val destination: Class<*>,
            val activityRef: WeakReference<Activity>
        ) : JalrorenRouts()

        object Home : JalrorenRouts()

        object Discover : JalrorenRouts()

        class Me(val needRefresh: Boolean) : JalrorenRouts()

        object Challenges: JalrorenRouts()

        object ChallengesHistory: JalrorenRouts()

        class Achievements(val achievementsData: AchievementsData): JalrorenRouts()

        //startData для SearchForChatFragment
        class UserSearchForChatRout(
            val resultKey: String,
            val preselected: List<ChatUserPack>? // список заранее выбранных пользователей
        ) : JalrorenRouts()

        //startData для ChoiceOutfitFragment
        class ChoiceOutfitRout(
            val resultKey: String
        ) : JalrorenRouts()

        class DiscoverRout(
            val hashTag: String
        ) : JalrorenRouts()

        class UserSearchRout(
            val searchTarget: UserSearchFragment.Companion.SearchTarget?
        ) : JalrorenRouts()

        class Canvas(val arg: Bundle?) : JalrorenRouts()

        class MessagingRout(
            val threadId: Int?,
            val recipient: String
        ) : JalrorenRouts()

        //startData для GroupChatSettingsFragment
        class ChatGroupChatSettingsRout(
            val chatId: String,
            val resultKey: String
        ) : JalrorenRouts()

        //startData для ChatMessagingFragment
        class ChatMessagingRout(
            val chatId: Int,
            val members: List<ChatUser>
        ) : JalrorenRouts()

        class OpenSettings(val settingsRout: SettingsRouter.SettingsRout?) : JalrorenRouts()

        class DiscoverV2(val discoverRout: DiscoverV2Router.DiscoverV2Rout?) : JalrorenRouts()

        class Onboard(val onboardRout: OnboardRouter.OnboardRout?) : JalrorenRouts()

        class PublicProfileRout(val userName: String?): JalrorenRouts()

        class NotificationsRout(val notifyId: Long?): JalrorenRouts()

        class MessagesFeedRout: JalrorenRouts()

        class ChatsFeedRout: JalrorenRouts()

        class AddToCollection(
            val itemType: AddToCollectionFragment.Companion.ItemType,
            val itemId: Int,
            val resultKey: String
            ): JalrorenRouts()

        class CreateOrEditChallenge(
            val challenge: Challenge?,
            val resultKey: String
            ): JalrorenRouts()

        class ViewChallengeRout(
            val challengeId: Int?,
            val resultKey: String
            ): JalrorenRouts()

        class CommentOutfitRout(val outfitId: Int?): JalrorenRouts()

        class ViewEvent(
            val eventId: Int,
            val eventTitle: String
        ) : JalrorenRouts()

        class TrophyHistory(val userName: String) : JalrorenRouts()

        class Follow(
            val userId: Int,
            val followCategory: FollowCategory
        ): JalrorenRouts()

        class ViewOutfitRout(val outfitLoadData: LoadOutfitData?): JalrorenRouts()

        class ViewProductRout(val productId: Int?): JalrorenRouts()

        class ReportRout(
            val id: Int?,
            val userName: String?,
            val category: ReportCategory,
            val reportResultKey: String
        ): JalrorenRouts()

        class ExploreCollection(val collectionDescription: CollectionDescription?): JalrorenRouts()
    }

    /**
     * Dispatches on route type; anything not listed falls to the base router.
     */
    override fun moveTo(rout: IRouter.Rout) {
        when (rout) {
            is JalrorenRouts.BottomMenu -> {
                // Dialog screens are shown with the class simple name as tag and get no back stack
                // entry of their own.
                BottomMenuFragment()
                    .apply {
                        arguments = BottomMenuFragment.packMenuData(
                            resultKey = rout.resultKey,
                            menuContent = rout.menuItems,
                            payload = rout.transitPayload
                        )
                    }
                    .show(fragmentManager, BottomMenuFragment::class.java.simpleName)
            }

            is JalrorenRouts.EditCollection -> {
                EditCollectionFragment()
                    .apply {
                        arguments = bundleOf(
                            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.collectionId" to rout.collectionId,
                            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.collectionTitle" to rout.collectionTitle,
                            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.collectionDescription" to rout.collectionDescription
                        )
                    }
                    .show(fragmentManager, EditCollectionFragment::class.java.simpleName)
            }

            is JalrorenRouts.InputText -> {
                InputTextFragment()
                    .apply {
                        arguments =
                            bundleOf(
                                "io.jalroren.flows.inputTextFlow.InputTextViewModel.StartText" to rout.startText,
                                "io.jalroren.flows.inputTextFlow.InputTextViewModel.ResultKey" to rout.resultKey
                            )
                                .apply {
                                    // putBundle accepts null, so a missing payload is stored as a
                                    // null entry under the key.
                                    putBundle("io.jalroren.flows.inputTextFlow.InputTextViewModel.TransitPayload", rout.payload)
                                }
                    }
                    .show(fragmentManager, InputTextFragment::class.java.simpleName)
            }

            is JalrorenRouts.ImageUpload -> {
                ImageUploadingFragment()
                    .apply {
                        arguments = ImageUploadingFragment.packArgs(rout.imageUri, rout.resultKey)
                    }
                    .show(fragmentManager, ImageUploadingFragment::class.java.simpleName)
            }

            is JalrorenRouts.SubscribeRout -> {
                SubscribeFragment()
                    .apply {
                        arguments = SubscribeFragment.packSubscribeArgs(
                            rout.resultKey,
                            rout.uiVariant
                        )
                    }
                    .show(fragmentManager, SubscribeFragment::class.java.simpleName)
            }

            is JalrorenRouts.ReactionRequestRout -> {
                ReactionRequestFragment()
                    .apply {
                        arguments = ReactionRequestFragment.packRequestReactionTypesArgs(
                            outfitId = rout.outfitId,
                            reactionResultKey = rout.requestResultKey,

                            )
                    }
                    .show(fragmentManager, ReactionRequestFragment::class.java.simpleName)
            }

            is JalrorenRouts.ReactionHistoryRout -> {
                ReactionHistoryFragment()
                    .apply {
                        // The history screen reuses the request screen's packing, so both read the
                        // same argument keys.
                        arguments = ReactionRequestFragment.packRequestReactionTypesArgs(
                            outfitId = rout.outfitId,
                            reactionResultKey = rout.requestResultKey,

                            )
                    }
                    .show(fragmentManager, ReactionHistoryFragment::class.java.simpleName)
            }

            is JalrorenRouts.PublishOutfit -> {
                PublishOutfitFragment()
                    .apply {
                        // With null publishOutfitData the fragment gets null arguments, even when
                        // resultKey is set.
                        arguments = rout.publishOutfitData?.let {
                            PublishOutfitFragment.packPublishOutfitData(
                                it,
                                rout.resultKey
                            )
                        }
                    }
                    .show(fragmentManager, PublishOutfitFragment::class.java.simpleName)
            }

            is JalrorenRouts.Back -> {
                // Zero or negative steps do nothing; each step calls moveBack once, so three steps
                // pop three times.
                if (rout.backSteps > 0) {
                    repeat(rout.backSteps) {
                        moveBack()
                    }
                }
            }

            is JalrorenRouts.StartScreen -> {
                // When the activity has already been collected, the whole route is skipped: no
                // activity starts and no fragment is removed.
                rout.activityRef.get()?.let {
                    it.startActivity(Intent(it, rout.destination))
                    // Every fragment is removed with exit animations off before finishing, so none
                    // plays an animation while the activity goes away.
                    val manager = fragmentManager
                    manager
                        .beginTransaction()
                        .let { transaction ->
                            for (fragment in manager.fragments) {
                                if (fragment is BaseFragment) {
                                    fragment.exitAnimationEnabled = false
                                }
                                transaction.remove(fragment)
                            }
                            transaction
                        }
                        .commit()
                    // finish runs after commit; commit is asynchronous, so the removal may still
                    // be pending when finish is called.
                    it.finish()
                }
            }

            // Tab route: every other LevelZeroFragment is hidden and the outfit feed is reused by
            // tag, so its state survives tab switches. It is added without addToBackStack, so back
            // does not return to the previous tab.
            JalrorenRouts.Home -> {
                val chatFeedFragment = fragmentManager.findFragmentByTag(
                    OutfitFeedFragment::class.java.simpleName
                )
                fragmentManager
                    .beginTransaction()
                    .also { transaction ->
                        hideFragments(
                            transaction,
                            getZeroFragmentsAndExclude(fragmentManager, chatFeedFragment)
                        )
                        when (chatFeedFragment) {
                            null -> {
                                // First visit only; the appStartedKey flag is set just on this
                                // first instance.
                                transaction.add(
                                    containerId,
                                    OutfitFeedFragment().apply {
                                        arguments = bundleOf(
                                            "io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment.appStartedKey" to true
                                        )
                                    },
                                    OutfitFeedFragment::class.java.simpleName
                                )
                            }

                            else -> chatFeedFragment.takeIf { it.isHidden }?.let(transaction::show)
                        }
                    }
                    .commit()
            }

            // Same tab pattern as Home, keyed by the DiscoverMainLevelFragment simple name.
            JalrorenRouts.Discover -> {
                val chatFeedFragment = fragmentManager.findFragmentByTag(
                    DiscoverMainLevelFragment().javaClass.simpleName
                )
                fragmentManager
                    .beginTransaction()
                    .also { transaction ->
                        hideFragments(
                            transaction,
                            getZeroFragmentsAndExclude(fragmentManager, chatFeedFragment)
                        )
                        when (chatFeedFragment) {
                            null -> {
                                transaction.add(
                                    containerId,
                                    DiscoverMainLevelFragment(),
                                    DiscoverMainLevelFragment().javaClass.simpleName
                                )
                            }

                            else -> chatFeedFragment.takeIf { it.isHidden }?.let(transaction::show)
                        }
                    }
                    .commit()
            }

            is JalrorenRouts.DiscoverRout -> {

                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                DiscoverTopLevelFragment()
                                    .apply {
                                        arguments = bundleOf("HashTag" to rout.hashTag)
                                    },
                                DiscoverTopLevelFragment::class.java.simpleName
                            )
                            .addToBackStack(DiscoverTopLevelFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.UserSearchRout -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                UserSearchFragment()
                                    .apply {
                                        // With a null searchTarget no arguments are set at all,
                                        // and the fragment must handle null arguments.
                                        rout.searchTarget
                                            ?.let {
                                                arguments = bundleOf(
                                                    "UserSearchTarget"
                                                            to it
                                                )
                                            }
                                    },
                                UserSearchFragment::class.java.simpleName
                            )
                            .addToBackStack(UserSearchFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.Me -> {
                // An open canvas is popped first, so the tab switch does not leave it on top of
                // the dashboard.
                val canvasFragment = fragmentManager.findFragmentByTag(
                    CanvasParentFragment::class.java.simpleName
                )
                canvasFragment
                    ?.let {
                        moveBack()
                    }

                val dashboardFragment = fragmentManager.findFragmentByTag(
                    DashboardFragment::class.java.simpleName
                )
                fragmentManager
                    .beginTransaction()
                    .also { transaction ->
                        hideFragments(
                            transaction,
                            getZeroFragmentsAndExclude(fragmentManager, dashboardFragment)
                        )

                        // Three cases: absent, then add; hidden, then show with new refresh
                        // arguments; visible with needRefresh, then refresh in place. Visible
                        // without needRefresh does nothing beyond hiding the others.
                        when {
                            dashboardFragment == null -> transaction.add(
                                containerId,
                                DashboardFragment(),
                                DashboardFragment::class.java.simpleName
                            )

                            dashboardFragment.isHidden -> transaction.show(
                                dashboardFragment.apply {
                                    arguments = DashboardFragment
                                        .packRefreshArg(
                                            needRefresh = rout.needRefresh
                                        )
                                }
                            )

                            rout.needRefresh -> {
                                (dashboardFragment as DashboardFragment).apply {
                                    goToDesignTabAndRefresh()
                                }
                            }
                        }
                    }
                    .commit()
            }

            // Same tab pattern as Me without the refresh step: the canvas is popped first, then
            // ChallengesFragment is added or shown.
            JalrorenRouts.Challenges -> {
                val canvasFragment = fragmentManager.findFragmentByTag(
                    CanvasParentFragment::class.java.simpleName
                )
                // moveBack pops one step; it assumes the canvas is the top entry.
                canvasFragment
                    ?.let {
                        moveBack()
                    }

                val chatFeedFragment = fragmentManager.findFragmentByTag(
                    ChallengesFragment::class.java.simpleName
                )
                fragmentManager
                    .beginTransaction()
                    .also { transaction ->
                        hideFragments(
                            transaction,
                            getZeroFragmentsAndExclude(fragmentManager, chatFeedFragment)
                        )
                        when (chatFeedFragment) {
                            null -> {
                                transaction
                                    .add(
                                        containerId,
                                        ChallengesFragment(),
                                        ChallengesFragment::class.java.simpleName
                                    )
                            }

                            else -> chatFeedFragment.takeIf { it.isHidden }?.let(transaction::show)
                        }
                    }
                    .commit()
            }

            is JalrorenRouts.ChallengesHistory -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction.add(
                            containerId,
                            ChallengesHistoryFragment(),
                            ChallengesHistoryFragment::class.java.simpleName
                        )
                        .addToBackStack(ChallengesHistoryFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.UserSearchForChatRout -> {
                SearchForChatFragment()
                    .apply {
                        val startData = SearchForChatFragment.Companion
                            .UsersListData(
                                rout.preselected ?: emptyList()
                            )
                        val resultKey = rout.resultKey

                        arguments = bundleOf(
                            "io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment.startData" to startData,
                            "io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment.searchResultKey" to resultKey,
                        )
                    }
                    .show(fragmentManager, SearchForChatFragment::class.java.simpleName)
            }

            is JalrorenRouts.ChoiceOutfitRout -> {
                ChoiceOutfitFragment()
                    .apply {
                        arguments = bundleOf(
                            "io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment.myResultKey" to rout.resultKey
                        )
                    }
                    .show(fragmentManager, ChoiceOutfitFragment::class.java.simpleName)
            }

            is JalrorenRouts.Canvas -> {
                // clear backStack if it has something in it
                if (fragmentManager.backStackEntryCount > 0) {
                    // Exit animations are turned off before the pop so every popped screen
                    // disappears at once rather than animating out together.
                    fragmentManager.fragments.forEach {
                        if (it is BaseFragment) {
                            it.exitAnimationEnabled = false
                        }
                    }
                    // popBackStackImmediate can throw IllegalStateException, for example when
                    // called while the manager is already executing transactions or after state is
                    // saved; it is caught so the canvas is still added below.
                    try {
                        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back
                        // stack entry, leaving only fragments added without addToBackStack, such
                        // as the tab screens.
                        fragmentManager.popBackStackImmediate(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                    }
                }

                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                CanvasParentFragment()
                                    .apply {
                                        arguments = rout.arg
                                    },
                                CanvasParentFragment::class.java.simpleName
                            )
                            .addToBackStack(CanvasParentFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.AddToCollection -> {
                bundleOf(
                    "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.addToCollectionItemType" to rout.itemType,
                    "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.addToCollectionItemId" to rout.itemId,
                    "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.addToCollectionResultKey" to rout.resultKey,
                )
                    .let { bundle ->
                        AddToCollectionFragment()
                            .apply {

                                arguments = bundle
                            }
                            .show(fragmentManager, AddToCollectionFragment::class.java.simpleName)
                    }
            }

            is JalrorenRouts.MessagingRout -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                MessagingFragment()
                                    .apply {
                                        arguments = bundleOf(
                                            "ThreadIdKey" to rout.threadId,
                                            "RecipientKey" to rout.recipient
                                        )
                                    },
                                MessagingFragment::class.java.simpleName
                            )
                            .addToBackStack(MessagingFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ChatGroupChatSettingsRout -> {
                GroupChatSettingsFragment()
                    .apply {
                        arguments = bundleOf(
                            "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.chatIdKey" to rout.chatId,
                            "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.reloadKey" to rout.resultKey
                        )
                    }
                    .also { newFragment ->
                        fragmentManager
                            .beginTransaction()
                            .add(
                                containerId,
                                newFragment,
                                newFragment.getMyTagForManager()
                            )
                            .addToBackStack(newFragment.getMyTagForManager())
                            .commit()
                    }
            }

            is JalrorenRouts.ChatMessagingRout -> {
                ChatMessagingFragment()
                    .apply {
                        val recipients = ChatMessagingFragment.Companion
                            .ChatRecipientsData(
                                chatUsersList = rout.members
                            )
                        arguments = bundleOf(
                            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.ChatIdKey" to rout.chatId,
                            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.RecipientsKey" to recipients
                        )
                    }
                    .also { newFragment ->
                        fragmentManager
                            .beginTransaction()
                            .add(
                                containerId,
                                newFragment,
                                newFragment.getMyTagForManager()
                            )
                            .addToBackStack(newFragment.getMyTagForManager())
                            .commit()
                    }
            }


            is JalrorenRouts.OpenSettings -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                SettingsParentFragment()
                                    .apply {
                                        arguments = rout.settingsRout
                                            ?.let {
                                                bundleOf("settingsRout" to it)
                                            }
                                    },
                                SettingsParentFragment::class.java.simpleName
                            )
                            .addToBackStack(SettingsParentFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.DiscoverV2 -> {
                // DiscoverV2 tab: one instance is kept by tag. A new discoverRout is delivered
                // only on first add or when the instance is hidden; while visible the route's
                // payload is dropped.
                val fragTag = DiscoverV2ParentFragment::class.java.simpleName
                val discoverV2HomeFragment = fragmentManager.findFragmentByTag(fragTag)
                fragmentManager
                    .beginTransaction()
                    .also { transaction ->
                        hideFragments(
                            transaction,
                            getZeroFragmentsAndExclude(fragmentManager, discoverV2HomeFragment)
                        )
                        when (discoverV2HomeFragment) {
                            null -> {
                                transaction.add(
                                    containerId,
                                    DiscoverV2ParentFragment()
                                        .apply {
                                            arguments = rout.discoverRout
                                                ?.let { discoverV2Rout ->
                                                    bundleOf(
                                                        "io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment.discoverV2Rout" to
                                                            discoverV2Rout
                                                    )
                                                }
                                        },
                                    fragTag
                                )
                            }

                            else -> {
                                when {
                                    discoverV2HomeFragment.isHidden -> {
                                        discoverV2HomeFragment.apply {
                                            // A null discoverRout sets arguments to null, clearing
                                            // any earlier route on the reused fragment.
                                            arguments = rout.discoverRout
                                                ?.let { discoverV2Rout ->
                                                    bundleOf(
                                                        "io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment.discoverV2Rout" to
                                                            discoverV2Rout
                                                    )
                                                }
                                        }
                                        transaction.show(discoverV2HomeFragment)
                                    }
                                }
                            }
                        }
                    }
                    .commit()
            }

            is JalrorenRouts.Onboard -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                OnboardParentFragment()
                                    .apply {
                                        arguments = rout.onboardRout
                                            ?.let {
                                                bundleOf("routKey" to it)
                                            }
                                    },
                                OnboardParentFragment::class.java.simpleName
                            )
                            .addToBackStack(OnboardParentFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.PublicProfileRout -> {
                // A null user name ends the route silently; nothing is opened.
                val userName = rout.userName ?: return

                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                PublicProfileFragment()
                                    .apply {
                                        arguments = PublicProfileFragment.packUserName(userName)
                                    },
                                PublicProfileFragment::class.java.simpleName
                            )
                            .addToBackStack(PublicProfileFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.NotificationsRout -> {
                // getBackStackEntryAt would throw on an empty stack, hence the count check first.
                if(fragmentManager.backStackEntryCount>0){
                    // Only when the top back stack entry is named after NotificationFragment is it
                    // popped, so repeated notification routes replace that screen instead of
                    // stacking copies.
                    if (fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount-1).name == NotificationFragment::class.java.simpleName){
                        moveBack()
                    }
                }


                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                NotificationFragment()
                                    .apply {
                                        // notifyId is narrowed from Long to Int; values above
                                        // Int.MAX_VALUE wrap, e.g. 4294967297 becomes 1. A null id
                                        // leaves arguments null.
                                        arguments = rout.notifyId?.toInt()?.let {
                                            bundleOf("io.jalroren.flows.notificationsFlow.NotificationFragment.notifyId" to it)
                                        }
                                    },
                                NotificationFragment::class.java.simpleName
                            )
                            .addToBackStack(NotificationFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.MessagesFeedRout -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                MessagesFeedFragment(),
                                MessagesFeedFragment::class.java.simpleName
                            )
                            .addToBackStack(MessagesFeedFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ChatsFeedRout -> {
                // The back stack entry is named after MessagesFeedFragment, not ChatsFeedFragment,
                // so name-based pops treat the two alike.
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ChatsFeedFragment(),
                                ChatsFeedFragment::class.java.simpleName
                            )
                            .addToBackStack(MessagesFeedFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.CreateOrEditChallenge -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                CreateChallengeParentFragment()
                                    .apply {
                                        arguments = CreateChallengeParentFragment
                                            .packEditChallengeArgs(
                                                rout.challenge, rout.resultKey
                                            )
                                    },
                                CreateChallengeParentFragment::class.java.simpleName
                            )
                            .addToBackStack(CreateChallengeParentFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ViewChallengeRout -> {
                // A null challengeId ends the route silently.
                val challengeId = rout.challengeId ?: return

                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ChallengeFragment()
                                    .apply {
                                        arguments = ChallengeFragment
                                            .packChallengeViewArgs(
                                                challengeId, rout.resultKey
                                            )
                                    },
                                ChallengeFragment::class.java.simpleName
                            )
                            .addToBackStack(ChallengeFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.CommentOutfitRout -> {
                // A null outfitId ends the route; the arguments are packed with OutfitFragment's
                // helper.
                val outfitId = rout.outfitId?.toInt() ?: return

                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                CommentOutfitFragment()
                                    .apply {
                                        arguments = OutfitFragment.packOutfitId(outfitId)
                                    },
                                CommentOutfitFragment::class.java.simpleName
                            )
                            .addToBackStack(CommentOutfitFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ReportRout -> {
                // A null id ends the route; userName may stay null.
                val id = rout.id?.toInt() ?: return
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ReportsParentFragment().apply {
                                    arguments = ReportsParentFragment.packReportDataToBundle(
                                        id = id,
                                        userName = rout.userName,
                                        category = rout.category,
                                        reportResultKey = rout.reportResultKey
                                    )
                                },
                                ReportsParentFragment::class.java.simpleName
                            )
                            .addToBackStack(ReportsParentFragment::class.java.simpleName)
                    }
                    .commit()

            }

            is JalrorenRouts.ViewProductRout -> {
                // A null productId ends the route silently.
                val productId = rout.productId?.toInt() ?: return

                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ProductFragment()
                                    .apply {
                                        arguments = ProductFragment.packProductId(productId)
                                    },
                                ProductFragment::class.java.simpleName
                            )
                            .addToBackStack(ProductFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ExploreCollection -> {
                // A null description ends the route silently.
                val collectionDescription = rout.collectionDescription ?: return
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ExploreCollectionFragment()
                                    .apply {
                                        arguments = bundleOf("io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.ViewCollectionFragment.CollectionDescriptionKey"
                                                to collectionDescription)
                                    },
                                ExploreCollectionFragment::class.java.simpleName
                            )
                            .addToBackStack(ExploreCollectionFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ViewEvent -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ViewEventFragment()
                                    .apply {
                                        arguments = ViewEventFragment.packViewEventArgs(
                                            rout.eventId, rout.eventTitle
                                        )
                                    },
                                ViewEventFragment::class.java.simpleName
                            )
                            .addToBackStack(ViewEventFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.Follow -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                FollowFragment().apply {
                                    arguments = FollowFragment.packUploadsArg(
                                        followCategory = rout.followCategory,
                                        profileId = rout.userId
                                    )
                                },
                                FollowFragment::class.java.simpleName
                            )
                            .addToBackStack(FollowFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.Achievements -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                AchievementsFragment().apply {
                                    arguments = AchievementsFragment
                                        .packToBundle(achievementsData = rout.achievementsData)
                                },
                                AchievementsFragment::class.java.simpleName
                            )
                            .addToBackStack(AchievementsFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.TrophyHistory -> {
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                TrophyHistoryFragment().apply {
                                    arguments = TrophyHistoryFragment
                                        .packTrophyHistoryArgs(profileName = rout.userName)
                                },
                                TrophyHistoryFragment::class.java.simpleName
                            )
                            .addToBackStack(TrophyHistoryFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ViewOutfitRout -> {
                // A null outfitLoadData ends the route. Reordering is allowed so the fade
                // animations can run together with the add.
                val outfitLoadData = rout.outfitLoadData ?: return

                fragmentManager
                    .beginTransaction()
                    .let{ transaction ->
                        transaction
                            .setReorderingAllowed(true)
                            .setCustomAnimations(
                                R.animator.outfit_fragment_alpha_enter_anim,
                                R.animator.outfit_fragment_alpha_exit_anim,
                                R.animator.outfit_fragment_alpha_enter_anim,
                                R.animator.outfit_fragment_alpha_exit_anim
                            )
                            .add(
                                containerId,
                                OutfitFragment().apply {
                                    arguments = bundleOf(
                                        "io.jalroren.flows.outfitFlow.OutfitFragment.OutfitLoadDataKey" to outfitLoadData
                                    )
                                },
                                OutfitFragment::class.java.simpleName
                            )
                            .addToBackStack(OutfitFragment::class.java.simpleName)

                    }.commit()
            }

            else -> super.moveTo(rout)
        }
    }

    private companion object {

        /**
         * Queues a hide for each given fragment on the transaction; nothing takes effect until the
         * caller commits.
         */
        fun hideFragments(
            transaction: FragmentTransaction,
            fragments: ArrayList<Fragment>
        ) {
            fragments
                .forEach(transaction::hide)
        }

        /**
         * Collects the top-level screens that must be hidden when a tab route shows its own
         * screen.
         */
        fun getZeroFragmentsAndExclude(
            fragmentManager: FragmentManager,
            exclude: Fragment?,
        ): ArrayList<Fragment> {
            // Returns every LevelZeroFragment the manager holds except exclude; a null exclude
            // keeps them all. Fragments of any other type are never returned, so back-stacked
            // screens stay visible.
            return fragmentManager
                .fragments
                .mapNotNull { if (it is LevelZeroFragment && it != exclude) it else null }
                .let { arrayListOf(*it.toTypedArray()) }
        }
    }
}

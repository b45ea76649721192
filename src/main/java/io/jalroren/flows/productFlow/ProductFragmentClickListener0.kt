/*
 * Handles clicks by branching on the integer id given at construction. Ids 0 to 18 each evaluate
 * the companion object of one fragment class and discard the result, and any other id falls
 * through to Unit. Nothing reads the clicked view, and no state is kept between clicks. Several
 * fragments appear under two ids, such as ProductFragment under 0 and 16.
 */
package io.jalroren.flows.productFlow

import android.view.View
import io.jalroren.flows.achievementsFlow.AchievementsFragment
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.challengeFollow.ChallengeFragment
import io.jalroren.flows.challengeHistoryFlow.ChallengesHistoryFragment
import io.jalroren.flows.challengesFlow.ChallengesFragment
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment
import io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.exploreCollectionFollow.ExploreCollectionFragment
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment
import io.jalroren.flows.messagingFlow.MessagingFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment

/**
 * The id is fixed for the life of the listener and picks the branch on every click; only values 0
 * to 18 reach a named fragment.
 */
class ProductFragmentClickListener0 (private val classId: Int) : View.OnClickListener {
	
	override fun onClick(v: View) {
		
		// Click is swallowed; each branch only touches the fragment's companion.
		when (classId) {
			0 -> ProductFragment.Companion
			1 -> AchievementsFragment.Companion
			2 -> AddToCollectionFragment.Companion
			3 -> AddToCollectionFragment.Companion
			4 -> ChallengeFragment.Companion
			5 -> ChallengesHistoryFragment.Companion
			6 -> ChallengesFragment.Companion
			7 -> ChatMessagingFragment.Companion
			8 -> CommentOutfitFragment.Companion
			9 -> DashboardFragment.Companion
			10 -> ExploreCollectionFragment.Companion
			11 -> ExploreCollectionFragment.Companion
			12 -> BrowseCollectionsFragment.Companion
			13 -> BrowseCollectionsFragment.Companion
			14 -> MessagingFragment.Companion
			15 -> OutfitFeedFragment.Companion
			// Ids 0 and 16 both resolve to ProductFragment.Companion, so either id gives the same
			// result.
			16 -> ProductFragment.Companion
			17 -> PublicProfileFragment.Companion
			18 -> PublicProfileLikesFragment.Companion
			else -> Unit
		}
	}
}

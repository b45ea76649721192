/*
 * Turns navigation requests into fragment operations on one FragmentManager, with every fragment
 * placed in the nav_host_jalroren container. Callers pass moveTo a value from the sealed
 * JalrorenRouts family. Each value carries its screen's arguments and can be written to and
 * rebuilt from a Parcel. moveTo matches the route and takes one of four paths: let a fragment show
 * itself, add a fragment with a back stack entry, switch among top-level LevelZeroFragment tabs by
 * hiding the others in one transaction, or act on the stack or the activity itself (Back, Canvas,
 * StartScreen). Routes that are not JalrorenRouts go to the FragmentManagerRouter base.
 */
package io.jalroren

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import io.jalroren.base.routers.FragmentManagerRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.views.BaseFragment
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.data.models.uimodels.UiAchievementsData
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router
import io.jalroren.flows.achievementsFlow.AchievementsFragment
import io.jalroren.flows.achievementsFlow.AchievementsFragment.Companion.packToBundle
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment.Companion.BottomMenuItemData
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.challengeFollow.ChallengeFragment
import io.jalroren.flows.challengeHistoryFlow.ChallengesHistoryFragment
import io.jalroren.flows.challengesFlow.ChallengesFragment
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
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
import io.jalroren.flows.followingFlow.FollowFragment.Companion.FollowCategory
import io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment
import io.jalroren.flows.inputTextFlow.InputTextFragment
import io.jalroren.flows.inputTextFlow.InputTextViewModel
import io.jalroren.flows.inputTextFlow.InputTextViewModel.Companion.StartText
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
import kotlinx.parcelize.parcelableCreator

/**
 * Passes the nav_host_jalroren id and the manager to FragmentManagerRouter. The constructor
 * parameter is not a property, so the fragmentManager and containerId used in moveTo are inherited
 * members, and every add in this class targets that one container.
 */
class JalrorenActivityRouter(
    fragmentManager: FragmentManager,
) : FragmentManagerRouter(
    R.id.nav_host_jalroren,
    fragmentManager,
) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Every destination this router can open; each carries the arguments its screen needs.
     *
     * Each route is Parcelable so it can travel inside a Bundle or Intent; every writeToParcel
     * must write fields in exactly the order its CREATOR reads them back, or later fields decode
     * as garbage.
     *
     * Each route carries its own CREATOR so it can be passed through a Parcel and rebuilt with the
     * same fields.
     */
    sealed class JalrorenRouts : IRouter.Rout.Screen() {

		// Parcel layout is [item count][fields of each item][resultKey][transitPayload]. The count
		// comes first so the reader knows how many items to rebuild before it reaches the string.
		// For two items the parcel holds 2, then item one, then item two, then the key and the
		// bundle.
		data class BottomMenu(
			val menuItems: List<BottomMenuItemData>,
			val resultKey: String?,
			val transitPayload: Bundle? = null

		) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeInt(menuItems.size)
				menuItems.forEach {
					// Each item goes in through its own writeToParcel, not through
					// writeParcelable, so no class name is stored ahead of it. The reader
					// therefore has to call the item creator directly, as createFromParcel does
					// below.
					it.writeToParcel(p0, p1)
				}
				p0.writeString(resultKey)
				p0.writeBundle(transitPayload)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<BottomMenu> = object : Parcelable.Creator<BottomMenu> {

					override fun createFromParcel(source: Parcel): BottomMenu {
						val size = source.readInt()
						// The list is sized to the count just read. With a count of 0 the repeat
						// body never runs and the route gets an empty list.
						val list = ArrayList<BottomMenuItemData>(size)
						repeat(size) {
							// parcelableCreator from kotlinx.parcelize returns
							// BottomMenuItemData's creator. Each call reads exactly one item's
							// fields, so after size calls the parcel is positioned at resultKey.
							list.add(parcelableCreator<BottomMenuItemData>().createFromParcel(source))
						}
						// Kotlin evaluates arguments left to right, so resultKey is read before
						// the bundle, which matches the write order. The class loader given to
						// readBundle is used when the bundle later unpacks any Parcelable values
						// put into the payload.
						return BottomMenu(list, source.readString(), source.readBundle(BottomMenu::class.java.classLoader))
					}

					override fun newArray(size: Int): Array<BottomMenu?> {
						// Parcel uses this when it reads typed arrays of the route. It returns an
						// array of nulls of the requested length for the caller to fill.
						return arrayOfNulls(size)
					}
				}
			}
		}

// Layout is the fields of startText, then resultKey, then the optional payload bundle. startText
// is written without a class name, so the reader rebuilds it in place through parcelize's creator
// for StartText.
data class InputText(
    val startText: StartText,
    val resultKey: String,
    val payload: Bundle? = null
) : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first because the creator reads it first. If it moved after the key, readString
        // would run against StartText's bytes.
        startText.writeToParcel(parcel, flags)
        parcel.writeString(resultKey)
        parcel.writeBundle(payload)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputText> = object : Parcelable.Creator<InputText> {
            override fun createFromParcel(parcel: Parcel): InputText {
                // resultKey is a non-null field, so writeToParcel always writes a real string in
                // that slot and the !! on the read holds for any parcel it produced. A null
                // payload written by writeBundle comes back as null.
                return InputText(
                    parcelableCreator<StartText>().createFromParcel(parcel), parcel.readString()!!,parcel.readBundle(
                        InputText::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<InputText?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// The Uri goes in through writeParcelable, unlike most routes here, so its class name is stored
// ahead of its data. That is why the reader uses readParcelable with a class loader instead of a
// fixed creator.
data class ImageUpload(
    val imageUri: Uri,
    val resultKey: String
) : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        parcel.writeString(resultKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUpload> = object : Parcelable.Creator<ImageUpload> {
            override fun createFromParcel(parcel: Parcel): ImageUpload {
                // Both fields are non-null, so each !! matches a value that writeToParcel always
                // writes. The Uri comes first, the key second.
                return ImageUpload(
                    parcel.readParcelable<Uri>(ImageUpload::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ImageUpload?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// The optional enum is stored as a 0/1 presence flag followed by its name. For example, no variant
// gives [key][0] and a set variant gives [key][1][name]. The reader maps the name back with
// valueOf, which throws IllegalArgumentException for a name the enum does not declare.
data class SubscribeRout(
    val resultKey: String?,
    val uiVariant: SubscribeFragment.Companion.UiVariant? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultKey)
        // The flag is written even when the variant is absent. This keeps the reader's readInt
        // aligned whichever branch the writer took.
        if (uiVariant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(uiVariant.name)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeRout> = object : Parcelable.Creator<SubscribeRout> {
            override fun createFromParcel(parcel: Parcel): SubscribeRout {
                // resultKey is nullable, so readString is taken as it is. The flag is read only
                // after the key, and the name only when the flag is nonzero, which mirrors the two
                // write branches.
                return SubscribeRout(
                    resultKey = parcel.readString(),
                    uiVariant = if (parcel.readInt() == 0)
                        null
                    else
                        SubscribeFragment.Companion.UiVariant.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SubscribeRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// The companion object is itself named CREATOR. Kotlin exposes a named companion as a static field
// with that name, so Android finds the creator without @JvmField. The parcel holds the key string,
// then the outfit id.
data class ReactionRequestRout(
        val requestResultKey: String,
        val outfitId: Int
    ): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<ReactionRequestRout>{
        override fun createFromParcel(parcel: Parcel): ReactionRequestRout {
            // The key is read before the id because the writer puts it first. The !! matches the
            // non-null requestResultKey field.
            return ReactionRequestRout(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReactionRequestRout?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must keep the order key then id. If the two were swapped on one side only, readString would
     * start on the int's bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestResultKey)
        out.writeInt(outfitId)
    }
}

// Same two fields and the same parcel layout as ReactionRequestRout. moveTo opens
// ReactionHistoryFragment for it, but packs the arguments with ReactionRequestFragment's helper.
data class ReactionHistoryRout(
        val requestResultKey: String,
        val outfitId: Int
    ): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<ReactionHistoryRout>{
        override fun createFromParcel(parcel: Parcel): ReactionHistoryRout {
            // Reads the string and then the int, in the order writeToParcel below uses.
            return ReactionHistoryRout(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReactionHistoryRout?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestResultKey)
        out.writeInt(outfitId)
    }
}

// Both fields are optional. Layout is a presence flag, then the nested PublishOutfitData fields
// only when the flag is 1, then resultKey, which is always written and may be null. For example,
// no data and the key k gives [0][k].
data class PublishOutfit(
        val publishOutfitData: PublishOutfitData? = null,
        val resultKey: String? = null
    ): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<PublishOutfit>{
        override fun createFromParcel(parcel: Parcel): PublishOutfit {
            return PublishOutfit(
                parcel.readInt().let {
                    if (it == 0) null
                    else PublishOutfitData.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublishOutfit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (publishOutfitData == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            // The nested model writes its own fields straight into this parcel.
            // PublishOutfitData.CREATOR must read back exactly those fields so that resultKey
            // lines up after them.
            publishOutfitData.writeToParcel(out, flags)
        }
        out.writeString(resultKey)
    }
}

// Layout is id, title, description. The description default is the empty string, so a route built
// without one still writes a non-null string, and the secondary constructor's !! holds on read.
data class EditCollection (val collectionId: Int, val collectionTitle: String, val collectionDescription: String = "") :
    JalrorenRouts(), Parcelable {
    /**
     * Reads in the same order as writeToParcel: int, title, description. The companion creator
     * delegates here, so this constructor is the only place the read order lives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collectionId)
        parcel.writeString(collectionTitle)
        parcel.writeString(collectionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditCollection> {
        override fun createFromParcel(parcel: Parcel): EditCollection {
            return EditCollection(parcel)
        }

        override fun newArray(size: Int): Array<EditCollection?> {
            return arrayOfNulls(size)
        }
    }
}

		// backSteps is the number of moveBack calls moveTo makes, and the default of 1 means a
		// single step. The parcel carries only that int.
		data class Back(val backSteps: Int = 1) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeInt(backSteps)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<Back> = object : Parcelable.Creator<Back> {

					override fun createFromParcel(source: Parcel): Back {
						// Only the count is stored, so reading it back gives an equal Back value.
						// For example, Back(3) writes 3 and is rebuilt as Back(3).
						val counter = source.readInt()
						return Back(counter)
					}

					override fun newArray(size: Int): Array<Back?> {
						return arrayOfNulls(size)
					}
				}
			}
		}

// A WeakReference does not keep the activity from being garbage-collected. Once the reference is
// empty, moveTo's StartScreen branch does nothing. The destination defaults to AuthActivity.
data class StartScreen(
    val activityRef: WeakReference<Activity>,
    val destination: Class<out Activity> = AuthActivity::class.java
) : JalrorenRouts() {
    /**
     * The activity reference is not written, as a Parcel cannot carry it; a route rebuilt from a
     * parcel holds an empty reference.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Class object is Serializable, so writeSerializable can store it, and the creator casts
        // it back after reading.
        parcel.writeSerializable(destination)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartScreen> = object : Parcelable.Creator<StartScreen> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StartScreen {
                // The unchecked cast relies on the stored value being the destination from
                // writeToParcel, whose type is Class<out Activity>. The new WeakReference holds
                // null from the start.
                return StartScreen(
                    activityRef = WeakReference<Activity>(null),
                    destination = parcel.readSerializable() as Class<out Activity>
                )
            }

            override fun newArray(size: Int): Array<StartScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// A singleton with no data. It still writes a marker int, and its creator reads that marker and
// returns this same object. A rebuilt Home is therefore identical to Home, and moveTo's branch
// that compares against it still matches.
object Home : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
        override fun createFromParcel(parcel: Parcel): Home {
            parcel.readInt()
            return Home
        }

        override fun newArray(size: Int): Array<Home?> {
            return arrayOfNulls(size)
        }
    }
}

// Same marker scheme as Home: one int goes out, and the creator reads it back and hands back the
// singleton.
object Discover : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Discover> = object : Parcelable.Creator<Discover> {
        // apply runs the read and then yields Discover itself, so the creator never builds a new
        // instance.
        override fun createFromParcel(parcel: Parcel): Discover = Discover.apply { parcel.readInt() }
        override fun newArray(size: Int): Array<Discover?> = arrayOfNulls(size)
    }
}

// needRefresh travels as an int, 1 for true and 0 for false, and the reader treats any nonzero
// value as true. In moveTo it decides whether a dashboard that is already visible is refreshed in
// place.
data class Me(val needRefresh: Boolean = false) :
    JalrorenRouts(), Parcelable {
    /**
     * The Parcel constructor holds the read. For example, a stored 1 gives Me(needRefresh = true)
     * and a stored 0 gives Me(false).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(needRefresh) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Me> {
        override fun createFromParcel(parcel: Parcel): Me {
            return Me(parcel)
        }

        override fun newArray(size: Int): Array<Me?> {
            return arrayOfNulls(size)
        }
    }
}

		// Singleton route for the challenges tab. Its parcel holds only a marker int, and the
		// creator returns this object rather than a new one.
		object Challenges : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeInt(1)

			}

			@JvmField
			val CREATOR: Parcelable.Creator<Challenges> = object : Parcelable.Creator<Challenges> {

				override fun createFromParcel(source: Parcel): Challenges {
					// consume the marker written by writeToParcel
					source.readInt()
					return Challenges
				}

				override fun newArray(size: Int): Array<Challenges?> {
					return arrayOfNulls(size)
				}
			}
		}

		// Singleton with a marker-only parcel like Challenges. In moveTo, though, it is pushed as
		// a screen with a back stack entry, not switched to as a tab.
		object ChallengesHistory : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeInt(1)
			}

			@JvmField
			val CREATOR: Parcelable.Creator<ChallengesHistory> = object : Parcelable.Creator<ChallengesHistory> {

				override fun createFromParcel(source: Parcel): ChallengesHistory {
					// consume the marker written by writeToParcel
					source.readInt()
					return ChallengesHistory
				}

				override fun newArray(size: Int): Array<ChallengesHistory?> {
					return arrayOfNulls(size)
				}
			}
		}

		// The parcel holds only the fields of achievementsData, written directly with no class
		// name. The creator therefore rebuilds it through parcelize's parcelableCreator rather
		// than readParcelable.
		data class Achievements(val achievementsData: UiAchievementsData) : Parcelable, JalrorenRouts() {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(out: Parcel, p1: Int) {
				achievementsData.writeToParcel(out, p1)
			}

			companion object {
				@JvmField
				val CREATOR = object : Parcelable.Creator<Achievements> {
					override fun createFromParcel(parcel: Parcel): Achievements {
						// Reading the nested model consumes every byte the route wrote, since
						// nothing else follows it.
						return Achievements(parcelableCreator<UiAchievementsData>().createFromParcel(parcel))
					}

					override fun newArray(size: Int): Array<Achievements?> {
						return arrayOfNulls(size)
					}

				}
			}
		}

        //startData для SearchForChatFragment
data class UserSearchForChatRout(
    val resultKey: String,
    // список заранее выбранных пользователей
    val preselected: List<String>? = null
) : JalrorenRouts() {
    /**
     * writeStringList writes a length of -1 for a null list, and createStringArrayList turns that
     * back into null. A null preselected list and an empty one therefore both come back as they
     * were, and moveTo treats null as empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultKey)
        parcel.writeStringList(preselected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSearchForChatRout> = object : Parcelable.Creator<UserSearchForChatRout> {
            override fun createFromParcel(parcel: Parcel): UserSearchForChatRout {
                // resultKey is non-null and written first, so the !! on its readString holds for
                // this writer. The list is read second.
                return UserSearchForChatRout(
                    resultKey = parcel.readString()!!,
                    preselected = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<UserSearchForChatRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}

        //startData для ChoiceOutfitFragment
data class ChoiceOutfitRout(
    val resultKey: String
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // One non-null string, so the creator's !! on readString matches what is always written.
        parcel.writeString(resultKey)
    }

    companion object CREATOR : Parcelable.Creator<ChoiceOutfitRout> {
        override fun createFromParcel(parcel: Parcel): ChoiceOutfitRout = parcel.run {
            ChoiceOutfitRout(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChoiceOutfitRout?> = arrayOfNulls(size)
    }
}

// A plain class rather than a data class, so two routes with the same hashtag are not equal to
// each other. The optional hashtag is written as a nullable string and reaches
// DiscoverTopLevelFragment under the key HashTag.
class DiscoverRout(
    val hashTag: String? = null
) : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoverRout> {
        /**
         * A null hashtag written by writeString is read back as null, so the default is kept
         * across a round trip.
         */
        override fun createFromParcel(parcel: Parcel): DiscoverRout = DiscoverRout(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DiscoverRout?> = arrayOfNulls(size)
    }
}

// The optional search target is stored as a presence flag plus its enum name, for example [0] for
// none or [1][name] when set. When it is null, moveTo leaves the fragment's arguments unset.
data class UserSearchRout(
    val searchTarget: UserSearchFragment.Companion.SearchTarget? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (searchTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(searchTarget.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSearchRout> = object : Parcelable.Creator<UserSearchRout> {
            override fun createFromParcel(parcel: Parcel): UserSearchRout {
                return UserSearchRout(
                    searchTarget = if (parcel.readInt() == 0)
                        null
                    else {
                        // valueOf maps the stored name back to the constant and throws for a name
                        // that SearchTarget does not declare.
                        UserSearchFragment.Companion.SearchTarget.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<UserSearchRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}

		// Carries a Bundle that moveTo hands to CanvasParentFragment unchanged as its arguments.
		// writeBundle and readBundle keep a null bundle null.
		class Canvas(val arg: Bundle? = null) : Parcelable, JalrorenRouts() {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(out: Parcel, p1: Int) {
				out.writeBundle(arg)
			}

			companion object {
				@JvmField
				val CREATOR = object : Parcelable.Creator<Canvas> {
					override fun createFromParcel(parcel: Parcel): Canvas {
						return Canvas(parcel.readBundle(Canvas::class.java.classLoader))
					}

					override fun newArray(size: Int): Array<Canvas?> {
						return arrayOfNulls(size)
					}

				}
			}
		}

// Layout is a presence flag, the optional thread id, then the recipient. For example, threadId 42
// with recipient r writes [1][42][r], and a null threadId writes [0][r]. recipient defaults to the
// empty string and is never null, so the reader's !! holds.
data class MessagingRout(
        val threadId: Int? = null,
        val recipient: String = ""
    ): JalrorenRouts(), Parcelable {

    companion object CREATOR: Parcelable.Creator<MessagingRout> {
        override fun createFromParcel(parcel: Parcel): MessagingRout {
            return MessagingRout(
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt()
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessagingRout?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (threadId == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(threadId)
        }
        dest.writeString(recipient)
    }
}

        //startData для GroupChatSettingsFragment
		data class ChatGroupChatSettingsRout(
			val chatId: String,
			val resultKey: String
		) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			/**
			 * Two non-null strings, chatId then resultKey. The creator reads them in that order
			 * and asserts both are non-null.
			 */
			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeString(chatId)
				p0.writeString(resultKey)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<ChatGroupChatSettingsRout> =
					object : Parcelable.Creator<ChatGroupChatSettingsRout> {

						override fun createFromParcel(source: Parcel): ChatGroupChatSettingsRout {
							return ChatGroupChatSettingsRout(source.readString()!!, source.readString()!!)
						}

						override fun newArray(size: Int): Array<ChatGroupChatSettingsRout?> {
							return arrayOfNulls(size)
						}
					}
			}
		}

        //startData для ChatMessagingFragment
data class ChatMessagingRout(
    val chatId: String? = null,
    val users: List<String> = emptyList()
) : JalrorenRouts(), Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatMessagingRout> {
        /**
         * Reads must mirror writeToParcel order: chatId, then users. A null list read back
         * becomes an empty list, so users is never null.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessagingRout = ChatMessagingRout(
            chatId = parcel.readString(),
            users = parcel.createStringArrayList() ?: emptyList()
        )
        override fun newArray(size: Int): Array<ChatMessagingRout?> = arrayOfNulls(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A null chatId is written as a null string and read back as null. users is written as a
        // counted string list, which the creator turns back into a list.
        parcel.writeString(chatId)
        parcel.writeStringList(users)
    }

    override fun describeContents(): Int = 0
}

// The optional SettingsRout is stored as a flag plus its enum name. In moveTo it is put into the
// settings fragment's arguments under settingsRout only when present, so a null value leaves the
// arguments unset.
data class OpenSettings(val settingsRout: SettingsRouter.SettingsRout? = null) : JalrorenRouts(),Parcelable {
    companion object CREATOR: Parcelable.Creator<OpenSettings>{
        override fun createFromParcel(parcel: Parcel): OpenSettings {
            // The name is read only when the flag is nonzero, and valueOf turns it back into the
            // constant.
            return OpenSettings(parcel.readInt().let {
                if (it == 0) null
                else SettingsRouter.SettingsRout.valueOf(parcel.readString()!!)
            })
        }

        override fun newArray(size: Int): Array<OpenSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (settingsRout == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeString(settingsRout.name)
        }
    }
}

// The nested route goes through writeSerializable, so DiscoverV2Rout has to be Serializable for
// this call to compile. A null value is written and read back as null, which the cast to a
// nullable type accepts.
data class DiscoverV2(
    val discoverRout: DiscoverV2Router.DiscoverV2Rout? = null
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeSerializable(discoverRout)
    }

    companion object CREATOR : Parcelable.Creator<DiscoverV2> {
        /**
         * parcel.run makes the parcel the receiver, so the bare readSerializable call reads from
         * it.
         */
        override fun createFromParcel(parcel: Parcel): DiscoverV2 = parcel.run {
            DiscoverV2(
                readSerializable() as DiscoverV2Router.DiscoverV2Rout?,
            )
        }

        override fun newArray(size: Int): Array<DiscoverV2?> = arrayOfNulls(size)

    }
}

// Same flag-plus-name layout as OpenSettings, applied to OnboardRouter's enum. moveTo passes the
// value on under routKey when it is present.
data class Onboard(val onboardRout: OnboardRouter.OnboardRout? = null) : JalrorenRouts(),Parcelable {
    companion object CREATOR: Parcelable.Creator<Onboard>{
        override fun createFromParcel(parcel: Parcel): Onboard {
            return Onboard(parcel.readInt().let {
                if (it == 0) null
                else OnboardRouter.OnboardRout.valueOf(parcel.readString()!!)
            })
        }

        override fun newArray(size: Int): Array<Onboard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (onboardRout == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeString(onboardRout.name)
        }
    }
}

// A plain class holding an optional user name, written as a nullable string. moveTo opens nothing
// when the name is null.
class PublicProfileRout(val userName: String? = null): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<PublicProfileRout>{
        override fun createFromParcel(parcel: Parcel): PublicProfileRout {
            return PublicProfileRout(parcel.readString())
        }

        override fun newArray(size: Int): Array<PublicProfileRout?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {return 0}

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
    }
}

// A flag plus an optional id, for example [1][7] for id 7 or [0] for none. moveTo adds a notifyId
// argument only when an id is present.
data class NotificationsRout(val notifyId: Int? = null): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<NotificationsRout> {
        override fun createFromParcel(parcel: Parcel): NotificationsRout {
            return NotificationsRout(parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            })
        }

        override fun newArray(size: Int): Array<NotificationsRout?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (notifyId == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(notifyId)
        }
    }
}

// Singleton for the messages feed. It writes one marker int, and the creator reads it and returns
// the same object.
object MessagesFeedRout: JalrorenRouts(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MessagesFeedRout> = object : Parcelable.Creator<MessagesFeedRout> {
        override fun createFromParcel(parcel: Parcel): MessagesFeedRout {
            parcel.readInt()
            return MessagesFeedRout
        }

        override fun newArray(size: Int): Array<MessagesFeedRout?> {
            return arrayOfNulls(size)
        }
    }
}

// Singleton for the chats feed, using the same marker scheme as MessagesFeedRout.
object ChatsFeedRout : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChatsFeedRout> = object : Parcelable.Creator<ChatsFeedRout> {
        // apply consumes the marker and then yields the singleton itself.
        override fun createFromParcel(parcel: Parcel): ChatsFeedRout = ChatsFeedRout.apply { parcel.readInt() }
        override fun newArray(size: Int): Array<ChatsFeedRout?> = arrayOfNulls(size)
    }
}

		// Layout is the item type as its enum name, then the item id, then the request key. The
		// name is turned back with valueOf, and moveTo hands the request key to the fragment under
		// its result key name.
		data class AddToCollection(
			val itemType: AddToCollectionFragment.Companion.ItemType,
			val itemId: Int,
			val requestKey: String
		) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeString(itemType.name)
				p0.writeInt(itemId)
				p0.writeString(requestKey)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<AddToCollection> = object : Parcelable.Creator<AddToCollection> {

					override fun createFromParcel(source: Parcel): AddToCollection {
						// Arguments are read in declaration order, which matches the order
						// writeToParcel writes: name, int, string.
						return AddToCollection(
							AddToCollectionFragment.Companion.ItemType.valueOf(source.readString()!!),
							source.readInt(),
							source.readString()!!
						)
					}

					override fun newArray(size: Int): Array<AddToCollection?> {
						return arrayOfNulls(size)
					}
				}
			}
		}

// Both fields are optional, and moveTo passes them unchanged to
// CreateChallengeParentFragment.packEditChallengeArgs.
data class CreateOrEditChallenge(
    val challenge: ChallengeUiModel? = null,
    val challengeManageInEndResult: String? = null
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Presence flag guards the nested model: 0 writes nothing more, 1 is followed by the
        // challenge's own fields. challengeManageInEndResult always comes last.
        if (challenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            challenge.writeToParcel(parcel, flags)
        }
        parcel.writeString(challengeManageInEndResult)
    }

    companion object CREATOR : Parcelable.Creator<CreateOrEditChallenge> {
        override fun createFromParcel(parcel: Parcel): CreateOrEditChallenge = parcel.run {
            CreateOrEditChallenge(
                parcel.readInt().let {
                    // The nested challenge must be read before challengeManageInEndResult, because writeToParcel
                    // writes the challenge before the string.
                    if (it == 0) null else ChallengeUiModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateOrEditChallenge?> = arrayOfNulls(size)

    }
}

// A plain class. A null challengeID makes moveTo return without opening anything, and a null
// endedWithResultKey is replaced with an empty string when it is packed.
class ViewChallengeRout(
    val challengeID: Int? = null,
    val endedWithResultKey: String? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the id; the reader checks it before reading the Int, and
        // endedWithResultKey always follows.
        if (challengeID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeID)
        }
        parcel.writeString(endedWithResultKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewChallengeRout> = object : Parcelable.Creator<ViewChallengeRout> {
            override fun createFromParcel(parcel: Parcel): ViewChallengeRout {
                // Arguments evaluate left to right, so the flag and id are consumed before
                // endedWithResultKey, matching the write order.
                return ViewChallengeRout(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ViewChallengeRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Nullable outfit id. moveTo opens the comment screen only for a non-null id.
data class CommentOutfitRout(
    val outfitId: Int? = null
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Presence flag first, then the id itself
        if (outfitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outfitId)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentOutfitRout> {
        override fun createFromParcel(parcel: Parcel): CommentOutfitRout = parcel.run {
            // Inside run the parcel is the receiver, so both readInt calls read from it. The id is
            // read only when the flag is nonzero.
            CommentOutfitRout(
                readInt().let { if (it == 0) null else readInt() }
            )
        }

        override fun newArray(size: Int): Array<CommentOutfitRout?> = arrayOfNulls(size)
    }
}

        // Visible only inside this module. The parcel holds the id, then the title, and the title
        // is read back with !! because the field is non-null.
        internal data class ViewEvent(val eventId: Int, val eventTitle: String) : JalrorenRouts(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(eventId)
                dest.writeString(eventTitle)
            }

            companion object CREATOR : Parcelable.Creator<ViewEvent> {
                override fun createFromParcel(parcel: Parcel) = ViewEvent(parcel.readInt(), parcel.readString()!!)

                override fun newArray(size: Int): Array<ViewEvent?> = arrayOfNulls(size)
            }
        }

// A single non-null user name, written as a string and passed to
// TrophyHistoryFragment.packTrophyHistoryArgs by moveTo.
data class TrophyHistory(
    val userName: String
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrophyHistory> = object : Parcelable.Creator<TrophyHistory> {
            override fun createFromParcel(parcel: Parcel): TrophyHistory {
                return TrophyHistory(
                    userName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrophyHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// A plain class. The category is required, and userName defaults to empty and is packed as
// followPersonId.
class Follow (
    val followCategory: FollowCategory,
    val userName: String = ""
) : JalrorenRouts(), Parcelable {
    /**
     * Reads the category name and then the user name, the same order writeToParcel uses. valueOf
     * throws for an unknown category name.
     */
    constructor(parcel: Parcel) : this(
        FollowCategory.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as the enum name to match valueOf on read; userName follows and may be the empty
        // default.
        parcel.writeString(followCategory.name)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Follow> {
        override fun createFromParcel(parcel: Parcel): Follow {
            return Follow(parcel)
        }

        override fun newArray(size: Int): Array<Follow?> {
            return arrayOfNulls(size)
        }
    }
}

        // A flag plus the nested LoadOutfitData fields. moveTo needs the data and returns when it
        // is null.
        internal class ViewOutfitRout(val outfitLoadData: LoadOutfitData? = null) : JalrorenRouts(), Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if(outfitLoadData==null) {
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    outfitLoadData.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<ViewOutfitRout> {
                /**
                 * The nested creator runs only when the flag is nonzero, so [0] yields a route
                 * with no data.
                 */
                override fun createFromParcel(parcel: Parcel) = ViewOutfitRout(if (parcel.readInt() == 0) null
                else
                    LoadOutfitData.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<ViewOutfitRout?> = arrayOfNulls(size)

            }
        }

        // A flag plus an optional product id, for example [1][15] for product 15. A null id writes
        // only [0], and moveTo then opens nothing.
        internal class ViewProductRout(val productId: Int? = null) : JalrorenRouts(), Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (productId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productId)
                }
            }

            companion object CREATOR : Parcelable.Creator<ViewProductRout> {
                override fun createFromParcel(parcel: Parcel) = ViewProductRout(if (parcel.readInt() == 0) null
                else
                    parcel.readInt())

                override fun newArray(size: Int): Array<ViewProductRout?> = arrayOfNulls(size)

            }
        }

/**
 * Navigation target for the report flow; resultKey has no default, so every caller must
 * supply it. A user report (the public profile's) names no item: its id is 0, which the report
 * pages take with the user's name as a user report.
 */
data class ReportRout(
    val id: Int? = 0,
    val targetName: String = "",
    val targetCategory: ReportsParentFragment.Companion.ReportTargetCategory = ReportsParentFragment.Companion.ReportTargetCategory.Unknown,
    val resultKey: String
) : JalrorenRouts() {
    /**
     * Layout is a presence flag with the id, then the target name, the category enum name and the
     * result key. With the default id of 0 the parcel starts [1][0], so a rebuilt route still has
     * 0, not null. Only an explicit null id writes [0].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(targetName)
        parcel.writeString(targetCategory.name)
        parcel.writeString(resultKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportRout> = object : Parcelable.Creator<ReportRout> {
            override fun createFromParcel(parcel: Parcel): ReportRout {
                // Named arguments are evaluated in the order they are written here, so the reads
                // follow the write order: flag and id, name, category, key.
                return ReportRout(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    targetName = parcel.readString()!!,
                    targetCategory = ReportsParentFragment.Companion.ReportTargetCategory.valueOf(parcel.readString()!!),
                    resultKey = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReportRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// The description travels as a flag plus its own fields. moveTo opens nothing without it.
data class ExploreCollection(val collectionDescription: CollectionDescription? = null) : JalrorenRouts(),
    Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing description
        parcel.readInt().let {
            if (it == 0) null else CollectionDescription.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collectionDescription == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // CollectionDescription writes its own fields, and the Parcel constructor reads them
            // back through CollectionDescription.CREATOR in the same place.
            collectionDescription.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExploreCollection> {
        override fun createFromParcel(parcel: Parcel): ExploreCollection {
            return ExploreCollection(parcel)
        }

        override fun newArray(size: Int): Array<ExploreCollection?> {
            return arrayOfNulls(size)
        }
    }
}
    }

    /**
     * Dispatches on the route type. Every JalrorenRouts subtype has a branch here, so only routes
     * from outside this sealed class reach super.moveTo. Screens open in three ways: the
     * fragment's own show call with its simple class name as tag, a transaction that adds to
     * containerId with a back stack entry, or a tab switch that hides other level-zero fragments.
     * Routes whose required field is null simply return.
     */
    override fun moveTo(rout: IRouter.Rout) {
        when (rout) {
            is JalrorenRouts.BottomMenu -> {
                // Shown through the fragment's own show call rather than a transaction built here,
                // and this router makes no addToBackStack call for it. The arguments come from
                // BottomMenuFragment.packMenuData.
                BottomMenuFragment()
                    .apply {
                        arguments = BottomMenuFragment.packMenuData(
                            resultKey = rout.resultKey,
                            menuItems = rout.menuItems,
                            payload = rout.transitPayload
                        )
                    }
                    .show(fragmentManager, BottomMenuFragment::class.java.simpleName)
            }

            is JalrorenRouts.EditCollection -> {
                EditCollectionFragment()
                    .apply {
                        // The keys are fully qualified strings, and EditCollectionFragment finds
                        // the values only under these exact spellings. bundleOf picks the matching
                        // put call from each value's type.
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
                        // bundleOf stores startText as a Parcelable. The payload is added
                        // afterwards with putBundle, which also accepts a null payload.
                        arguments =
                            bundleOf(
                                "io.jalroren.flows.inputTextFlow.InputTextViewModel.StartText" to rout.startText,
                                "io.jalroren.flows.inputTextFlow.InputTextViewModel.ResultKey" to rout.resultKey
                            )
                                .apply {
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
                            requestResultKey = rout.requestResultKey,

                            )
                    }
                    .show(fragmentManager, ReactionRequestFragment::class.java.simpleName)
            }

            is JalrorenRouts.ReactionHistoryRout -> {
                ReactionHistoryFragment()
                    .apply {
                        // ReactionHistoryFragment is given arguments from
                        // ReactionRequestFragment's packing helper, so both screens receive the
                        // outfit id and result key under the same keys.
                        arguments = ReactionRequestFragment.packRequestReactionTypesArgs(
                            outfitId = rout.outfitId,
                            requestResultKey = rout.requestResultKey,

                            )
                    }
                    .show(fragmentManager, ReactionHistoryFragment::class.java.simpleName)
            }

            is JalrorenRouts.PublishOutfit -> {
                PublishOutfitFragment()
                    .apply {
                        // When publishOutfitData is null the let yields null. The fragment then
                        // gets no arguments at all, and rout.resultKey is not passed on.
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
                // A count of 0 or less skips the loop, so Back(0) does nothing, while Back(3)
                // calls moveBack three times in a row.
                if (rout.backSteps > 0) {
                    repeat(rout.backSteps) {
                        moveBack()
                    }
                }
            }

            is JalrorenRouts.StartScreen -> {
                // get() returns null once the activity has been collected, and it always returns
                // null for a route rebuilt from a parcel. In either case the whole branch is
                // skipped.
                rout.activityRef.get()?.let {
                    // The destination activity is started before the fragments are removed and the
                    // current activity is finished.
                    it.startActivity(Intent(it, rout.destination))
                    val manager = fragmentManager
                    manager
                        .beginTransaction()
                        .let { transaction ->
                            for (fragment in manager.fragments) {
                                if (fragment is BaseFragment<*>) {
                                    fragment.exitAnimationEnabled = false
                                }
                                transaction.remove(fragment)
                            }
                            transaction
                        }
                        .commit()
                    it.finish()
                }
            }

            // Tab switch to the outfit feed, found under its class's simple name. In one
            // transaction every other LevelZeroFragment is hidden, then the feed is added if it
            // does not exist yet or shown if it is hidden. No addToBackStack call is made, so the
            // switch is not recorded on the back stack.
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
                                // Only the first creation passes appStartedKey as true. An
                                // existing feed is reused and gets no new arguments.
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

            // Same tab-switch steps as Home, applied to DiscoverMainLevelFragment. The tag is the
            // simple class name, read through a new instance's javaClass.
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

                // Pushed on top with a back stack entry named after the fragment class. The
                // hashtag goes in under HashTag and may be null.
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
                // Pushed with a back stack entry. Arguments are set only when a search target
                // exists, and bundleOf stores that enum as a Serializable.
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                UserSearchFragment()
                                    .apply {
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
                // If a CanvasParentFragment is found under its tag, moveBack is called once before
                // the switch to the dashboard tab.
                val canvasFragment = fragmentManager.findFragmentByTag(
                    CanvasParentFragment::class.java.simpleName
                )
                canvasFragment
                    ?.let {
                        moveBack()
                    }

                // Looked up after that moveBack call, under DashboardFragment's simple name.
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

                        // Three cases are handled. With no dashboard yet, it is added without
                        // arguments. When it is hidden, its arguments are replaced with the
                        // refresh flag and it is shown. When it is already visible and needRefresh
                        // is set, goToDesignTabAndRefresh is called on it directly. A visible
                        // dashboard with needRefresh false is left as it is, apart from other tabs
                        // being hidden.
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
                                            refresh = rout.needRefresh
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

            // Same canvas check as Me, followed by the tab switch for ChallengesFragment.
            JalrorenRouts.Challenges -> {
                val canvasFragment = fragmentManager.findFragmentByTag(
                    CanvasParentFragment::class.java.simpleName
                )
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
                // ChallengesHistory is pushed with a back stack entry named after its class rather
                // than switched to as a tab.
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
                        // A null preselected list becomes an empty one before it is wrapped in
                        // UsersListData.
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
                    // Runs only when the stack is non-empty. exitAnimationEnabled is cleared on
                    // every BaseFragment the manager holds before the pop.
                    fragmentManager.fragments.forEach {
                        if (it is BaseFragment<*>) {
                            it.exitAnimationEnabled = false
                        }
                    }
                    try {
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the
                        // Immediate form does so before returning, so the add below lands on an
                        // empty stack. The call throws IllegalStateException, for example once the
                        // state is saved. The exception is printed, and the canvas is still added.
                        fragmentManager.popBackStackImmediate(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                    }
                }

                // The canvas gets its own back stack entry, so after a successful clear it is the
                // only entry.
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
                // The bundle is built first and then attached. itemType is an enum, so bundleOf
                // stores it as a Serializable.
                bundleOf(
                    "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.addToCollectionItemType" to rout.itemType,
                    "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.addToCollectionItemId" to rout.itemId,
                    "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.addToCollectionResultKey" to rout.requestKey,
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
                                        // A null threadId is put into the bundle as a null value
                                        // under ThreadIdKey rather than left out.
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
                // The tag and the back stack name both come from getMyTagForManager on the new
                // fragment, so they match each other.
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
                        // users is wrapped in ChatRecipientsData. A null chatId is stored as a
                        // null value under its key.
                        val recipients = ChatMessagingFragment.Companion
                            .ChatRecipientsData(
                                recipients = rout.users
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
                // Tab switch like Home, keyed by DiscoverV2ParentFragment's simple name.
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
                                            // A new fragment gets the optional sub-route under the
                                            // fully qualified key, or no arguments when
                                            // discoverRout is null.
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
                                    // An existing hidden fragment has its arguments replaced the
                                    // same way before it is shown. A visible one is left
                                    // unchanged, and the sub-route is not delivered to it.
                                    discoverV2HomeFragment.isHidden -> {
                                        discoverV2HomeFragment.apply {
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
                // Onboarding is pushed with a back stack entry, and its optional sub-route goes in
                // under routKey.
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
                // A null user name ends the call with nothing opened.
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
                // If the top back stack entry carries NotificationFragment's simple name, which is
                // the name this branch gives its own entries, moveBack is called before the new
                // one is added. With entries named [Feed, NotificationFragment] the top matches;
                // with [NotificationFragment, Profile] it does not.
                if(fragmentManager.backStackEntryCount>0){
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
                                        // notifyId is put into the arguments only when it is not
                                        // null. Otherwise the fragment gets no arguments.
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
                                        // A new challenge (no model) still gets the result key.
                                        arguments = CreateChallengeParentFragment
                                            .packEditChallengeArgs(
                                                rout.challenge, rout.challengeManageInEndResult
                                            )
                                    },
                                CreateChallengeParentFragment::class.java.simpleName
                            )
                            .addToBackStack(CreateChallengeParentFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ViewChallengeRout -> {
                // Returns without opening anything when challengeID is null. A null result key is
                // packed as an empty string.
                val challengeId = rout.challengeID ?: return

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
                                                challengeId, rout.endedWithResultKey.orEmpty()
                                            )
                                    },
                                ChallengeFragment::class.java.simpleName
                            )
                            .addToBackStack(ChallengeFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.CommentOutfitRout -> {
                // A null outfit id ends the call. Otherwise the id is packed with OutfitFragment's
                // helper for the comment screen.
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
                // Only a null id stops here. The default of 0 passes through and is packed as the
                // item id along with the target name, category and result key.
                val id = rout.id?.toInt() ?: return
                fragmentManager
                    .beginTransaction()
                    .let { transaction ->
                        transaction
                            .add(
                                containerId,
                                ReportsParentFragment().apply {
                                    arguments = ReportsParentFragment.packReportDataToBundle(
                                        itemId = id,
                                        userName = rout.targetName,
                                        category = rout.targetCategory,
                                        reportResultKey = rout.resultKey
                                    )
                                },
                                ReportsParentFragment::class.java.simpleName
                            )
                            .addToBackStack(ReportsParentFragment::class.java.simpleName)
                    }
                    .commit()

            }

            is JalrorenRouts.ViewProductRout -> {
                // A null product id ends the call. Otherwise the id is packed by
                // ProductFragment.packProductId.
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
                // Without a description nothing opens. The description is stored under the key
                // string exactly as written here.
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
                                        // The event id and title are packed by ViewEventFragment's
                                        // own helper, and the screen is pushed with a back stack
                                        // entry.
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
                                    // The category and userName are passed on, with userName going
                                    // in as followPersonId.
                                    arguments = FollowFragment.packUploadsArg(
                                        followCategory = rout.followCategory,
                                        followPersonId = rout.userName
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
                                    // packToBundle is an extension declared in
                                    // AchievementsFragment's companion. run puts that companion in
                                    // scope so the extension can be called on achievementsData.
                                    arguments = AchievementsFragment
                                        .run { rout.achievementsData.packToBundle() }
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
                                        .packTrophyHistoryArgs(userName = rout.userName)
                                },
                                TrophyHistoryFragment::class.java.simpleName
                            )
                            .addToBackStack(TrophyHistoryFragment::class.java.simpleName)
                    }
                    .commit()
            }

            is JalrorenRouts.ViewOutfitRout -> {
                // Returns when there is no load data.
                val outfitLoadData = rout.outfitLoadData ?: return

                // Reordering is allowed for this transaction. The same alpha enter and exit
                // animators serve both push and pop, in setCustomAnimations' order of enter, exit,
                // popEnter, popExit.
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

    /**
     * Helpers for the tab-switch branches, which pass in the transaction they are still building.
     */
    private companion object {

        /**
         * Queues a hide for each fragment in the list on the caller's transaction. Nothing is
         * committed here.
         */
        fun hideFragments(
            transaction: FragmentTransaction,
            fragments: ArrayList<Fragment>
        ) {
            fragments
                .forEach(transaction::hide)
        }

        /**
         * Collects every LevelZeroFragment the manager holds except exclude. With exclude null, as
         * on the first visit to a tab, all level-zero fragments are returned and hidden. For
         * example, if feed, discover and dashboard have been added and the dashboard is excluded,
         * the result is [feed, discover].
         */
        fun getZeroFragmentsAndExclude(
            fragmentManager: FragmentManager,
            exclude: Fragment?,
        ): ArrayList<Fragment> {
            // mapNotNull filters by type and identity. The result is copied into an ArrayList to
            // match hideFragments' parameter type.
            return fragmentManager
                .fragments
                .mapNotNull { if (it is LevelZeroFragment && it != exclude) it else null }
                .let { arrayListOf(*it.toTypedArray()) }
        }
    }
}

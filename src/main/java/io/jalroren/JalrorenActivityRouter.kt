package io.jalroren

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import io.jalroren.data.models.uimodels.UiAchievementsData
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment.Companion.BottomMenuItemData

class JalrorenActivityRouter(

) {
	companion object {

	}

	/**
	 * Each route is Parcelable so it can travel inside a Bundle or Intent; every writeToParcel
	 * must write fields in exactly the order its CREATOR reads them back, or later fields decode
	 * as garbage.
	 */
	sealed class JalrorenRouts : Parcelable {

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
						// Uses this class's loader so custom Parcelable values inside the Bundle
						// can be instantiated.
						return Canvas(parcel.readBundle(Canvas::class.java.classLoader))
					}

					override fun newArray(size: Int): Array<Canvas?> {
						return arrayOfNulls(size)
					}

				}
			}
		}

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
						return Achievements(UiAchievementsData.CREATOR.createFromParcel(parcel))
					}

					override fun newArray(size: Int): Array<Achievements?> {
						return arrayOfNulls(size)
					}

				}
			}
		}

		/**
		 * As an object, unparcelling returns the same singleton rather than a new instance, so
		 * identity checks against Challenges still hold.
		 */
		object Challenges : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				// Writes a placeholder int so the parcel is never empty for this route;
				// createFromParcel must read it back to keep the stream aligned.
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

		data class BottomMenu(
			val menuItems: List<BottomMenuItemData>,
			val resultKey: String?,
			val transitPayload: Bundle? = null

		) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				// The count goes first so the CREATOR knows how many items to read; for an empty
				// list only the zero is written.
				p0.writeInt(menuItems.size)
				menuItems.forEach {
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
						// Presizes the list from the stored count, e.g. 3 items gives capacity 3
						// and three createFromParcel calls before resultKey is read.
						val list = ArrayList<BottomMenuItemData>(size)
						repeat(size) {
							list.add(BottomMenuItemData.CREATOR.createFromParcel(source))
						}
						// resultKey and transitPayload are read after the items, matching the
						// write order; a null key round-trips as null.
						return BottomMenu(list, source.readString(), source.readBundle(BottomMenu::class.java.classLoader))
					}

					override fun newArray(size: Int): Array<BottomMenu?> {
						return arrayOfNulls(size)
					}
				}
			}
		}


		class ChatMessagingRout(
			val chatId: String,
			val values: ArrayList<String>?
		) : JalrorenRouts()
		{
			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeString(chatId)
				p0.writeStringList(values)
			}

			class Creator : Parcelable.Creator<ChatMessagingRout> {
				override fun createFromParcel(p0: Parcel): ChatMessagingRout {
					// The !! throws if chatId comes back null; values may be null and
					// createStringArrayList then returns null.
					return ChatMessagingRout(p0.readString()!!, p0.createStringArrayList())
				}

				override fun newArray(p0: Int): Array<ChatMessagingRout?> {
					return arrayOfNulls(p0)
				}
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<ChatMessagingRout> = Creator()
			}
		}


		data class AddToCollection(
			val itemType: AddToCollectionFragment.Companion.ItemType,
			val itemId: Int,
			val resultKey: String
		) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				// The enum is stored by name, so renaming or removing an ItemType constant makes
				// valueOf throw when an older parcel is read.
				p0.writeString(itemType.name)
				p0.writeInt(itemId)
				p0.writeString(resultKey)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<AddToCollection> = object : Parcelable.Creator<AddToCollection> {

					override fun createFromParcel(source: Parcel): AddToCollection {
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

		/**
		 * backSteps defaults to 1 and is written as is; the value is not range-checked here, so
		 * zero or negative counts round-trip unchanged.
		 */
		data class Back(val backSteps: Int = 1) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeInt(backSteps)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<Back> = object : Parcelable.Creator<Back> {

					override fun createFromParcel(source: Parcel): Back {
						val counter = source.readInt()
						return Back(counter)
					}

					override fun newArray(size: Int): Array<Back?> {
						return arrayOfNulls(size)
					}
				}
			}
		}




		data class ChatGroupChatSettingsRout(
			val chatId: String,
			val resultKey: String
		) : Parcelable, JalrorenRouts() {

			override fun describeContents(): Int = 0

			override fun writeToParcel(p0: Parcel, p1: Int) {
				p0.writeString(chatId)
				p0.writeString(resultKey)
			}

			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<ChatGroupChatSettingsRout> =
					object : Parcelable.Creator<ChatGroupChatSettingsRout> {

						override fun createFromParcel(source: Parcel): ChatGroupChatSettingsRout {
							// Both strings are read in the order chatId then resultKey; either
							// being null throws.
							return ChatGroupChatSettingsRout(source.readString()!!, source.readString()!!)
						}

						override fun newArray(size: Int): Array<ChatGroupChatSettingsRout?> {
							return arrayOfNulls(size)
						}
					}
			}
		}
	}
}

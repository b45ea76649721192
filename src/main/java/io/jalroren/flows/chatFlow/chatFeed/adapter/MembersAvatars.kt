/*
 * Fills a chat's member avatar group, where four ImageViews hold up to three member pictures (with
 * letter placeholders) or a "+N" count of further members. MembersAvatars bundles the views and
 * two text sizes. The single fill function in its companion hides every view, then picks a layout
 * from one less than the chat's membersCount and from how many entries the members list holds. Its
 * local helper setAvatar draws a first-letter placeholder and then starts the image load, while
 * setMembersCount draws the "+N" text.
 */
package io.jalroren.flows.chatFlow.chatFeed.adapter

import android.view.View
import android.widget.ImageView
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawable
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberLogoUiModel

/**
 * mainAvatar is used alone, for a single member or a bare count, and always with
 * singleAvatarTextSize; the left, middle and right views form the group and always use
 * nextAvatarTextSize.
 */
data class MembersAvatars(
    val mainAvatar: ImageView,
    val leftAvatar: ImageView,
    val middleAvatar: ImageView,
    val rightAvatar: ImageView,
    val singleAvatarTextSize: Int,
    val nextAvatarTextSize: Int,
) {

    companion object {
        /**
         * Reads members by index only after isNotEmpty or getOrNull has confirmed the entry, so a
         * members list shorter than the count never throws; entries that are missing are left out
         * or covered by a "+N" count.
         */
        fun fill(avatars: MembersAvatars, chatData: ChatDataUiModel) {
            // The letter placeholder is set before the load call, so the view already holds a
            // drawable when the avatar string is handed to loadImageAsAvatarAndSet.
            fun setAvatar(view: ImageView, name: String, avatar: String, textSize: Int) {
                view.setImageDrawable(createTextDrawableFromFirstLetter(view, name, R.color.white, textSize))
                view.loadImageAsAvatarAndSet(avatar)
            }

            // Makes the view visible itself, so every path that ends with a count shows the view
            // without setting visibility first.
            fun setMembersCount(view: ImageView, count: Int, textSize: Int) {
                view.visibility = View.VISIBLE
                view.setImageDrawable(createTextDrawable(view, "+$count", R.color.white, textSize))
            }

            avatars.apply {
                // Every view starts hidden on each call because the branches below only ever make
                // views visible; without this reset a view shown by an earlier fill would stay on
                // screen.
                mainAvatar.visibility = View.GONE
                leftAvatar.visibility = View.GONE
                middleAvatar.visibility = View.GONE
                rightAvatar.visibility = View.GONE

                // Drops one from the count. For example, membersCount 5 gives 4, which takes the
                // "more than three" branch. If membersCount is 1 or less, the result is 0 or
                // negative, no branch shows anything, and all four views stay hidden.
                var membersCount = chatData.membersCount - 1
                // One other member with a known entry fills the large main view alone. With an
                // empty list, this case drops to the final else, which shows nothing because the
                // count is not above one.
                if (membersCount == 1 && chatData.members.isNotEmpty()) {
                    mainAvatar.visibility = View.VISIBLE
                    setAvatar(
                        mainAvatar,
                        chatData.members[0].name,
                        chatData.members[0].avatar,
                        singleAvatarTextSize
                    )
                } else {
                    // Two members: if both entries exist, they fill left and right and the
                    // function returns; if only the first exists, it goes left and control falls
                    // through to the "+1" on the right.
                    if (membersCount == 2 && chatData.members.isNotEmpty()) {
                        val horizontalChat: ChatMemberLogoUiModel? = chatData.members.getOrNull(1)
                        if (horizontalChat != null) {
                            leftAvatar.visibility = View.VISIBLE
                            rightAvatar.visibility = View.VISIBLE

                            setAvatar(
                                leftAvatar,
                                chatData.members[0].name,
                                chatData.members[0].avatar,
                                nextAvatarTextSize
                            )
                            setAvatar(
                                rightAvatar,
                                horizontalChat.name,
                                horizontalChat.avatar,
                                nextAvatarTextSize
                            )
                            // Returning here skips the trailing "+1" count.
                            return
                        } else {
                            leftAvatar.visibility = View.VISIBLE
                            setAvatar(
                                leftAvatar,
                                chatData.members[0].name,
                                chatData.members[0].avatar,
                                nextAvatarTextSize
                            )
                        }
                    } else if (membersCount == 3 && chatData.members.isNotEmpty()) {
                        // Three members: with a third entry, all three views show pictures and the
                        // function returns; otherwise the first one or two entries fill left (and
                        // middle), and the fall-through puts "+1" on the right.
                        val verticalChat: ChatMemberLogoUiModel? = chatData.members.getOrNull(2)
                        if (verticalChat != null) {
                            leftAvatar.visibility = View.VISIBLE
                            middleAvatar.visibility = View.VISIBLE
                            rightAvatar.visibility = View.VISIBLE

                            setAvatar(
                                leftAvatar,
                                chatData.members[0].name,
                                chatData.members[0].avatar,
                                nextAvatarTextSize
                            )
                            setAvatar(
                                middleAvatar,
                                chatData.members[1].name,
                                chatData.members[1].avatar,
                                nextAvatarTextSize
                            )
                            setAvatar(
                                rightAvatar,
                                verticalChat.name,
                                verticalChat.avatar,
                                nextAvatarTextSize
                            )
                            return
                        } else {
                            val horizontalChat: ChatMemberLogoUiModel? = chatData.members.getOrNull(1)
                            if (horizontalChat != null) {
                                leftAvatar.visibility = View.VISIBLE
                                middleAvatar.visibility = View.VISIBLE
                                setAvatar(
                                    leftAvatar,
                                    chatData.members[0].name,
                                    chatData.members[0].avatar,
                                    nextAvatarTextSize
                                )
                                setAvatar(
                                    middleAvatar,
                                    horizontalChat.name,
                                    horizontalChat.avatar,
                                    nextAvatarTextSize
                                )
                            } else {
                                leftAvatar.visibility = View.VISIBLE
                                setAvatar(
                                    leftAvatar,
                                    chatData.members[0].name,
                                    chatData.members[0].avatar,
                                    nextAvatarTextSize
                                )
                            }
                        }
                    } else {
                        // More than three: the right view shows a count of the members not
                        // pictured. For example, membersCount 7 gives 6; with two entries, left
                        // and middle show them and the right reads "+4"; with one entry, it reads
                        // "+5".
                        if (membersCount > 3 && chatData.members.isNotEmpty()) {
                            val horizontalChat: ChatMemberLogoUiModel? = chatData.members.getOrNull(1)
                            if (horizontalChat != null) {
                                leftAvatar.visibility = View.VISIBLE
                                middleAvatar.visibility = View.VISIBLE
                                rightAvatar.visibility = View.VISIBLE

                                setAvatar(
                                    leftAvatar,
                                    chatData.members[0].name,
                                    chatData.members[0].avatar,
                                    nextAvatarTextSize
                                )
                                setAvatar(
                                    middleAvatar,
                                    horizontalChat.name,
                                    horizontalChat.avatar,
                                    nextAvatarTextSize
                                )
                                membersCount -= 2
                            } else {
                                leftAvatar.visibility = View.VISIBLE
                                setAvatar(
                                    leftAvatar,
                                    chatData.members[0].name,
                                    chatData.members[0].avatar,
                                    nextAvatarTextSize
                                )
                                membersCount--
                            }
                            setMembersCount(rightAvatar, membersCount, nextAvatarTextSize)
                        } else if (membersCount > 1 && chatData.members.isEmpty()) {
                            // With no member entries at all, the main view shows only the count.
                            // For example, membersCount 4 gives 3, skips the three-member branch
                            // because the list is empty, and shows "+3" at the single size.
                            mainAvatar.visibility = View.VISIBLE
                            setMembersCount(mainAvatar, membersCount, singleAvatarTextSize)
                        }
                        // Returning here skips the shared "+1" below, which is reached only from
                        // the two- and three-member branches.
                        return
                    }
                    // Reached when the two- or three-member branches could not fill every slot;
                    // the right view then shows the fixed count "+1".
                    setMembersCount(rightAvatar, 1, nextAvatarTextSize)
                }
            }
        }
    }
}

/*
 * Builds a RecyclerView adapter delegate that draws each ChallengeUiModel into an
 * ItemChallengeBinding row and keeps a skeleton over the row while its images load. Bind stores a
 * new LoadContentData in the root view's tag. Glide listeners for the preview and the avatar then
 * mark their half as finished, on success or failure, and the skeleton is hidden when loadEnd
 * turns true. Recycling clears both Glide requests, drops the tag and shows the skeleton again, so
 * a reused row starts from the loading state. Taps on the preview and the avatar go to the two
 * callbacks passed in.
 */
package io.jalroren.flows.challengesFlow.contentAdapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawable
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemChallengeBinding
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.challengesFlow.data.models.ui.LoadContentData

fun challengeDelegate(
    openChallengeCallback: (ChallengeUiModel) -> Unit,
    openUserProfile: (ChallengeUiModel) -> Unit,
) = adapterDelegateViewBinding<ChallengeUiModel, Any, ItemChallengeBinding>(
    viewBinding = { layoutInflater, root ->
        ItemChallengeBinding.inflate(layoutInflater, root, false)
    },
    on = { item, _, _ -> item is ChallengeUiModel },
    block = {
        onViewRecycled {
            // Clearing both image views cancels any load still running for the previous item, so
            // its listeners should not update the tag of the next binding.
            Glide.with(this.itemView).clear(binding.challengeItemContainer.challengePreviewImage)
            Glide.with(this.itemView).clear(binding.challengeItemContainer.challengeOwnerAvatar)
            // With the tag and skeleton reset, the next bind starts with both flags unset and the
            // skeleton covering the row.
            binding.root.tag = null
            binding.challengeItemSkeletonContainer.root.visibility = View.VISIBLE
        }

        bind {
            val root = binding.root

            // The tag is cast without a null check, so this must only run after bind has stored
            // LoadContentData in the tag. The featured branch below calls it after that point.
            // Each call copies the data with one flag set and writes it back.
            fun setAvatarLoaded() {
                val data: LoadContentData =
                    (root.tag as LoadContentData).copy(isAvatarLoaded = true)
                if (data.loadEnd) binding.challengeItemSkeletonContainer.root.visibility =
                    View.GONE
                root.tag = data
            }

            fun setPreviewLoaded() {
                val data: LoadContentData =
                    (root.tag as LoadContentData).copy(isPreviewLoaded = true)
                if (data.loadEnd) binding.challengeItemSkeletonContainer.root.visibility =
                    View.GONE
                root.tag = data
            }

            val avatarLoadedListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed load still counts as finished, so a broken avatar URL does not keep
                    // the skeleton up.
                    setAvatarLoaded()
                    // Returning false means the listener only observes: Glide still delivers the
                    // drawable or error result to the image view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    setAvatarLoaded()
                    return false
                }
            }
            val previewLoadedListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Preview failures are treated like avatar failures, so the skeleton can still
                    // go away.
                    setPreviewLoaded()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    setPreviewLoaded()
                    return false
                }
            }
            // The root tag tracks avatar and preview loading; the skeleton hides once both are done
            root.tag = LoadContentData(
                avatarLoadedListener = avatarLoadedListener,
                previewLoadedListener = previewLoadedListener
            )

            // The preview loads without a placeholder, and its listener reports when it finishes.
            binding.challengeItemContainer.challengePreviewImage.let {
                it.loadImageAndSet(
                    item.previewImageUrl,
                    usePlaceholder = false,
                    listener = previewLoadedListener
                )
                // Each bind replaces the click listener, so a reused view opens the item now bound
                // to it.
                it.setOnClickListener { openChallengeCallback.invoke(item) }
            }

            binding.challengeItemContainer.challengeOwnerAvatar.let { avatar ->
                avatar.visibility = View.VISIBLE
                // Featured items use a bundled logo, and no network request starts that would call
                // the listener. The avatar is therefore marked loaded at once, and the click
                // listener is removed so a reused view won't open an earlier owner's profile.
                if (item.featured) {
                    avatar.setImageResource(R.drawable.logo_ice_cream_small)
                    setAvatarLoaded()
                    avatar.setOnClickListener(null)
                } else {
                    val avatarString = item.challengeOwnerName.run {
                        // The initial is the first character uppercased, so "anna" gives "A". A
                        // blank name falls back to Char(0).
                        val char: Char = if (isNotBlank()) first() else Char(0)
                        char.uppercaseChar().toString()
                    }
                    // The text drawable with the initial is set before the remote avatar request
                    // starts.
                    avatar.setImageDrawable(avatar.createTextDrawable(avatarString))
                    avatar.loadImageAsAvatarAndSet(item.challengeOwnerAvatarUrl, listener = avatarLoadedListener)
                    avatar.setOnClickListener { openUserProfile.invoke(item) }
                }
            }

            binding.challengeItemContainer.challengeOwnerName.text = if (item.featured)
                binding.root.context.getString(R.string.featured_owner_name)
            else item.challengeOwnerName

            binding.challengeItemContainer.challengeTitleText.let { titleText: TextView ->
                titleText.gravity = Gravity.CENTER
                titleText.text = item.title
                // Titles over one line are aligned to the top and stay centered horizontally.
                if (titleText.lineCount > 1) titleText.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

            // restDays is turned into text, while usersParticipatedCount below is assigned as it
            // is.
            binding.challengeItemContainer.challengeRestDay.text = item.restDays.toString()

            binding.challengeItemContainer.usersParticipatedCount.text = item.usersParticipatedCount
        }
    }
)

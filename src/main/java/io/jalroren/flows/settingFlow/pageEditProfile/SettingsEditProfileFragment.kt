/*
 * Screen for editing the user's profile: avatar, banner, username, about-me text and four social
 * links. onViewModelReady observes the view model's LiveData to fill the form, show picked images,
 * toggle the progress bar and show validation and update errors. onViewCreated wires the inputs,
 * image pickers, bottom-menu result and buttons so every edit flows back into the view model.
 * Progress is turned on before the profile arrives and turned off by the error observers. The two
 * image pickers are registered as fields at construction, so they exist before any click can
 * launch them.
 */
package io.jalroren.flows.settingFlow.pageEditProfile

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.filledDrawables.FilledDrawable
import io.jalroren.base.utils.filledDrawables.Offsets
import io.jalroren.base.utils.filledDrawables.factories.DotFillingBitmapFactory
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.data.models.uimodels.SocialLink
import io.jalroren.data.models.uimodels.SocialLinkData
import io.jalroren.data.models.uimodels.extractUserName
import io.jalroren.databinding.FragmentSettingsEditProfileBinding
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment

class SettingsEditProfileFragment :
    BaseSettingsPageFragment<SettingsEditProfileViewModel>(R.layout.fragment_settings_edit_profile) {

    /**
     * Each constant is a resource id, not a pixel or color value; setDotBg resolves them against
     * the banner view's resources and context each time it runs.
     */
    companion object {
        private const val BANNER_BG_SQUARE_SIZE = R.dimen.dp_12
        private const val BANNER_BG_DOT_SIZE = R.dimen.dp_3
        private const val BANNER_BG_COLOR = R.color.white
        private const val BANNER_BG_DOT_COLOR = R.color.very_gray
        private const val BANNER_BG_START_OFFSET = R.dimen.dp_24
        private const val BANNER_BG_END_OFFSET = R.dimen.dp_24
    }

    /**
     * Assigned in onViewCreated and null until then; the listener is created with
     * viewLifecycleOwner so it is bound to the view's lifetime.
     */
    private var keyboardListener: KeyboardListener? = null

    /**
     * Created on first access through a factory given this fragment's class; because the provider
     * owner is the fragment, the same instance is returned for as long as the fragment's
     * ViewModelStore lives.
     */
    override val viewModel: SettingsEditProfileViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )[SettingsEditProfileViewModel::class.java]
    }

    /**
     * Bound from requireView(), so the first read must happen after the view exists, otherwise
     * requireView() throws.
     */
    val binding: FragmentSettingsEditProfileBinding by valueHolder {
        FragmentSettingsEditProfileBinding.bind(requireView())
    }

    override fun onViewModelReady() {
        // The progress bar is turned on before the profile arrives; the userProfile,
        // userProfileError and sharedError observers below are what turn it off.
        viewModel.progress.value = Event(true)
        viewModel.userProfile.observe(viewLifecycleOwner) { uiProfile ->
            viewModel.checkProgress()
            // A null profile is ignored, leaving whatever the form already shows.
            if (uiProfile != null) {

                binding.settingsEditProfileContent.settingsEditProfileUserAvatar
                    .loadImageAsAvatarAndSet(uiProfile.avatarImageUrl)

                val bannerView = binding.settingsEditProfileContent.settingsEditProfileUserBanner
                // On success the dot-pattern background is removed so it does not show around the
                // image; returning false lets Glide still put the drawable into the view. On
                // failure false is returned too, so Glide's normal error handling runs and the dot
                // pattern stays visible.
                bannerView.loadImageAndSet(uiProfile.bannerImageUrl, listener = object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            bannerView.background = null
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean = false
                    })

                binding.settingsEditProfileContent.settingsEditProfileUserNameInput.setText(
                    uiProfile.username
                )

                binding.settingsEditProfileContent.settingsEditProfileAboutMeInput.apply {
                    setText(uiProfile.aboutMe)
                    // Links are highlighted first, then the movement method is set, so taps on
                    // them are handled by JalroRenLinkHandler with this fragment's router.
                    highlightLinks(this)
                    movementMethod = JalroRenLinkHandler(requireContext(), router)
                }

                // Each social field shows the user name taken from the first link of its type with
                // a non-empty URL; with no such link the field is set to "". Once the TextWatchers
                // from onViewCreated are attached, these setText calls also fire them, so the view
                // model receives the filled values through onLinkChanged.
                binding.settingsEditProfileContent.settingsEditProfileInstagramLinkInput.setText(
                    uiProfile.socialLinks
                        .find { it.linkData == SocialLinkData.Instagram && it.linkURL.isNotEmpty() }
                        ?.let { it.linkData.extractUserName(it.linkURL) } ?: "")

                binding.settingsEditProfileContent.settingsEditProfileTiktokLinkInput.setText(
                    uiProfile.socialLinks
                        .find { it.linkData == SocialLinkData.Tiktok && it.linkURL.isNotEmpty() }
                        ?.let { it.linkData.extractUserName(it.linkURL) } ?: "")

                binding.settingsEditProfileContent.settingsEditProfileTwitterLinkInput.setText(
                    uiProfile.socialLinks
                        .find { it.linkData == SocialLinkData.Twitter && it.linkURL.isNotEmpty() }
                        ?.let { it.linkData.extractUserName(it.linkURL) } ?: "")

                binding.settingsEditProfileContent.settingsEditProfileWebLinkInput.setText(
                    uiProfile.socialLinks
                        .find { it.linkData == SocialLinkData.Website && it.linkURL.isNotEmpty() }
                        ?.let { it.linkData.extractUserName(it.linkURL) } ?: "")

                // Called only after every field above has been filled.
                viewModel.userProfileObserved()
            }
        }

        // A load failure hides the progress bar before handing the throwable to the error handler.
        viewModel.userProfileError.observe(viewLifecycleOwner) { throwable ->
            if (throwable != null) {
                viewModel.progress.value = Event(false)
                viewModel.errorHandler.handleThrowable(throwable)
            }
        }

        viewModel.childRout.observe(viewLifecycleOwner) { nextRoutInfo ->
            if (nextRoutInfo != null) {
                // The move happens only when contentIfNotHandled is non-null; the three parts of
                // the value are passed to settingsRouter.moveTo in order.
                nextRoutInfo.contentIfNotHandled?.let {
                    settingsRouter.moveTo(it.first, it.second, it.third)
                }
            }
        }

        viewModel.newAvatar.observe(viewLifecycleOwner) { newAvatarUri ->
            if (newAvatarUri != null) {
                newAvatarUri.contentIfNotHandled?.apply {
                    binding.settingsEditProfileContent.settingsEditProfileUserAvatar.run {
                        // The view's current drawable is used as both placeholder and error image,
                        // so the previous avatar stays visible while the new URI loads and if it
                        // fails; the result is circle-cropped, cached with DiskCacheStrategy.ALL,
                        // and listener(null) means no request listener is attached.
                        Glide.with(context)
                            .load(this@apply)
                            .placeholder(drawable)
                            .error(drawable)
                            .circleCrop()
                            .apply(
                                RequestOptions.diskCacheStrategyOf(
                                    DiskCacheStrategy.ALL
                                )
                            )
                            .listener(null)
                            .into(this)
                    }
                }
            }
        }

        viewModel.newBanner.observe(viewLifecycleOwner) { newImageUri ->
            if (newImageUri != null) {
                newImageUri.contentIfNotHandled?.apply {
                    val view =
                        binding.settingsEditProfileContent.settingsEditProfileUserBanner
                    view.run {
                        // Clearing the image and restoring the dot pattern first makes the banner
                        // show the pattern while the new image loads; the listener removes the
                        // pattern only on success, so a failed load leaves the pattern in place.
                        setImageDrawable(null)
                        setDotBg(this)
                        loadImageAndSet(this, this@apply, listener = object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                background = null
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                return false
                            }
                        })

                    }
                }
            }
        }

        // Only a shared error with unhandled content hides the progress bar; nothing else is done
        // with it here.
        viewModel.sharedError.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null) {
                viewModel.progress.value = Event(false)
            }
        }

        // Visibility follows the event's Boolean, and only when contentIfNotHandled yields a
        // value.
        viewModel.progress.observe(viewLifecycleOwner) { showProgressEvent ->
            showProgressEvent.contentIfNotHandled?.also {
                binding.settingsUpdateProfileProgressBar.isVisible = it
            }
        }

        // The username shows at most one error, chosen in order: empty, then too long, then
        // invalid; with none of these set, the error is cleared.
        viewModel.inputErrorState.observe(viewLifecycleOwner) {
            when {
                it.isUsernameEmpty ->
                    binding.settingsEditProfileContent.settingsEditProfileUserNameContainer.error =
                        getString(R.string.settings_edit_profile_empty_username_error_text)

                it.isUsernameLong ->
                    binding.settingsEditProfileContent.settingsEditProfileUserNameContainer.error =
                        getString(R.string.settings_edit_profile_long_username_error_text)

                it.isUserNameInvalid ->
                    binding.settingsEditProfileContent.settingsEditProfileUserNameContainer.error =
                        getString(R.string.settings_edit_profile_invalid_username_error_text)

                else -> binding.settingsEditProfileContent.settingsEditProfileUserNameContainer.error =
                    null
            }

            // The about-me error is set independently of the username checks above.
            if (it.isAboutMeLong)
                binding.settingsEditProfileContent.settingsEditProfileAboutMeContainer.error =
                    getString(R.string.settings_edit_profile_long_about_me_error_text)
            else binding.settingsEditProfileContent.settingsEditProfileAboutMeContainer.error =
                null

            // Each link container shows the error for the first invalid link of its own type, or
            // null when there is none, which clears a previous error.
            binding.settingsEditProfileContent.settingsEditProfileInstagramLinkContainer.error =
                it.invalidLinks.find { link ->
                    link.linkData == SocialLinkData.Instagram
                }?.let { invalidLink ->
                    getErrorText(invalidLink)
                }

            binding.settingsEditProfileContent.settingsEditProfileTwitterLinkContainer.error =
                it.invalidLinks.find { link ->
                    link.linkData == SocialLinkData.Twitter
                }?.let { invalidLink ->
                    getErrorText(invalidLink)
                }

            binding.settingsEditProfileContent.settingsEditProfileTiktokLinkContainer.error =
                it.invalidLinks.find { link ->
                    link.linkData == SocialLinkData.Tiktok
                }?.let { invalidLink ->
                    getErrorText(invalidLink)
                }

            // The website field always uses the generic invalid-link text instead of getErrorText,
            // so it never shows the characters-limit message.
            binding.settingsEditProfileContent.settingsEditProfileWebLinkContainer.error =
                it.invalidLinks.find { link ->
                    link.linkData == SocialLinkData.Website
                }?.let {
                    getString(R.string.settings_edit_profile_invalid_link_error_text)
                }
        }

        viewModel.updateError.observe(viewLifecycleOwner) {
            // Each update error is shown once as an error-styled snackbar.
            it?.contentIfNotHandled?.apply { makeErrorSackBar(this) }
        }

    }

    /**
     * Builds a tiled dot-pattern background for the banner. getDimension returns pixels as a
     * float, and toInt truncates, so for example 10.5f becomes 10.
     */
    fun setDotBg(imageView: ImageView) {
        val squareSize = imageView.resources.getDimension(BANNER_BG_SQUARE_SIZE).toInt()
        val dotSize = imageView.resources.getDimension(BANNER_BG_DOT_SIZE).toInt()
        val fillColor = imageView.context.getColor(BANNER_BG_COLOR)
        val dotColor = imageView.context.getColor(BANNER_BG_DOT_COLOR)
        val bitMap = DotFillingBitmapFactory(
            squareSize = squareSize,
            dotSize = dotSize,
            fillColor = fillColor,
            dotColor = dotColor
        )
        val startOffset =
            imageView.resources.getDimension(BANNER_BG_START_OFFSET).toInt()
        val endOffset = imageView.resources.getDimension(BANNER_BG_END_OFFSET).toInt()
        // The same start and end offsets are passed to FilledDrawable together with the dot bitmap
        // factory.
        val offsets = Offsets(startOffset, endOffset)
        imageView.background = FilledDrawable(bitMap, offsets)
    }

    /**
     * A link whose name is too long gets a message with its type's nameCharactersLimit filled in
     * (a limit of 30 becomes "30"); every other invalid link gets the generic invalid-name text.
     */
    fun getErrorText(invalidLink: SocialLink) =
        if (invalidLink.isNameTooLong())
            getString(
                R.string.settings_edit_profile_name_characters_limit_error_text,
                invalidLink.linkData.nameCharactersLimit.toString()
            )
        else getString(
            R.string.settings_edit_profile_invalid_link_name_error_text
        )

    /**
     * The snackbar is anchored to a dedicated view in the layout, uses LENGTH_LONG and gets the
     * shared error style before being shown.
     */
    override fun makeErrorSackBar(errorText: String) {
        val snackbar = Snackbar.make(
            binding.settingsEditProfileSnackBarAnchor,
            errorText, Snackbar.LENGTH_LONG
        )
        snackbar.applyErrorStyle()
        snackbar.show()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is started. A
     * cancelled pick returns null and is ignored, keeping the current avatar URI.
     */
    private val getAvatar = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) viewModel.avatarUri = uri
    }

    /**
     * Same pattern as getAvatar, but it stores the picked image as the banner URI.
     */
    private val getBanner = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) viewModel.bannerUri = uri
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the parent's FragmentManager for the "EditProfileBottomMenu" result, only
        // while the view lifecycle is active. The chosen item is compared with string resource
        // ids: upload opens the image picker, remove sets bannerUri to Uri.EMPTY, and any other id
        // is ignored.
        parentFragmentManager.setFragmentResultListener(
            "EditProfileBottomMenu",
            viewLifecycleOwner
        ) { tag, data ->
            when (tag) {
                "EditProfileBottomMenu" -> {
                    when (BottomMenuFragment.getMenuItemId(data)) {
                        R.string.settings_edit_profile_bottom_menu_upload_option ->
                            getBanner.launch("image/*")
                        R.string.settings_edit_profile_bottom_menu_remove_option ->
                            viewModel.bannerUri = Uri.EMPTY
                    }
                }
            }
        }

        // While the keyboard is open, the update button inside the content is shown and the bottom
        // one is hidden; when it closes, this is reversed, so exactly one of the two is visible.
        keyboardListener = KeyboardListener(
            requireActivity() as AppCompatActivity,
            viewLifecycleOwner
        ) { isKeyboardOpen ->
            binding.settingsEditProfileContent.settingsEditProfileUpdateBtn1.isVisible =
                isKeyboardOpen
            binding.settingsEditProfileUpdateBtn2.isGone = isKeyboardOpen
        }

        // Consume touches so they don't pass through to views underneath
        binding.root.setOnTouchListener { v, _ -> true }
        // The progress bar also consumes every touch, so while it is visible taps cannot reach the
        // form beneath it.
        binding.settingsUpdateProfileProgressBar.setOnTouchListener { v, _ -> true }

        binding.settingsEditProfileToolbar.settingsEditProfileBackButton.setOnClickListener {
            checkAndGoBack()
        }

        binding.settingsEditProfileContent.settingsEditProfileChangeAvatarButton.setOnClickListener {
            getAvatar.launch("image/*")
        }
        binding.settingsEditProfileContent.settingsEditProfileUserAvatar.setOnClickListener {
            getAvatar.launch("image/*")
        }

        binding.settingsEditProfileToolbar.settingsEditProfileResetButton.setOnClickListener {
            viewModel.onResetClicked()
        }

        binding.settingsEditProfileContent.settingsEditProfileUserNameInput.apply {

            // The username watcher passes the before and count values along with the text, unlike
            // the link watchers, which pass only the text and their link type.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onUserNameChanged(s, before, count)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // Losing focus calls viewModel.isInputValid(); gaining focus does nothing.
            setOnFocusChangeListener { v, b ->
                if (b.not()) viewModel.isInputValid()
            }
        }

        binding.settingsEditProfileContent.settingsEditProfileInstagramLinkInput.apply {

            // Every keystroke forwards the raw text tagged with SocialLinkData.Instagram; the
            // other link fields below do the same with their own type.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onLinkChanged(s, SocialLinkData.Instagram)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            setOnFocusChangeListener { v, b ->
                if (b.not()) viewModel.isInputValid()
            }
        }

        binding.settingsEditProfileContent.settingsEditProfileTwitterLinkInput.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onLinkChanged(s, SocialLinkData.Twitter)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            setOnFocusChangeListener { v, b ->
                if (b.not()) viewModel.isInputValid()
            }
        }

        binding.settingsEditProfileContent.settingsEditProfileTiktokLinkInput.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onLinkChanged(s, SocialLinkData.Tiktok)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            setOnFocusChangeListener { v, b ->
                if (b.not()) viewModel.isInputValid()
            }
        }

        binding.settingsEditProfileContent.settingsEditProfileWebLinkInput.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onLinkChanged(s, SocialLinkData.Website)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            setOnFocusChangeListener { v, b ->
                if (b.not()) viewModel.isInputValid()
            }
        }

        // About-me text is forwarded on each change, but this field has no focus listener, so
        // leaving it does not call isInputValid().
        binding.settingsEditProfileContent.settingsEditProfileAboutMeInput.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onAboutMeChanged(s)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

        }

        binding.settingsEditProfileContent.settingsEditProfileUpdateBtn1.setOnClickListener {
            // This button is visible only while the keyboard is open, so it hides the keyboard
            // before asking for the update; the bottom button skips that step.
            requireActivity().hideKeyboard(it.windowToken)
            viewModel.updateBtnClicked()
        }

        binding.settingsEditProfileUpdateBtn2.setOnClickListener {
            viewModel.updateBtnClicked()
        }

        // Sets the dot pattern at view creation so the banner shows it until a loaded image clears
        // it.
        binding.settingsEditProfileContent.settingsEditProfileUserBanner.apply {
            setDotBg(this)
        }

        // The menu's selection comes back through the fragment result listener registered at the
        // top of this method.
        binding.settingsEditProfileContent.settingsEditProfileBannerMenuBtn.setOnClickListener {
            viewModel.onBottomMenuRequest()
        }

    }

}

/*
 * Defines the settings flow's router, a FragmentRouter driven by a SettingsParentFragment host,
 * together with the set of pages it can move to. Each SettingsRout entry pairs a constructor
 * reference that builds the page's fragment with a tag string. The settings pages reach this
 * router through their parent fragment and pass these entries to calls such as moveTo.
 */
package io.jalroren.flows.settingFlow

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.settingFlow.pageAbout.SettingsAboutFragment
import io.jalroren.flows.settingFlow.pageBlockedUsers.SettingsBlockedUsersFragment
import io.jalroren.flows.settingFlow.pageChangePassword.SettingsChangePasswordFragment
import io.jalroren.flows.settingFlow.pageChatSettings.SettingsChatFragment
import io.jalroren.flows.settingFlow.pageEditPersonalData.SettingsEditDataFragment
import io.jalroren.flows.settingFlow.pageEditProfile.SettingsEditProfileFragment
import io.jalroren.flows.settingFlow.pageHelp.SettingsHelpFragment
import io.jalroren.flows.settingFlow.pageMain.SettingsMainFragment
import io.jalroren.flows.settingFlow.pageNotifications.SettingsNotificationFragment

/**
 * Router for setting flow
 */
class SettingsRouter(host: SettingsParentFragment) : FragmentRouter<SettingsParentFragment>(host) {

    /**
     * All pages in setting flow
     */
    @Suppress("MemberVisibilityCanBePrivate")
    enum class SettingsRout(
        override val initFragment: () -> Fragment,
        override val TAG: String,
    ) : FragmentRouter.Rout {
        /**
         * Every tag from here through BOTTOM_MENU is the fragment's fully qualified Java class
         * name, so those tags differ whenever the classes do; checkAndGoBack moves here unless the
         * page was entered with the skip-main-page flag.
         */
        MAIN_SETTINGS_PAGE(::SettingsMainFragment, SettingsMainFragment::class.java.name),
        EDIT_PROFILE_PAGE(::SettingsEditProfileFragment, SettingsEditProfileFragment::class.java.name),
        NOTIFICATIONS_PAGE(::SettingsNotificationFragment, SettingsNotificationFragment::class.java.name),
        EDIT_PERSONAL_DATA_PAGE(::SettingsEditDataFragment, SettingsEditDataFragment::class.java.name),
        CHANGE_PASSWORD_PAGE(::SettingsChangePasswordFragment, SettingsChangePasswordFragment::class.java.name),
        HELP_PAGE(::SettingsHelpFragment, SettingsHelpFragment::class.java.name),
        BLOCKED_USERS_PAGE(::SettingsBlockedUsersFragment, SettingsBlockedUsersFragment::class.java.name),
        ABOUT_PAGE(::SettingsAboutFragment, SettingsAboutFragment::class.java.name),
        CHAT_SETTING_PAGE(::SettingsChatFragment, SettingsChatFragment::class.java.name),
        BOTTOM_MENU(::BottomMenuFragment, BottomMenuFragment::class.java.name),
        /**
         * Unlike the other entries, this one builds a plain androidx Fragment with no settings
         * content, and its tag is not a class name.
         */
        DIRECT_EXECUTE_SETTING(::Fragment, "");

        /**
         * The getter returns null on every access, so no entry carries argument data of its own.
         */
        override val data: Bundle?
            get() = null
    }
}

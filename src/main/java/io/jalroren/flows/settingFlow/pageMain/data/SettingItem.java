/*
 * Defines the fixed rows of the main settings page, each pairing a string resource id for its
 * label with the SettingsRouter route it opens. It implements the recycler item contract so that a
 * diff-based list can compare rows. Any two SettingItem values count as the same item, while only
 * the identical constant counts as the same content. For example, EditProfileItem against
 * HelpItemItem gives isItemTheSame true and isContentTheSame false.
 */
package io.jalroren.flows.settingFlow.pageMain.data;

import io.jalroren.R;
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;
import io.jalroren.flows.settingFlow.SettingsRouter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum SettingItem implements ItemSetting
{
	EditProfileItem(R.string.settings_edit_profile_item, SettingsRouter.SettingsRout.EDIT_PROFILE_PAGE),
	EditPersonalDataItem(R.string.settings_edit_personal_data_item, SettingsRouter.SettingsRout.EDIT_PERSONAL_DATA_PAGE),
	ChangePasswordItem(R.string.settings_change_password_item, SettingsRouter.SettingsRout.CHANGE_PASSWORD_PAGE),
	NotificationSettingItem(R.string.settings_notifications_item, SettingsRouter.SettingsRout.NOTIFICATIONS_PAGE),
	ChatSettingsItem(R.string.settings_chat_settings_item, SettingsRouter.SettingsRout.CHAT_SETTING_PAGE),
	BlockUsersItem(R.string.settings_block_users_item, SettingsRouter.SettingsRout.BLOCKED_USERS_PAGE),
	HelpItemItem(R.string.settings_get_help_item, SettingsRouter.SettingsRout.HELP_PAGE),
	AboutAppItem(R.string.settings_about_item, SettingsRouter.SettingsRout.ABOUT_PAGE),
	/**
	 * Unlike the other rows, this one maps to DIRECT_EXECUTE_SETTING instead of a page route.
	 */
	DeleteAccountItem(R.string.settings_delete_account_text, SettingsRouter.SettingsRout.DIRECT_EXECUTE_SETTING);
	
	/**
	 * A string resource id, not display text; it must be resolved through a Context before it is
	 * shown.
	 */
	private final int description;
	private final SettingsRouter.SettingsRout settingRout;
	
	@Override
	public final Object getChangePayload(UiRecyclerItem item)
	{
		// Falls back to the interface's default payload logic, with this row as the old item.
		return UiRecyclerItem.DefaultImpls.getChangePayload(this, item);
	}
	
	@Override
	public final boolean isContentTheSame(UiRecyclerItem newItem)
	{
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Enum constants are single instances, so this equality check holds only when newItem is
		// this same constant.
		return Intrinsics.areEqual(newItem, this);
	}
	
	private SettingItem(int description, SettingsRouter.SettingsRout settingRout)
	{
		this.description = description;
		this.settingRout = settingRout;
	}
	
	public final int getDescription()
	{
		return this.description;
	}
	
	public final SettingsRouter.SettingsRout getSettingRout()
	{
		return this.settingRout;
	}
	
	public final Long getUiRecyclerItemId()
	{
		// A null id means no stable id is offered; the comparisons below rely on isItemTheSame and
		// isContentTheSame instead.
		return null;
	}
	
	@Override
	public final boolean isItemTheSame(UiRecyclerItem newItem)
	{
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// This is true for any SettingItem, even a different constant, so a change from one row to
		// another shows up only as a content change.
		return newItem instanceof SettingItem;
	}
	
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

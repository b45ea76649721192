/*
 * Enum rows for the developer section of the settings list, each carrying a string resource id as
 * its title. All of them route to DIRECT_EXECUTE_SETTING and have no stable id, so list diffing
 * relies on isItemTheSame and isContentTheSame.
 */
package io.jalroren.flows.settingFlow.pageMain.data;

import io.jalroren.R;
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;
import io.jalroren.flows.settingFlow.SettingsRouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Developer options, listed after the regular items only when BuildConfig.developerMenuEnabled;
 * each runs at once (SettingsMainFragment picks the action by the item's title).
 */
public enum DevSettingItem implements ItemSetting
{
	ClearAllUserDataItem(R.string.dev_settings_clear_all_user_data),
	ClearCanvasOpenCountItem(R.string.dev_settings_clear_canvas_open_count),
	TempPremiumItem(R.string.dev_settings_temp_premium),
	DeleteLastSearchItem(R.string.dev_settings_delete_last_search),
	ShowPremiumMainItem(R.string.dev_settings_show_premium_main),
	ShowPremiumOnboardItem(R.string.dev_settings_show_premium_onboard),
	ShowPremiumPublishLightItem(R.string.dev_settings_show_premium_publish_light),
	ShowPremiumPublishDarkItem(R.string.dev_settings_show_premium_publish_dark),
	ShowPremiumAnnualItem(R.string.dev_settings_show_premium_annual),
	ShowPremiumVideoItem(R.string.dev_settings_show_premium_video),
	ShowPremiumTwoPlanItem(R.string.dev_settings_show_premium_two_plan),
	ShowPremiumAnnualOptionItem(R.string.dev_settings_show_premium_annual_option);

	/**
	 * A string resource id, read through getDescription.
	 */
	private final int description;

	private DevSettingItem(int description)
	{
		this.description = description;
	}

	@Override
	public final Object getChangePayload(UiRecyclerItem item)
	{
		// Uses the default getChangePayload of the Kotlin interface UiRecyclerItem, reached
		// through its DefaultImpls class.
		return UiRecyclerItem.DefaultImpls.getChangePayload(this, item);
	}

	@Override
	public final boolean isContentTheSame(UiRecyclerItem newItem)
	{
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Enum constants are singletons, so this holds only when newItem is this very constant.
		return Intrinsics.areEqual(newItem, this);
	}

	public final int getDescription()
	{
		return this.description;
	}

	public final SettingsRouter.SettingsRout getSettingRout()
	{
		return SettingsRouter.SettingsRout.DIRECT_EXECUTE_SETTING;
	}

	public final Long getUiRecyclerItemId()
	{
		return null;
	}

	@Override
	public final boolean isItemTheSame(UiRecyclerItem newItem)
	{
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Any two developer items count as the same row: for ClearAllUserDataItem against
		// TempPremiumItem this is true, and isContentTheSame then reports a change.
		return newItem instanceof DevSettingItem;
	}
}

/*
 * Describes one row of the main settings list: it adds the route the row opens and a string
 * resource id for its label to the recycler item contract.
 */
package io.jalroren.flows.settingFlow.pageMain.data;

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;
import io.jalroren.flows.settingFlow.SettingsRouter;

public interface ItemSetting extends UiRecyclerItem
{
	public abstract SettingsRouter.SettingsRout getSettingRout();

	public abstract int getDescription();

	final class DefaultImpls {}
}

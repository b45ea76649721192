/*
 * Holds the main activity's navigation state as LiveData: a route stream, the selected bottom tab,
 * the bar's state, a bottom-navigation check signal and a user avatar pair. Routes arrive by two
 * paths, and both post onto the same rout stream. resolveRoutByIntent reads them from the
 * launching intent's extras, and setTab maps a bar selection to the tab's route. setTab remembers
 * the current tab, so a repeated selection stops early. When the view model is cleared it closes
 * the notifications socket observer and disconnects billing, both held by SharedViewModel.
 */
package io.jalroren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import io.jalroren.JalrorenActivity.Companion.BottomTabs;
import io.jalroren.base.billing.IJalroRenBilling;
import io.jalroren.base.routers.IRouter;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.utils.Event;
import io.jalroren.base.viewModels.BaseViewModel;
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
@SuppressLint({"StaticFieldLeak"})
public final class JalrorenActivityViewModel extends BaseViewModel {
    public final ITokenCache tokenCache;
    public final SharedViewModel sharedViewModel;
    // Each underscore field and its plain twin are set in the constructor to the same
    // MutableLiveData, so a value written to one is read from the other.
    public final MutableLiveData<Pair<String, String>> _userAvatar;
    public final MutableLiveData<Pair<String, String>> userAvatar;
    public final MutableLiveData<Event<JalrorenActivity.Companion.BottomTabs>> _tab;
    public final MutableLiveData<Event<JalrorenActivity.Companion.BottomTabs>> tab;
    public final MutableLiveData<Event<JalrorenActivity.Companion.BottomTabsState>> _tabState;
    public final MutableLiveData<Event<JalrorenActivity.Companion.BottomTabsState>> tabState;
    public final MutableLiveData<Event<Object>> _checkBottomNavigationEvent;
    public final MutableLiveData<Event<Object>> checkBottomNavigationEvent;
    public final MutableLiveData<Event<IRouter.Rout>> _rout;
    public final MutableLiveData<Event<IRouter.Rout>> rout;
    public final Context context;

    @Override
    public final void onCleared() {
        super.onCleared();
        SharedViewModel sharedViewModel = this.sharedViewModel;
        sharedViewModel.notificationsSocketObserver.close();
        IJalroRenBilling billing = sharedViewModel.billing;
        // billing is expected to be set by now. If it is null, Intrinsics throws
        // UninitializedPropertyAccessException naming billing, and the throw null after it is
        // never reached. The socket observer is closed before this check, so it is closed even
        // when this throws.
        if (billing != null) {
            billing.disconnect();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billing");
            throw null;
        }
    }

    public final void resolveRoutByIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A startRout parcelable takes precedence: when it is present it is posted and the
            // notification id is not read.
            JalrorenActivityRouter.JalrorenRouts startRout = (JalrorenActivityRouter.JalrorenRouts) extras.getParcelable("startRout");
            MutableLiveData mutableLiveData = this._rout;
            if (startRout != null) {
                mutableLiveData.setValue(new Event(startRout));
                return;
            }
            JalrorenActivity.Companion.getClass();
            String string = extras.getString("io.jalroren.JalrorenActivity.notificationId");
            if (string != null) {
                // Falls back to 0 when parsing fails, and a route is still posted: "17" gives
                // NotificationsRout(17), while "abc" prints the stack trace and gives
                // NotificationsRout(0). With no extras, or with neither key, nothing is posted.
                int notificationId = 0;
                try {
                    notificationId = Integer.parseInt(string);
                } catch(NumberFormatException e) {
                    e.printStackTrace();
                }
                mutableLiveData.setValue(new Event(new JalrorenActivityRouter.JalrorenRouts.NotificationsRout(Integer.valueOf(notificationId))));
            }
        }
    }

    public JalrorenActivityViewModel(ErrorHandler errorHandler, SharedViewModel sharedViewModel, Context context, ITokenCache iTokenCache) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iTokenCache, "tokenCache");
        this.sharedViewModel = sharedViewModel;
        this.context = context;
        this.tokenCache = iTokenCache;
        // The avatar stream starts with a value, unlike the others, which stay empty until their
        // first setValue.
        MutableLiveData mutableLiveData = new MutableLiveData(new Pair("", "M"));
        this._userAvatar = mutableLiveData;
        this.userAvatar = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this._tab = mutableLiveData2;
        this.tab = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this._tabState = mutableLiveData3;
        this.tabState = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this._checkBottomNavigationEvent = mutableLiveData4;
        this.checkBottomNavigationEvent = mutableLiveData4;
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this._rout = mutableLiveData5;
        this.rout = mutableLiveData5;
    }

    // The tab the bottom bar shows (Home at the start).
    private JalrorenActivity.Companion.BottomTabs currentTab = BottomTabs.Home;

    // A bottom-tab selection opens the tab's screen through the activity's router, then has the bar
    // select the tab. The tab already set is neither routed nor selected again, so the bar's own
    // selection and a screen naming its tab (DiscoverV2ParentFragment.prepare) end there.
    public final void setTab(JalrorenActivity.Companion.BottomTabs tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (tab == currentTab) {
            return;
        }
        // currentTab changes before the two posts, and setValue notifies observers synchronously.
        // An observer that calls setTab with the same tab therefore returns at the check above.
        currentTab = tab;
        IRouter.Rout tabRout;
        // MyCollections opens the Challenges route; Home, and any constant without its own case,
        // falls to the Home route.
        switch (tab) {
            case MyCollections:
                tabRout = JalrorenActivityRouter.JalrorenRouts.Challenges.INSTANCE;
                break;
            case Canvas:
                tabRout = new JalrorenActivityRouter.JalrorenRouts.Canvas(null);
                break;
            case Discover:
                tabRout = new JalrorenActivityRouter.JalrorenRouts.DiscoverV2(null);
                break;
            case Me:
                tabRout = new JalrorenActivityRouter.JalrorenRouts.Me(false);
                break;
            default:
                tabRout = JalrorenActivityRouter.JalrorenRouts.Home.INSTANCE;
                break;
        }
        this._rout.setValue(new Event(tabRout));
        this._tab.setValue(new Event(tab));
    }

    // Discover back at its first page, the shop.
    public final void moveToDiscoverMainLevel() {
        this._rout.setValue(new Event(new JalrorenActivityRouter.JalrorenRouts.DiscoverV2(DiscoverV2Router.DiscoverV2PageRout.DISCOVER_SHOP_PAGE)));
    }

    // Unlike setTab, this posts every state it is given, repeats included, and does not check the
    // state for null.
    public final void setBottomTabState(JalrorenActivity.Companion.BottomTabsState state) {
        this._tabState.setValue(new Event(state));
    }
}

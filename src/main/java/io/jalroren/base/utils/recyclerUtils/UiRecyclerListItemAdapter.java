/*
 * Recycler adapter over a plain list held in the items field, with no diff callback; delegates are
 * registered in the given order.
 */
package io.jalroren.base.utils.recyclerUtils;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class UiRecyclerListItemAdapter extends ListDelegationAdapter {

    public UiRecyclerListItemAdapter(AdapterDelegate... adapterDelegates) {
        super();
        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        for (AdapterDelegate delegate : adapterDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    public UiRecyclerListItemAdapter(List<? extends AdapterDelegate> adapterDelegates) {
        super();

        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        Iterator it = adapterDelegates.iterator();
        while (it.hasNext()) {
            delegatesManager.addDelegate((AdapterDelegate) it.next());
        }
    }


    /**
     * Reads the items field directly and casts it to UiRecyclerItem. Returns -1 (NO_ID) when
     * stable ids are off, when the list, item or id is null, or when the lookup throws, for
     * example a ClassCastException from a non-UiRecyclerItem entry or an out-of-range index.
     */
    public final long getItemId(int i) {
        if (hasStableIds()) {
            try {
                List<UiRecyclerItem> items = (List<UiRecyclerItem>) this.items;
                Long uiRecyclerItemId;
                if (items != null) {
                    UiRecyclerItem item = items.get(i);
                    if (item != null) {
                        uiRecyclerItemId = item.getUiRecyclerItemId();
                        return uiRecyclerItemId != null ? uiRecyclerItemId.longValue() : -1;
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return -1;
    }
}

/*
 * Recycler adapter for paged UiRecyclerItem lists that may hold null placeholders, diffed with
 * DIFF_CALLBACK_PLACEHOLDER, whose comparisons call the same item methods as DIFF_CALLBACK.
 * Delegates are registered in the given order, and getItemId reports each loaded item's id.
 */
package io.jalroren.base.utils.recyclerUtils;

import androidx.paging.PagedList;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class UiRecyclerPagedItemAdapterWithPlaceholders extends PagedListDelegationAdapter {
    public UiRecyclerPagedItemAdapterWithPlaceholders(AdapterDelegate... adapterDelegates) {
        super(DiffCallbackKt.getDIFF_CALLBACK_PLACEHOLDER());
        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        for (AdapterDelegate delegate : adapterDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    public UiRecyclerPagedItemAdapterWithPlaceholders(List<? extends AdapterDelegate> adapterDelegates) {
        super(DiffCallbackKt.getDIFF_CALLBACK_PLACEHOLDER());

        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        Iterator it = adapterDelegates.iterator();
        while (it.hasNext()) {
            delegatesManager.addDelegate((AdapterDelegate) it.next());
        }
    }


    /**
     * Returns -1 (NO_ID) when stable ids are off, no list has been submitted, the position is a
     * null placeholder, the item has no id, or the lookup throws. A placeholder row and an id-less
     * row therefore share the same id.
     */
    public final long getItemId(int i) {
        if (hasStableIds()) {
            try {
                PagedList<UiRecyclerItem> items = getCurrentList();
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

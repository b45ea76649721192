/*
 * Recycler adapter for paged UiRecyclerItem lists, diffed with DIFF_CALLBACK and rendered by the
 * delegates registered in the given order. getItemId maps each position to the item's own id so
 * the adapter can use stable ids.
 */
package io.jalroren.base.utils.recyclerUtils;

import androidx.paging.PagedList;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class UiRecyclerPagedItemAdapter extends PagedListDelegationAdapter {
    public UiRecyclerPagedItemAdapter(AdapterDelegate... adapterDelegates) {
        super(DiffCallbackKt.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        for (AdapterDelegate delegate : adapterDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    public UiRecyclerPagedItemAdapter(List<? extends AdapterDelegate> adapterDelegates) {
        super(DiffCallbackKt.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        Iterator it = adapterDelegates.iterator();
        while (it.hasNext()) {
            delegatesManager.addDelegate((AdapterDelegate) it.next());
        }
    }


    public final long getItemId(int i) {
        if (hasStableIds()) {
            try {
                // Null before any PagedList has been submitted.
                PagedList<UiRecyclerItem> items = getCurrentList();
                Long uiRecyclerItemId;
                if (items != null) {
                    // With placeholders enabled, a position that is not yet loaded gives null
                    // here, which falls through to -1. An index outside the list throws, is
                    // printed, and also ends in -1.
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

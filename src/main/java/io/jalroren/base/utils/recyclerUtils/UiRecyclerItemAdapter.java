/*
 * Recycler adapter that diffs UiRecyclerItem lists off the main thread through AsyncListDiffer
 * with DIFF_CALLBACK. Each item is rendered by whichever registered delegate handles it, and both
 * constructors register the delegates in their given order.
 */
package io.jalroren.base.utils.recyclerUtils;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class UiRecyclerItemAdapter extends AsyncListDifferDelegationAdapter {

    public UiRecyclerItemAdapter(AdapterDelegate... adapterDelegates) {
        super(DiffCallbackKt.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        for (AdapterDelegate delegate : adapterDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    public UiRecyclerItemAdapter(List<? extends AdapterDelegate> adapterDelegates) {
        super(DiffCallbackKt.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(adapterDelegates, "adapterDelegates");
        Iterator it = adapterDelegates.iterator();
        while (it.hasNext()) {
            delegatesManager.addDelegate((AdapterDelegate) it.next());
        }
    }

    /**
     * The listener is told each time the differ commits a new list after diffing.
     */
    public final void addListListener(AsyncListDiffer.ListListener listener) {
        differ.addListListener(listener);
    }

    /**
     * Returns -1, RecyclerView's NO_ID, when stable ids are off, when the item or its id is null,
     * or when reading the item throws, as for an index past the end; the throwable is only
     * printed.
     */
    public final long getItemId(int i) {
        if (hasStableIds()) {
            try {
                List items = getItems();
                Long uiRecyclerItemId;
                if (items != null) {
                    UiRecyclerItem item = (UiRecyclerItem) items.get(i);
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

/*
 * Stand-in for adapterdelegates4-pagination's PagedListDelegationAdapter (not served by the
 * registry): a paging-2 PagedListAdapter whose view types, holders and bindings come from an
 * AdapterDelegatesManager over the current list. Only the members the app uses.
 */
package com.hannesdorfmann.adapterdelegates4.paging;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

public class PagedListDelegationAdapter<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {

    protected final AdapterDelegatesManager<List<T>> delegatesManager = new AdapterDelegatesManager<>();

    public PagedListDelegationAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @SafeVarargs
    public PagedListDelegationAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback,
                                      AdapterDelegate<List<T>>... delegates) {
        super(diffCallback);
        for (AdapterDelegate<List<T>> delegate : delegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItem(position);  // as a paged adapter does: the paged list loads around the bound position
        delegatesManager.onBindViewHolder(getCurrentList(), position, holder, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        getItem(position);
        delegatesManager.onBindViewHolder(getCurrentList(), position, holder, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(getCurrentList(), position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}

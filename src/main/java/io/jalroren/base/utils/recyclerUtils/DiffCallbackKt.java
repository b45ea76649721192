/*
 * Supplies the DiffUtil item callbacks used by the recycler adapters. Each one hands every
 * comparison to the old item's own isItemTheSame, isContentTheSame and getChangePayload, with the
 * new item as argument. The two callbacks hold the same code, so an adapter built with either
 * diffs items the same way.
 */
package io.jalroren.base.utils.recyclerUtils;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiffCallbackKt {

    /**
     * Keeps no fields of its own, so one instance is shared by every adapter that asks for it.
     */
    private static final DiffUtil.ItemCallback<UiRecyclerItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<UiRecyclerItem>() {

        public final boolean areItemsTheSame(UiRecyclerItem oldItem, UiRecyclerItem newItem) {
            return oldItem.isItemTheSame(newItem);
        }

        public final boolean areContentsTheSame(UiRecyclerItem oldItem, UiRecyclerItem newItem) {
            return oldItem.isContentTheSame(newItem);
        }

        @Nullable
        public final Object getChangePayload(
                @NotNull UiRecyclerItem oldItem, @NotNull UiRecyclerItem newItem) {
            // A null payload makes DiffUtil report a plain change with no partial-bind data.
            return oldItem.getChangePayload(newItem);
        }
    };

    /**
     * Placeholder variant; its methods match DIFF_CALLBACK line for line.
     */
    private static final DiffUtil.ItemCallback<UiRecyclerItem> DIFF_CALLBACK_PLACEHOLDER = new DiffUtil.ItemCallback<UiRecyclerItem>() {

        public final boolean areItemsTheSame(UiRecyclerItem oldItem, UiRecyclerItem newItem) {
            return oldItem.isItemTheSame(newItem);
        }

        public final boolean areContentsTheSame(UiRecyclerItem oldItem, UiRecyclerItem newItem) {
            return oldItem.isContentTheSame(newItem);
        }

        @Nullable
        public final Object getChangePayload(
                @NotNull UiRecyclerItem oldItem, @NotNull UiRecyclerItem newItem) {
            return oldItem.getChangePayload(newItem);
        }
    };

    @NotNull
    public static final DiffUtil.ItemCallback<UiRecyclerItem> getDIFF_CALLBACK() {
        return DIFF_CALLBACK;
    }

    @NotNull
    public static final DiffUtil.ItemCallback<UiRecyclerItem> getDIFF_CALLBACK_PLACEHOLDER() {
        return DIFF_CALLBACK_PLACEHOLDER;
    }
}

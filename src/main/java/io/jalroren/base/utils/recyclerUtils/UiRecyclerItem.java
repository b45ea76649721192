package io.jalroren.base.utils.recyclerUtils;

import okio._Util;

import org.jetbrains.annotations.Nullable;

public interface UiRecyclerItem {

    Long getUiRecyclerItemId();

    boolean isItemTheSame(UiRecyclerItem newItem);

    boolean isContentTheSame(UiRecyclerItem newItem);

    @Nullable
    Object getChangePayload(UiRecyclerItem newItem);

    final class DefaultImpls {
        @Nullable
        public static Object getChangePayload(UiRecyclerItem newItem) {
            _Util.checkNotNullParameter(newItem, "newItem");
            // A fresh non-null payload on every call, so changed rows take the partial-bind path;
            // the object carries no data.
            return new Object();
        }
    }
}

package io.jalroren.flows.reactionsRequestFlow;

import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter;

import kotlin.collections.CollectionsKt__CollectionsKt;

import okio._Util;

/**
 * Shared helpers for paged adapters whose items implement ReactionsData.
 */
public interface IReactionManager {
    Companion COMPANION = Companion.INSTANCE;

    public static final class DefaultImpls {
    }

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * Copies the latest reactions, count and animation flag onto every listed item with the
         * same id and redraws each match; a null list does nothing.
         */
        public static void refresh(UiRecyclerPagedItemAdapter adapter, ReactionsData data) {
            _Util.checkNotNullParameter(data, "data");
            Iterable<?> currentList = adapter.getCurrentList();
            if (currentList != null) {
                int index = -1;
                for (Object obj : currentList) {
                    index++;
                    // Guards the int index against wrapping past its maximum value during
                    // iteration.
                    if (index < 0) {
                        CollectionsKt__CollectionsKt.throwIndexOverflow();
                    }
                    if (obj instanceof ReactionsData) {
                        ReactionsData dataObject = (ReactionsData) obj;
                        // Does not stop at the first match, so duplicate ids are all updated.
                        if (dataObject.getId() == data.getId()) {
                            dataObject.setLastReactions(data.getLastReactions());
                            dataObject.setReactionsCount(data.getReactionsCount());
                            dataObject.setReactionAnimationFlag(data.getReactionAnimationFlag());
                            adapter.notifyItemChanged(index);
                        }
                    }
                }
            }
        }

        /**
         * Returns the first item with the given id, or null when the id is zero or negative, the
         * list is null or nothing matches.
         */
        public static ReactionsData getReactionDataById(UiRecyclerPagedItemAdapter adapter, int id) {
            ReactionsData obj = null;
            if (id > 0) {
                Iterable<?> currentList = adapter.getCurrentList();
                if (currentList != null) {
                    for (Object next : currentList) {
                        // Casts every item, so a list holding anything other than ReactionsData
                        // fails here.
                        if (((ReactionsData) next).getId() == id) {
                            obj = (ReactionsData) next;
                            break;
                        }
                    }
                    return obj;
                }
            }
            return null;
        }
    }
}

/*
 * A single click listener class serves several view holders. It keeps a callback and the
 * CollectionDescription bound to it, and on each click passes that description to the callback.
 * classId picks a branch, but every branch, default included, runs the same null checks and the
 * same invoke. The branches differ only in the parameter names used in the check messages.
 */
package io.jalroren.flows.addToCollectionFollow.colectionsAdapter;

import android.view.View;

import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription;
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.browseCollectionsAdapter.CollectionViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; classId selects which view holder's click it handles.
public final class CollectionsViewHolder$$ExternalSyntheticLambda0 implements View.OnClickListener {
	/**
	 * Any value other than 0, 1 or 2 falls to the default branch, which behaves exactly like cases
	 * 0 and 1.
	 */
	public final int classId;

    /**
     * Receives the bound collection, and whatever invoke returns is ignored.
     */
    public final Function1 callback;

    /**
     * Final and set once, so the listener always reports the collection it was built with. A
     * rebound view holder needs a new listener.
     */
    public final CollectionDescription collection;

    public CollectionsViewHolder$$ExternalSyntheticLambda0(Function1 function1, CollectionDescription collectionDescription, int classId) {
        this.classId = classId;
        this.callback = function1;
        this.collection = collectionDescription;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                Function1 function1 = this.callback;
                CollectionDescription collectionDescription = this.collection;
                // A null callback or collection is only caught here, at click time, and it throws
                // with the given name before anything is invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onCollectionClicked");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionDescription, "$collectionData");
                function1.invoke(collectionDescription);
                return;
            }
            case 1: {
                Function1 function1 = this.callback;
                CollectionDescription collectionDescription = this.collection;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onCollectionClicked");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionDescription, "$collectionDescription");
                function1.invoke(collectionDescription);
                return;
            }
            case 2: {
                Function1 function1 = this.callback;
                CollectionDescription collectionDescription = this.collection;
                // Only this branch names the callback $onLikeClicked in its check message, and
                // otherwise it does the same as the others.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onLikeClicked");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionDescription, "$collectionDescription");
                function1.invoke(collectionDescription);
                return;
            }
            default: {
                Function1 function1 = this.callback;
                CollectionDescription collectionDescription = this.collection;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onCollectionClicked");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionDescription, "$collectionDescription");
                function1.invoke(collectionDescription);
                return;
            }
        }
    }
}

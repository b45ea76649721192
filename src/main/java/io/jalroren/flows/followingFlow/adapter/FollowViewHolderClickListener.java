/*
 * A single click listener type serves two roles, chosen by an int code. Code 0 passes the stored
 * model to the follow-button callback, and any other code passes it to the row callback. The null
 * checks on the callback and the model run at click time, not at construction.
 */
package io.jalroren.flows.followingFlow.adapter;

import android.view.View;

import io.jalroren.flows.followingFlow.data.model.FollowModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FollowViewHolderClickListener implements View.OnClickListener {
    /**
     * Role code: 0 is the follow button, and every other value takes the default branch.
     * FollowViewHolder passes 1 for the row.
     */
    public final int classId;
    public final Function1 function;
    public final FollowModel model;

    /**
     * Nothing is checked here, so a null callback or model is only detected when a click happens.
     */
    public FollowViewHolderClickListener(Function1 function1, FollowModel followModel, int i) {
        this.classId = i;
        this.function = function1;
        this.model = followModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.classId;
        FollowModel followModel = this.model;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                int i2 = FollowViewHolder.classInitMarker;
                // Either check throws before invoke if its value is null. Their messages name the
                // captured values as the follow button sees them.
                Intrinsics.checkNotNullParameter(function1, "$onSelect");
                Intrinsics.checkNotNullParameter(followModel, "$followPerson");
                function1.invoke(followModel);
                return;
            // This branch handles code 1 and any other code that is not 0.
            default:
                int i3 = FollowViewHolder.classInitMarker;
                Intrinsics.checkNotNullParameter(function1, "$onUserSelected");
                Intrinsics.checkNotNullParameter(followModel, "$followPerson");
                function1.invoke(followModel);
                return;
        }
    }
}

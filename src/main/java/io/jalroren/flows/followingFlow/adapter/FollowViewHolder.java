/*
 * Fills one row of the follow list from a FollowModel, showing the avatar, the name and a follow
 * button whose selected state and label depend on isSubscribed. Clicks are delegated to
 * FollowViewHolderClickListener: code 0 is used for the button and code 1 for the whole row, and
 * each code carries its own callback and the bound model.
 */
package io.jalroren.flows.followingFlow.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.jalroren.R;
import io.jalroren.base.utils.GlideExtesionsKt;
import io.jalroren.databinding.ItemFollowBinding;
import io.jalroren.flows.followingFlow.data.model.FollowModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FollowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read into a local by both branches of FollowViewHolderClickListener.onClick.
     */
    public static final int classInitMarker = 0;

    public FollowViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Shows the person (avatar, name, follow button) and wires the follow button to onSelect and
     * the row to onUserSelected.
     */
    public final void bind(FollowModel followPerson,
                           Function1<? super FollowModel, Unit> onSelect,
                           Function1<? super FollowModel, Unit> onUserSelected) {
        // No binding is stored on the holder, so each bind looks the child views up again from
        // itemView.
        ItemFollowBinding binding = ItemFollowBinding.bind(itemView);
        GlideExtesionsKt.loadImageAsAvatarAndSet(binding.followIcon, followPerson.getImage(), true, null);
        binding.followName.setText(followPerson.getName());
        // Selected means the "follow" action is offered, as on the other follow buttons.
        if (followPerson.isSubscribed()) {
            binding.followStatus.setSelected(false);
            binding.followStatus.setText(R.string.followers_btn_following_state);
        } else {
            binding.followStatus.setSelected(true);
            binding.followStatus.setText(R.string.followers_btn_follow_state);
        }
        // The listeners are replaced on every bind, so a recycled holder reports the person it was
        // bound to most recently, not the one it showed first.
        binding.followStatus.setOnClickListener(new FollowViewHolderClickListener(onSelect, followPerson, 0));
        // The button has its own click listener and consumes its own taps, so only taps elsewhere
        // on the row reach onUserSelected.
        itemView.setOnClickListener(new FollowViewHolderClickListener(onUserSelected, followPerson, 1));
    }
}

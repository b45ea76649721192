package io.jalroren.flows.commentOutfitFollow.data.models;

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;

/**
 * Comment row for the recycler; setNewText returns a UiComment rather than changing this one in
 * place.
 */
public interface UiComment extends UiRecyclerItem {
    int getId();
    String getUserName();
    String getText();
    UiComment setNewText(String newText);
}

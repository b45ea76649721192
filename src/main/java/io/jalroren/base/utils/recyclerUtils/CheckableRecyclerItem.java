package io.jalroren.base.utils.recyclerUtils;

/**
 * Recycler item that also carries a checked state.
 */
public interface CheckableRecyclerItem extends UiRecyclerItem {

    void setChecked(boolean isChecked);

    boolean isChecked();

    final class DefaultImpls {}
}

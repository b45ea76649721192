package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui;

/**
 * Sole contract for background items in the UI, which exposes only an integer id.
 */
public interface UiBackground {
   int getId();
}

/*
 * Contract for saving, reading back and clearing a CanvasDraft.
 */
package io.jalroren.flows.canvasFlow.data;

import io.jalroren.customViews.canvas.views.models.CanvasDraft;

public interface IDraftDataCache {
    void clearSavedDraft();

    CanvasDraft getSavedDraft();

    void saveDraft(CanvasDraft canvasDraft);
}

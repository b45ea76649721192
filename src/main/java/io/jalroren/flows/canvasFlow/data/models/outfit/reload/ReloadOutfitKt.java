/*
 * Empty final holder class with no members, so nothing in it runs or keeps state.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.reload;

public final class ReloadOutfitKt {
}

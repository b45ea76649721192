/*
 * Declares an empty final holder class with no members.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage.data;

public final class CropShapeKt {
}

/*
 * Common contract for background list items: each exposes an integer id.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui

interface UiBackground {
   val id: Int
}

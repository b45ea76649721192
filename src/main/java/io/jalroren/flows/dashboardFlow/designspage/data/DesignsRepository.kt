/*
 * Deletes a design through the endpoints and returns whether the response reports success.
 */
package io.jalroren.flows.dashboardFlow.designspage.data

import toothpick.InjectConstructor

@InjectConstructor
class DesignsRepository(
    private val endpoints: IDesignsEndpoints
) {
    suspend fun deleteDesign(id: Int) = endpoints.deleteDesign(id).isSuccessful
}

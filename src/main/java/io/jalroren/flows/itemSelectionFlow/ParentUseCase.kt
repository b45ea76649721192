/*
 * Loads liked products from the repository and returns only their ids, in the same order, as a
 * mutable ArrayList.
 */
package io.jalroren.flows.itemSelectionFlow

import io.jalroren.flows.itemSelectionFlow.data.ParentRepository

import toothpick.InjectConstructor

@InjectConstructor
class ParentUseCase(
	private val repository: ParentRepository
) {
	suspend fun getLikedId(): ArrayList<Int> {
		val likes = repository.getLikedProducts().products
		return ArrayList(likes.map { it.id }.toList())
	}
}

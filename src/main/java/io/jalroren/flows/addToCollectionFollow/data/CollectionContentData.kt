/*
 * Common shape for a collection's id and its product and outfit lists.
 */
package io.jalroren.flows.addToCollectionFollow.data

/**
 * Id is nullable; product and outfit lists carry no element type.
 */
interface CollectionContentData {
  val id: Int?

  val products: List<*>?

  val outfits: List<*>?
}

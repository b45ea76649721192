/*
 * Keeps list order and duplicates but drops an id of 0; for example, ids 3, 0, 3 give [3, 3], and
 * an empty list gives an empty result.
 */
@file:JvmName("FilterKt")

package io.jalroren.flows.filterFlow.data.models

// Collects the non-zero ids of the given filters.
val List<Filter>.ids: ArrayList<Int>
   get() {
      val ids = ArrayList<Int>()
      val iterator = this.iterator()

      while(iterator.hasNext()) {
         val filter = iterator.next()
         val id: Int?
         if (filter.id != 0) {
            id = filter.id
         } else {
            id = null
         }

         if (id != null) {
            ids.add(id)
         }
      }

      return ids
   }

/*
 * Orders filters by ascending sortOrder, the order toCommonFilters uses for the combined list.
 */
package io.jalroren.flows.filterFlow

import io.jalroren.flows.filterFlow.data.models.Filter
import java.util.Comparator
import kotlin.comparisons.compareValues

class FiltersSortOrderComparator<T> : Comparator<Filter> {
    override fun compare(a: Filter, b: Filter) = compareValues(a.sortOrder, b.sortOrder)
}

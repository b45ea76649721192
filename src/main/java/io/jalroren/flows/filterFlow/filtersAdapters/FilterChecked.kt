package io.jalroren.flows.filterFlow.filtersAdapters

import io.jalroren.flows.filterFlow.data.models.Filter

/**
 * A check-box change of one filter: the filter and the checked state reported with it.
 */
data class FilterChecked(val filter: Filter, val isChecked: Boolean)

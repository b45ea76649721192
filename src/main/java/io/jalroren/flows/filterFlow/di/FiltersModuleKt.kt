/*
 * Builds a Toothpick module that supplies IFiltersEndpoints through FiltersApiProvider.
 */
package io.jalroren.flows.filterFlow.di

import io.jalroren.flows.filterFlow.data.IFiltersEndpoints
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun filtersModule() = module {
    bind<IFiltersEndpoints>().toProvider(FiltersApiProvider::class)
}

/*
 * Toothpick module that wires the product endpoints interface.
 */
package io.jalroren.flows.productFlow.di

import io.jalroren.flows.productFlow.data.IProductEndpoints
import io.jalroren.flows.productFlow.di.providers.ProductApiProvider

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.binding.providesSingletonInScope

fun productModule() = module {
    // ProductApiProvider builds IProductEndpoints once per scope, and later injections in that
    // scope reuse the same instance.
    bind<IProductEndpoints>().toProvider(ProductApiProvider::class)
        .providesSingletonInScope()
}

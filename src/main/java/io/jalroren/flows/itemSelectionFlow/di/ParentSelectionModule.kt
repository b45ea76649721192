/*
 * Builds the Toothpick module for the item-selection flow. The caller's selected page is bound as
 * given, and the endpoints come from a provider kept as a singleton. The error handler is built
 * with the passed context.
 */
package io.jalroren.flows.itemSelectionFlow.di

import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.jalroren.base.utils.ErrorHandler
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel
import io.jalroren.flows.itemSelectionFlow.data.IParentEndpoints
import io.jalroren.flows.itemSelectionFlow.di.providers.ParentApiProvider

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun parentSelectionModule(selectedPage: ParentSelectionViewModel.SelectedPage, context: Context) = module {
    bind<ParentSelectionViewModel.SelectedPage>().toInstance(selectedPage)
    bind<IParentEndpoints>().toProvider(ParentApiProvider::class).singleton()
    // The handler gets its own new MutableLiveData.
    bind(ErrorHandler::class).toInstance { ErrorHandler(context, MutableLiveData()) }
}

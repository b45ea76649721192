/*
 * Stand-in for toothpick's smoothie-lifecycle-viewmodel-ktp (not served by the registry): ties a
 * scope to a ViewModelStoreOwner. Only the members the app calls.
 */
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Provider
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.locators.FactoryLocator

/** Closes this scope when the owner's view models are cleared (the owner is finished for good). */
fun Scope.closeOnViewModelCleared(owner: ViewModelStoreOwner): Scope {
    ViewModelProvider(owner)[ScopeCloser::class.java].scopeNames += name
    return this
}

/** Binds [T] to the instance the owner's ViewModelProvider keeps, made from this scope. */
inline fun <reified T : ViewModel> Scope.installViewModelBinding(owner: ViewModelStoreOwner): Scope =
    installViewModelBinding(T::class.java, owner)

fun <T : ViewModel> Scope.installViewModelBinding(type: Class<T>, owner: ViewModelStoreOwner): Scope {
    val scope = this
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V =
            FactoryLocator.getFactory(modelClass).createInstance(scope)
    }
    return installModules(Module().apply {
        bind(type).toProviderInstance(Provider { ViewModelProvider(owner, factory)[type] })
    })
}

class ScopeCloser : ViewModel() {
    val scopeNames = mutableListOf<Any>()

    override fun onCleared() {
        scopeNames.forEach { Toothpick.closeScope(it) }
    }
}

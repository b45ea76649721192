/*
 * Gives fragments, activities and any ViewModelStoreOwner lazy ViewModel delegates. Each delegate
 * builds a ViewModelProvider on first read, with a factory built from a supplied instance, a
 * Toothpick scope, a scope name, or a class. Nothing runs until the property is read, so the owner
 * must be ready at that moment.
 */
package io.jalroren.base.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import toothpick.Scope

inline fun <reified VM : ViewModel> Fragment.initViewModel(noinline init: () -> VM): Lazy<VM> =
    lazy {
        // init() runs on first read even if the store already holds a model of this class; in that
        // case the stored one is returned.
        ViewModelProvider(this, ModelFactory(init()))[VM::class.java]
    }

inline fun <reified VM : ViewModel> ViewModelStoreOwner.scopedViewModel(
    subScope: Scope,
    noinline init: Scope.() -> Unit = {}
): Lazy<VM> = lazy {
    // init is applied to subScope before the scope is handed to the factory.
    ViewModelProvider(this, ScopedViewModelFactory(subScope.apply(init)))[VM::class.java]
}

// The factory is scoped to the owner or to this fragment, depending on useOwnerScope
inline fun <reified VM : ViewModel, F> Fragment.sharedViewModel(
    noinline owner: () -> F,
    useOwnerScope: Boolean
): Lazy<VM> where F : ScopeManagerDelegate, F : Fragment = lazy {
    // The provider is built on owner()'s store, so every fragment using the same owner gets the
    // same instance; owner() may be called twice.
    ViewModelProvider(
        owner(),
        NamedScopeViewModelFactory((if (useOwnerScope) owner() else this).javaClass.kotlin)
    )[VM::class.java]
}

inline fun <reified VM : ViewModel> Fragment.viewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, NamedScopeViewModelFactory(this.javaClass.kotlin))[VM::class.java]
}

/**
 * scopeName is evaluated only on first read.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(noinline scopeName: () -> Any): Lazy<VM> = lazy {
    ViewModelProvider(this, ScopedViewModelFactory(scopeName()))[VM::class.java]
}

inline fun <reified VM : ViewModel> AppCompatActivity.viewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, NamedScopeViewModelFactory(this.javaClass.kotlin))[VM::class.java]
}

/*
 * Gets ViewModels from Toothpick: it uses the scope named scopeName if it is open, else opens it
 * under the root scope, then asks that scope for an instance of the requested class.
 */
package io.jalroren.base.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.ktp.KTP

class NamedScopeViewModelFactory(private val scopeName: Any) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val scope =
            if (KTP.isScopeOpen(scopeName))
                KTP.openScope(scopeName)
            else {
                KTP.openRootScope().openSubScope(scopeName)
            }
        return scope.getInstance(modelClass)
    }
}

/*
 * Creates each ViewModel by fetching an instance of the requested class from the Toothpick scope
 * opened under scopeName.
 */
package io.jalroren.base.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.ktp.KTP

class ScopedViewModelFactory(private val scopeName: Any) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>) = KTP.openScope(scopeName).getInstance(modelClass)
}

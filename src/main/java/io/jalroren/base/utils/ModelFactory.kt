/*
 * Returns the single given ViewModel when exactly its class is requested; any other class is built
 * by a new NewInstanceFactory through its no-argument constructor.
 */
package io.jalroren.base.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ModelFactory<V: ViewModel>(private val model: V) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            modelClass == model::class.java -> model as T
            else -> ViewModelProvider.NewInstanceFactory().create(modelClass)
        }
    }
}

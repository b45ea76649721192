/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package io.jalroren

import androidx.lifecycle.Observer

class FunctionObserver<T>(
	private val function: (T) -> Unit
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
	override fun onChanged(value: T) = function.invoke(value)
	override fun getFunctionDelegate(): kotlin.Function<*> = function
	override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter)
			/**
			 * Any Observer that is also a FunctionAdapter matches when its delegate equals this
			 * function.
			 */
			function == other.functionDelegate
		else false
	override fun hashCode(): Int = function.hashCode()
}

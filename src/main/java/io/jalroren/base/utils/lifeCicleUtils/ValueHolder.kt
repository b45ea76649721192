package io.jalroren.base.utils.lifeCicleUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a fragment's view-bound value (such as its view binding) while its view lives: made by
 * [initializer] on first read, or set directly, and dropped when the view is destroyed.
 */
fun <T : Any> Fragment.valueHolder(initializer: (() -> T)? = null): ReadWriteProperty<Fragment, T> =
    ValueHolder(this, initializer)

private class ValueHolder<T : Any>(
    fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: initializer?.invoke()?.also { value = it }
        ?: throw IllegalStateException("${property.name} is read before it is set")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

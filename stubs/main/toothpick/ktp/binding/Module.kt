/*
 * Stand-in for toothpick-ktp's binding DSL (`module { bind<T>()... }`), which the registry does not
 * serve. Only the forms the app calls, each delegating to toothpick core's Binding API.
 */
package toothpick.ktp.binding

import javax.inject.Provider
import toothpick.config.Binding
import toothpick.config.Module
import kotlin.reflect.KClass

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T : Any> Module.bind(): CanBeBound<T> = CanBeBound(bind(T::class.java))

fun <T : Any> Module.bind(key: KClass<T>): CanBeBound<T> = CanBeBound(bind(key.java))

class CanBeBound<T : Any>(private val binding: Binding<T>.CanBeBound) {

    fun toInstance(instance: T) = binding.toInstance(instance)

    /** The instance is made by [instanceProvider] on first request, then kept. */
    fun toInstance(instanceProvider: () -> T) {
        binding.toProviderInstance(Provider { instanceProvider() }).providesSingleton()
    }

    fun to(implementation: KClass<out T>): Binding<T>.CanBeSingleton = binding.to(implementation.java)

    fun toProvider(provider: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        binding.toProvider(provider.java)

    fun toProvider(provider: Class<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        binding.toProvider(provider)

    fun singleton() = binding.singleton()
}

/** Same as toothpick core's providesSingleton(): the provider's result is kept in the scope. */
fun <T> Binding<T>.CanProvideSingletonOrSingleton.providesSingletonInScope() = providesSingleton()

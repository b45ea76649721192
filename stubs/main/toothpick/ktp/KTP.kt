/*
 * Stand-in for toothpick's `ktp` Kotlin entry point (toothpick-ktp is not served by the registry).
 * Only the members the app calls, delegating to toothpick core (toothpick-runtime 3.1.0).
 */
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {
    fun openRootScope(): Scope = Toothpick.openRootScope()

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}

/*
 * Returns the JalrorenActivityViewModel held in the hosting activity's ViewModelStore, so
 * fragments of that activity share one instance. The factory gets the activity's class when
 * useOwnerScope is true and the fragment's class otherwise.
 */
package io.jalroren.flows.publishOutfitFolow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.utils.NamedScopeViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Lazy ViewModel initializer.
 */
class ActivityViewModelInitializer(
    private val useOwnerScope: Boolean,
    private val thisSharedViewModel: Fragment,
    private val owner: PublishOutfitFragment
) : Lambda<JalrorenActivityViewModel>(0), Function0<JalrorenActivityViewModel> {
    /**
     * Call this only while owner is attached. requireActivity throws when it is not, and the cast
     * fails if the host is not a JalrorenActivity.
     */
    override fun invoke(): JalrorenActivityViewModel {
        // The store always comes from the activity. ViewModelProvider uses the factory only when
        // the store has no instance yet.
        return ViewModelProvider(
            owner.requireActivity() as JalrorenActivity,
            NamedScopeViewModelFactory(
                Reflection.getOrCreateKotlinClass(
                    (if (useOwnerScope) {
                        owner.requireActivity() as JalrorenActivity
                    } else {
                        thisSharedViewModel
                    }
                            ).javaClass
                )
            )
        )
            .get(JalrorenActivityViewModel::class.java)
    }
}

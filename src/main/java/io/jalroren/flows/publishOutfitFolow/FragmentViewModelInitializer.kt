/*
 * Returns the PublishOutfitViewModel held in the given fragment's own ViewModelStore, so it is
 * tied to that fragment rather than shared through the activity.
 */
package io.jalroren.flows.publishOutfitFolow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Lazy ViewModel initializer.
 */
class FragmentViewModelInitializer(private val thisViewModel: Fragment) : Lambda<PublishOutfitViewModel>(0),
    Function0<PublishOutfitViewModel> {
    /**
     * The factory receives the fragment's runtime class. ViewModelProvider calls it only when no
     * PublishOutfitViewModel is stored yet.
     */
    override fun invoke(): PublishOutfitViewModel {
        return ViewModelProvider(
            thisViewModel,
            NamedScopeViewModelFactory(Reflection.getOrCreateKotlinClass(thisViewModel.javaClass))
        )
            .get(PublishOutfitViewModel::class.java)
    }
}

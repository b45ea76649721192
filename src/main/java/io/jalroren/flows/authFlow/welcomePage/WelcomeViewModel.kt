/*
 * View model behind the welcome page's two buttons, which turns each click into a one-shot route
 * for the fragment to observe.
 */
package io.jalroren.flows.authFlow.welcomePage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.viewModels.BaseViewModel
import toothpick.InjectConstructor

/**
 * The welcome page's choice between signing in and signing up. A route is delivered once: it is
 * cleared right after, so a view created again later does not navigate again.
 */
@InjectConstructor
class WelcomeViewModel(errorHandler: ErrorHandler) : BaseViewModel(errorHandler) {

    private val _rout = MutableLiveData<WelcomeFragmentRoutes?>()
    val rout: LiveData<WelcomeFragmentRoutes?> = _rout

    fun goToSignIn() = moveTo(WelcomeFragmentRoutes.SignIn)

    fun goToPreSignUp() = moveTo(WelcomeFragmentRoutes.SignUp)

    private fun moveTo(route: WelcomeFragmentRoutes) {
        _rout.value = route
        // Setting the value runs synchronously on the main thread, so active observers see the
        // route before it is reset, and an observer must ignore the null that follows.
        _rout.value = null
    }
}

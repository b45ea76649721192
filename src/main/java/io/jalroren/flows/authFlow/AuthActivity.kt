/*
 * Hosts the sign-in flow. onCreate opens an injection subscope keyed by this class and forces the
 * light theme, both before the base class creation runs. Once the view model is ready, the
 * activity passes it the launch extras and observes two one-shot event streams. Route events go to
 * the router, and error text is shown in an error-styled snackbar.
 */
package io.jalroren.flows.authFlow

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.base.views.BaseActivity
import toothpick.ktp.KTP

class AuthActivity : BaseActivity<AuthActivityViewModel>(R.layout.activity_start) {


    override fun obtainViewModel(): BaseViewModel {
        val viewModel by lazy {
            ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(AuthActivityViewModel::class.java)
        }
        return viewModel
    }


    override fun obtainRouter(): IRouter = AuthActivityRouter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects into this instance from a child of the root scope before super.onCreate, so the
        // base class setup starts with injected members in place.
        KTP.openRootScope()
            .openSubScope(AuthActivity::class) { }
            .inject(this)
        // Set before super.onCreate, so the light theme applies regardless of the system night
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
    }

    override fun onViewModelReady() {
        viewModel.setStartIntentExtras(intent.extras)

        // Each event is consumed once through contentIfNotHandled. Fullscreen is cleared before
        // navigating, which undoes the flag the router sets when going back to the splash.
        viewModel.rout.observe(this) {
            (it?.contentIfNotHandled as AuthActivityRouter.StartRouts?)?.let { rout ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                router.moveTo(rout)
            }
        }
        // Error messages are also shown only once, anchored to the fragment container.
        viewModel.error.observe(this) {
            (it?.contentIfNotHandled as String?)?.let { message ->
                Snackbar.make(findViewById(R.id.fragmentContainer), message, Snackbar.LENGTH_LONG)
                    .apply { applyErrorStyle() }
                    .show()
            }
        }
    }

}

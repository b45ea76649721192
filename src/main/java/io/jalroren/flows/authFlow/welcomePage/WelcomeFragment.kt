/*
 * Shows the auth welcome screen, passing sign-in and sign-up taps to the view model and turning
 * each route it emits into a navigation call on the host activity's router. Injection into a
 * sub-scope of the activity scope happens in onCreate, before the base class's onCreate. The view
 * model comes from a factory keyed by this fragment's class.
 */
package io.jalroren.flows.authFlow.welcomePage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentAuthWelcomeBinding
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.AuthActivityRouter
import toothpick.ktp.KTP

class WelcomeFragment : BaseFragment<WelcomeViewModel>(R.layout.fragment_auth_welcome) {

    override val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(WelcomeViewModel::class.java)
    }
    private val binding: FragmentAuthWelcomeBinding by valueHolder {
        // Bound from requireView, so it must only be read once the view exists.
        FragmentAuthWelcomeBinding.bind(requireView())
    }

    /**
     * The cast throws if the host is not an AuthActivity or its router is not an
     * AuthActivityRouter.
     */
    override val router: AuthActivityRouter by lazy { (activity as AuthActivity).router as AuthActivityRouter }

    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openScope(AuthActivity::class)
            .openSubScope(WelcomeFragment::class) {
                // Missing arguments become an empty Bundle, so the module always gets one.
                it.installModules(WelcomeModule(arguments ?: Bundle()))
            }
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInButton.setOnClickListener { viewModel.goToSignIn() }
        binding.signUpButton.setOnClickListener { viewModel.goToPreSignUp() }
    }

    override fun onViewModelReady() {
        viewModel.rout.observe(viewLifecycleOwner) { route ->
            when (route) {
                WelcomeFragmentRoutes.SignIn -> router.moveTo(AuthActivityRouter.StartRouts.SignIn)
                WelcomeFragmentRoutes.SignUp -> router.moveTo(AuthActivityRouter.StartRouts.PreSignUp)
                // A null route leaves navigation unchanged.
                null -> Unit
            }
        }
    }
}

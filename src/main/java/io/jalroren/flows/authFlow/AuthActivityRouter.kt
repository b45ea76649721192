/*
 * Turns route objects into navigation for the sign-in flow. Home starts the main activity and
 * finishes this one. BackToSplash clears every fragment and asks the activity's view model to
 * resolve a route again. OpenLink hands a URL to another app, and the remaining screens replace
 * the container's fragment. The activity is held weakly, so each branch copes with it being gone.
 */
package io.jalroren.flows.authFlow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.base.routers.FragmentManagerRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.flows.authFlow.forgotPasswordPage.ResetPasswordFragment
import io.jalroren.flows.authFlow.preSignUpPage.PreSignUpFragment
import io.jalroren.flows.authFlow.signInPage.SignInFragment
import io.jalroren.flows.authFlow.signUpPage.SignUpFragment
import io.jalroren.flows.authFlow.welcomePage.WelcomeFragment
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference

class AuthActivityRouter(activity: AuthActivity) : FragmentManagerRouter(R.id.fragmentContainer, activity.supportFragmentManager) {

    companion object {
        private const val SELECT_APP_DEFAULT_MESSAGE = "Select the app to open link"
    }

    /**
     * Weak so the router never keeps a destroyed activity alive; each use reads it again and
     * checks for null.
     */
    private val activityRef = WeakReference<AppCompatActivity>(activity)

    /**
     * Special routes are handled first and return early. Other routes fall through to the fragment
     * switch below, and routes without a case there are ignored.
     */
    override fun moveTo(rout: IRouter.Rout) {
        when {
            rout is StartRouts.Home -> activityRef.get().let { activity ->
                if (activity != null) {
                    val activityIntent = Intent(activity, JalrorenActivity::class.java)
                    // Extras are copied only when arguments is non-null, so a default Home()
                    // starts the activity with no extras.
                    rout.arguments?.let { args -> activityIntent.putExtras(args) }
                    activity.startActivity(activityIntent)
                }
                // Runs even when the start was skipped; with a null activity both steps do
                // nothing.
                activity?.finish()
                return
            }

            rout is StartRouts.BackToSplash -> {
                // remove all fragments before
                // popBackStackImmediate throws IllegalStateException while the manager is already
                // executing transactions; the fragments are still removed below.
                try {
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                }
                // Removes all attached fragments in one transaction, including WelcomeFragment,
                // which is never put on the back stack and so survives the pop above.
                fragmentManager.beginTransaction().apply {
                    fragmentManager.fragments.forEach { fragment ->
                        remove(fragment)
                    }
                }.commit()

                // refresh splash state
                val activity = activityRef.get() as AuthActivity?
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // The cast reaches the view model; resolveRout gets the user name, which is empty
                // for BackToSplash().
                activity?.viewModel?.resolveRout(rout.userName)
                return
            }

            rout is IRouter.Rout.OpenLink -> {
                val link = rout.link
                val i = Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(link))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // With no activity, no package manager, or no app resolving the ACTION_VIEW
                // intent, a chooser is started instead. A null activity makes even that a no-op.
                if (activityRef.get() == null || activityRef.get()?.packageManager == null || i.resolveActivity(activityRef.get()!!.packageManager!!) == null) {
                    activityRef.get()?.startActivity(
                        Intent.createChooser(i, activityRef.get()
                            ?.getString(R.string.select_app_to_open_link)
                            ?: SELECT_APP_DEFAULT_MESSAGE)
                    )
                } else {
                    // Resolution can succeed and the start still fail, so
                    // ActivityNotFoundException falls back to the same chooser.
                    try {
                        activityRef.get()?.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        activityRef.get()?.startActivity(
                            Intent.createChooser(i, activityRef.get()
                                ?.getString(R.string.select_app_to_open_link)
                                ?: SELECT_APP_DEFAULT_MESSAGE)
                        )
                    }
                }
                return
            }
        }

        val transaction = when (rout) {
            StartRouts.SignIn -> fragmentManager.beginTransaction().apply {
                replace(containerId, SignInFragment(), "SignInFragment")
                // Form screens are pushed onto the back stack, so Back returns to the previous
                // screen.
                addToBackStack(null)
            }
            StartRouts.ResetPassword -> fragmentManager.beginTransaction().apply {
                replace(containerId, ResetPasswordFragment(), "ResetPasswordFragment")
                addToBackStack(null)
            }
            StartRouts.PreSignUp -> fragmentManager.beginTransaction().apply {
                replace(containerId, PreSignUpFragment(), "PreSignUpFragment")
                addToBackStack(null)
            }
            StartRouts.SignUp -> fragmentManager.beginTransaction().apply {
                replace(containerId, SignUpFragment(), "SignUpFragment")
                addToBackStack(null)
            }

            // No back stack entry here, so Back does not return to the replaced fragment.
            StartRouts.WelcomePage -> fragmentManager.beginTransaction().apply {
                replace(containerId, WelcomeFragment(), "WelcomeFragment")
            }
            else -> return
        }

        transaction.commit()
    }

    /**
     * The object screens carry no data and are matched by identity in the switch above. Home and
     * BackToSplash carry payloads.
     */
    sealed class StartRouts : IRouter.Rout.Screen() {

        @Parcelize
        object SignIn : StartRouts(), Parcelable


        @Parcelize
        object SignUp : StartRouts(), Parcelable

        @Parcelize
        object ResetPassword : StartRouts(), Parcelable

        @Parcelize
        object PreSignUp : StartRouts(), Parcelable

        @Parcelize
        object WelcomePage : StartRouts(), Parcelable


        @Parcelize
        data class Home @JvmOverloads constructor(
                val arguments: Bundle? = null
        ) : StartRouts(), Parcelable

        @Parcelize
        data class BackToSplash @JvmOverloads constructor(
            val userName: String = ""
        ) : StartRouts(), Parcelable


    }
}

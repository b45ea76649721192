/*
 * Backs the settings help page: opens the help center and forum links, composes a contact email
 * with a web-form fallback, and delegates premium checks to an injected PremiumChecker. The init
 * block shares this view model's error handler and progress with that checker and installs actions
 * that open the Play subscriptions page. The injected context is held for the view model's
 * lifetime and starts every activity and link.
 */
package io.jalroren.flows.settingFlow.pageHelp

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.utils.EmailsField
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.openWebLink
import io.jalroren.flows.settingFlow.base.SettingViewModel
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SettingsHelpViewModel(
    errorHandler: ErrorHandler,
    private val premiumChecker: PremiumChecker,
    private val context: Context
) : SettingViewModel(errorHandler), IPremiumChecker {

    companion object {
        private const val CONTACT_EMAIL = "contact@helpdesk.example"
        private const val CONTACT_WEB_LINK = "https://helpdesk.example/hc/en-us/requests/new"
        private const val FORUM_LINK = "https://helpdesk.example/hc/en-us/community/topics"
        private const val HELP_CENTER_LINK = "https://helpdesk.example/hc/en-us"
        private const val PREMIUM_WEB_LINK_PREFIX = "https://play.google.com/store/account/subscriptions?sku="
        private const val PREMIUM_WEB_LINK_SUFFIX = "&package="
        private const val NO_PREMIUM_WEB_LINK = "https://play.google.com/store/account/subscriptions"
    }

    init {
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.subscribeProgress = progress
        // The link is prefix + monthly subscription id + suffix + package name; for a subId of m1
        // and package a.b it reads ...subscriptions?sku=m1&package=a.b. It always names the
        // monthly subscription.
        premiumChecker.premiumAction = {
            openWebLink(
                context, StringBuilder().run {
                    append(PREMIUM_WEB_LINK_PREFIX)
                    append(IJalroRenBilling.JalrorenSubscriptions.MONTH_PREMIUM.subId)
                    append(PREMIUM_WEB_LINK_SUFFIX)
                    append(context.packageName)
                    toString()
                }
            )
        }
        // Opens the subscriptions page with no sku or package.
        premiumChecker.noPremiumAction = {
            openWebLink(
                context,
                NO_PREMIUM_WEB_LINK
            )
        }
    }

    fun onContactClicked() {
        val emailsField = EmailsField(reserveLink = CONTACT_WEB_LINK)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(CONTACT_EMAIL))
            putExtra(Intent.EXTRA_SUBJECT, emailsField.theme)
            putExtra(Intent.EXTRA_TEXT, emailsField.bodyTemplate)
        }
        val packageManager: PackageManager = context.applicationContext.packageManager
        // The email intent is started only if some installed activity can handle it; otherwise the
        // web form is used when reserveLink is not empty.
        if (packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
            // Required because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If the direct start still fails, a chooser built from the same intent is
                // started, again as a new task.
                val chooser = Intent.createChooser(intent, emailsField.choicerMessage)
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            }
        } else if (emailsField.reserveLink.isNotEmpty()) {
            // No mail app available, fall back to the web form
            openWebLink(context, emailsField.reserveLink)
        }
    }

    fun onForumClicked() {
        openWebLink(context, FORUM_LINK)
    }

    fun onHelpClicked() {
        openWebLink(context, HELP_CENTER_LINK)
    }

    override fun checkPremium(sku: String?) {
        premiumChecker.checkPremium(sku)
    }

    /**
     * Both read straight through to the checker, so observers of the view model see the checker's
     * own values.
     */
    override val checkPremiumRout get() = premiumChecker.checkPremiumRout

    override val showSubscribeWindowEvent get() = premiumChecker.showSubscribeWindowEvent

}

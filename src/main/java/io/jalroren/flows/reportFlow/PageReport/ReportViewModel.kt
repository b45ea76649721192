/*
 * Holds the current report and decides what the report's action button does. The fragment sets
 * report and forwards the email input text. A click looks for the link flagged applyToButton. If
 * it resolves to an email address, an email is composed with the typed text as its body. Any other
 * address opens as a web link. With no such link, a success event fires instead.
 */
package io.jalroren.flows.reportFlow.PageReport

import android.annotation.SuppressLint
import android.content.Context

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.EmailsField
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.isEmail
import io.jalroren.base.utils.openEmail
import io.jalroren.base.utils.openWebLink
import io.jalroren.flows.reportFlow.base.ReportBaseViewModel
import io.jalroren.flows.reportFlow.data.models.UiReport

import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class ReportViewModel(
        errorHandler: ErrorHandler,
        private val context: Context,
        private val sharedViewModel: SharedViewModel
) : ReportBaseViewModel(errorHandler) {

    /**
     * Set by the fragment; while null, onActionButtonClicked does nothing.
     */
    var report: UiReport? = null
    /**
     * Latest email-input text; stays empty until the user types.
     */
    private var userDefText = ""

    fun onActionButtonClicked() {
        report?.let {
            // A missing user name becomes an empty string in the subject.
            val userName = sharedViewModel.userName ?: ""
            // Only the first link flagged for the button is used.
            val mail = it.links.find { link -> link.applyToButton }
            if (mail != null) {
                try {
                    val appLink = context.getString(mail.urlStringRes)
                    if (appLink.isEmail()) {
                        // With empty input text, no email is opened and nothing else happens.
                        if (userDefText.isNotEmpty()) {
                            context.openEmail(appLink, EmailsField(
                                    theme = context.getString(R.string.email_caption, userName, reportedUser),
                                    bodyTemplate = userDefText,
                                    reserveLink = context.getString(NO_EMAIL_APP_LINK),
                            ))
                        }
                    } else
                        openWebLink(context, context.getString(mail.urlStringRes))
                } catch (e: Throwable) {
                    // Resolving or opening failures are printed and swallowed, and no success
                    // event fires.
                    e.printStackTrace()
                }
            } else
                _reportSussesEvent.value = Event(true)
        }
    }

    fun onEmailTextChanged(sequence: CharSequence?) {
        // A null sequence keeps the previously stored text.
        sequence?.let {
            userDefText = it.toString()
        }
    }

    companion object {
        /**
         * Passed as reserveLink when the email is composed.
         */
        private val NO_EMAIL_APP_LINK = R.string.reports_refer_policies_URL
    }


}

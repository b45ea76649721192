/*
 * Builds the fixed report cards as UiReport lists of string resource ids. Both are getters, so
 * every read creates new lists and objects. Arguments are positional, with 0 passed where a card
 * has no further description resource and emptyList() where it has no bold fragments.
 */
package io.jalroren.flows.reportFlow.data

import io.jalroren.R
import io.jalroren.flows.reportFlow.data.models.ReportWebLink
import io.jalroren.flows.reportFlow.data.models.UiReport

/**
 * Returns two cards: user content, with three bold fragments and a guidelines link, and an
 * "other" card whose email link is flagged true and whose final flag is true.
 */
val constantUserReports: List<UiReport>
    get() = listOf(UiReport(R.string.reports_got_it_text, R.string.reports_user_content_title, R.string.reports_user_content_description_1, R.string.reports_user_content_description_2, R.string.reports_user_content_description_3, listOf(R.string.reports_user_content_bold_1, R.string.reports_user_content_bold_2, R.string.reports_user_content_bold_3), listOf(ReportWebLink(R.string.reports_community_guidelines_text, R.string.reports_community_guidelines_URL))), UiReport(R.string.reports_contact_us_button_text, R.string.reports_user_other_title, R.string.reports_user_other_content_description_4, 0, 0, emptyList(), listOf(ReportWebLink(R.string.reports_email_text, R.string.reports_email_URL, true), ReportWebLink(R.string.reports_refer_policies_text, R.string.reports_refer_policies_URL)), isHasInput = true))

/**
 * Returns two cards, intellectual property and other. Each has a contact button, a title, a
 * description and the contact-be-sure text, no fourth description, no bold fragments, and a
 * help-center link plus a contact link.
 */
val constantReports: List<UiReport>
    get() {
        // Both links share one URL resource; only the contact link passes true for the third flag,
        // while the help link uses its default.
        val uiReport = UiReport(R.string.reports_contact_us_button_text, R.string.reports_intellectual_property_violation_title, R.string.reports_intellectual_property_violation_description, R.string.reports_contact_be_sure_text, 0, emptyList(), listOf(ReportWebLink(R.string.reports_help_center_text, R.string.reports_intellectual_property_violation_URL), ReportWebLink(R.string.reports_contact_us_text, R.string.reports_intellectual_property_violation_URL, true)))
        // Unlike the first card, both links here use the default third flag, so neither is marked
        // like the intellectual property contact link.
        return listOf(uiReport, UiReport(R.string.reports_contact_us_button_text, R.string.reports_other_title, R.string.reports_other_description, R.string.reports_contact_be_sure_text, 0, emptyList(), listOf(ReportWebLink(R.string.reports_help_center_text, R.string.reports_other_URL), ReportWebLink(R.string.reports_contact_us_text, R.string.reports_other_URL))))
    }

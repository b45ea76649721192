package io.jalroren.flows.reportFlow.data;

import io.jalroren.R;
import io.jalroren.flows.reportFlow.data.models.ReportWebLink;
import io.jalroren.flows.reportFlow.data.models.UiReport;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConstantReportsKt {
    /**
     * Returns two cards: user content, with three bold fragments and a guidelines link, and an
     * "other" card whose email link is flagged true and whose final flag is true.
     */
    public static final List<UiReport> getConstantUserReports() {
        // The masks 896 and 384 mark which trailing constructor arguments take their defaults; the
        // 0 and false values in those positions are placeholders.
        return CollectionsKt.listOf(new UiReport[]{new UiReport(R.string.reports_got_it_text, R.string.reports_user_content_title, R.string.reports_user_content_description_1, R.string.reports_user_content_description_2, R.string.reports_user_content_description_3, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.reports_user_content_bold_1), Integer.valueOf(R.string.reports_user_content_bold_2), Integer.valueOf(R.string.reports_user_content_bold_3)}), CollectionsKt.listOf(new ReportWebLink(R.string.reports_community_guidelines_text, R.string.reports_community_guidelines_URL, false, 4, null)), 0, 0, false, 896, null), new UiReport(R.string.reports_contact_us_button_text, R.string.reports_user_other_title, R.string.reports_user_other_content_description_4, 0, 0, CollectionsKt.emptyList(), CollectionsKt.listOf(new ReportWebLink[]{new ReportWebLink(R.string.reports_email_text, R.string.reports_email_URL, true), new ReportWebLink(R.string.reports_refer_policies_text, R.string.reports_refer_policies_URL, false, 4, null)}), 0, 0, true, 384, null)});
    }

    public static final List<UiReport> getConstantReports() {
        // Both links share one URL resource; only the contact link passes true for the third flag,
        // while the help link uses its default.
        UiReport uiReport = new UiReport(R.string.reports_contact_us_button_text, R.string.reports_intellectual_property_violation_title, R.string.reports_intellectual_property_violation_description, R.string.reports_contact_be_sure_text, 0, CollectionsKt.emptyList(), CollectionsKt.listOf(new ReportWebLink[]{new ReportWebLink(R.string.reports_help_center_text, R.string.reports_intellectual_property_violation_URL, false, 4, null), new ReportWebLink(R.string.reports_contact_us_text, R.string.reports_intellectual_property_violation_URL, true)}), 0, 0, false, 896, null);
        // Unlike the first card, both links here use the default third flag, so neither is marked
        // like the intellectual property contact link.
        return CollectionsKt.listOf(new UiReport[]{uiReport, new UiReport(R.string.reports_contact_us_button_text, R.string.reports_other_title, R.string.reports_other_description, R.string.reports_contact_be_sure_text, 0, CollectionsKt.emptyList(), CollectionsKt.listOf(new ReportWebLink[]{new ReportWebLink(R.string.reports_help_center_text, R.string.reports_other_URL, false, 4, null), new ReportWebLink(R.string.reports_contact_us_text, R.string.reports_other_URL, false, 4, null)}), 0, 0, false, 896, null)});
    }
}

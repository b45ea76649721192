/*
 * Report reasons, each tied to a lowercase string that getApiString returns in place of the
 * capitalized constant name.
 */
package io.jalroren.flows.commentOutfitFollow.data.models;

public enum ReportReason {
    Spam("spam"),
    Offensive("offensive"),
    Other("other");

    private final String apiString;

    ReportReason(String apiString) {
        this.apiString = apiString;
    }

    public final String getApiString() {
        return apiString;
    }
}

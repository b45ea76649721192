package io.jalroren.di.models;

import java.util.Objects;

/**
 * Immutable set of endpoint URLs passed through injection. Two holders are equal only when all
 * five URLs match, so it can serve as a map key.
 */
public final class UrlHolder {

    private final String jalrorenBaseUrl;

    private final String jalrorenBaseImagesUrl;

    private final String jalrorenNotificationSocketUrl;

    private final String jalrorenSiteUrl;

    private final String jalrorenChatsSocketUrl;


    public final String getJalrorenSiteUrl() {
        return this.jalrorenSiteUrl;
    }

    public final String getJalrorenBaseImagesUrl() {
        return this.jalrorenBaseImagesUrl;
    }

    public final String getJalrorenNotificationSocketUrl() {
        return this.jalrorenNotificationSocketUrl;
    }

    public final String getJalrorenBaseUrl() {
        return this.jalrorenBaseUrl;
    }

    public final String getJalrorenChatsSocketUrl() {
        return this.jalrorenChatsSocketUrl;
    }

    /**
     * No argument is checked for null here; a null URL is stored as given and only fails later in
     * hashCode.
     */
    public UrlHolder(String jalrorenBaseUrl, String jalrorenBaseImagesUrl, String jalrorenNotificationSocketUrl, String jalrorenSiteUrl, String jalrorenChatsSocketUrl) {
        super();
        this.jalrorenBaseUrl = jalrorenBaseUrl;
        this.jalrorenBaseImagesUrl = jalrorenBaseImagesUrl;
        this.jalrorenNotificationSocketUrl = jalrorenNotificationSocketUrl;
        this.jalrorenSiteUrl = jalrorenSiteUrl;
        this.jalrorenChatsSocketUrl = jalrorenChatsSocketUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlHolder)) {
            return false;
        }
        UrlHolder holder = (UrlHolder) o;
        // Objects.equals tolerates null fields, so equals never throws even when some URL is null.
        return Objects.equals(this.jalrorenBaseUrl, holder.jalrorenBaseUrl)
                && Objects.equals(this.jalrorenBaseImagesUrl, holder.jalrorenBaseImagesUrl)
                && Objects.equals(this.jalrorenNotificationSocketUrl, holder.jalrorenNotificationSocketUrl)
                && Objects.equals(this.jalrorenSiteUrl, holder.jalrorenSiteUrl)
                && Objects.equals(this.jalrorenChatsSocketUrl, holder.jalrorenChatsSocketUrl);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences every field, so any null URL makes hashCode throw
        // NullPointerException.
        int result = this.jalrorenBaseUrl.hashCode();
        // Each step multiplies by 31 and adds the next hash; int overflow just wraps, which is
        // fine for hashing.
        result = result * 31 + this.jalrorenBaseImagesUrl.hashCode();
        result = result * 31 + this.jalrorenNotificationSocketUrl.hashCode();
        result = result * 31 + this.jalrorenSiteUrl.hashCode();
        result = result * 31 + this.jalrorenChatsSocketUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every URL, so any logging of a holder exposes all configured endpoints.
        return "UrlHolder(jalrorenBaseUrl=" + this.jalrorenBaseUrl
                + ", jalrorenBaseImagesUrl=" + this.jalrorenBaseImagesUrl
                + ", jalrorenNotificationSocketUrl=" + this.jalrorenNotificationSocketUrl
                + ", jalrorenSiteUrl=" + this.jalrorenSiteUrl
                + ", jalrorenChatsSocketUrl=" + this.jalrorenChatsSocketUrl + ')';
    }
}

package io.jalroren.data.models;

/**
 * Exposes social profile links and titles; the website has a link but no title.
 */
public interface SocialLinksHolder {
    String getInstagramLink();

    String getInstagramTitle();

    String getTiktokLink();

    String getTiktokTitle();

    String getTwitterLink();

    String getTwitterTitle();

    String getWebsiteLink();
}

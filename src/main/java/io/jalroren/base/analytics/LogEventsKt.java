/*
 * Holds string constants that name analytics events and their parameter keys. They are grouped as
 * one event name followed by its keys. The class has no methods or state. The constants are
 * compile-time strings, so their values are copied into the code that uses them, and a changed
 * value only reaches callers once they are recompiled. Many parameter constants share the value
 * "username", so they are interchangeable at runtime.
 */
package io.jalroren.base.analytics;

public final class LogEventsKt {
    /**
     * Email is the only parameter key of the sign-up and first-login events; every other event
     * below uses "username" as one of its keys.
     */
    public static final String USER_SIGN_UP_EVENT = "sign_up";
    public static final String USER_SIGN_UP_PARAM_EMAIL = "email";
    public static final String USER_FIRST_LOGIN_EVENT = "first_login_to_app_existing_user";
    public static final String USER_FIRST_LOGIN_PARAM_EMAIL = "email";
    public static final String USER_SEND_MESSAGE_EVENT = "user_sent_message";
    public static final String USER_SEND_MESSAGE_PARAM_USERNAME = "username";
    public static final String USER_UPLOADS_BG_IMAGE_EVENT = "user_upload_bg_image";
    public static final String USER_UPLOADS_BG_IMAGE_PARAM_USERNAME = "username";
    /**
     * Event values do not always echo the constant names (compare this one, or
     * USER_CREATE_NEW_CHALLENGE_EVENT whose value is "user_published_challenge"), so match events
     * by the string value, not by the constant name.
     */
    public static final String USER_PUBLISHES_BG_IMAGE_EVENT = "user_pb_bg_image";
    public static final String USER_PUBLISHES_BG_IMAGE_PARAM_USERNAME = "username";
    public static final String USER_SHAPE_CROP_IMAGE_EVENT = "user_shape_crop_image";
    public static final String USER_SHAPE_CROP_IMAGE_PARAM_USERNAME = "username";
    public static final String USER_CREATE_NEW_CHALLENGE_EVENT = "user_published_challenge";
    public static final String USER_CREATE_NEW_CHALLENGE_PARAM_USERNAME = "username";
    public static final String USER_REMIX_DESIGN_EVENT = "user_remix_design";
    public static final String USER_REMIX_DESIGN_PARAM_USERNAME = "username";
    public static final String USER_BASIC_CROP_IMAGE_EVENT = "user_basic_crop_image";
    public static final String USER_BASIC_CROP_IMAGE_PARAM_USERNAME = "username";
    public static final String USER_CUSTOM_CROP_IMAGE_EVENT = "user_custom_crop_image";
    public static final String USER_CUSTOM_CROP_IMAGE_PARAM_USERNAME = "username";
    public static final String USER_PUBLISH_OUTFIT_PRIVATELY_EVENT = "user_pb_priv_outfit";
    public static final String USER_PUBLISH_OUTFIT_PRIVATELY_PARAM_USERNAME = "username";
    public static final String USER_RESIZE_CANVAS_EVENT = "user_resized_canvas";
    public static final String USER_RESIZE_CANVAS_PARAM_USERNAME = "username";

    /**
     * Follow events carry two username keys: one for the acting user and one for the user being
     * followed.
     */
    public static final String USER_FOLLOWS_USER_EVENT = "user_follows_user";
    public static final String USER_FOLLOWS_USER_PARAM_USERNAME = "username";
    public static final String USER_FOLLOWS_USER_PARAM_FOLLOWS_USERNAME = "follows_username";

    public static final String USER_LEAVE_REACTION_EVENT = "user_left_reaction";
    public static final String USER_LEAVE_REACTION_PARAM_USERNAME = "username";

    /**
     * Besides the username, buy-link clicks carry the link itself under the "link" key.
     */
    public static final String USER_CLICK_BUY_LINK_EVENT = "user_click_on_buy_link";
    public static final String USER_CLICK_BUY_LINK_PARAM_USERNAME = "username";
    public static final String USER_CLICK_BUY_LINK_PARAM_LINK = "link";

    /**
     * Likes, saved drafts and outfit publishing each add an "outfit_id" key next to the username.
     */
    public static final String USER_LIKE_OUTFIT_EVENT = "user_likes_outfit";
    public static final String USER_LIKE_OUTFIT_PARAM_USERNAME = "username";
    public static final String USER_LIKE_OUTFIT_PARAM_OUTFIT_ID = "outfit_id";

    /**
     * Here the parameter key is declared before its event name, the reverse of the other groups;
     * the pairing rests on the names only.
     */
    public static final String USER_ADDS_IMAGE_PARAM_USERNAME = "username";
    public static final String USER_ADDS_IMAGE_EVENT = "user_adds_image_from_camera_roll";

    public static final String USER_ADD_TEXT_EVENT = "user_add_text_message";
    public static final String USER_ADD_TEXT_PARAM_USERNAME = "username";

    public static final String USER_REMOVE_BG_IN_UPLOAD_EVENT = "remove_bg_upload";
    public static final String USER_REMOVE_BG_IN_UPLOAD_PARAM_USERNAME = "username";

    public static final String USER_SAVED_DRAFT_EVENT = "user_saved_draft";
    public static final String USER_SAVED_DRAFT_PARAM_USERNAME = "username";
    public static final String USER_SAVED_DRAFT_PARAM_OUTFIT_ID = "outfit_id";

    public static final String USER_LEFT_COMMENT_EVENT = "user_left_comment";
    public static final String USER_LEFT_COMMENT_LINK_PARAM_USERNAME = "username";

    public static final String USER_PUBLISH_OUTFIT_EVENT = "user_publish_outfit";
    public static final String USER_PUBLISH_OUTFIT_PARAM_USERNAME = "username";
    public static final String USER_PUBLISH_OUTFIT_PARAM_OUTFIT_ID = "outfit_id";
}

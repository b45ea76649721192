/*
 * Injected through Toothpick into the password reset, sign-in and sign-up use cases and several
 * auth view models, which all look it up in their scope by this interface type.
 */
package io.jalroren.flows.authFlow.authUtils;

import java.util.List;

/**
 * The user's saved session and per-user local state: tokens and their expiry, credentials,
 * counters, tutorials seen, and which users have already signed in on this device.
 */
public interface ITokenCache {

    /** The tutorials whose end is remembered for the user. */
    enum Tutorial {
        CropSelectPathTutorial
    }

    boolean isFirstAppRun();

    boolean isTokenExpired();

    boolean isRefreshExpired();

    String getSavedToken();

    void setSavedToken(String token);

    String getRefresh();

    void setRefresh(String refresh);

    void setLastOutfit(int id);

    /**
     * Returns a boxed Integer, unlike the int the setter takes, so callers must allow for null.
     */
    Integer getLastOutfit();

    void setPassword(String password);

    String getPassword();

    void setEmail(String username);

    String getEmail();

    void clearAllCurrentUserData();

    boolean isUserNew(String userName);

    void saveUser(String userName);

    boolean isNeedShowChatIntro(String userEmail);

    void markChatIntroShowedFor(String userEmail);

    void setMessagingToken(String token);

    String getMessagingToken();

    /**
     * Takes only the email and no counter key, and reports the outcome as a boolean.
     */
    boolean clearCount(String userEmail);

    int increaseCount(String userEmail, String key);

    int getCount(String userEmail, String counterKey);

    List<Tutorial> getEndedTutorials();

    void setTutorialEnded(Tutorial tutorial);
}

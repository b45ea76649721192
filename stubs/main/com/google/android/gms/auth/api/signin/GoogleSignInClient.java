/*
 * Stand-in for Google Play services' GoogleSignInClient (play-services-auth), whose sign-in service
 * cannot run here and whose constructor the app calls directly. It takes the place of the library
 * class. Only the members the app calls. The "device" holds at most one signed-in Google account
 * (set by a test, or by the app's own sign-in result); the sign-in screen itself is not rebuilt:
 * getSignInIntent() names it and whoever answers it returns the standard result extras.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** The action of the sign-in screen's intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount deviceAccount;

    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        // The context is neither kept nor used in this stub.
        this.options = options;
    }

    /** Signs the device's Google account in (or out, with null), as the sign-in service would. */
    public static synchronized void setDeviceAccount(GoogleSignInAccount account) {
        deviceAccount = account;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("config", options);
    }

    public synchronized Task<GoogleSignInAccount> silentSignIn() {
        if (deviceAccount == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(deviceAccount);
    }

    public Task<Void> signOut() {
        setDeviceAccount(null);
        return Tasks.forResult(null);
    }
}

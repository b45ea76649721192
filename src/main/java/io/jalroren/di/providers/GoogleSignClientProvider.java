/*
 * Builds one Google sign-in client in the constructor and returns that same client from every get
 * call. The options extend the default sign-in by asking for an ID token for the given server
 * client id and for the user's email.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

import toothpick.InjectConstructor;

@InjectConstructor
public final class GoogleSignClientProvider implements Provider<GoogleSignInClient> {
    private final GoogleSignInOptions gso;
    private final GoogleSignInClient googleSignInClient;
    private final Context context;

    @Override
    public GoogleSignInClient get() {
        return this.googleSignInClient;
    }

    public GoogleSignClientProvider(Context context) {
        super();
        this.context = context;
        GoogleSignInOptions.Builder
                builder = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN))
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail();

        this.gso = builder.build();
        // The client can only be created after gso is built because it takes those options; both
        // fields then stay fixed for the provider's lifetime.
        this.googleSignInClient = new GoogleSignInClient(this.context, this.gso);
    }
}

/*
 * Activity result contract for Google sign-in. The caller supplies a ready-made sign-in Intent,
 * which is launched as is, and the returned Intent is turned into a Play services Task. The Task
 * succeeds with the signed-in account, or fails with an ApiException built from the status found
 * in the result.
 */
package io.jalroren.flows.authFlow.authUtils;

import android.content.Intent;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

final public class GoogleSignUpContract extends ActivityResultContract<Intent, Task<GoogleSignInAccount>> {
    @Override
    final public Intent createIntent(final Context context, final Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    final public Task<GoogleSignInAccount> parseResult(final int resultCode, final Intent intent) {
        // Reads the sign-in result the same way GoogleSignIn does from the returned intent
        final GoogleSignInResult googleSignInResult;
        if (intent == null) {
            // With no returned intent there is nothing to read, so the result is an internal-error
            // status and the Task fails.
            googleSignInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
        } else {
            final Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            final GoogleSignInAccount signedInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            // An account takes precedence over the sent status: when one is present the result is
            // success regardless of that status. Without an account, a missing status falls back
            // to internal error.
            if (signedInAccount == null) {
                googleSignInResult = new GoogleSignInResult(null,
                        status == null ? Status.RESULT_INTERNAL_ERROR : status);
            } else {
                googleSignInResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
            }
        }
        final GoogleSignInAccount account = googleSignInResult.getSignInAccount();
        // Success needs both a successful status and a non-null account. Anything else becomes a
        // failed Task whose exception carries the status; for example, a null intent fails with
        // the internal-error status.
        return googleSignInResult.getStatus().isSuccess() && account != null
                ? Tasks.forResult(account)
                : Tasks.forException(ApiExceptionUtil.fromStatus(googleSignInResult.getStatus()));
    }
}

/*
 * Turns a Glide bitmap load into the result of a suspended coroutine. The caller stores its
 * continuation with setContinuation, and the load's success or failure resumes it at most once,
 * with a copied bitmap or an exception. After either outcome the target schedules clear() on the
 * main thread, which detaches it from its RequestManager.
 */
package io.jalroren.base.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.NoTransition;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.request.transition.Transition;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

final class SuspendAutoClearedTarget extends CustomTarget<Bitmap> {
    /**
     * Message of the exception passed to the continuation when the load fails.
     */
    private final String exceptionMessage;
    private Continuation<? super Bitmap> continuation;
    private RequestManager manager;
    /**
     * Main-thread handler used to defer clear(); clear() sets it to null, so later callbacks post
     * nothing.
     */
    private Handler handler;

    public SuspendAutoClearedTarget(RequestManager requestManager, String str) {
        Intrinsics.checkNotNullParameter(str, "exceptionMessage");
        this.manager = requestManager;
        this.exceptionMessage = str;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Drops the continuation without resuming it, so a later success or failure callback
        // resumes nothing.
        this.continuation = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Continuation<? super Bitmap> continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ResultKt.createFailure(new Exception(this.exceptionMessage)));
        }
        // Set to null after resuming so that no later callback can resume the same continuation a
        // second time, which coroutines reject.
        this.continuation = null;
        Handler handler = this.handler;
        if (handler != null) {
            // Posted instead of calling clear() directly, so the target is released only after
            // Glide's callback has returned; Glide refuses to clear a load from inside its own
            // target callbacks.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    SuspendAutoClearedTarget.this.clear();
                }
            });
        }
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        Continuation<? super Bitmap> continuation = this.continuation;
        if (continuation != null) {
            // Hands out a new immutable ARGB_8888 copy, so the caller's bitmap stays separate from
            // the resource Glide releases once this target is cleared.
            continuation.resumeWith(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
        this.continuation = null;
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    SuspendAutoClearedTarget.this.clear();
                }
            });
        }
    }

    /**
     * Detaches the target from its RequestManager; setting manager and handler to null makes any
     * repeat call do nothing.
     */
    public final void clear() {
        RequestManager requestManager = this.manager;
        if (requestManager != null) {
            requestManager.clear(this);
        }
        this.manager = null;
        this.handler = null;
    }

    public final RequestManager getManager() {
        return this.manager;
    }

    // Typed Object so Kotlin does not read a trailing Continuation parameter as a suspend call.
    @SuppressWarnings("unchecked")
    public final void setContinuation(Object continuation) {
        // Must be called before the load finishes; if no continuation is set when a callback
        // fires, the result is dropped.
        this.continuation = (Continuation<? super Bitmap>) continuation;
    }
}

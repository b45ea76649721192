/*
 * Glide RequestManager subclass whose builders come out as GlideRequest and whose options set
 * through setRequestOptions are kept as a GlideOptions.
 */
package io.jalroren;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {

    /**
     * Builds a GlideRequest for the class from this manager's glide and context, passing the
     * manager itself along.
     */
    @Override
    public final RequestBuilder as(Class cls) {
        return new GlideRequest(this.glide, this, cls, this.context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other RequestOptions type are copied into a new GlideOptions through
        // apply, so the stored value has this type.
        if (!(requestOptions instanceof GlideOptions)) {
            requestOptions = new GlideOptions().apply(requestOptions);
        }
        // The stored copy is cloned and then marked autoClone, so the caller's object is not the
        // one kept; the lock on this guards the field write.
        synchronized (this) {
            this.requestOptions = (RequestOptions) ((RequestOptions) requestOptions.clone()).autoClone();
        }
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequest) super.load(string);
    }

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }
}

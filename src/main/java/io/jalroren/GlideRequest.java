/*
 * Extends Glide's RequestBuilder so the builder chain keeps this subclass. Each override calls the
 * superclass version and casts the result to GlideRequest, while the declared return types stay
 * RequestBuilder or BaseRequestOptions. GlideRequests creates these builders in its as method and
 * casts the results of its own asBitmap, asDrawable and load calls to this class. The load
 * overloads for String and GifDecoder go through loadGeneric instead of super.load. lock sets the
 * flag directly, and transform calls the two-argument overload on this object.
 */
package io.jalroren;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy$1;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy$None;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequest extends RequestBuilder {

    /**
     * Glide's addListener keeps any listeners already set and adds this one, whereas the listener
     * override below replaces them.
     */
    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    @Override
    public final RequestBuilder clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    /**
     * The parameter type is DiskCacheStrategy$1, so only values of that type can be passed through
     * this override.
     */
    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy$1 strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    /**
     * Likewise, this override only accepts DownsampleStrategy$None values.
     */
    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy$None strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions error() {
        return (GlideRequest) super.error();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public final RequestBuilder listener(RequestListener requestListener) {
        return (GlideRequest) super.listener(requestListener);
    }

    /**
     * Unlike the String and GifDecoder overloads, a Uri goes through super.load.
     */
    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    /**
     * Marks this builder locked in place and returns it without calling the superclass.
     */
    @Override
    public final BaseRequestOptions lock() {
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder() {
        return (GlideRequest) super.placeholder();
    }

    @Override
    public final BaseRequestOptions priority() {
        return (GlideRequest) super.priority();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache() {
        return (GlideRequest) super.skipMemoryCache();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    /**
     * Calls this object's transform(transformation, true); true is Glide's required flag for the
     * transformation.
     */
    @Override
    public final BaseRequestOptions transform(BitmapTransformation transformation) {
        return (GlideRequest) transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions useAnimationPool() {
        return (GlideRequest) super.useAnimationPool();
    }

    @Override
    public final BaseRequestOptions error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    /**
     * Hands the decoder straight to loadGeneric as the model, skipping the superclass load
     * overload.
     */
    @Override
    public final RequestBuilder load(GifDecoder gifDecoder) {
        return (GlideRequest) loadGeneric(gifDecoder);
    }

    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    /**
     * Takes the same path as the GifDecoder overload: the string becomes the model through
     * loadGeneric.
     */
    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequest) loadGeneric(string);
    }

    /**
     * Passes null for all four superclass constructor arguments.
     */
    protected GlideRequest() {
        super(null, null, null, null);
    }
}

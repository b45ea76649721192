/*
 * Builds paging data sources of String-keyed recycler items, and subclasses supply each fresh
 * source through getContentSource. Callers set placeholders, an error handler, a show-placeholders
 * flag and initial load params on the factory. create copies these onto the new source, resets the
 * two one-shot values and hands over the previous source's initial result. It then publishes the
 * source both as currentSource and through sourceLiveData. Most fields are volatile, so a value
 * set on one thread is visible to create on another.
 */
package io.jalroren.base.bazePaging;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDataSourceFactory extends DataSource.Factory<String, UiRecyclerItem> {
    private volatile Bundle initialLoadParams;

    @Nullable
    private BaseSuspendPageSource currentSource;

    @NotNull
    private final MutableLiveData<BaseSuspendPageSource> sourceLiveData = new MutableLiveData<>();
    private volatile List<? extends UiRecyclerItem> placeholders;
    private volatile ErrorHandler errorHandler;
    /**
     * Defaults to true and is reset to true by each create, so a false value applies to the next
     * source only.
     */
    private volatile boolean showPlaceholders = true;

    public final void setErrorHandler(@Nullable ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void setPlaceholders(@Nullable List<? extends UiRecyclerItem> placeholders) {
        this.placeholders = placeholders;
    }

    public final void setInitialLoadParams(@Nullable Bundle params) {
        this.initialLoadParams = params;
    }

    // Returns the pending params once and clears them.
    @Nullable
    public final Bundle getInitialLoadParams() {
        // Reading here consumes the params, so a create that follows this call hands its source
        // null.
        Bundle params = this.initialLoadParams;
        this.initialLoadParams = null;
        return params;
    }

    public final void setShowPlaceholders(boolean showPlaceholders) {
        this.showPlaceholders = showPlaceholders;
    }

    @Nullable
    public final List<? extends UiRecyclerItem> getPlaceholders() {
        return this.placeholders;
    }

    @Nullable
    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final boolean getShowPlaceholders() {
        return this.showPlaceholders;
    }

    @NotNull
    public abstract BaseSuspendPageSource getContentSource();

    /** The source made last, at once (sourceLiveData gets it later). */
    @Nullable
    public final BaseSuspendPageSource getCurrentSource() {
        return this.currentSource;
    }

    @NotNull
    public final MutableLiveData<BaseSuspendPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    @Override
    public final DataSource<String, UiRecyclerItem> create() {
        BaseSuspendPageSource source = getContentSource();
        source.setPlaceholdersList(this.placeholders);
        source.setErrorHandler(this.errorHandler);
        // One-shot settings are handed to the new source and reset to defaults.
        boolean originalShowPlaceholders = this.showPlaceholders;
        this.showPlaceholders = true;
        source.setShowPlaceholders(originalShowPlaceholders);
        Bundle originalParams = this.initialLoadParams;
        this.initialLoadParams = null;
        source.setInitialLoadParams(originalParams);
        // On the first create there is no previous source and nothing is copied. Later calls pass
        // the last source's initial result to the new one.
        BaseSuspendPageSource previousSource = this.currentSource;
        if (previousSource != null) {
            source.setInitialResult(previousSource.getInitialResult());
        }
        this.currentSource = source;
        // postValue delivers on the main thread later, so observers get the source after create
        // returns. If several are posted before delivery, only the last reaches them.
        this.sourceLiveData.postValue(source);
        return source;
    }
}

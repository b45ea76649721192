package io.jalroren.flows.messagesFeedFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import javax.inject.Inject;

import okio._Util;

public final class MessagesFeedDataSourceFactory
extends DataSource.Factory {
    private final MutableLiveData sourceLiveData = new MutableLiveData();
    @Inject
    public MessagesFeedRepo repository;

    /**
     * Each call builds a new page source and posts it, so observers always see the latest source.
     */
    public final DataSource create() {
        MessagesFeedRepo messagesFeedRepo = this.repository;
        if (messagesFeedRepo != null) {
            MessagesFeedPageSource source = new MessagesFeedPageSource(messagesFeedRepo);
            this.sourceLiveData.postValue(source);
            return source;
        }
        // Reached when repository was never injected; the throw after it is never reached.
        _Util.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final MutableLiveData getSourceLiveData() {
        return this.sourceLiveData;
    }
}

/*
 * Builds the paged data source of MessageUIModel items keyed by Integer. Each call to create wraps
 * the injected repository in a new MessagesFeedPageSource and publishes it through sourceLiveData,
 * so that LiveData always holds the latest source. The repository must be injected before create
 * runs.
 */
package io.jalroren.flows.messagesFeedFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesFeedDataSourceFactory
extends DataSource.Factory<Integer, MessageUIModel> {
    private final MutableLiveData<MessagesFeedPageSource> sourceLiveData = new MutableLiveData<>();
    /**
     * Filled by MessagesFeedDataSourceFactory__MemberInjector; it stays null if the object is
     * built any other way.
     */
    @Inject
    public MessagesFeedRepo repository;

    public final DataSource<Integer, MessageUIModel> create() {
        MessagesFeedRepo messagesFeedRepo = this.repository;
        if (messagesFeedRepo != null) {
            MessagesFeedPageSource source = new MessagesFeedPageSource(messagesFeedRepo);
            // postValue can be called off the main thread; observers get the source later, and
            // only the last of several quick posts is delivered.
            this.sourceLiveData.postValue(source);
            return source;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final MutableLiveData<MessagesFeedPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}

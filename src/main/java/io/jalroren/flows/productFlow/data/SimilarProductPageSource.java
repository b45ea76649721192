/*
 * Supplies similar products to the shared suspend-based paging base. Each page request, with its
 * string key and page size, is forwarded to the repository along with this source's fixed product
 * id.
 */
package io.jalroren.flows.productFlow.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimilarProductPageSource extends BaseSuspendPageSource {
    private final ProductRepository repository;
    private final Integer productId;

    @Override
    @Nullable
    public final Object loadContent(@NotNull String key, int pageSize, @Nullable Bundle params, @NotNull Continuation continuation) {
        return repository.getSimilarProducts(key, pageSize, productId, continuation);
    }

    public SimilarProductPageSource(@NotNull ProductRepository repository, @Nullable Integer productId) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.productId = productId;
    }
}

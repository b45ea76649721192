/*
 * Each time the shared paging base class asks for content, this hands it a new page source for the
 * current product id. The repository is supplied by field injection.
 */
package io.jalroren.flows.productFlow.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/*
 * Factory for creating a [SimilarProductPageSource] for the related products of a product.
 */
public final class SimilarProductDataSourceFactory extends BaseDataSourceFactory {

    @Inject
    public ProductRepository repository;

    /**
     * The id is nullable and stays null until setProductId is called. A null id is passed to the
     * repository as is.
     */
    private Integer productId;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        return new SimilarProductPageSource(repository, productId);
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }
}

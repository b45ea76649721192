/*
 * Supplies Paging data sources of UiProduct, keyed by Integer, for one collection. Set the
 * collection id before the paging list calls create(). Each create() builds a fresh
 * ViewCollectionPageSource over the injected repository and shared view model, and publishes it
 * through collectionsSourceLiveData so observers can reach the current source.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct;

import javax.inject.Inject;

public final class ViewCollectionDataSourceFactory extends DataSource.Factory<Integer, UiProduct> {
   @Inject
   public SharedViewModel likesDistributor;
   @Inject
   public ViewCollectionRepo repository;
   /**
    * Only create() reads this, so a new id takes effect for the next source built. It stays 0
    * until setCollectionId runs.
    */
   private int collectionId;
   private final MutableLiveData<ViewCollectionPageSource> collectionsSourceLiveData = new MutableLiveData<>();

   public final MutableLiveData<ViewCollectionPageSource> getCollectionsSourceLiveData() {
      return this.collectionsSourceLiveData;
   }

   @Override
   public DataSource<Integer, UiProduct> create() {
      ViewCollectionPageSource source = new ViewCollectionPageSource(this.repository, this.collectionId, this.likesDistributor);
      // postValue lets create() run off the main thread, but observers receive the source
      // asynchronously.
      this.collectionsSourceLiveData.postValue(source);
      return source;
   }

   public final void setCollectionId(int id) {
      this.collectionId = id;
   }
}

/*
 * Supplies paged data sources for one collection. Each create() call builds a new
 * ExploreCollectionPageSource from the injected repository and the current collection id, then
 * posts it to sourceLiveData so observers can reach the live source. The repository must be
 * injected and setCollectionId called before create runs.
 */
package io.jalroren.flows.exploreCollectionFollow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.DataSource.Factory;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreCollectionDataSourceFactory extends DataSource.Factory<Integer, Object> {
   private final MutableLiveData<ExploreCollectionPageSource> sourceLiveData;
   private int collectionId;
   @Inject
   public ExploreCollectionRepo repository;

   public ExploreCollectionDataSourceFactory() {
      MutableLiveData<ExploreCollectionPageSource> data = new MutableLiveData<>();
      this.sourceLiveData = data;
   }

   public final MutableLiveData<ExploreCollectionPageSource> getSourceLiveData() {
      return this.sourceLiveData;
   }

   /**
    * Only later create() calls see the new id; an existing source keeps the int it was built with.
    */
   public final void setCollectionId(int collectionId) {
      this.collectionId = collectionId;
   }

   @Override
   public final DataSource<Integer, Object> create() {
      ExploreCollectionRepo repository;
      if (this.repository != null) {
         repository = this.repository;
      } else {
         // Kotlin's lateinit check throws here if member injection has not yet set the repository.
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      }

      ExploreCollectionPageSource source = new ExploreCollectionPageSource(repository, this.collectionId);
      this.sourceLiveData.postValue(source);
      return source;
   }
}

/*
 * Provides IBackgroundsEndPoints implementations by handing the interface to the injected Retrofit
 * instance. @InjectConstructor lets Toothpick build the provider through its single constructor.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.di.providers;

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.IBackgroundsEndPoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class BackgroundsApiProvider implements Provider<IBackgroundsEndPoints> {
   private final Retrofit retrofit;

   @Override
   public IBackgroundsEndPoints get() {
      // Each call asks Retrofit for a new implementation, and nothing is kept here between calls.
      return this.retrofit.create(IBackgroundsEndPoints.class);
   }

   public BackgroundsApiProvider(Retrofit retrofit) {
      super();
      this.retrofit = retrofit;
   }
}

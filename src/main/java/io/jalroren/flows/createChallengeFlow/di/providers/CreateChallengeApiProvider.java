/*
 * Supplies the create-challenge endpoint interface by asking an injected Retrofit instance to
 * build an implementation of it whenever get is called.
 */
package io.jalroren.flows.createChallengeFlow.di.providers;

import io.jalroren.flows.createChallengeFlow.data.ICreateChallengeEndPoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CreateChallengeApiProvider implements Provider<ICreateChallengeEndPoints> {
   private final Retrofit retrofit;

   public CreateChallengeApiProvider(Retrofit retrofit) {
      // Throws NullPointerException during construction if no Retrofit is given, instead of
      // failing later inside get.
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      this.retrofit = retrofit;
   }

   /**
    * Calls Retrofit.create on every call, and the non-null check turns an unexpected null into an
    * immediate exception.
    */
   public final ICreateChallengeEndPoints get() {
      Object api = this.retrofit.create(ICreateChallengeEndPoints.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (ICreateChallengeEndPoints)api;
   }
}

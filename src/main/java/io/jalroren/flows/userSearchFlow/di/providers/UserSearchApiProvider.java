/*
 * Supplies IUserSearchEndpoints by having the injected Retrofit instance create an implementation
 * of that interface. @InjectConstructor lets Toothpick build the provider with the Retrofit it
 * resolves.
 */
package io.jalroren.flows.userSearchFlow.di.providers;

import io.jalroren.flows.userSearchFlow.data.IUserSearchEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class UserSearchApiProvider implements Provider<IUserSearchEndpoints> {
    private final Retrofit retrofit;

    @Override
    public IUserSearchEndpoints get() {
      Object object = this.retrofit.create(IUserSearchEndpoints.class);
      // A null result from Retrofit.create throws here rather than being returned.
      Intrinsics.checkNotNullExpressionValue(object, "create(...)");
      return (IUserSearchEndpoints)object;
    }

    public UserSearchApiProvider(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      this.retrofit = retrofit;
    }
}

/*
 * Toothpick factory that builds LikesApiProvider by taking a Retrofit from the given scope and
 * passing it to the constructor. Every annotation flag returns false, so the provider is declared
 * neither scoped, singleton nor releasable.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class LikesApiProvider__Factory implements Factory<LikesApiProvider> {

	@Override
	public LikesApiProvider createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		Retrofit retrofit = targetScope.getInstance(Retrofit.class);
		return new LikesApiProvider(retrofit);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// No scope annotation is declared, so lookups use the scope passed in as is.
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}
}

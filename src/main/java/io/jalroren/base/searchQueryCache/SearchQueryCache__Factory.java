/*
 * Builds SearchQueryCache instances for the Toothpick injector by pulling a Context, a Gson and a
 * String from the given scope. Every annotation flag reports false, so the factory declares no
 * scoping, singleton or releasable behaviour, and createInstance makes a new cache on each call.
 */
package io.jalroren.base.searchQueryCache;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchQueryCache__Factory implements Factory<SearchQueryCache> {
   @Override
   public SearchQueryCache createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      Context context = targetScope.getInstance(Context.class);
      Gson gson = targetScope.getInstance(Gson.class);
      // The name is resolved as an unqualified String binding, so whatever String the scope
      // provides is used.
      String name = targetScope.getInstance(String.class);
      return new SearchQueryCache(context, gson, name);
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // Dependencies resolve in the scope passed in rather than in an ancestor.
      return scope;
   }
}

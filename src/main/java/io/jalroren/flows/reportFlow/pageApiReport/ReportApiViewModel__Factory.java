/*
 * Toothpick factory that builds ReportApiViewModel from an ErrorHandler, a ReportsRepo and a
 * Context, all resolved from the scope given to createInstance.
 */
package io.jalroren.flows.reportFlow.pageApiReport;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.reportFlow.data.ReportsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportApiViewModel__Factory implements Factory<ReportApiViewModel> {
  @Override public ReportApiViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order, and all three must succeed before the
    // constructor runs.
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ReportsRepo reportsRepo = targetScope.getInstance(ReportsRepo.class);
    Context context = targetScope.getInstance(Context.class);
    return new ReportApiViewModel(errorHandler, reportsRepo, context);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because every flag is false, Toothpick keeps no instance, so each request gives a new view
   * model.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

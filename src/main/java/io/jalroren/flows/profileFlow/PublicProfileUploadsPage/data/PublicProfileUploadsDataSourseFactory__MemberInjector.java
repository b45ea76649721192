/*
 * Sets the public repository field of PublicProfileUploadsDataSourseFactory to a
 * PublicProfileUploadsRepo resolved from the given scope; the field has to stay non-private for
 * this assignment to compile.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PublicProfileUploadsDataSourseFactory__MemberInjector implements MemberInjector<io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory> {

  @Override public void inject(io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory target, Scope scope) {
    target.repository = scope.getInstance(io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo.class);
  }
}

/*
 * Moves between screens by driving a FragmentManager inside one container view, both passed in by
 * subclasses through the constructor. moveTo handles the placeholder route by adding a placeholder
 * fragment to the container and throws for any other route. moveBack pops the manager's back
 * stack. getCurrentFragment scans the manager's fragments for the first visible one.
 */
package io.jalroren.base.routers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.jalroren.flows.placeholder.PlaceholderFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentManagerRouter implements IRouter {
   private final FragmentManager fragmentManager;
   private final int containerId;

   @Override
   public void moveBack() {
      this.fragmentManager.popBackStack();
   }

   @Override
   public void moveTo(IRouter.Rout rout) {
      Intrinsics.checkNotNullParameter(rout, "rout");
      // The route is compared by equality with the singleton object, so only that exact route
      // takes this branch.
      if (Intrinsics.areEqual(rout, IRouter.Rout.Placeholder.INSTANCE)) {
         FragmentTransaction transaction = this.fragmentManager.beginTransaction();
         // This adds rather than replaces, so a fragment already in the container stays beneath
         // the placeholder; the tag lets the fragment be looked up by name later.
         transaction.add(this.containerId, new PlaceholderFragment(), "PlaceholderFragment");
         // commit schedules the transaction instead of running it at once, so the fragment is not
         // yet attached when moveTo returns.
         transaction.commit();
      } else {
         // The helper throws the Throwable with its checked type hidden from the compiler; the
         // throw keyword here only satisfies flow analysis, because the helper never returns.
         throw rethrow$(new Throwable("Invalid route to move: " + rout));
      }
   }

   public FragmentManagerRouter(int containerId, FragmentManager fragmentManager) {
      this.containerId = containerId;
      this.fragmentManager = fragmentManager;
   }

   public final int getContainerId() {
      return this.containerId;
   }

   public final FragmentManager getFragmentManager() {
      return this.fragmentManager;
   }

   @Override
   public final Fragment getCurrentFragment() {
      Iterable fragments = this.fragmentManager.getFragments();
      Iterator iterator = fragments.iterator();

      Object next;
      while (iterator.hasNext()) {
         next = iterator.next();
         Fragment it = (Fragment) next;
         // Null entries are skipped, the first visible fragment in the manager's list order is
         // returned, and the method falls through to null when none is visible.
         if (it != null && it.isVisible()) {
            return (Fragment) next;
         }
      }

      return null;
   }

   // Throws a checked Throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

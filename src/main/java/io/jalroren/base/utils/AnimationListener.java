/*
 * Extends the transition listener interface; the nested holder class is empty.
 */
package io.jalroren.base.utils;

import androidx.transition.Transition;

public interface AnimationListener extends Transition.TransitionListener {
   public static final class DefaultImpls {
   }
}

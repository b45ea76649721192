package io.jalroren.base.utils.lifeCicleUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import okio._Util;

public interface LifecycleSupport extends DefaultLifecycleObserver {

    final class DefaultImpls {
        /**
         * Registers the given support object as an observer of the owner's lifecycle, so its
         * callbacks follow that owner.
         */
        public static void connectToLifecycle(LifecycleSupport lifecycleSupport, LifecycleOwner owner) {
            _Util.checkNotNullParameter(owner, "owner");
            owner.getLifecycle().addObserver(lifecycleSupport);
        }
    }
}

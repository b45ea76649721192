/*
 * Chooses the fragment manager that a navigation host works with. A Fragment host uses its child
 * manager, a FragmentActivity host uses its support manager, and any other host makes the
 * constructor throw. Host and Rout are empty marker interfaces, and OpenLink is a Rout value type
 * compared by its link string.
 */
package io.jalroren.base.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Router {

    @NotNull
    private final Host host;

    @NotNull
    private final FragmentManager manager;

    private boolean enableBackStack;

    public interface Host {
    }

    public interface Rout {
    }

    public static final class OpenLink implements Rout {

        @NotNull
        private final String link;

        public OpenLink(@NotNull String link) {
            this.link = link;
        }

        @Override
        public final String toString() {
            return "OpenLink(link=" + this.link + ')';
        }

        @Override
        public final int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            // An identical object returns true at once; otherwise only another OpenLink with an
            // equal link matches, which agrees with hashCode being link.hashCode().
            if (this != obj) {
                return (obj instanceof OpenLink) && Intrinsics.areEqual(this.link, ((OpenLink) obj).link);
            }
            return true;
        }
    }

    public Router(@NotNull Host host) throws Exception {
        FragmentManager supportFragmentManager;
        this.host = host;
        // Fragment is tested first, and the test walks the class chain, so any subclass of
        // Fragment takes this branch.
        if (isInstanceOrExtend(host.getClass(), Fragment.class)) {
            Fragment fragment = (Fragment) host;
            supportFragmentManager = fragment.getChildFragmentManager();
        } else if (!isInstanceOrExtend(host.getClass(), FragmentActivity.class)) {
            throw new Exception("Host not support Fragments");
        } else {
            FragmentActivity fragmentActivity = (FragmentActivity) host;
            supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        }
        this.manager = supportFragmentManager;
    }

    // True if clazz is cls itself or one of its superclasses (interfaces are not checked).
    public static boolean isInstanceOrExtend(Class<?> cls, Class<?> clazz) {
        // The list holds cls and then each superclass up to Object. For a class MyActivity
        // extending FragmentActivity it is [MyActivity, FragmentActivity, ..., Object], so asking
        // about FragmentActivity.class returns true.
        ArrayList arrayList = new ArrayList();
        arrayList.add(cls);
        Class<?> superclass = cls.getSuperclass();
        if (superclass != null) {
            arrayList.add(superclass);
        }
        while (superclass != null) {
            superclass = superclass.getSuperclass();
            if (superclass != null) {
                arrayList.add(superclass);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual((Class) it.next(), clazz)) {
                return true;
            }
        }
        return false;
    }
}

package io.jalroren.base.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import java.io.Serializable

/**
 * Инструмент перехода между фрагментами внутри хост-фрагмента.
 */
open class FragmentRouter<T>(private val host: T) where T : Fragment, T : FragmentRouter.HostFragment {

    /**
     * Делает переход на фрагмент с тэгом роута. Если такого фрагмента ещё нет, создаёт его
     *
     * @param [rout] роут, по которому делается переход
     * @param [args] аргументы перескакиваемого фрагмента
     * @param [transitionMode] вид перехода:
     * [HIDE_OTHER, REPLACE_OTHER]
     * [HIDE_OTHER] - скрываем другие фрагменты, чтобы вернуться в них
     * [REPLACE_OTHER] - заменяем другие и удаляем старые
     */
    fun moveTo(rout: Rout, args: Bundle? = null, transitionMode: Mode = Mode.HIDE_OTHER) {
        // A route with an empty tag is ignored, so nothing is shown or committed.
        if (rout.TAG.isEmpty()) {
            return
        }

        // When both exist, args are merged into the route's own Bundle, so that Bundle is changed
        // in place and args override matching keys.
        val data: Bundle? = rout.data
        data?.let {
            args?.let { _ -> it.putAll(args) }
        }
        val arguments: Bundle? = data ?: args

        val targetFragment = host.childFragmentManager.findFragmentByTag(rout.TAG)
        when {
            targetFragment != null -> {
                // An existing fragment gets its arguments replaced, not merged, and keeps its
                // state otherwise.
                targetFragment.arguments = arguments
                val fragmentTransaction: FragmentTransaction =
                    host.childFragmentManager.beginTransaction()

                val fragments: List<Fragment> = host.childFragmentManager.fragments

                fragments.forEach {
                    // Fragments are matched by hashCode, so every fragment except the target is
                    // hidden or removed depending on the mode.
                    if (it.hashCode() != targetFragment.hashCode()) {
                        if (transitionMode == Mode.HIDE_OTHER) {
                            fragmentTransaction.hide(it)
                        } else {
                            fragmentTransaction.remove(it)
                        }
                    }
                }
                fragmentTransaction.show(targetFragment)
                fragmentTransaction.commit()
            }
            // Reached only when no fragment has this tag yet.
            transitionMode == Mode.REPLACE_OTHER -> {

                val res = rout.initFragment()
                res.arguments = arguments

                // A DialogFragment is shown by its own show call and never goes through the
                // container transaction.
                if (!showAsDialog(res, rout.TAG)) {
                    val fragmentTransaction: FragmentTransaction =
                        host.childFragmentManager.beginTransaction()
                    // Replace drops every fragment in the container, so hidden ones cannot be
                    // returned to.
                    fragmentTransaction.replace(host.containerId, res, rout.TAG)
                    fragmentTransaction.commit()
                }
            }
            else -> {
                val res = rout.initFragment()
                res.arguments = arguments

                if (!showAsDialog(res, rout.TAG)) {
                    val fragmentTransaction: FragmentTransaction =
                        host.childFragmentManager.beginTransaction()
                    // All current children are hidden before adding, so only the new fragment is
                    // visible and the rest stay in the manager.
                    host.childFragmentManager.fragments.forEach {
                        it?.let {
                            fragmentTransaction.hide(it)
                        }
                    }
                    fragmentTransaction.add(host.containerId, res, rout.TAG)
                    fragmentTransaction.commit()
                }
            }
        }
    }

    /**
     * Removes every child of the host, dialogs included, in one transaction.
     */
    fun removeAll() {
        val fragmentTransaction: FragmentTransaction =
            host.childFragmentManager.beginTransaction()
        host.childFragmentManager.fragments.forEach {
            it?.let {
                fragmentTransaction.remove(it)
            }
        }
        fragmentTransaction.commit()
    }

    /**
     * Показывает фрагмент как диалог, если он наследник DialogFragment
     */
    fun showAsDialog(it: Fragment, tag: String): Boolean {
        val clazz = it::class.java
        val models = mutableListOf<Class<*>>()
        models.add(clazz)

        // Walks the whole superclass chain, so subclasses of DialogFragment at any depth are
        // detected.
        var supperClass: Class<*>? = clazz.superclass
        if (supperClass != null) {
            models.add(supperClass)
        }

        while (supperClass != null) {
            supperClass = supperClass.superclass
            if (supperClass != null) {
                models.add(supperClass)
            }
        }
        val res = models.any {
            it == DialogFragment::class.java
        }
        if (res) {
            (it as DialogFragment).show(host.childFragmentManager, tag)

        }
        // True means the fragment was shown as a dialog and the caller must not add it to the
        // container.
        return res

    }

    /**
     * Находит текущий видимый фрагмент, если он есть
     */
    fun getCurrentFragment(): Fragment? {
        // Returns the first visible child in manager order; null when none is visible.
        return host.childFragmentManager.fragments.firstOrNull { it?.isVisible ?: false }

    }

    /**
     * Интерфейс для хоста.
     * Фрагменты, в которые FragmentRouter будет приляпывать другие фрагменты
     */
    interface HostFragment {
        val containerId: Int
    }

    /**
     * Способы перехода
     * @param REPLACE_OTHER заменяем другие фрагменты и удаляем старые
     * @param HIDE_OTHER скрываем другие фрагменты, чтобы вернуться в них
     */
    enum class Mode {
        REPLACE_OTHER,
        HIDE_OTHER
    }

    /**
     * @param initFragment лямбда, создающая фрагмент
     * @param TAG тэг фрагмента в childFragmentManager хоста.
     * Внимательнее с ним, тут нет проверки на то сколько всего роутов назначаю на один тэг
     */
    interface Rout : Serializable {
        val initFragment: () -> Fragment
        /**
         * Several routes may share one tag; the router then reuses whichever fragment already
         * holds it.
         */
        val TAG: String
        val data: Bundle?
    }
    companion object {
        private const val ROUT_KEY = "routKey"
    }
}

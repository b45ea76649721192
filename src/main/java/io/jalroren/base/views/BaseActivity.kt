/*
 * A base activity that sets up fragments, content, view model and router in onCreate. It then
 * forwards pause and resume to the view model. Fragments come from a Toothpick-backed factory that
 * falls back to the default one. Subclasses supply the view model and router. The content view
 * comes from the constructor's layout id or from getContentView.
 */
package io.jalroren.base.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.jalroren.base.routers.IRouter
import io.jalroren.base.viewModels.BaseViewModel
import toothpick.ktp.KTP

abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity {
    lateinit var viewModel: V
    lateinit var router: IRouter

    // Resolves fragments through Toothpick scopes, falling back to the default factory
    private val fragmentFactory = object : FragmentFactory() {

        // Uses the fragment class's own scope if it is open and the root scope if not. Any
        // failure, such as a missing binding or a non-Fragment instance, falls back to default
        // reflective creation.
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return kotlin.runCatching {
                when (KTP.isScopeOpen(Class.forName(className).kotlin)) {
                    true -> KTP.openScope(Class.forName(className).kotlin).getInstance(Class.forName(className))
                    else -> KTP.openRootScope().getInstance(Class.forName(className))
                } as Fragment
            }.getOrNull()
                ?: super.instantiate(classLoader, className)
        }

    }
    private val rootViewId: Int?

    constructor() : super() {
        rootViewId = null
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        rootViewId = contentLayoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because that call recreates saved
        // fragments through it.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        // A layout id from the constructor wins; otherwise getContentView is used, and null means
        // no content view is set.
        rootViewId?.let {
            setContentView(it)
        } ?: run {
            getContentView()?.also {
                setContentView(it)
            }
        }

        viewModel = obtainViewModel() as V
        // Called before the router is set, so reading router inside onViewModelReady throws.
        onViewModelReady()
        router = obtainRouter()
    }

    open fun getContentView(): View? = null

    final override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    final override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    abstract fun obtainViewModel(): BaseViewModel
    abstract fun onViewModelReady()
    abstract fun obtainRouter(): IRouter

    final override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts like back and always reports the event as handled.
        onBackPressed()
        return true
    }

}

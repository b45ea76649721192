package io.jalroren

import android.annotation.SuppressLint
import android.app.Application

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.jalroren.di.restModule
import io.jalroren.di.rootModule

import toothpick.ktp.KTP

/**
 * Lint warns when an Application subclass is not registered in the manifest; this silences that
 * check.
 */
@SuppressLint("Registered")
class JalrorenApp : Application() {

    companion object {
        lateinit var instance: JalrorenApp
    }

    override fun onCreate() {
        super.onCreate()
        // Set before DI starts so anything resolved during injection can already reach instance.
        instance = this
        //setup Scope and DI
        KTP.openRootScope()
                .installModules(rootModule(this), restModule())
                .inject(this)
        // Firebase normally starts from its init provider; a host that installs no providers
        // (Robolectric) needs it started here. When already started this returns that app.
        FirebaseApp.initializeApp(this)
        //enable Crashlytics in runtime
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}

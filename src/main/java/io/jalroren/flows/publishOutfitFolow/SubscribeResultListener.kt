package io.jalroren.flows.publishOutfitFolow

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SubscribeResultListener(private val owner: PublishOutfitFragment) : Lambda<Unit>(2),
    Function2<String, Bundle, Unit> {
    /**
     * Any result under the subscribe key closes the request; the bundle contents are not read.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == owner.viewModel.subscribeResultKey) {
            owner.viewModel.closeRequest()
        }
    }
}

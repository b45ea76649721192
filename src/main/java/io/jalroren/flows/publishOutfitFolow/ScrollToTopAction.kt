/*
 * Passes the anchor scroll to invokeAfterLayout on the anchor field instead of running it at once,
 * so positions are read only when that helper calls back.
 */
package io.jalroren.flows.publishOutfitFolow

import android.widget.ScrollView
import com.google.android.material.textfield.TextInputEditText
import io.jalroren.base.utils.viewUtils.invokeAfterLayout
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScrollToTopAction(
    private val anchor: TextInputEditText,
    private val scrollView: ScrollView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        anchor.invokeAfterLayout(0) { ScrollToAnchorLayoutAction(anchor, scrollView).invoke() }
    }
}

/*
 * Passes every link click from the text-view link handler base class to handleAsJalroRenLink,
 * along with the context and router given at construction.
 */
package io.jalroren.base.utils

import android.content.Context
import io.jalroren.JalrorenActivityRouter

class JalroRenLinkHandler(
    private val context: Context,
    private val router: JalrorenActivityRouter,
    consumeTouch: TextViewLinkHandler.DispatchNoLinkTouchBehavior = TextViewLinkHandler.DispatchNoLinkTouchBehavior.CONSUME_NO_LINK_TOUCH
) : TextViewLinkHandler(consumeTouch) {

    /**
     * The Boolean returned by handleAsJalroRenLink becomes this method's result.
     */
    override fun onLinkClick(link: String?): Boolean =
        handleAsJalroRenLink(link, context, router)
}

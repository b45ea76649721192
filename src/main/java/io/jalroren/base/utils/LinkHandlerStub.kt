/*
 * A TextViewLinkHandler that reports every link click as handled without acting on it.
 */
package io.jalroren.base.utils

class LinkHandlerStub(consumeTouch: TextViewLinkHandler.DispatchNoLinkTouchBehavior = TextViewLinkHandler.DispatchNoLinkTouchBehavior.CONSUME_NO_LINK_TOUCH): TextViewLinkHandler(consumeTouch) {
    override fun onLinkClick(link: String?): Boolean {
        return true
    }
}

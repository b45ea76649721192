/*
 * Routes each link click from the TextViewLinkHandler base to a lambda supplied at construction
 * and returns its Boolean result unchanged.
 */
package io.jalroren.base.utils

class ExternalLinkHandler(
    consumeTouch: DispatchNoLinkTouchBehavior = DispatchNoLinkTouchBehavior.CONSUME_NO_LINK_TOUCH,
    private val action: (url: String?) -> Boolean) : TextViewLinkHandler(consumeTouch) {

    override fun onLinkClick(str: String?): Boolean {
        return action(str)
    }

}

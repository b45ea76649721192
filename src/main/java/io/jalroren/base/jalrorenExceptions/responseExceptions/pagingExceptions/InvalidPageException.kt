package io.jalroren.base.jalrorenExceptions.responseExceptions.pagingExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

/**
 * The message is read from app resources at construction, so this can only be built once
 * JalrorenApp.instance is set.
 */
class InvalidPageException : Exception(JalrorenApp.instance.getString(R.string.invalid_page_exception_message)),
    JalrorenResponseException {

    override val errorSignature: String = MY_DETAIL
    override val errorCode: Int = MY_RESPONSE_CODE

    companion object {
        private const val MY_RESPONSE_CODE = 404
        const val MY_DETAIL = "Invalid page."
    }
}

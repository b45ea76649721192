/*
 * Contract implemented by error types that report a code and signature.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions

/**
 * Error code plus signature carried by a failed response.
 */
interface JalrorenResponseException {
   val errorCode: Int

   val errorSignature: String
}

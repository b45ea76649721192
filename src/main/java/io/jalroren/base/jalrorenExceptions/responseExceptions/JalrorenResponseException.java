package io.jalroren.base.jalrorenExceptions.responseExceptions;

/**
 * Error code plus signature carried by a failed response.
 */
public interface JalrorenResponseException {
   int getErrorCode();

   String getErrorSignature();
}

/*
 * Declares an empty final class with no fields or methods.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels;

public final class ResponseErrorBodyKt {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package io.jalroren.base.utils;

public final class RefUtilsKt {}

package io.jalroren.base.utils;

/**
 * Holds no members.
 */
public final class LazyVarKt {
}

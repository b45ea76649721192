package io.jalroren.base.utils

/**
 * Marks a fragment that manages the toothpick scope its child fragments share view models through
 * (see [sharedViewModel]).
 */
interface ScopeManagerDelegate

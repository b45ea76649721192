/*
 * Final class with no members, holding neither functions nor state.
 */
package io.jalroren.base.preferences.basePrefs;

public final class PrefsFunKt {
}

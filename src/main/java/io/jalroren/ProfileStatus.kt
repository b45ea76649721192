/*
 * Values for a profile load not started, running or finished.
 */
package io.jalroren

/** Load state of the user's own profile in [SharedViewModel]. */
enum class ProfileStatus {
    NOT_INIT,
    LOADING,
    LOADED
}

package io.jalroren;

/**
 * Marker interface with no members.
 */
public interface IStatusesManager {
}

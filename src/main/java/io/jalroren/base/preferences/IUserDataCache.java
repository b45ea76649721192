/*
 * Empty interface with no members, so implementers take on no methods.
 */
package io.jalroren.base.preferences;

public interface IUserDataCache {
}

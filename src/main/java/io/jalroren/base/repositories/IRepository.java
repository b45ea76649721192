/*
 * Empty interface; it declares no methods for implementers.
 */
package io.jalroren.base.repositories;

public interface IRepository {
}

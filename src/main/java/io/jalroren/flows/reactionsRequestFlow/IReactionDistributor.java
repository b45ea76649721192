/*
 * Declares an empty interface in the reaction request flow package, with no methods.
 */
package io.jalroren.flows.reactionsRequestFlow;

public interface IReactionDistributor {
}

package io.jalroren.flows.subscribeFlow;

/**
 * Marker interface with no members, so it declares no methods for implementers.
 */
public interface IPremiumChecker {
    final class DefaultImpls {
    }
}

/*
 * Declares an endpoint interface with no methods, so it exposes no calls.
 */
package io.jalroren.flows.imageUploadingFlow.data;

public interface IRemoveBgEndpoints {}

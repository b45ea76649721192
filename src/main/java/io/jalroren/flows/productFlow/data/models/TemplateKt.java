/*
 * Declares no members, so it adds no behavior of its own.
 */
package io.jalroren.flows.productFlow.data.models;

public final class TemplateKt {
}

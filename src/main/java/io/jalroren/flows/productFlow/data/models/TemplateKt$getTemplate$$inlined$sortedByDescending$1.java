/*
 * Swaps the arguments to compareValues so Template objects with more slots sort first.
 */
package io.jalroren.flows.productFlow.data.models;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TemplateKt$getTemplate$$inlined$sortedByDescending$1<T> implements Comparator<T> {
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Template) t2).getSlots().size()), Integer.valueOf(((Template) t).getSlots().size()));
    }
}

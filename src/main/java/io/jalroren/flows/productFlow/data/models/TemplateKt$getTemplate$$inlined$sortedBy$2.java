/*
 * Compares two Template objects by slot count, fewer slots first, via compareValues on the boxed
 * sizes; ties return 0.
 */
package io.jalroren.flows.productFlow.data.models;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TemplateKt$getTemplate$$inlined$sortedBy$2<T> implements Comparator<T> {
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Template) t).getSlots().size()), Integer.valueOf(((Template) t2).getSlots().size()));
    }
}

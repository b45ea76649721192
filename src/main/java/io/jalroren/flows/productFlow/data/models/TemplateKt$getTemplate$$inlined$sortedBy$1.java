/*
 * Orders Template objects by ascending slot count, comparing the boxed sizes with Kotlin's
 * compareValues; equal counts compare as 0.
 */
package io.jalroren.flows.productFlow.data.models;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TemplateKt$getTemplate$$inlined$sortedBy$1<T> implements Comparator<T> {
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Template) t).getSlots().size()), Integer.valueOf(((Template) t2).getSlots().size()));
    }
}

/*
 * Supplies the paging base class with outfit page sources, each wrapping the injected
 * ChoiceOutfitRepo.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.filterFlow.FiltersFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOutfitDataSourceFactory extends BaseDataSourceFactory {
    @Inject
    public ChoiceOutfitRepo repository;
    private FiltersFragment.Companion.AppliedFilters filters;

    /**
     * Returns a new page source on every call, all sharing the one repository. If injection has
     * not set repository yet, it throws UninitializedPropertyAccessException naming it, so the
     * throw null after that call is never reached.
     */
    @Override
    public final BaseSuspendPageSource getContentSource() {
        ChoiceOutfitRepo choiceOutfitRepo = this.repository;
        if (choiceOutfitRepo != null) {
            return new ChoiceOutfitPageSource(choiceOutfitRepo);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }
}

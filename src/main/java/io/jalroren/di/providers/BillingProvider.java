/*
 * Hands out the billing object held by the shared view model, and throws when that object has not
 * been set yet.
 */
package io.jalroren.di.providers;

import io.jalroren.SharedViewModel;
import io.jalroren.base.billing.IJalroRenBilling;

import javax.inject.Provider;

import kotlin.UninitializedPropertyAccessException;

import toothpick.InjectConstructor;

@InjectConstructor
public final class BillingProvider implements Provider<IJalroRenBilling> {
    private final SharedViewModel sharedViewModel;

    @Override
    public IJalroRenBilling get() {
        // The field is read on each get call, so a billing object assigned after this provider was
        // built is still returned; null throws instead of being passed on.
        IJalroRenBilling result = sharedViewModel.billing;
        if (result == null) {
            throw new UninitializedPropertyAccessException("lateinit property billing has not been initialized");
        }

        return result;
    }

    public BillingProvider(SharedViewModel sharedViewModel) {
        super();
        this.sharedViewModel = sharedViewModel;
    }
}

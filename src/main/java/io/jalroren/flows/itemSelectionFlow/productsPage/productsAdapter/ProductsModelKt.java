package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter;

import okio._Util;

public final class ProductsModelKt {

    /**
     * Maps an ISO-style code to its display sign through the Currencies enum; the match is exact
     * and case-sensitive.
     */
    public static final String getCurrencySign(final String currencyCode) {
        _Util.checkNotNullParameter(currencyCode, "<this>");

        String currencyName = "";

        try {
            // valueOf throws for any name with no enum constant, so an unknown code falls through
            // to the empty default.
            currencyName = Currencies.valueOf(currencyCode).getSign();
        } catch (Throwable th) {
            // unknown currency code: no sign
        }

        return currencyName;
    }
}

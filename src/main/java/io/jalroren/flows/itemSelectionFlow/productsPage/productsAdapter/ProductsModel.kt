/*
 * Resolves a currency code to its display sign, returning an empty string for any code the enum
 * lacks.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter

/**
 * Maps an ISO-style code to its display sign through the Currencies enum; the match is exact
 * and case-sensitive.
 */
fun getCurrencySign(currencyCode: String): String {

    // Stays empty unless valueOf succeeds: "USD" gives "$", while "usd" gives "".
    var currencyName = ""

    try {
        // valueOf throws for any name with no enum constant, so an unknown code falls through
        // to the empty default.
        currencyName = Currencies.valueOf(currencyCode).sign
    } catch (th: Throwable) {
        // unknown currency code: no sign
    }

    return currencyName
}

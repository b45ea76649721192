/*
 * Enum mapping currency codes to the symbols shown beside prices; several codes share one symbol,
 * such as JPY and CNY, or SEK, NOK and DKK.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter

/**
 * Display signs of the price currencies, looked up by their ISO code (the constant's name).
 */
enum class Currencies(val sign: String) {
    USD("$"),
    EUR("€"),
    GBP("£"),
    JPY("¥"),
    CNY("¥"),
    INR("₹"),
    RUB("₽"),
    UAH("₴"),
    KRW("₩"),
    TRY("₺"),
    PLN("zł"),
    CHF("CHF"),
    CAD("CA$"),
    AUD("A$"),
    NZD("NZ$"),
    SEK("kr"),
    NOK("kr"),
    DKK("kr"),
    BRL("R$"),
    MXN("MX$"),
}

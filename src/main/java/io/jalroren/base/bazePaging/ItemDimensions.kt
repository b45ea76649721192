/*
 * An optional item height and four margins, all null unless set.
 */
package io.jalroren.base.bazePaging

data class ItemDimensions(
    val itemHeight: Int? = null,
    val itemMarginStart: Int? = null,
    val itemMarginEnd: Int? = null,
    val itemMarginBottom: Int? = null,
    val itemMarginTop: Int? = null,
)

package io.jalroren.base.bazePaging

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

/** Item type of every paged list the base paging classes load ([BaseSuspendPageSource] pages). */
typealias BaseR = UiRecyclerItem

/*
 * Loads notifications from the endpoints and checks each response. It then maps the payload to UI
 * models dated against dateAnchor and splits them into groups with header rows. It keeps the last
 * date label between calls, so headers continue across pages. invalidate resets that state before
 * a reload from the start.
 */
package io.jalroren.flows.notificationsFlow.data

import android.annotation.SuppressLint
import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.getTodayDate
import io.jalroren.di.models.UrlHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationDateStampUi
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel.Companion.toNotificationUiModel
import java.util.Date
import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class NotificationsRepo(
    private val endpoints: INotificationsEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val urlHolder: UrlHolder,
    private val context: Context
) {
    private var dateAnchor: Date = getTodayDate()
    /**
     * Null until a page has been loaded since construction or invalidate, so the first header then
     * gets no divider.
     */
    private var lastItemSinceTimeStamp: String? = null

    /**
     * The body is forced non-null after the check, so a missing body throws NullPointerException.
     */
    suspend fun getNotification(id: Int): NotificationUiModel =
        endpoints.getNotification(id).also { it.checkAndThrowIfNeed(context, true) }.body()!!.toNotificationUiModel(
            context,
            dateAnchor,
            urlHolder.jalrorenBaseImagesUrl,
            sharedViewModel.followingsData.value.orEmpty()
        )

    suspend fun getNotifications(url: String, page: Int): UiItemPage =
        endpoints.getNotifications(url, page).also {
            it.checkAndThrowIfNeed(context, true)
        }.body()!!.let { p ->
            val notifications = p.notifications.map {
                it.toNotificationUiModel(
                    context, dateAnchor, urlHolder.jalrorenBaseImagesUrl,
                    sharedViewModel.followingsData.value.orEmpty()
                )
            }.filter { it.itemType != NotificationUiModel.Companion.ItemType.UNKNOWN }

            // A date header is inserted whenever the relative time label changes,
            // continuing from the last label of the previously loaded page.
            val list = mutableListOf<UiRecyclerItem>()
            notifications.forEach {
                // For labels A, A, B, a page yields header A, two items, then header B with a
                // divider and its item. A next page starting with B adds no new header.
                if (it.sinceTimeStamp != lastItemSinceTimeStamp) {
                    list.add(
                        NotificationDateStampUi(
                            date = it.date,
                            dateStamp = it.sinceTimeStamp,
                            hasDivider = lastItemSinceTimeStamp != null
                        )
                    )
                }
                list.add(it)
                lastItemSinceTimeStamp = it.sinceTimeStamp
            }
            // The paging fields pass through unchanged, and the list holds the items plus their
            // headers.
            UiItemPage(
                p.count,
                p.next,
                p.previous,
                list
            )
        }

    /**
     * Call this before reloading the first page. Otherwise a first item that shares the old last
     * label gets no header.
     */
    fun invalidate() {
        dateAnchor = getTodayDate()
        lastItemSinceTimeStamp = null
    }
}

/*
 * Holds two zero-valued constants, NO_ID and NO_LEVEL, for notification UI models.
 */
package io.jalroren.flows.notificationsFlow.data.models.ui;

public final class NotificationUiModelKt {
    public static final int NO_ID = 0;
    public static final int NO_LEVEL = 0;
}

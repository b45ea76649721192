/*
 * Tells private chats from group chats. Each constant holds a serverName string, Undefined holds
 * an empty one, and ENTRIES lists all three in order.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatType {
    Private("private"),
    Group("group"),
    Undefined("");

    private static final EnumEntries<ChatType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverName;

    ChatType(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return this.serverName;
    }
}

/*
 * Lists the possible states of a chat. Each constant keeps a lowercase serverName string,
 * Undefined keeps an empty one, and ENTRIES lists them in declaration order.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatStatus {
    Active("active"),
    Archive("archive"),
    Suspended("suspended"),
    Blocked("blocked"),
    Left("left"),
    Undefined("");

    private static final EnumEntries<ChatStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverName;

    ChatStatus(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return this.serverName;
    }
}

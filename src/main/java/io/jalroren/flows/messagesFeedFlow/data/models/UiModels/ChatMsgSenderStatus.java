/*
 * Lists the statuses a chat message sender can take. Each constant carries a lowercase serverName
 * string, and Undefined carries an empty one.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMsgSenderStatus {
    Active("active"),
    Archive("archive"),
    Deleted("deleted"),
    Suspended("suspended"),
    Blocked("blocked"),
    Undefined("");

    /**
     * Kotlin's enum entries list, built once when the class loads, in the same order the constants
     * are declared.
     */
    private static final EnumEntries<ChatMsgSenderStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverName;

    ChatMsgSenderStatus(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return this.serverName;
    }
}

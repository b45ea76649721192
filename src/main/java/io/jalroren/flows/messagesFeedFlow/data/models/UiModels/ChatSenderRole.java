/*
 * Lists the roles a chat sender can have: user, moderator and admin, plus Undefined. Each role
 * holds a serverName string, and Undefined's string is empty.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatSenderRole {
    User("user"),
    Moderator("moderator"),
    Admin("admin"),
    Undefined("");

    private static final EnumEntries<ChatSenderRole> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverName;

    ChatSenderRole(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return this.serverName;
    }
}

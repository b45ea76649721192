/*
 * Enumerates six achievement action kinds, each pairing a string resource ID for its caption with
 * a fixed hyphenated key, both read back through getters.
 */
package io.jalroren.data.models;

import io.jalroren.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionType {
    OutfitCreation(R.string.achievements_design_created_caption,"outfit-creation"),
    LikesGiven(R.string.achievements_likes_given_caption,"likes-given"),
    YearsActive(R.string.achievements_years_on_jalroren_caption,"years-active"),
    ChallengesCreated(R.string.achievements_challenges_created_caption, "challenges-created"),
    ChallengesParticipated(R.string.achievements_challenges_participated_caption, "challenges-participated"),
    ReactionsGiven(R.string.achievements_reactions_given_caption, "reactions-given");

    /**
     * Built once at class initialisation from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String actionType;

    private final int actionCaption;
    /**
     * Caption resource comes first and key second, the reverse of the field order above.
     */
    ActionType(int actionCaption,String actionType){
        this.actionType = actionType;
        this.actionCaption = actionCaption;
    }

    public final int getActionCaption(){
        return this.actionCaption;
    }

    public final String getActionType() {
        return actionType;
    }
}

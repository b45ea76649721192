package io.jalroren.flows.reactionsRequestFlow;

import java.util.List;

/**
 * Item contract that refresh and getReactionDataById rely on to find items by id.
 */
public interface ReactionsData {
    int getId();

    List getLastReactions();

    boolean getReactionAnimationFlag();

    int getReactionsCount();

    void setLastReactions(List lastReactions);

    void setReactionAnimationFlag(boolean reactionAnimationFlag);

    void setReactionsCount(int reactionsCount);
}

/*
 * Holds one shared constant: the limit of 2 on last outfits.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.uiModels;

public final class FeaturedUserUiModelKt {
    public static final int LAST_OUTFITS_MAX_SIZE = 2;
}

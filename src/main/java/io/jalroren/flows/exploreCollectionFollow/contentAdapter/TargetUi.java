package io.jalroren.flows.exploreCollectionFollow.contentAdapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Which screen a content adapter serves. Undefined covers the case where none applies.
 */
public enum TargetUi {
   ExploreCollectionsUi,
   UploadsTabUi,
   LikesTabUi,
   Undefined;

   /**
    * Backs Kotlin's entries list for this enum.
    */
   private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

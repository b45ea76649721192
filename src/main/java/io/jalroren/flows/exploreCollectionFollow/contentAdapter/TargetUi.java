/*
 * Lists four UI targets, the last Undefined; $ENTRIES wraps values() to back Kotlin's enum
 * entries.
 */
package io.jalroren.flows.exploreCollectionFollow.contentAdapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TargetUi {
   ExploreCollectionsUi,
   UploadsTabUi,
   LikesTabUi,
   Undefined;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

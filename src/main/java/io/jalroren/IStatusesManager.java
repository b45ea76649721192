/*
 * Supplies a list of StatusDescription values through one getter.
 */
package io.jalroren;

import io.jalroren.data.models.StatusDescription;

import java.util.List;

public interface IStatusesManager {
    List<StatusDescription> getStatuses();
}

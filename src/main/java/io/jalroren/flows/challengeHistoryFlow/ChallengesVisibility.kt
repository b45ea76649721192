/*
 * Two-way switch for the challenge history; ME has ordinal 0 and PARTICIPATED 1.
 */
package io.jalroren.flows.challengeHistoryFlow

/**
 * Which list the challenge history shows: challenges I created, or ones I took part in.
 */
enum class ChallengesVisibility {
    ME,
    PARTICIPATED
}

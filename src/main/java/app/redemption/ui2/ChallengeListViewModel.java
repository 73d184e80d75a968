/*
 * Empty final class that only implements U1.h_2.
 */
package app.redemption.ui2;

public final class ChallengeListViewModel implements U1.h_2 {
}

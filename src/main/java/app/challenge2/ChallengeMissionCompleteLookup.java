package app.challenge2;

/** The companion of {@link com.galrifen.android.challenge.domain.model.ChallengeDetailMissionComplete}; nothing calls a member of it. */
public final class ChallengeMissionCompleteLookup {
}

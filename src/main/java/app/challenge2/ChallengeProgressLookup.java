package app.challenge2;

/** The companion of {@link com.galrifen.android.challenge.domain.model.ChallengeDetailProgress}; nothing calls a member of it. */
public final class ChallengeProgressLookup {
}

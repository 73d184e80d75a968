package promotion.model;

/** Companion holder of BirthDayRedeemStatus; its callers only construct it. */
public final class BirthDayRedeemStatusCompanion {
}

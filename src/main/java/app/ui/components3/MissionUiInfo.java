/*
 * An immutable description of one mission as the UI shows it. It holds the id, the title, the
 * fractional progress, the current score with its unit, the ordered tier checkpoints and the
 * expired flag. equals and hashCode use every field and compare the checkpoint list element by
 * element, so two instances with equal data work interchangeably as map or set keys.
 */
package app.ui.components3;

import app.lambdas.HashUtils;


import java.util.ArrayList;

public final class MissionUiInfo {
    public final double currentScore;
    public final String id;
    public final boolean isExpiredChallenge;
    public final float progress;
    /**
     * Holds MissionCheckpointUiInfo elements. MissionProgressFunction casts each one, counts them
     * and reads the last one's score, so elements of any other type fail there.
     */
    public final ArrayList tierCheckpoints;
    public final String title;
    public final String unit;

    public MissionUiInfo(String id, String title, float progress, double currentScore, String unit, ArrayList tierCheckpoints, boolean isExpiredChallenge) {
        this.id = id;
        this.title = title;
        this.progress = progress;
        this.currentScore = currentScore;
        this.unit = unit;
        this.tierCheckpoints = tierCheckpoints;
        this.isExpiredChallenge = isExpiredChallenge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionUiInfo)) {
            return false;
        }
        // id, title, unit and tierCheckpoints are called with equals on this side, so a null in
        // any of them throws NullPointerException. progress and currentScore use compare, so NaN
        // values match.
        return this.id.equals(((MissionUiInfo) obj).id) && this.title.equals(((MissionUiInfo) obj).title) && Float.compare(this.progress, ((MissionUiInfo) obj).progress) == 0 && Double.compare(this.currentScore, ((MissionUiInfo) obj).currentScore) == 0 && this.unit.equals(((MissionUiInfo) obj).unit) && this.tierCheckpoints.equals(((MissionUiInfo) obj).tierCheckpoints) && this.isExpiredChallenge == ((MissionUiInfo) obj).isExpiredChallenge;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. Field order therefore changes
        // the result, and the fields here must stay the same set that equals compares.
        int result$iv = this.id.hashCode() * 31;
        int result$iv2 = HashUtils.appendHash(result$iv, 31, this.title);
        int result$iv3 = HashUtils.combineHash(this.progress, result$iv2, 31);
        double otherValue = this.currentScore;
        int result$iv4 = HashUtils.appendHash(HashUtils.combineHash(otherValue, result$iv3, 31), 31, this.unit);
        // The list hash is added and then multiplied by 31 directly, not through HashUtils, before
        // the boolean's hash is added last.
        int result$iv5 = (this.tierCheckpoints.hashCode() + result$iv4) * 31;
        return Boolean.hashCode(this.isExpiredChallenge) + result$iv5;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MissionUiInfo(id=").append(this.id).append(", title=").append(this.title).append(", progress=").append(this.progress);
        builder.append(", currentScore=").append(this.currentScore).append(", unit=").append(this.unit).append(", tierCheckpoints=").append(this.tierCheckpoints).append(", isExpiredChallenge=");
        // The last field and the closing parenthesis are passed together to HashUtils.appendValue,
        // which produces the returned string.
        return HashUtils.appendValue(builder, this.isExpiredChallenge, ")");
    }
}

/*
 * An immutable value for one checkpoint on a mission's progress bar: where it sits, the score it
 * stands for, and whether its icon is shown. equals, hashCode and toString all cover the same
 * three fields in the same order.
 */
package app.ui.components3;

import app.lambdas.HashUtils;


public final class MissionCheckpointUiInfo {
    public final boolean isShowCheckpointIcon;
    public final float progressPosition;
    public final double score;

    public MissionCheckpointUiInfo(float progressPosition, double score, boolean isShowCheckpointIcon) {
        this.progressPosition = progressPosition;
        this.score = score;
        this.isShowCheckpointIcon = isShowCheckpointIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionCheckpointUiInfo)) {
            return false;
        }
        MissionCheckpointUiInfo other = (MissionCheckpointUiInfo) o;
        float otherValue = this.progressPosition;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the float hash.
        if (Float.compare(otherValue, other.progressPosition) != 0) {
            return false;
        }
        double otherValue2 = this.score;
        if (Double.compare(otherValue2, other.score) != 0) {
            return false;
        }
        return this.isShowCheckpointIcon == other.isShowCheckpointIcon;
    }

    @Override
    public final int hashCode() {
        // The running hash is multiplied by 31 before each field is added. The score goes in
        // through HashUtils.combineHash, and the boolean's hash is added last with no further
        // multiply.
        int result$iv = Float.hashCode(this.progressPosition) * 31;
        double otherValue = this.score;
        int score$iv = HashUtils.combineHash(otherValue, result$iv, 31);
        return Boolean.hashCode(this.isShowCheckpointIcon) + score$iv;
    }

    @Override
    public final String toString() {
        return "MissionCheckpointUiInfo(progressPosition=" + this.progressPosition + ", score=" + this.score + ", isShowCheckpointIcon=" + this.isShowCheckpointIcon + ")";
    }
}

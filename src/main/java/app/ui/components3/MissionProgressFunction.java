/*
 * Answers one question about a MissionUiInfo, chosen by kind. Kind 0 asks whether progress has
 * reached 1.0, and kind 1 whether there is exactly one tier checkpoint. Kind 2 gives the positions
 * of the checkpoints that show an icon, and any other kind gives the last checkpoint's score. Each
 * call reads the mission afresh, so it holds no cached state.
 */
package app.ui.components3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class MissionProgressFunction implements Function0 {
    public final int kind;
    public final MissionUiInfo mission;

    public MissionProgressFunction(MissionUiInfo mission, int kind) {
        this.kind = kind;
        this.mission = mission;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Overshoot also counts as complete: 1.2f gives true and 0.99f gives false.
                return Boolean.valueOf(this.mission.progress >= 1.0f);
            case 1:
                return Boolean.valueOf(this.mission.tierCheckpoints.size() == 1);
            case 2:
                ArrayList checkpoints = this.mission.tierCheckpoints;
                ArrayList destination = new ArrayList();
                for (Object element : checkpoints) {
                    MissionCheckpointUiInfo tier = (MissionCheckpointUiInfo) element;
                    Object it = tier.progressPosition;
                    // only checkpoints that show an icon contribute a position
                    MissionCheckpointUiInfo missionCheckpointUiInfo = tier.isShowCheckpointIcon ? tier : null;
                    // For example, checkpoints at 0.3 with an icon and 0.7 without one give [0.3].
                    // Order follows tierCheckpoints.
                    Float position = missionCheckpointUiInfo != null ? (Float) it : null;
                    if (position != null) {
                        destination.add(position);
                    }
                }
                return destination;
            default:
                // lastOrNull returns null for an empty list, so this kind returns null rather than
                // throwing.
                Object obj = CollectionsKt.lastOrNull(this.mission.tierCheckpoints);
                MissionCheckpointUiInfo missionCheckpointUiInfo2 = (MissionCheckpointUiInfo) obj;
                return missionCheckpointUiInfo2 != null ? Double.valueOf(missionCheckpointUiInfo2.score) : null;
        }
    }
}

/*
 * Computes, when invoked, each tier's score target divided by a fixed divisor, taken from a
 * mission's tiers. It returns null when there is no mission or no tier list, and an empty list
 * when exactly one tier exists.
 */
package app.home.menu;

import app.home.model.GreenChallengeTier;
import app.home.model.MissionEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class OilPriceDiffCalculator implements Function0 {
    public final MissionEntity priceList;
    public final float divisor;

    public OilPriceDiffCalculator(MissionEntity missionEntity, float divisor) {
        this.priceList = missionEntity;
        this.divisor = divisor;
    }

    @Override
    public final Object invoke() {
        ArrayList tiers;
        MissionEntity missionEntity = this.priceList;
        if (missionEntity == null || (tiers = missionEntity.getTiers()) == null) {
            return null;
        }
        ArrayList ratios = new ArrayList();
        float divisor = this.divisor;
        for (Object item : tiers) {
            GreenChallengeTier greenChallengeTier = (GreenChallengeTier) item;
            // Example: targets 50 and 100 with a divisor of 200 give [0.25, 0.5]. A divisor of 0
            // gives Infinity or NaN, following float division.
            Float ratio = Float.valueOf(greenChallengeTier.scoreTarget / divisor);
            // A single tier yields no ratios
            Float kept = tiers.size() == 1 ? null : ratio;
            if (kept != null) {
                ratios.add(kept);
            }
        }
        return ratios;
    }
}

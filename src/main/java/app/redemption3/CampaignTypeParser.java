package app.redemption3;

import com.galrifen.android.redemption.domain.model.CampaignType;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class CampaignTypeParser {

    /**
     * Returns the first entry whose type matches, ignoring case. A null input is compared as an
     * empty string, and no match gives UNDEFINED.
     */
    public static CampaignType fromType(String input) {
        CampaignType campaignType = null;
        Iterator<CampaignType> iterator = CampaignType.getEntries().iterator();

        while (true) {
            if (iterator.hasNext()) {
                CampaignType item = iterator.next();

                CampaignType result = item;

                String value1 = item.getType();

                String value2 = input == null ? "" : input;

                boolean condition = StringsKt.equals(value1, value2, true);

                if (condition) {
                    campaignType = result;
                    break;
                }

                continue;
            } else {
                break;
            }
        }

        CampaignType result = campaignType;

        if (result == null) {
            result = CampaignType.UNDEFINED;
        }

        return result;
    }
}

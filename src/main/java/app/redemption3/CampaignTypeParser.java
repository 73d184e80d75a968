/*
 * Maps a type string to a CampaignType by scanning the entries in order. It falls back to
 * UNDEFINED when no entry matches.
 */
package app.redemption3;

import com.galrifen.android.redemption.domain.model.CampaignType;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class CampaignTypeParser {

    public static CampaignType fromType(String input) {
        CampaignType campaignType = null;
        Iterator<CampaignType> iterator = CampaignType.getEntries().iterator();

        while (true) {
            if (iterator.hasNext()) {
                CampaignType item = iterator.next();

                // Compares ignoring case, with null treated as the empty string; the first match
                // wins, so "abc" matches an entry whose type is "ABC".
                if (StringsKt.equals(item.getType(), input == null ? "" : input, true)) {
                    campaignType = item;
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

/*
 * Supplies the redeem timestamp of a ChallengeRewardHistoryItem formatted for a stored locale, as
 * either a date or a time depending on kind.
 */
package app.tree.ui;

import app.challenge2.ChallengeRewardHistoryItem;
import app.ui.util3.AppUiUtils;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

public final class LocalizedText implements Function0 {

    public final int kind;
    public final ChallengeRewardHistoryItem item;
    /**
     * Locale handed to both formatters; it is fixed when the object is built, not looked up at
     * call time.
     */
    public final Locale locale;

    public LocalizedText(ChallengeRewardHistoryItem item, Locale locale, int kind) {
        this.kind = kind;
        this.item = item;
        this.locale = locale;
    }

    // kind 0 formats the redeem date, any other kind the redeem time; "-" when nothing can be formatted
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Both branches read the same redeemIsoDateTimeString and pass 3 as the last
                // argument; only the formatter differs.
                String date = AppUiUtils.formatDateOrDefault(item.redeemIsoDateTimeString, (String) null, locale, 3);
                if (date == null) {
                    date = "-";
                }
                return date;
            }
            default: {
                String time = AppUiUtils.formatTime(item.redeemIsoDateTimeString, locale, 3);
                if (time == null) {
                    time = "-";
                }
                return time;
            }
        }
    }
}

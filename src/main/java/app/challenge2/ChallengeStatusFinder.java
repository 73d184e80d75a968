/*
 * Resolves a status string to a ChallengeItemStatus by scanning entries in order and each entry's
 * value list, comparing case-insensitively. The first entry with a match wins, and NOT_STARTED is
 * returned when none matches.
 */
package app.challenge2;

import kotlin.text.StringsKt;

import com.galrifen.android.challenge.domain.model.ChallengeItemStatus;

import java.util.Iterator;

public final class ChallengeStatusFinder {
    public static ChallengeItemStatus fromValue(final String s) {
        Object match;
        Iterator iterator = ChallengeItemStatus.getEntries().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) break;
            Object entry = iterator.next();
            for (Object value : ((ChallengeItemStatus)entry).getValue()) {
                if (StringsKt.equals((String)value, s, true)) {
                    // The matched string only flags success here; it is replaced by its owning
                    // entry just below before the outer loop exits.
                    match = value;
                    break;
                }
            }
            if (match != null) {
                match = entry;
                break;
            }
        }
        final ChallengeItemStatus challengeItemStatus = (ChallengeItemStatus)match;
        // No status lists the value
        if (challengeItemStatus == null) {
            return ChallengeItemStatus.NOT_STARTED;
        }
        return challengeItemStatus;
    }
}

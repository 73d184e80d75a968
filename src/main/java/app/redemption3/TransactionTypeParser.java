/*
 * Maps an int code to a TransactionType by scanning the entries in order. It returns ALL when no
 * entry has that value.
 */
package app.redemption3;

import com.galrifen.android.redemption.domain.model.TransactionType;

import java.util.Iterator;

public final class TransactionTypeParser {

    public static TransactionType fromValue(int value) {
        TransactionType found = null;

        Iterator<TransactionType> iterator = TransactionType.getEntries().iterator();
        while (iterator.hasNext()) {
            TransactionType item = iterator.next();
            // The first entry whose value equals the code wins, so an unknown code such as a
            // negative number yields ALL.
            if (item.getValue() == value) {
                found = item;
                break;
            }
        }

        TransactionType result = found;
        if (result == null) {
            result = TransactionType.ALL;
        }

        return result;
    }
}

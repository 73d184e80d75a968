/*
 * An immutable value holding a month title, a transaction date-time string and a list of
 * transactions. equals, hashCode and toString all use all three fields.
 */
package app.redemption3;

import app.lambdas.HashUtils;

import java.util.ArrayList;

public final class MonthTransaction {

    public final String title;
    public final String transactionDtm;
    public final ArrayList transactions;

    public MonthTransaction(String title, String transactionDtm, ArrayList transactions) {
        this.title = title;
        this.transactionDtm = transactionDtm;
        this.transactions = transactions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MonthTransaction)) {
            return false;
        }

        MonthTransaction other = (MonthTransaction) obj;

        // title and transactionDtm must be non-null, or this equals throws NullPointerException
        // instead of returning false.
        if (!title.equals(other.title)) {
            return false;
        }

        if (!transactionDtm.equals(other.transactionDtm)) {
            return false;
        }

        // ArrayList.equals compares the elements pairwise in order, so the same transactions in a
        // different order are not equal.
        return transactions.equals(other.transactions);
    }

    @Override
    public int hashCode() {
        // Folds title and then transactionDtm through HashUtils.appendHash with multiplier 31 and
        // adds the list's hash last; the list's hash depends on its element order.
        int result = HashUtils.appendHash(title.hashCode() * 31, 31, transactionDtm);
        return transactions.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MonthTransaction(title=");
        sb.append(this.title);
        sb.append(", transactionDtm=");
        sb.append(this.transactionDtm);
        sb.append(", transactions=");
        sb.append(this.transactions);
        sb.append(")");
        return sb.toString();
    }
}

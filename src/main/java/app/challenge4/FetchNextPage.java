/*
 * Reward action that asks for a given page number, with value semantics: two instances are equal,
 * and hash alike, exactly when their nextPage values match.
 */
package app.challenge4;

import app.lambdas.HashUtils;

public final class FetchNextPage extends RewardAction {
    public final int nextPage;

    public FetchNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchNextPage)) {
            return false;
        }
        FetchNextPage other = (FetchNextPage) o;
        return this.nextPage == other.nextPage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.nextPage);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the page number and a closing parenthesis to HashUtils.appendValue,
        // which yields the string.
        StringBuilder sb = new StringBuilder("FetchNextPage(nextPage=");
        return HashUtils.appendValue(sb, this.nextPage, ")");
    }
}

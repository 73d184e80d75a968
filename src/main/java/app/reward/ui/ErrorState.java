/*
 * Map UI state for a failure that carries the RetryAction to run, with equality, hash and text all
 * taken from that action alone.
 */
package app.reward.ui;

public final class ErrorState extends StationMapUiState {
    public final RetryAction retry;

    public ErrorState(RetryAction retry) {
        super();
        this.retry = retry;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ErrorState && this.retry.equals(((ErrorState) o).retry));
    }

    @Override
    public final int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(retry=" + this.retry + ")";
    }
}

/*
 * Suspended state of a StationRepository call; invokeSuspend keeps the resume value, flags label
 * and re-enters getStationsInArea with itself as continuation.
 */
package app.data.sync;

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyFilterContinuation extends ContinuationImpl {

    public StationFilterState filterState;
    public final StationRepository repository;
    public Object result;
    public int label;

    public ApplyFilterContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.getStationsInArea(null, null, null, this);
    }
}

/*
 * State of a suspended StationRepository.searchStations call; invokeSuspend saves the resume
 * value, marks label and re-enters searchStations with this object as continuation.
 */
package app.data.sync;

import search.StationSearchParams;

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {

    /**
     * filterState and searchParams are slots held by this object alongside result and label.
     */
    public StationFilterState filterState;
    public StationSearchParams searchParams;
    public Object result;
    public final StationRepository repository;
    public int label;

    public FilterContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.searchStations(null, null, this);
    }
}

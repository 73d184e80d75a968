/*
 * Suspended state of FilterRepositoryImpl.getFilters: invokeSuspend stores the resume value, flags
 * label and calls getFilters again with itself.
 */
package app.data.sync;

import com.galrifen.android.core.constant.SupportedLanguage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetLanguageContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FilterRepositoryImpl repository;
    /**
     * Language slot kept on this continuation.
     */
    public SupportedLanguage language;

    public SetLanguageContinuation(FilterRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        // The cast types the null argument as SupportedLanguage for the getFilters call.
        return this.repository.getFilters((SupportedLanguage) null, this);
    }
}

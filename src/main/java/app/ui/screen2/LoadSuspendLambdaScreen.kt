/*
 * Coroutine body that emits Loading to the owner's stateFlow, then fetches through its store, cast
 * to DetailSourceImpl, using the owner's title. It emits Loaded for a Success or Failed for a
 * Failure; any other outcome throws UnmatchedCaseException. Each suspension point sets label
 * first, so a resume enters the matching branch of invokeSuspend.
 */
package app.ui.screen2

import continuations.ResumeHandle
import kotlin.Unit
import errors.UnmatchedCaseException
import functions.Fn2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import repository.DetailSourceImpl
import shared.Results
import state.Failed
import uistate.Failure
import state.Loaded
import state.Loading
import state.Outcome
import uistate.Success
import suspending.SuspendBlock
import tasks.TaskScope

class LoadSuspendLambdaScreen(
    private val owner: DetailViewModel,
    completion: ResumeHandle<Any?>?
) : SuspendBlock(
    2, completion
), Fn2 {
    @Suppress("UNCHECKED_CAST")
    override fun create(
        p1: Any?,
        p2: ResumeHandle<*>?
    ): ResumeHandle<*> = LoadSuspendLambdaScreen(
        owner,
        p2 as ResumeHandle<Any?>?
    )

    /**
     * Starts a fresh instance at label 0 with Unit as the first resume value. p1 must be a
     * TaskScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as ResumeHandle<*>) as LoadSuspendLambdaScreen).invokeSuspend(Unit)

    // Step to resume from: 1 after the loading state, 2 after the fetch, 3 and 4 after the final state.
    private var label = 0

    override fun invokeSuspend(p1: Any?): Any? {
        val coroutineSuspend = COROUTINE_SUSPENDED
        val unit = Unit
        val viewModel = owner
        when (label) {
            0 -> {
                Results.throwOnFailure(p1)
                label = 1
                val flow = viewModel.stateFlow
                val prevState = Loading
                // If emit completes without suspending, control leaves the when and goes straight
                // to the fetch below.
                if (flow.emit(prevState, this) === coroutineSuspend) return coroutineSuspend
            }
            // Resumed after the Loading emit suspended; it falls through to the fetch just like
            // the direct path.
            1 -> {
                Results.throwOnFailure(p1)
            }
            2 -> {
                Results.throwOnFailure(p1)
                // Here p1 holds the fetch outcome delivered on resume.
                return handleResult(p1 as Outcome, unit, coroutineSuspend)
            }
            // Labels 3 and 4 are resumes after the final emit; only the Unit return remains.
            3 -> {
                Results.throwOnFailure(p1)
                return unit
            }
            4 -> {
                Results.throwOnFailure(p1)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set before the fetch so that a suspended fetch resumes in branch 2.
        label = 2
        val repo = viewModel.store
        val result = (repo as DetailSourceImpl).fetch(viewModel.title, this)
        if (result === coroutineSuspend) return coroutineSuspend
        return handleResult(result as Outcome, unit, coroutineSuspend)
    }

    private fun handleResult(result: Outcome, unit: Unit, coroutineSuspend: Any?): Any? {
        if (result is Success) {
            label = 3
            val flow2 = owner.stateFlow
            val newData = Loaded(result.value)
            if (flow2.emit(newData, this) === coroutineSuspend) return coroutineSuspend
            return unit
        }
        // The outcome must be a Success or a Failure; anything else is treated as an unmatched
        // case.
        if (result !is Failure) throw UnmatchedCaseException(14)
        label = 4
        val flow3 = owner.stateFlow
        val newError = Failed(result.error)
        if (flow3.emit(newError, this) === coroutineSuspend) return coroutineSuspend
        return unit
    }
}

/*
 * Coroutine body that sets the owner's state store to Loading and asks its repository, cast to
 * PageLoader, to load. On a Success it stores Loaded with the result's value. label tracks
 * progress: 0 on the first run, 1 when resumed after load suspended. Any outcome other than
 * Success leaves the store at Loading.
 */
package app.compose

import continuations.ResumeHandle
import kotlin.Unit
import flows.StateStore
import functions.Fn2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import pages.PageLoader
import shared.Results
import state.Loaded
import state.Loading
import state.Outcome
import uistate.Success
import suspending.SuspendBlock
import tasks.TaskScope

class LoadSuspendLambda(
    private val owner: PageViewModel,
    completion: ResumeHandle<Any?>?
) : SuspendBlock(
    2, completion
), Fn2 {
    @Suppress("UNCHECKED_CAST")
    override fun create(
        p1: Any?,
        p2: ResumeHandle<*>?
    ): ResumeHandle<*> = LoadSuspendLambda(
        owner,
        p2 as ResumeHandle<Any?>?
    )

    /**
     * Each call builds a fresh instance whose label starts at 0, then runs it with Unit as the
     * first resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as ResumeHandle<*>) as LoadSuspendLambda).invokeSuspend(Unit)

    private var label = 0

    override fun invokeSuspend(p1: Any?): Any? {
        val coroutineSuspend = COROUTINE_SUSPENDED
        val viewModel = owner
        val store = viewModel.state
        when (label) {
            0 -> {
                Results.throwOnFailure(p1)
                store.updateState(null, Loading)
                this.label = 1
                // label is set to 1 before load is called, so a suspended call resumes into branch
                // 1 with the outcome as p1.
                val result = (viewModel.repository as PageLoader).load(this)
                if (result === coroutineSuspend) return coroutineSuspend
                return handleResult(store, result as Outcome)
            }
            1 -> {
                Results.throwOnFailure(p1)
                return handleResult(store, p1 as Outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * This is the shared tail of the direct and the resumed path, and it returns Unit either way.
     */
    private fun handleResult(store: StateStore, result: Outcome): Any {
        if (result is Success) {
            val pageState = Loaded(result.value)
            store.updateState(null, pageState)
            return Unit
        }
        return Unit
    }
}

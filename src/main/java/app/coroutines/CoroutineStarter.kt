/*
 * Starts a suspend block directly on the calling thread, without a dispatcher, in two forms. The
 * first sends the outcome to a completion continuation. The second runs the block as the body of a
 * ScopeCoroutine and returns its value or the suspension marker. The suppression gives access to
 * the kotlinx.coroutines internals both forms use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses internal coroutine APIs

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineStarter {

    // Runs the block in the caller's thread within the completion's thread context.
    fun <R, T> startUndispatched(
        block: suspend (R) -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        val actualCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = actualCompletion.context
            // Sets up the context's thread-local elements for the call, and the finally block
            // restores the earlier values even if the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                probeCoroutineResumed(actualCompletion)
                block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A DispatchException is unwrapped so the completion gets the underlying cause, and
            // the return prevents a second resumeWith.
            val cause = if (e is DispatchException) e.cause else e
            actualCompletion.resumeWith(Result.failure(cause))
            return
        }
        // If the block suspended, it resumes the completion itself later, so only an immediate
        // result is forwarded here.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resumeWith(Result.success(result as T))
        }
    }

    // Returns the block's result, or COROUTINE_SUSPENDED if the scope has not completed yet.
    fun <R, T> invokeInScope(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend (R) -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // Offers the result to the scope, and if children are still running the caller suspends
        // until they finish.
        val state = scope.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        scope.afterCompletionUndispatched()
        // A failure from the block or a child is thrown to the caller rather than returned.
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }
}

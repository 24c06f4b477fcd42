/*
 * Runs a single j2a suspend call and reports Unit once it is done, using label to tell a first run
 * from a resume. Indices 2 and 9 call f, 3 and 5 call d, 4 and 7 call g, and any other index calls
 * b.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that calls one of the suspend functions of [source], chosen by [index].
class SuspendBlock(
    val source: j2a,
    completion: Continuation<Unit>?,
    val index: Int
) : doa(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is ignored; only source and index carry over to the fresh
        // copy.
        return SuspendBlock(source, completion as Continuation<Unit>?, index) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as SuspendBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val suspended = sp1.COROUTINE_SUSPENDED
        val result: Any?
        when (label) {
            0 -> {
                dg8.N(resumeResult)
                label = 1
                val waitResult = when (index) {
                    2, 9 -> source.f(this)
                    3, 5 -> source.d(this)
                    4, 7 -> source.g(this)
                    else -> source.b(this)
                }
                // Any non-suspending result from source is dropped and replaced by Unit.
                result = if (waitResult == suspended) suspended else Unit
            }
            1 -> {
                dg8.N(resumeResult)
                result = Unit
            }
            else -> {
                bgc.d("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        }
        return result
    }
}

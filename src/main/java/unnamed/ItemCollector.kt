/*
 * Suspend lambda that takes a me value and wraps it with handler in a q0 built from 13. It hands
 * the result to flow.invoke and suspends while that call does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class ItemCollector(
    val flow: wd3,
    val handler: me3,
    completion: Continuation<Any>?
) : doa(2, completion), Function2<me, Continuation<Any?>, Any?> {
    var label: Int = 0
    var item: Any? = null

    /**
     * Each new copy receives its value in item, so every invocation works on its own element while
     * flow and handler are shared.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        ItemCollector(flow, handler, completion as Continuation<Any>).also { it.item = value }

    override fun invoke(value: me, completion: Continuation<Any?>): Any? =
        (create(value, completion) as ItemCollector).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val coroutineSingletons = sp1.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                dg8.N(resumeResult)
                val current = item as me
                val outerResult = q0(13, current, handler)
                // label is set before calling flow, so a resume ends in branch 1, which returns
                // Unit.
                label = 1
                if (flow.invoke(outerResult, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                dg8.N(resumeResult)
            }
            else -> {
                bgc.d("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}

/*
 * Implements one suspend lambda with two bodies chosen by index, and keeps its resume point in
 * label. Index 0 stores action into engine's u9a value, then awaits t75.W over an ee block and a
 * u0 block built from the same engine. Index 1 runs the zw1 item either directly or wrapped in j20
 * and passed to wa8.N with 1500L. It then calls coordinator.a() on both success and failure unless
 * policy is PreventUserInput.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

class InputGuard(
    val owner: Any?,
    val action: Any?,
    val policy: Any?,
    completion: Continuation<Any>?,
    val index: Int
) : doa(1, completion), Function1<Continuation<*>, Any?> {
    /**
     * The casts must match index. A copy built with index 0 expects fe and le4, and any other
     * index expects t1b, zw1 and cg7; a mismatch throws ClassCastException.
     */
    override fun create(completion: Continuation<*>): Continuation<*> = when (index) {
        0 -> InputGuard(owner as fe, action, policy as le4, completion as Continuation<Any>, 0)
        else -> InputGuard(owner as t1b, action as zw1, policy as cg7, completion as Continuation<Any>, 1)
    }

    /**
     * Each call starts a fresh copy at label 0, so the receiver itself is never advanced.
     */
    override fun invoke(completion: Continuation<*>): Any? = (create(completion) as InputGuard).invokeSuspend(Unit)
    var label: Int = 0

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val coroutineSingletons = sp1.COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                val engine = owner as fe
                when (label) {
                    0 -> {
                        dg8.N(resumeResult)
                        fe.o
                        (engine.l as u9a).value = action
                        val firstBlock = ee(engine, 4)
                        val secondBlock = u0(policy as le4, engine, null, 4)
                        // label is set before the call so that a later resume lands in branch 1
                        // instead of repeating the store.
                        label = 1
                        if (t75.W(firstBlock, secondBlock, this) === coroutineSingletons) {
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
            else -> {
                val policyValue = policy as cg7
                val inputItem = action as zw1
                val coordinator = owner as t1b
                when (label) {
                    0 -> {
                        dg8.N(resumeResult)
                        try {
                            // The coordinator.a flag picks the path. True invokes the item in
                            // place (label 1), and false goes through wa8.N (label 2).
                            if (coordinator.a) {
                                label = 1
                                if (inputItem.invoke(this) === coroutineSingletons) {
                                    return coroutineSingletons
                                }
                            } else {
                                val block = j20(inputItem, null, 23)
                                label = 2
                                if (wa8.N(1500L, block, this) === coroutineSingletons) {
                                    return coroutineSingletons
                                }
                            }
                        } catch (e: Throwable) {
                            // Exceptions thrown before the first suspension are caught here, so
                            // the release also happens on this path before the exception is
                            // rethrown.
                            if (policyValue != cg7.PreventUserInput) {
                                coordinator.a()
                            }
                            throw e
                        }
                    }
                    1, 2 -> {
                        try {
                            dg8.N(resumeResult)
                        } catch (e: Throwable) {
                            if (policyValue != cg7.PreventUserInput) {
                                coordinator.a()
                            }
                            throw e
                        }
                    }
                    else -> {
                        bgc.d("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Released only when the block has finished, not while it is suspended
                if (policyValue != cg7.PreventUserInput) {
                    coordinator.a()
                }
                return Unit
            }
        }
    }
}

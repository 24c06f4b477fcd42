/*
 * Runs one of twenty-nine numbered suspend bodies, plus a fallback body, behind a single
 * two-argument function object. A caller invokes it with a value and a completion. invoke clones
 * the instance through create, binding that value where the kind needs it, and then drives
 * invokeSuspend on the clone. invokeSuspend branches first on entryKind and then on resumeLabel,
 * so each body resumes where it last suspended. Before every suspending call it stores the next
 * label, and any state it needs after the wait, in the instance's own fields. Kind 8 never
 * suspends, and it reuses resumeLabel as a database code.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Several suspend lambda bodies sharing one class. [entryKind] selects the body and
 * [resumeLabel] holds the resume point; kind 8 keeps a parameter code there instead.
 * Library suspend calls are started with this lambda as their completion.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaState : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch taken in create, invoke and invokeSuspend. It never changes after
     * construction, and create maps any value outside 0 to 28 to 29 in the clone.
     */
    @JvmField
    val entryKind: Int

    /**
     * Holds the first captured value, or for kinds 3, 4, 12, 13, 14 and 24 the value passed to
     * invoke. Kinds 3, 4 and 15 also write state here that must survive a suspension, for example
     * the BooleanRef in kind 15.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Holds the second captured value. Each body casts it to the type it expects, so a clone built
     * with the wrong kind fails with a ClassCastException at first use.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var resumeLabel: Int = 0

    /**
     * Used only for kind 8. The code is parked in resumeLabel and no body of this kind ever
     * changes it, so it also survives a clone made by create.
     */
    constructor(value: String, store: DatabaseHelper, code: Int, continuation: Continuation<*>?) : super(2, continuation) {
        entryKind = 8
        receiver = value
        argument = store
        resumeLabel = code
    }

    /**
     * Leaves receiver null. create fills it with the invoke value for the kinds that need one,
     * while kind 15 reads only argument.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, kind: Int) : super(2, continuation) {
        entryKind = kind
        this.argument = argument
    }

    /**
     * Captures both values for the kinds that carry a fixed receiver. resumeLabel starts at 0, so
     * the clone begins at the entry step.
     */
    constructor(receiver: Any?, argument: Any?, continuation: Continuation<*>?, kind: Int) : super(2, continuation) {
        entryKind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Makes a fresh instance for each invoke so that labels and saved state are never shared
     * between runs. value is used only by kinds 3, 4, 12, 13, 14 and 24 and is ignored by every
     * other kind. For example, kind 30 or kind -1 both produce a kind 29 clone that runs the
     * fallback collector body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (entryKind) {
            3, 4, 12, 13, 14, 24 -> SuspendLambdaState(argument, completion, entryKind).also { it.receiver = value }
            8 -> SuspendLambdaState(receiver as String, argument as DatabaseHelper, resumeLabel, completion)
            15 -> SuspendLambdaState(argument, completion, 15)
            0, 1, 2, 5, 6, 7, 9, 10, 11, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28 ->
                SuspendLambdaState(receiver, argument, completion, entryKind)
            else -> SuspendLambdaState(receiver, argument, completion, 29)
        }

    /**
     * Builds the clone and runs its first step. Kind 8 always yields Unit. Kinds 3, 20, 25, 27 and
     * any kind above 28 always report COROUTINE_SUSPENDED, even when the step finished. All other
     * kinds pass the step's own result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SuspendLambdaState
        return when (entryKind) {
            8 -> {
                lambda.invokeSuspend(Unit)
                Unit
            }
            3, 20, 25, 27 -> {
                lambda.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            in 0..28 -> lambda.invokeSuspend(Unit)
            else -> {
                lambda.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Every branch follows the same shape. Label 0 checks the incoming result, sets the next
     * label, and makes the suspending call; if that call returns COROUTINE_SUSPENDED, the method
     * returns at once. A later resume then enters the matching label, which checks the result
     * again. Any unexpected label reaches ErrorHelper.fail with the resume-before-invoke message
     * and returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (entryKind) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val source = receiver as SessionSource
                        val request = argument as SessionRequest
                        resumeLabel = 1
                        // The label is set to 1 before emit, so a later resume skips straight to
                        // the final check. If emit finishes without suspending, control falls
                        // through to return Unit in the same call.
                        if ((source as SessionSourceHandler).emit(request, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val source = receiver as SessionSource
                        val event = argument as SessionEvent
                        resumeLabel = 1
                        // Same two-step pattern as kind 0, but it emits the captured event instead
                        // of a request.
                        if ((source as SessionSourceHandler).emit(event, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // First waits for one frame from the frame clock of this coroutine's
                        // context, and only then starts collecting.
                        val onFrame = FrameTimeCallback(12)
                        resumeLabel = 1
                        if (FrameClocks.frameClockOf(context).withFrame(FrameCallbackAdapter(onFrame), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    2 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        io.sentry.android.core.f.d()
                        return null
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null shared flow ends the body with Unit and no collection. Otherwise it
                // collects into an adapter around argument under label 2.
                val flow = (receiver as SessionRepository).sharedFlow() ?: return Unit
                val collector = FlowCollectorAdapter(argument, 0)
                resumeLabel = 2
                SharedFlowHelper.collect(flow as SharedFlowHelper, collector, this)
                // Returns COROUTINE_SUSPENDED whatever collect returned, so this body ends only
                // through a resume at label 2.
                return COROUTINE_SUSPENDED
            }
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val scope = receiver as ProgressScope
                        val tracker = argument as ProgressTracker
                        // Stores the scope back into receiver so that the field still holds it
                        // across the wait that follows.
                        receiver = scope
                        resumeLabel = 1
                        // The waiter wraps the intercepted continuation, so a resume is dispatched
                        // rather than run inline.
                        val waiter = CancellableWaiter(ContinuationUtils.intercepted(this), 1)
                        waiter.initCancellability()
                        val registry = tracker.registry
                        val token = registry.current
                        // The token is acquired and the registry binding is set before the
                        // cancellation handler is registered and before awaiting. This order means
                        // that, at cancellation time, the handler sees the scope and tracker with
                        // the binding already in place.
                        token.acquire()
                        registry.binding.set(RegistryBinding(registry, token))
                        waiter.invokeOnCancellation(CancellationHandler(1, scope, tracker))
                        if (waiter.awaitResult() == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                io.sentry.android.core.f.d()
                return null
            }
            4 -> {
                val scope: CoroutineScope
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        scope = receiver as CoroutineScope
                    }
                    // Resumed after a frame: this repeats the position check that the loop
                    // performs after a frame that returned without suspending.
                    1 -> {
                        scope = receiver as CoroutineScope
                        CoroutineResultChecker.throwOnFailure(result)
                        val watcher = argument as AttachedLayoutWatcher
                        val locations = watcher.screenLocation
                        if (watcher.isAttachedToWindow) {
                            // The old coordinates are read first because getLocationOnScreen
                            // overwrites the same array in place. For example, a saved (100, 200)
                            // and a new (100, 240) differ, so updatePosition runs.
                            val oldX = locations[0]
                            val oldY = locations[1]
                            watcher.anchorView.getLocationOnScreen(locations)
                            if (oldX != locations[0] || oldY != locations[1]) {
                                watcher.updatePosition()
                            }
                        }
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Re-checks the anchor's screen position on every frame while the scope is active.
                while (true) {
                    // This is the only normal exit: the loop ends with Unit once the scope is no
                    // longer active.
                    if (!CoroutineScopes.isActive(scope)) {
                        return Unit
                    }
                    val onFrame = EmptyFrameCallback.INSTANCE
                    receiver = scope
                    resumeLabel = 1
                    // If the context carries the FrameClockMarker key, the body calls
                    // FrameClockErrors.fail and leaves the loop, ending with null.
                    if (context[FrameClockMarker.KEY] != null) {
                        FrameClockErrors.fail()
                        break
                    }
                    if (FrameClocks.frameClockOf(context).withFrame(onFrame, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val watcher = argument as AttachedLayoutWatcher
                    val locations = watcher.screenLocation
                    // A detached watcher skips the comparison and simply waits for the next frame.
                    if (!watcher.isAttachedToWindow) {
                        continue
                    }
                    val oldX = locations[0]
                    val oldY = locations[1]
                    watcher.anchorView.getLocationOnScreen(locations)
                    if (oldX == locations[0] && oldY == locations[1]) {
                        continue
                    }
                    watcher.updatePosition()
                }
                return null
            }
            5 -> {
                val helper = receiver as MainActivityHelper
                // The state holder is read before the label switch, so both the first pass and a
                // resumed pass report into the same holder.
                val stateHolder = helper.state
                when (resumeLabel) {
                    0 -> CoroutineResultChecker.throwOnFailure(result)
                    // Label 1 defers its result check to the try block below, so a failed
                    // initialize reaches the catch.
                    1 -> {}
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (resumeLabel == 0) {
                        val activity = argument as Activity
                        resumeLabel = 1
                        if (helper.initialize(activity, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // A failure delivered on resume is rethrown here and turns into an
                        // ErrorState, not an exception escaping the body.
                        CoroutineResultChecker.throwOnFailure(result)
                    }
                    (stateHolder as StateFlowHolder).setValue(ReadyState.INSTANCE)
                    return Unit
                } catch (t: Throwable) {
                    (stateHolder as StateFlowHolder).setValue(ErrorState(t.message ?: "Init failed"))
                    return Unit
                }
            }
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val store = (receiver as DelayedAction).store
                        val settings = argument as SettingsUpdate
                        resumeLabel = 1
                        // Returns whatever update returns, either COROUTINE_SUSPENDED or its
                        // value. On resume, label 1 returns the delivered result as the lambda's
                        // own value.
                        return store.update(settings, this)
                    }
                    1 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            7 -> {
                val gate = receiver as InputGate
                val holder = argument as InputGateHolder
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // Input is acquired with the PreventUserInput priority only when the gate
                        // asks to block at the start.
                        if (gate.shouldBlockInput()) {
                            val priority = InputPriority.PreventUserInput
                            resumeLabel = 1
                            if ((holder as InputGateController).acquire(priority, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val controller = holder as InputGateController
                // Releases the gate only if it is still held and the gate no longer wants to
                // block. For example, if blocking was requested at the start but is no longer
                // wanted after acquire returns, the gate is released at once.
                if (controller.isHeld() && !gate.shouldBlockInput()) {
                    controller.release()
                }
                return Unit
            }
            8 -> {
                // Completes in a single step with no suspension point. resumeLabel here is the
                // stored code, not a resume point.
                CoroutineResultChecker.throwOnFailure(result)
                val values = ContentValues()
                // The string captured as receiver is written into the value column.
                values.put("value", receiver as String)
                (argument as DatabaseHelper).database.update(
                    "parametres", values, StringParts.surround(resumeLabel, "code='", "'"), null
                )
                return Unit
            }
            9 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val source = receiver as FlowSource
                        // Collects the source into a FlowTargetAdapter that wraps argument. If
                        // collection finishes without suspending, the body returns Unit
                        // immediately.
                        val collector = FlowTargetAdapter(argument, 4)
                        resumeLabel = 1
                        if (CoroutineScopes.collectFlow(source, collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val source = receiver as EventSource
                        val target = argument as EventTarget
                        resumeLabel = 1
                        // Collects the event source directly into the captured target, with no
                        // adapter in between.
                        if (CoroutineScopes.collectFlow(source, target, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            11 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val flow = (receiver as SessionSourceHandler).flow
                        val collector = FlowCollectorAdapter(argument, 1)
                        resumeLabel = 1
                        // Returns COROUTINE_SUSPENDED whether or not collect finished, so the body
                        // completes only through a resume at label 1.
                        SharedFlowHelper.collect(flow, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            12 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // The producer is the value passed to invoke, which create bound into
                        // receiver.
                        val producer = receiver as FlowProducer
                        val emitter = argument as ProgressEmitter
                        resumeLabel = 1
                        if (emitter.produce(producer, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // The collector is the value passed to invoke. The transformer pushes its
                        // output into it.
                        val collector = receiver as FlowCollector<*>
                        val transformer = argument as FlowTransformer
                        resumeLabel = 1
                        if (transformer.collectInto(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                when (resumeLabel) {
                    // As in kind 5, label 1 checks its result inside the try, so a failed resume
                    // becomes a closed outcome instead of being thrown.
                    0 -> CoroutineResultChecker.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any? = try {
                    if (resumeLabel == 0) {
                        val wrapper = argument as ResultWrapper
                        resumeLabel = 1
                        if (wrapper.send(Unit, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        CoroutineResultChecker.throwOnFailure(result)
                    }
                    Unit
                } catch (e: Throwable) {
                    // Any throwable from send, or a failed resume, is captured here instead of
                    // propagating.
                    FailedOutcome(e)
                }
                var value: Any? = Unit
                if (outcome is FailedOutcome) {
                    // A failure is converted into a closed outcome that carries the exception, and
                    // success wraps Unit. Either way, the caller always receives a ChannelOutcome.
                    value = ChannelOutcomeFactory.closed(Outcome.exceptionOrNull(outcome))
                }
                return ChannelOutcome(value)
            }
            15 -> {
                val progress = argument as ProgressFlow
                val collected: Ref.BooleanRef
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // If the progress flow is not pending, the body does nothing and returns
                        // Unit.
                        if (!progress.isPending()) {
                            return Unit
                        }
                        collected = Ref.BooleanRef()
                        val block = progress.block
                        val channel = progress.channel
                        // Exposes the channel as a flow with a start hook. The hook is given the
                        // BooleanRef, which the following check reads to decide whether the block
                        // collected the flow.
                        val channelFlow = ChannelFlowWrapper(channel, true)
                        val marker = CollectionMarker(collected, null, 0)
                        val hookedFlow = StartHookFlow(channelFlow, marker)
                        // receiver is overwritten with the flag so that it survives the
                        // suspension, since create gave this kind no receiver.
                        receiver = collected
                        resumeLabel = 1
                        if (block.invoke(hookedFlow, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        collected = receiver as Ref.BooleanRef
                        CoroutineResultChecker.throwOnFailure(result)
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If the block returns without having collected the hooked flow, the body fails
                // with the collect-the-progress-flow message.
                if (collected.element) {
                    return Unit
                }
                ErrorHelper.fail("You must collect the progress flow")
                return null
            }
            16 -> {
                val runner = receiver as ProgressRunner
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val offset = runner.offset
                        resumeLabel = 1
                        // Animates by the negative of the current value so the offset ends at
                        // zero. For example, a value of 120f gives animateBy(-120f).
                        if (offset.animateBy(0.0f - offset.value, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Hiding the view and running the callback happen only after the animation has
                // completed.
                val visible = (runner.visibility as VisibilityState).visible
                (visible as StateFlowHolder).setValue(false)
                (argument as Runnable).run()
                return Unit
            }
            17 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val block = receiver as Function2<Any?, Any?, Any?>
                        resumeLabel = 1
                        // Runs the captured block on argument and returns its result, or
                        // COROUTINE_SUSPENDED. On resume, the delivered result is returned as is.
                        return block.invoke(argument, this)
                    }
                    1 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            18 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val block = receiver as Function2<Any?, Any?, Any?>
                        // The ref's element is read once, at the entry step. A later change to the
                        // ref does not reach the block.
                        val value = (argument as Ref.ObjectRef<*>).element
                        resumeLabel = 1
                        return block.invoke(value, this)
                    }
                    1 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            19 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val producer = receiver as FlowCollector2
                        val action = TaskItemAction(argument, 1)
                        resumeLabel = 1
                        // Starts the producer with a TaskItemAction that wraps argument, and
                        // returns Unit once that call completes.
                        if (ProducerScopes.launchProducer(producer, null, action, this, 7) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                val driver = argument as AnimationDriver
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // The previous blink job, if there is one, is cancelled and joined before
                        // any alpha change, so its final alpha write lands before this body
                        // starts.
                        val job = receiver as Job?
                        if (job != null) {
                            resumeLabel = 1
                            job.cancel(null)
                            if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    2, 3, 4 -> {}
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // The label chooses the resume point. Label 3 means a delay ended with alpha
                    // at 1, so the next step hides. Label 4 means a delay ended with alpha at 0,
                    // so alpha is set back to 1 and a delay follows.
                    val needsFirstDelay = when (resumeLabel) {
                        2 -> {
                            CoroutineResultChecker.throwOnFailure(result)
                            // awaitCancellation does not return normally, so a normal resume here
                            // throws NothingValueException, which the catch below handles.
                            throw NothingValueException()
                        }
                        3 -> {
                            CoroutineResultChecker.throwOnFailure(result)
                            false
                        }
                        4 -> {
                            CoroutineResultChecker.throwOnFailure(result)
                            (driver.alpha as AlphaAnimator).setAlpha(1.0f)
                            true
                        }
                        else -> {
                            (driver.alpha as AlphaAnimator).setAlpha(1.0f)
                            // Without blinking, alpha stays at 1 and the body waits under label 2
                            // until it is cancelled.
                            if (!driver.blink) {
                                // Stays visible until cancelled.
                                resumeLabel = 2
                                Delays.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                            true
                        }
                    }
                    // Holds the fully visible state for 500 ms before the first hide.
                    if (needsFirstDelay) {
                        resumeLabel = 3
                        if (Delays.delay(500L, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Blinks every 500 ms until cancelled.
                    do {
                        (driver.alpha as AlphaAnimator).setAlpha(0.0f)
                        resumeLabel = 4
                        if (Delays.delay(500L, this) == COROUTINE_SUSPENDED) {
                            break
                        }
                        (driver.alpha as AlphaAnimator).setAlpha(1.0f)
                        resumeLabel = 3
                    } while (Delays.delay(500L, this) != COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    (driver.alpha as AlphaAnimator).setAlpha(0.0f)
                    throw e
                }
            }
            21 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val block = receiver as Function2<Any?, Any?, Any?>
                        // The comparable's value is unwrapped when the block is invoked, and the
                        // block's result, or COROUTINE_SUSPENDED, is returned directly.
                        val value = (argument as ComparableValue).value
                        resumeLabel = 1
                        return block.invoke(value, this)
                    }
                    1 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            22 -> {
                val items = argument as MutableFlag
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // An empty list skips the scroll and the body returns Unit. For example,
                        // with 5 items the scroll goes to index 4.
                        if (!(items.value as List<*>).isEmpty()) {
                            val loader = receiver as PageLoader
                            val lastIndex = ArrayFactory.lastIndex(items.value as List<*>)
                            resumeLabel = 1
                            if (loader.scrollToItem(lastIndex, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                val manager = receiver as SubscriptionManager
                val settings = manager.settings
                run awaitSettings@{
                    val subscribers: Any?
                    when (resumeLabel) {
                        0 -> {
                            CoroutineResultChecker.throwOnFailure(result)
                            val registry = SessionSubscribers.INSTANCE
                            resumeLabel = 1
                            // Reads the registered subscribers map from the shared registry, a
                            // call that may suspend with label 1.
                            subscribers = registry.registered(this)
                            if (subscribers == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            CoroutineResultChecker.throwOnFailure(result)
                            subscribers = result
                        }
                        2 -> {
                            CoroutineResultChecker.throwOnFailure(result)
                            return@awaitSettings
                        }
                        else -> {
                            ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Settings are refreshed only if at least one subscriber is enabled. Otherwise
                    // the body logs and ends without touching the lifecycle.
                    if ((subscribers as Map<*, *>).values.any { (it as SubscriberEntry).state.isEnabled() }) {
                        resumeLabel = 2
                        if (settings.updateSettings(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Leaves the run block so the enabled check below sees the refreshed
                        // settings. A resume at label 2 arrives at the same point.
                        return@awaitSettings
                    }
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                // A local override takes priority, then the remote setting, and the default is
                // true. For example, a null override with a remote false disables the listener.
                val enabled = settings.localOverrides.sessionEnabled()
                    ?: settings.remoteSettings.sessionEnabled()
                    ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = manager.app
                    val observer = LifecycleObserver(5)
                    // The app is checked for deletion and the observer for null before the
                    // observer is added to the app's lifecycle listeners.
                    app.checkNotDeleted()
                    Preconditions.checkNotNull(observer)
                    app.lifecycleListeners.add(observer)
                }
                return Unit
            }
            24 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val source = argument as FlowCollectorSource
                        // The collector wraps the value passed to invoke, and the source collects
                        // into it. A run that finishes without suspending returns Unit.
                        val collector = FlowCollectorAdapter(receiver, 3)
                        resumeLabel = 1
                        if (suspend { source.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            25 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val updates = (receiver as ReadSource).updates
                        val collector = FlowCollectorAdapter(argument, 4)
                        resumeLabel = 1
                        // The collect call's return value is ignored, and the body always reports
                        // COROUTINE_SUSPENDED at this point.
                        suspend { updates.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        io.sentry.android.core.f.d()
                    }
                    else -> ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                }
                // A resume at label 1 calls io.sentry.android.core.f.d() and returns null. An
                // unexpected label also reaches this return after the fail call.
                return null
            }
            26 -> {
                val editor = receiver as ThreadLocalEditor
                val inEdit = editor.inEdit
                val updated: Any? = when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // The thread-local flag detects an edit that starts inside another edit's
                        // callback on the same thread, and such an edit fails with the deadlock
                        // message.
                        if (KotlinHelpers.areEqual(inEdit.get(), true)) {
                            ErrorHelper.fail("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        // The flag is set before updateData, and every path that leaves the edit
                        // resets it: a throw from the call, a failed resume, a failed cast, and
                        // normal completion. While the body is suspended, the flag stays set.
                        inEdit.set(true)
                        val data = try {
                            val store = editor.store
                            val transform = PreferencesEditLambda(argument, null, 8)
                            resumeLabel = 1
                            // The user transform, wrapped in PreferencesEditLambda and
                            // UpdateLambda, is passed to the store's updateData.
                            store.updateData(UpdateLambda(transform, null, 1), this)
                        } catch (t: Throwable) {
                            inEdit.set(false)
                            throw t
                        }
                        if (data == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        data
                    }
                    1 -> try {
                        CoroutineResultChecker.throwOnFailure(result)
                        result
                    } catch (t: Throwable) {
                        inEdit.set(false)
                        throw t
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val preferences = try {
                    // The store's result must be a PreferencesSnapshot. A wrong type clears the
                    // flag before the cast error is rethrown.
                    updated as PreferencesSnapshot
                } catch (t: Throwable) {
                    inEdit.set(false)
                    throw t
                }
                inEdit.set(false)
                return preferences
            }
            27 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val source = receiver as SyncSource
                        val target = argument as SyncTarget
                        resumeLabel = 1
                        // Ignores collectSync's return value and always suspends here. A resume at
                        // label 1 calls io.sentry.android.core.f.d() and ends with null.
                        SyncSourceHelper.collectSync(source, target, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        io.sentry.android.core.f.d()
                    }
                    else -> ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            28 -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        // Waits for any earlier job to finish, without cancelling it, before
                        // checking pending starts.
                        val job = receiver as Job?
                        if (job != null) {
                            resumeLabel = 1
                            if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    2 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val starter = argument as ServiceStarter
                // The label is set to 2 before the branch, so a resume after withContext returns
                // Unit directly.
                resumeLabel = 2
                // The start work runs on the background dispatcher only when pendingStarts is
                // above 0. With 0 pending, the body returns Unit at once.
                val started = if (starter.pendingStarts > 0) {
                    KotlinHelpers.withContext(AppDispatchers.background, JobScope(starter, null, 11), this)
                } else {
                    Unit
                }
                return if (started == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            else -> {
                when (resumeLabel) {
                    0 -> {
                        CoroutineResultChecker.throwOnFailure(result)
                        val flow = receiver as Flow<Any?>
                        // This is the fallback for kind 29. It collects the captured flow into an
                        // adapter around argument, then calls io.sentry.android.core.f.d() and
                        // ends with null.
                        val collector = FlowCollectorAdapter(argument, 5)
                        resumeLabel = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineResultChecker.throwOnFailure(result)
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                io.sentry.android.core.f.d()
                return null
            }
        }
    }
}

/*
 * Runs about two dozen different coroutine bodies from one suspend-lambda class, with the integer
 * kind choosing which body runs. invoke asks create for a fresh instance of the same kind built
 * around the same captured object, or, for kind 14, around the argument passed in. It then drives
 * that instance with invokeSuspend. invokeSuspend reads label to tell a first start (0) from a
 * resume after a suspension (1, 2 or 3), and it stores the next label before each suspending call
 * so that the resume re-enters at the right step. When the called function suspends, invokeSuspend
 * returns the suspended marker; every instance shares this pattern through its captured and label
 * fields.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Suspend lambda whose body is selected by [kind]; [label] holds the state-machine position
// and [captured] the value the lambda closes over.
internal class ContinuationLambda : BaseContinuation, Function2<Any?, Any?, Any?> {

    /**
     * Set once in a constructor and read by both create and invokeSuspend to pick a branch. Values
     * 0 to 22 have their own branches, and any other value goes to the else branches, where
     * captured is treated as an ActionDispatcher and a copy is made with kind 23.
     */
    val kind: Int

    /**
     * Cast to the type the kind expects in create and invokeSuspend, so a mismatched object fails
     * with ClassCastException there. Kind 14 rewrites it with the same scope before each frame
     * wait so a resume finds it again.
     */
    var captured: Any? = null
    /**
     * Resume point of the state machine, with 0 meaning not started. Kind 8 never treats it as a
     * state: there it is the page number handed to loadPage.
     */
    var label: Int = 0

    // Constructor for lambda kind 8, which also starts at a given label
    constructor(captured: PageLoader, label: Int, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.captured = captured
        // Because kind 8 uses label as its page number, this constructor is the only one that sets
        // label to a value other than 0.
        this.label = label
        this.kind = 8
    }

    // Constructor for lambda kind 14, whose captured scope is set by create()
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        // captured stays null here until create stores the scope argument. Any invokeSuspend run
        // before that would fail on the CoroutineScope cast.
        this.kind = 14
    }

    // Constructor for lambdas with captured state
    constructor(captured: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        // Arity is fixed at 2 to match Function2, and label starts at 0, so each copy made through
        // this constructor begins at its first state.
        this.kind = kind
        this.captured = captured
    }

    /**
     * value is ignored except by kind 14. Each branch casts captured, which checks the object's
     * type before a coroutine is built around it. Every copy starts at label 0 except kind 8,
     * which carries its label over as the page number.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> ContinuationLambda(captured as AutoCloser, completion as Continuation<Any?>, 0)
            1 -> ContinuationLambda(captured as BackgroundTask, completion as Continuation<Any?>, 1)
            2 -> ContinuationLambda(captured as Flow<*>, completion as Continuation<Any?>, 2)
            3 -> ContinuationLambda(captured as AudioRecorder, completion as Continuation<Any?>, 3)
            4 -> ContinuationLambda(captured as DelayedAction, completion as Continuation<Any?>, 4)
            5 -> ContinuationLambda(captured as RetryingCall, completion as Continuation<Any?>, 5)
            6 -> ContinuationLambda(captured as StateCollector2, completion as Continuation<Any?>, 6)
            7 -> ContinuationLambda(captured as AnimatedSwitch, completion as Continuation<Any?>, 7)
            // Passes label on so that the new instance loads the same page, for example page 3
            // stays page 3.
            8 -> ContinuationLambda(captured as PageLoader, label, completion as Continuation<Any?>)
            9 -> ContinuationLambda(captured as TimeoutWatcher, completion as Continuation<Any?>, 9)
            10 -> ContinuationLambda(captured as SessionRunner, completion as Continuation<Any?>, 10)
            11 -> ContinuationLambda(captured as ServiceStarter, completion as Continuation<Any?>, 11)
            12 -> ContinuationLambda(captured as FloatAnimator, completion as Continuation<Any?>, 12)
            // The same BooleanRef object goes into the copy, so when kind 13 sets it to false the
            // code that created the lambda sees the change.
            13 -> ContinuationLambda(captured as Ref.BooleanRef, completion as Continuation<Any?>, 13)
            // Copies the CoroutineScope passed to create() into the new instance.
            14 -> {
                // Uses the arity constructor, which leaves captured null until the next line
                // stores the scope.
                val created = ContinuationLambda(2, completion as Continuation<Any?>)
                // For kind 14, the first argument of invoke is the CoroutineScope the loop later
                // checks for activity.
                created.captured = value
                created
            }
            15 -> ContinuationLambda(captured as ChannelReader, completion as Continuation<Any?>, 15)
            16 -> ContinuationLambda(captured as SuspendingLoader, completion as Continuation<Any?>, 16)
            17 -> ContinuationLambda(captured as ScrollCoordinator, completion as Continuation<Any?>, 17)
            18 -> ContinuationLambda(captured as GestureDetectorNode, completion as Continuation<Any?>, 18)
            19 -> ContinuationLambda(captured as AnimationDriver, completion as Continuation<Any?>, 19)
            20 -> ContinuationLambda(captured as Function1<*, *>, completion as Continuation<Any?>, 20)
            21 -> ContinuationLambda(captured as SettingsLoader, completion as Continuation<Any?>, 21)
            22 -> ContinuationLambda(captured as DataSyncTask, completion as Continuation<Any?>, 22)
            else -> ContinuationLambda(captured as ActionDispatcher, completion as Continuation<Any?>, 23)
        }

    // Creates a fresh instance for the arguments and runs it from its first state.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be the caller's Continuation. p1 only matters for kind 14, where create stores
        // it as the scope.
        val created = create(p1, p2 as Continuation<*>) as ContinuationLambda
        return when (kind) {
            8 -> {
                // Kind 8 loads its page synchronously and never suspends, so its own result is
                // replaced by Unit.
                created.invokeSuspend(Unit)
                Unit
            }
            10 -> {
                // For kind 10, invokeSuspend started at label 0 only leaves its loop by
                // suspending, so reporting the suspended marker here matches what it returned.
                created.invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> created.invokeSuspend(Unit)
        }
    }

    /**
     * result carries the outcome of the last suspension, and each branch passes it to checkResult
     * before doing anything else. A label that its branch does not know leads to illegalState and
     * a null return in most branches. For example, kind 0 accepts only labels 0 and 1.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                // Label 1 means the timeout delay has finished, so control moves on to the close
                // check below.
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    // The coroutine first sleeps for the whole timeout. The close decision is only
                    // made after that, under the lock.
                    val timeout = (captured as AutoCloser).autoCloseTimeoutMillis
                    // Set before delay so that, if delay suspends, the resume enters the label-1
                    // path and skips another wait.
                    label = 1
                    if (DelayHelper.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val closer = captured as AutoCloser
                // Holding closer.lock makes the check and the close one step against other code
                // using the same lock on this AutoCloser.
                synchronized(closer.lock) {
                    // Close only if the timeout has passed since the last release and nothing holds a reference.
                    if (SystemClock.uptimeMillis() - closer.lastDecrementTime.get() >= closer.autoCloseTimeoutMillis &&
                        closer.refCount.get() == 0
                    ) {
                        // The callback runs before the database is closed, and a missing callback
                        // stops the close with an exception.
                        val callback = closer.onAutoCloseCallback
                            ?: throw IllegalStateException("onAutoCloseCallback is null but it should  have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                        callback.invoke()
                        // Example: with a timeout of 10000 ms, a last release at uptime 5000 and
                        // now 15000, the gap is 10000, which is at least the timeout. If refCount
                        // is 0, the callback runs and an open database is closed. A release at
                        // 8000 gives a gap of 7000 and nothing is closed.
                        val database = closer.database
                        if (database != null && database.isOpen()) {
                            database.close()
                        }
                        // Cleared even when the database was already closed, so a later open has
                        // to build a new one.
                        closer.database = null
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var out: Any? = null
                val state = label
                if (state != 0) {
                    // Label 1 is reached when collection resumes this continuation, and the branch
                    // then finishes with Unit.
                    if (state == 1) {
                        CoroutineResultChecker.checkResult(result)
                        out = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResultChecker.checkResult(result)
                    // Three fresh holders on each start mean no value carries over from an earlier
                    // run of this lambda.
                    val first = ValueHolder()
                    val second = ValueHolder()
                    val third = ValueHolder()
                    val task = captured as BackgroundTask
                    val events = (task.source as SessionSourceHandler).events
                    val writer = ChunkWriter(first, second, third, task, 3)
                    // Stored before collection starts so that the resume lands in the label-1
                    // path.
                    label = 1
                    // The value returned by collectWith is not checked; after starting collection
                    // this path reports suspension.
                    SharedFlowHelper.collectWith(events, writer, this)
                    out = suspended
                }
                return out
            }
            2 -> {
                val done = Unit
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    // The flow is collected only for its side effects, since EmptyCollector
                    // receives every value and keeps none.
                    val flow = captured as Flow<*>
                    label = 1
                    val outcome = suspend { flow.collect(EmptyCollector.instance) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val recorder = captured as AudioRecorder
                    label = 1
                    // The null argument and this continuation are passed to runTask together with
                    // the recorder, and the branch ends with Unit once runTask completes.
                    if (CoroutineScopes.runTask(recorder, null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val action = captured as DelayedAction
                    label = 1
                    // perform suspends through this continuation, and its return value is dropped
                    // apart from the suspension check.
                    if (action.perform(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                    // On resume the value arrives wrapped in a ResultBox, is unwrapped here, and
                    // is then wrapped again for the caller.
                    value = (result as ResultBox).value
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val retry = captured as RetryingCall
                    label = 1
                    // A value returned directly is wrapped as is. Only the suspended marker makes
                    // the branch return early.
                    value = retry.execute(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths wrap the value the same way, so the caller always receives a
                // ResultBox from this branch, not the bare value.
                return ResultBox(value)
            }
            6 -> {
                val done = Unit
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val collector = captured as StateCollector2
                    label = 1
                    // Waits on the collector's source. The awaited value itself is dropped, and
                    // the branch only finishes with Unit.
                    if (collector.source.awaitValue(this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            7 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val offset = (captured as AnimatedSwitch).offset
                    val target = 0.0f
                    // The spring spec built here drives the offset back to the target of 0.
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // Passes true and null with this continuation, and the branch completes with
                    // Unit once the animation finishes.
                    if (CoroutineResultChecker.animateTo(offset, target, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                // Kind 8 has no state machine: it checks result, loads one page and returns Unit
                // without suspending.
                CoroutineResultChecker.checkResult(result)
                val loader = captured as PageLoader
                // label holds the page number set by the first constructor, for example 3, and
                // that page is loaded.
                val page = label
                loader.loadPage(page)
                return Unit
            }
            9 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val task = (captured as TimeoutWatcher).task
                    label = 1
                    // Waits for the watched task's result and then completes with Unit. The
                    // awaited value is not used.
                    if (task.awaitResult(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val runner = captured as SessionRunner
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                run resume@{
                    if (state != 0) {
                        // Label 1 means a signal was received, and control falls through to wait
                        // for another one.
                        if (state == 1) {
                            CoroutineResultChecker.checkResult(result)
                            return@resume
                        }
                        // Label 2 means a frame was awaited, so the session is finished here
                        // before waiting for the next signal.
                        if (state != 2) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineResultChecker.checkResult(result)
                        val session = runner.session
                        if (session != null) {
                            (session as ActiveSession).finish()
                        }
                    } else {
                        CoroutineResultChecker.checkResult(result)
                    }
                    val signal = runner.signal
                    // With no signal the run block ends at once and the loop below goes on.
                    if (signal != null) {
                        label = 1
                        if (signal.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until a suspension: waits a frame and finishes the session, then waits for the next signal.
                while (true) {
                    // Trace from a start with both a session and a signal: receive at label 1,
                    // resume, wait a frame at label 2, resume, finish the session, receive again
                    // at label 1, and so on.
                    if (runner.session != null) {
                        val action = FrameAction(26)
                        // Set before awaiting the frame so the resume takes the label-2 path,
                        // which finishes the session.
                        label = 2
                        if (FrameClocks.from(context).awaitFrame(FrameRequest(action), this) === suspended) {
                            break
                        }
                        // Read again after the frame, because the session can change while this
                        // coroutine waits.
                        val session = runner.session
                        if (session != null) {
                            (session as ActiveSession).finish()
                        }
                    }
                    val signal = runner.signal
                    if (signal != null) {
                        label = 1
                        if (signal.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop only exits through a break after a suspension, so this branch never
                // completes on its own.
                return suspended
            }
            11 -> {
                val starter = captured as ServiceStarter
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    // The flow is built from a StateReader over the starter, and each emission is
                    // handled by a CollectAction bound to the same starter.
                    val flow = Flows.fromProducer(StateReader(starter, 29))
                    val action = CollectAction(starter, null, 20)
                    label = 1
                    // Completes with Unit only after collectAll returns, which happens when the
                    // flow is fully collected.
                    if (FlowCollecting.collectAll(flow, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val animator = captured as FloatAnimator
                    val target = 0.0f
                    label = 1
                    // Animates the FloatAnimator to 0, passing null for the two optional
                    // arguments.
                    if (FloatAnimator.animateTo(animator, target, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    label = 1
                    // Waits 12000 ms, which is 12 seconds, before the flag is cleared. Once the
                    // delay has passed, label 1 skips this wait on resume.
                    if (DelayHelper.delay(12000L, this) === suspended) {
                        return suspended
                    }
                }
                // Runs only after the full delay. A cancellation during the delay means this log
                // line and the flag write never happen.
                Log.d("SHAZAM", "Timeout de 12 secondes atteint. Arr\u00eat de l'\u00e9coute.")
                (captured as Ref.BooleanRef).element = false
                return Unit
            }
            14 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope comes back from captured, which the loop stored before
                    // it suspended.
                    scope = captured as CoroutineScope
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    scope = captured as CoroutineScope
                }
                var out: Any? = null
                // Waits frame after frame while the scope stays active.
                while (true) {
                    // Ends with Unit once the scope's context is no longer active. A scope that is
                    // already inactive at the start returns Unit without waiting for any frame.
                    if (!ContextChecks.isActive(scope.coroutineContext)) {
                        out = Unit
                        break
                    }
                    val tick = FrameTick(21)
                    // Stores the scope before suspending, because after resume only the fields of
                    // this instance remain.
                    captured = scope
                    label = 1
                    // Each frame wait goes through the frame clock found in this coroutine's own
                    // context.
                    if (FrameClocks.from(context).awaitFrame(tick, this) === suspended) {
                        out = suspended
                        break
                    }
                }
                return out
            }
            15 -> {
                val done = Unit
                val reader = captured as ChannelReader
                // Taken before the state switch, so both the start and the final step update the
                // same loading state.
                val loading = reader.loading
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                run drain@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Label 3 is set just before the final update. Resuming there only
                                // checks the result and returns.
                                if (state == 3) {
                                    CoroutineResultChecker.checkResult(result)
                                    return done
                                }
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 2 means the task join has finished, so control skips to
                            // clearing the loading flag.
                            CoroutineResultChecker.checkResult(result)
                            return@drain
                        }
                        CoroutineResultChecker.checkResult(result)
                    } else {
                        CoroutineResultChecker.checkResult(result)
                        label = 1
                        // Marks loading as true before looking for a task, so the flag is visible
                        // while the join is pending.
                        loading.update(null, true)
                    }
                    // If no task is present, the branch goes straight to clearing the flag, so
                    // loading is set true and then false without any suspension.
                    val task = reader.taskHolder.current()
                    if (task != null) {
                        label = 2
                        // Example: with a running task, the join suspends at label 2. The resume
                        // then sets label 3 and updates loading to false.
                        if (task.joinTask(this) === suspended) {
                            return suspended
                        }
                    }
                }
                label = 3
                loading.update(null, false)
                return done
            }
            16 -> {
                // Starts as the suspended marker, so if awaitResult suspends, that marker is what
                // gets returned.
                var out: Any? = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResultChecker.checkResult(result)
                        // On resume the awaited value is returned as is, without wrapping, unlike
                        // kind 5.
                        out = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val loader = captured as SuspendingLoader
                    label = 1
                    // A value returned directly is passed to the caller unchanged.
                    val loaded = loader.awaitResult(this)
                    if (loaded !== out) {
                        out = loaded
                    }
                }
                return out
            }
            17 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val coordinator = captured as ScrollCoordinator
                    label = 1
                    // The branch completes with Unit once settle returns, whether or not settle
                    // suspended.
                    if (coordinator.settle(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                val node = captured as GestureDetectorNode
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    CoroutineResultChecker.checkResult(result)
                    // A non-null block takes priority. The handler is used only when block is
                    // null.
                    val block = node.block
                    if (block != null) {
                        label = 1
                        if (block.invoke(node, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val handler = node.handler
                        // A separate label records the handler path, but labels 1 and 2 resume the
                        // same way and both end with Unit.
                        label = 2
                        // Calls node.invoke with handler as its receiver, inside an
                        // uninterceptable suspend block run on this continuation.
                        val outcome = suspend { with(handler) { node.invoke() } }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                }
                return Unit
            }
            19 -> {
                val done = Unit
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val driver = captured as AnimationDriver
                    label = 1
                    // Runs the DriverLoop for this driver in its own scope through runScoped, and
                    // the branch ends with Unit once that scope completes.
                    val outcome = CoroutineScopes.runScoped(DriverLoop(driver, null, 1), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            20 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    // The captured function is called with this continuation as its only argument,
                    // which is how a suspend function with no parameters is invoked directly.
                    val block = captured as Function1<Any?, Any?>
                    label = 1
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var out: Any? = null
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResultChecker.checkResult(result)
                        out = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val loader = captured as SettingsLoader
                    label = 1
                    // Each start builds a new SignalFlow, so no buffered values carry over from an
                    // earlier run.
                    val buffer = SignalFlow(0, 1, null)
                    val events = (loader.source as SessionSourceHandler).events
                    val selector = ServiceEntrySelector(1, buffer, loader)
                    // As in kind 1, the value returned by collectWith is not examined and the
                    // branch reports suspension.
                    SharedFlowHelper.collectWith(events, selector, this)
                    out = suspended
                }
                return out
            }
            22 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var out: Any? = null
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResultChecker.checkResult(result)
                        out = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResultChecker.checkResult(result)
                    // A fresh holder is passed with the task to the selector on each start.
                    val holder = ValueHolder()
                    val task = captured as DataSyncTask
                    val events = (task.source as SessionSourceHandler).events
                    val selector = ServiceEntrySelector(5, holder, task)
                    label = 1
                    // Finishes with Unit only when resumed at label 1 after collection ends.
                    SharedFlowHelper.collectWith(events, selector, this)
                    out = suspended
                }
                return out
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultChecker.checkResult(result)
                } else {
                    CoroutineResultChecker.checkResult(result)
                    val dispatcher = captured as ActionDispatcher
                    label = 1
                    // Any kind without its own branch ends up here and calls the ActionDispatcher
                    // with this continuation.
                    if (dispatcher.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Runs one of many small jobs on a thread or handler, choosing the job by an integer kind and
 * casting the stored target to the type that job needs. The largest job checks a database table
 * for invalidated table ids under the database read lock and inside a write transaction, then
 * tells every registered observer. Other kinds drain an event or task queue, deliver a player
 * message, step a countdown or a repeat-button level, push settings into an ad web bridge, or ping
 * a URL. Some jobs post this same runner again, so one instance can fire many times.
 */
package app.tasks

import android.database.sqlite.SQLiteException
import android.os.Process
import android.text.TextUtils
import android.util.Log

import androidx.constraintlayout.helper.widget.Carousel

import adview.AdLog
import adview.CountdownTicker
import adview.DeferredAction
import adview.OverlayControls
import ads.AdSession
import callbacks.Completion

import com.milanix.utils.MyHorizontalPicker

import concurrent.QueueRunner
import concurrent.TaskLog
import controls.RepeatButtonTask
import events.EventPump
import events.QueuedEvent
import jobs.PendingJob
import mraid.AdWebContainer
import mraid.ContainerHost
import mraid.CountdownCallback
import player.ExternalMessage
import player.PlayerException
import screens.LevelDisplay
import sqlite.RawQuery
import widgets.PagedView

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Lock
import java.util.logging.Level

/**
 * Each instance keeps just a kind and a target, so one class covers every job below.
 */
class TaskRunner : Runnable {
    /**
     * Picks the branch in run; any value above 16 takes the last branch.
     */
    @JvmField
    val kind: Int

    /**
     * Cast in run to the type the kind needs; a target of another type makes run throw
     * ClassCastException.
     */
    @JvmField
    val target: Any?

    // The second argument is accepted but not kept.
    constructor(kind: Int, owner: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same fields as the other constructor, with the arguments in the opposite order.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

     /**
      * Only meaningful when the target is a TableChangeTracker; run calls it inside an open write
      * transaction so the read and the cleanup statement commit together.
      */
     fun readInvalidatedTableIds(): Set<Int> {
         val tracker = target as TableChangeTracker
        val invalidatedTableIds: Set<Int> = buildSet {
            // Adds the first column of each row flagged invalidated = 1; the cursor is closed by
            // use even if reading fails.
            tracker.database.query(RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        val tableId: Int = cursor.getInt(0)
                        add(tableId)
                    }
                }
        }

        // The cleanup statement runs only when at least one id was found, so an empty result
        // leaves the table untouched.
        if (!invalidatedTableIds.isEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = tracker.cleanupStatement
            if (statement != null) {
                statement.execute()
                return invalidatedTableIds
            }
            throw IllegalArgumentException("Required value was null.")
        }
        return invalidatedTableIds
    }

    /**
     * Unlocks before telling the idle closer that use has ended, so the closer never acts while
     * this read lock is still held.
     */
    private fun release(lock: Lock, tracker: TableChangeTracker) {
        lock.unlock()
        val closer = tracker.idleCloser
        closer?.onUseFinished()
    }

     override fun run() {
         when(kind){
             0->{
                 val tracker=target as TableChangeTracker
                 // The read lock is held for the whole check, and the outer finally releases it
                 // even on the early returns below.
                 val readLock: Lock = tracker.database.readWriteLock.readLock()
                 readLock.lock()
                 val invalidTableIds: Set<Int> = try {
                     try {
                         if (!tracker.ensureReady()) {
                             return
                         }
                         // Clears the pending flag atomically, so when several runs race only one
                         // goes on to read the table.
                         if (!tracker.refreshPending.compareAndSet(true, false)) {
                             return
                         }
                         // Skips the refresh while the writable database is already inside a
                         // transaction, instead of opening a nested one.
                         if (tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                             return
                         }
                         val writableDatabase = tracker.database.getOpenHelper().getWritableDatabase()
                         // The success mark is set only after the ids are read, so a failure in
                         // reading rolls the transaction back in the finally.
                         writableDatabase.startTransaction()
                         try {
                             val ids: Set<Int> = readInvalidatedTableIds()
                             writableDatabase.setTransactionSuccessful()
                             ids
                         } finally {
                             writableDatabase.endTransaction()
                         }
                     } catch (e: IllegalStateException) {
                         Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                         // A closed or failing database yields an empty set, so the observer step
                         // below is skipped.
                         emptySet()
                     } catch (e: SQLiteException) {
                         Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                         emptySet()
                     }
                 } finally {
                     release(readLock, tracker)
                 }
                 // Observers are told only after the read lock is released, and only when some id
                 // changed.
                 if (!invalidTableIds.isEmpty()) {
                     // Iterating under the observers monitor keeps the map from changing during
                     // notification.
                     synchronized(tracker.observers) {
                         for (entry in tracker.observers) {
                             entry.value.notifyInvalidated(invalidTableIds)
                         }
                     }
                 }
             }

             1->{
                 val carousel = target as Carousel
                 carousel.p.setProgress(0f)
                 // Always ends in a NullPointerException.
                 throw NullPointerException()
             }
             2->{
                 val job=target as PendingJob
                 job.execute()
             }
             3->{
                 // Lowers the calling thread to background priority (10) before running the
                 // wrapped task.
                 Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                 val task=target as Runnable
                 task.run()
             }
             4->{
                 val pump=target as EventPump
                 // Runs until the thread is interrupted; each pass blocks on the queue until an
                 // event arrives.
                 while (true) {
                     try {
                         pump.deliver(pump.queue.remove() as QueuedEvent)
                     } catch (e: InterruptedException) {
                         // Restores the interrupt flag and stops the pump.
                         Thread.currentThread().interrupt()
                         return
                     }
                 }
             }

             5->{
                 val completion=target as Completion
                 completion.complete(null)
             }
             6->{
                 val message=target as ExternalMessage
                 try {
                     // Waits for any holder of the message's lock before delivering.
                     synchronized(message) {}
                     try {
                         message.target.handleMessage(message.messageType, message.payload)
                     } finally {
                         message.markDelivered(true)
                     }
                 }
                 catch (e: PlayerException) {
                     Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                     throw RuntimeException(e)
                 }
             }
             7->{
                 val runner=target as QueueRunner
                 while(true){
                     // Taking the next task under the runner's monitor keeps two threads from
                     // taking the same task; null means the queue is empty and the loop stops.
                     val task = synchronized(runner) { runner.nextTask() }
                     if (task == null) {
                         return
                     }
                     val queue = task.queue!!
                     // The level is read once per task, so start and finish messages appear as a
                     // pair.
                     val loggable: Boolean = QueueRunner.logger.isLoggable(Level.FINE)
                     var startNanos: Long = -1L
                     if (loggable) {
                         startNanos = System.nanoTime()
                         TaskLog.log(task, queue, "starting")
                     }
                     try {
                         QueueRunner.runTask(runner, task)
                     }
                     catch (e: Throwable) {
                         try {
                         (runner.backend as QueueRunner.ThreadBackend).executor.execute(this)
                         throw e
                         }
                         finally {
                             if (loggable) {
                                 val sb = StringBuilder()
                                 sb.append("failed a run in ")
                                 TaskLog.log(task, queue, sb.append(TaskLog.formatDuration(System.nanoTime() - startNanos)).toString())
                             }
                         }
                     }
                     if (loggable) {
                         val sb2 = StringBuilder()
                         sb2.append("finished run in ")
                         TaskLog.log(task, queue, sb2.append(TaskLog.formatDuration(System.nanoTime() - startNanos)).toString())
                     }
                 }
             }
             8->{
                 val pagedView=target as PagedView
                 pagedView.scrollToPage(0)
             }

             9->{
                 val session=target as AdSession
                 val host=session.host as ContainerHost
                 val container = host.container
                 val url = container.pendingUrl
                 // Loads the pending URL only if the container is still alive and the URL is
                 // non-empty.
                 if (!container.destroyed.get() && !TextUtils.isEmpty(url)) {
                     container.loadUrl(url)
                 }
             }
             10->{
                 val container=target as AdWebContainer
                 // Placement, optional properties, screen and features go to the bridge before the
                 // init script, and the ready event is fired last.
                 container.bridge.setPlacement(container.placement)
                 val properties = container.properties
                 if (properties != null) {
                     container.bridge.setProperties(properties)
                 }
                 container.bridge.setScreen(container.bridge.environment.screen)
                 container.bridge.setFeatures(container.features)
                 container.bridge.evaluate(container.initScript)
                 container.bridge.evaluate("mraid.fireReadyEvent();")
             }

             11->{
                 val repeatTask=target as RepeatButtonTask
                 try {
                     // The level advances only while the button is still pressed, because running
                     // is refreshed from pressed on every tick.
                     repeatTask.running = repeatTask.pressed
                     if (repeatTask.running) {
                         // Caps the level at 100: starting from 99 one tick gives 100, and later
                         // ticks keep showing 100.
                         if (repeatTask.level < 100) {
                             repeatTask.level++
                         }
                         (repeatTask.listener as LevelDisplay).showLevel(repeatTask.level)
                         // Repeats every 200 ms; the chain stops on the first tick that finds the
                         // button released.
                         repeatTask.handler.postDelayed(this, 200L)
                     }
                 } catch (exception: Exception) {
                     exception.printStackTrace()
                 }
             }
             12->{
                 val picker = target as MyHorizontalPicker
                 val listener = picker.scrollListener
                 // The computed index is not used.
                 Math.round(
                         picker.getScrollX() / (
                                 picker.itemWidth +
                                 picker.itemSpacing).toFloat())
                 // The listener is told scrolling finished no matter where the picker stopped.
                 listener.onScrollFinished()
             }
             13->{
                 val urlString=target as String
                 var httpURLConnection = null as HttpURLConnection?
                 try {
                     AdLog.debug("Connection to URL: %s", urlString)
                     val url = URL(urlString)
                     HttpURLConnection.setFollowRedirects(true)
                     httpURLConnection = url.openConnection() as HttpURLConnection
                     // Only a 5000 ms connect timeout is set; reading responseCode below is what
                     // sends the request.
                     httpURLConnection.connectTimeout = 5000

                     httpURLConnection.setRequestProperty("Connection", "close")
                     httpURLConnection.requestMethod = "GET"
                     AdLog.debug("Response code: %d, for URL: %s", httpURLConnection.responseCode, urlString)
                 } catch (e: Exception) {
                     // Any failure, including a bad URL or timeout, is logged with the URL and
                     // message and never thrown.
                     AdLog.logger.log(
                         "Utils", "%s: %s: %s", 4, arrayOf<Any?>(urlString, e.message, e.toString())
                     )
                 } finally {
                     try {
                         // Closes the connection in every case; errors while closing are ignored.
                         httpURLConnection?.disconnect()
                     } catch (e: java.lang.Exception) {
                     }
                 }
             }
             14->{
                 val overlay= target as OverlayControls
                 // The flag is cleared even when no fade runs, so callers see the controls as
                 // hidden at once.
                 overlay.visible=false
                 val view = overlay.view
                 if (view!=null && overlay.anchor!=null){
                     view.animate().alpha(0.0f).setDuration(400L).setListener(overlay.fadeListener).withLayer()
                 }
             }
             15->{
                 val ticker = target as CountdownTicker
                 var elapsed = ticker.elapsedMs
                 if (ticker.view.isShown) {
                     // Adds one 16 ms frame but never passes the duration: with durationMs 5000
                     // and elapsedMs 4990, elapsed becomes 5000.
                     elapsed = Math.min(ticker.durationMs, elapsed + 16L)
                     ticker.elapsedMs = elapsed
                     val duration = ticker.durationMs
                     // Percent of the duration used; 2500 of 5000 ms gives 50.0.
                     val percent:Float = elapsed*100.0f/duration
                     val progress = (ticker.callback as CountdownCallback).presenter.controls
                     if (progress != null) {
                         // Seconds use integer division, so 2500 of 5000 ms shows 2 of 5.
                         progress.updateProgress(percent, (elapsed / 1000L).toInt(), (duration / 1000L).toInt())
                     }
                 }
                 // While the view is hidden, elapsed stays put and the check below just posts
                 // another frame.
                 if (elapsed>=ticker.durationMs){
                     val presenter=(ticker.callback as CountdownCallback).presenter
                     val overlay = presenter.controls
                     overlay?.onCountdownFinished()
                     // The close control appears only when the container is alive, closing is
                     // allowed and a positive close delay is set.
                     if (!presenter.container.destroyed.get() && presenter.closeEnabled && presenter.closeDelay>0.0f ){
                         presenter.showClose()
                     }
                 }else{
                     // Posts this runner again for the next frame until elapsed reaches the
                     // duration.
                     ticker.view.postDelayed(this,16L)
                 }

             }

             16->{
                 val action=target as DeferredAction
                 action.perform()
                 // Cleared only after perform returns, so if perform throws, pending stays true.
                 action.pending=false
             }


             else->{
                 val adListener=target as com.appodeal.ads.adapters.iab.vast.unified.b_2
                 adListener.a.onAdLoaded()
             }
         }
     }
}

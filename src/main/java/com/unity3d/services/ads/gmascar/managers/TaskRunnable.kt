/*
 * Packs a numbered action and its two operands into a Runnable so the pair can be posted to a
 * handler or executor and carried out later. run() picks the action from the kind code and casts
 * target and argument to the types that action expects, so whoever builds an instance must pair
 * each code with matching objects. Most codes forward to one call, while a few launch intents, run
 * a task and then post a follow-up, or handle a whole RTSP message received by a connection.
 * Nothing is kept between runs; each instance holds only its three fields.
 */
package com.unity3d.services.ads.gmascar.managers

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.offline.DownloadService
import androidx.mediarouter.media.MediaRouteProviderService

import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.my.target.g7_2
import com.my.target.h6_2
import com.my.target.lb_2
import com.my.target.q5_2
import com.my.target.q6_2
import com.my.target.r2_2
import com.my.target.u1_2
import com.smaato.sdk.core.lifecycle.ActivityProvider
import com.smaato.sdk.core.linkhandler.IntentLauncher
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedRequestError
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.f0_2
import com.vungle.ads.internal.load.e_2
import com.vungle.ads.internal.o_2
import com.vungle.ads.internal.util.h_2

import downloads.DownloadHelper

import fonts.FontRetrievalCallback

import loading.UriLoadTracker

import messaging.MessageHandler

import navigation.BackDispatcher

import parsing.ContentParseException

import platform.PlatformResult

import reporting.ReportSender

import rtsp.OptionsResponse
import rtsp.PlayResponse
import rtsp.PlaybackRange
import rtsp.RtpInfoParser
import rtsp.RtspConnection
import rtsp.RtspFailureException
import rtsp.RtspHeaders
import rtsp.RtspHeadersBuilder
import rtsp.RtspMessages
import rtsp.RtspRequest
import rtsp.RtspResponse
import rtsp.RtspSessionListener
import rtsp.RtspTransportException
import rtsp.SessionDescriptionParser
import rtsp.SessionDescriptionResponse
import rtsp.SetupResponse

import tasks.BackgroundTask

import util.Checks

import java.util.HashMap
import java.util.Locale

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Runs one of several small posted actions, selected by [kind], on [target] with [argument]. */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) :
    Runnable {
    /**
     * Dispatches on kind. A target or argument of the wrong type for the chosen kind fails its
     * cast with a ClassCastException. Codes 0 through 28 have their own branches, and any other
     * value, negative ones included, falls through to the media route branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals)
            1 -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            2 -> ShowOperationState.b(target as ShowOperationState, argument as String)
            3 -> ShowOperationState.d(
                target as ShowOperationState,
                argument as UnityAds.UnityAdsShowCompletionState
            )
            4 -> o_2.a(target as f0_2, argument as Lazy<*>)
            5 -> e_2.a.a(target as e_2, argument as Throwable)
            6 -> com.vungle.ads.internal.platform.a_2.a(
                target as com.vungle.ads.internal.platform.a_2,
                argument as PlatformResult
            )
            7 -> com.vungle.ads.internal.ui.b_2.a(
                target as com.vungle.ads.internal.ui.b_2,
                argument as WebView
            )
            // For kinds 8 and 9 the target is a String and is passed as the first argument, ahead
            // of the function object.
            8 -> h_2.b(target as String, argument as Function2<*, *, *>)
            9 -> h_2.a(target as String, argument as Function1<*, *>)
            10 -> {
                val entry = target as UriLoadTracker.Entry
                val uri = argument as Uri
                // The pending flag is cleared before loadNow runs, so the entry no longer shows a
                // queued load while the load for this uri is under way.
                entry.loadPending = false
                entry.loadNow(uri)
            }
            11 -> ReportSender.send(target as ReportSender, argument as HashMap<*, *>)

            12 -> (target as FontRetrievalCallback).onFontRetrieved(argument as Typeface)
            13 -> {
                val task = target as BackgroundTask
                val handler = argument as Handler
                // The task's work runs on whatever thread runs this runnable. Only after execute
                // returns is a follow-up built from the same task posted to the given handler.
                task.execute()
                handler.post(com.smaato.sdk.core.openmeasurement.c_2(task, 27))
            }
            14 -> {
                val eventListener = target as EventListener
                val rewardedRequestError = argument as RewardedRequestError
                eventListener.onAdFailedToLoad(rewardedRequestError)
            }
            15 -> {
                val notifications = target as RewardedAdEventListenerNotifications
                @Suppress("UNCHECKED_CAST")
                val consumer = argument as Consumer<Any?>
                // Hands the notifications object's c field to the consumer, so the callback
                // receives whatever value c holds when this runs.
                consumer.accept(notifications.c)
            }
            16 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as BackDispatcher
                // Registers the back dispatcher with the activity through the activity's generated
                // accessor, deferred until this runnable executes.
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
            }
            17 -> MessageHandler.handle(target as MessageHandler, argument as String)
            18 -> (target as g7_2).a(argument as ProgressBar)
            19 -> (target as h6_2).a(argument as Context)
            20 -> (target as lb_2).f(argument as String)
            21 -> (target as q5_2).a(argument as Context)
            22 -> (target as q6_2.d_2).a(argument as String)
            23 -> (target as r2_2).a(argument as Context)
            24 -> (target as u1_2).a(argument as HashMap<*, *>)
            25 -> {
                val intentLauncher = target as IntentLauncher
                val intent = argument as Intent
                try {
                    // The foreground activity is preferred when the provider reports one, and the
                    // intent is then started from it unchanged.
                    val currentActivity =
                        ActivityProvider.get().currentActivity
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent)
                    } else {
                        // With no current activity the intent starts from the launcher's stored
                        // context. That needs FLAG_ACTIVITY_NEW_TASK, because Android requires a
                        // new task when an activity is started from outside an activity.
                        val context = intentLauncher.a
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // b records the outcome: true when startActivity returned normally, false when
                    // any Exception was thrown, for example when no activity handles the intent.
                    intentLauncher.b = true
                } catch (e: Exception) {
                    intentLauncher.b = false
                }
            }
            26 -> {
                val linkHandler = target as LinkHandler
                @Suppress("UNCHECKED_CAST")
                val urls = argument as List<String>
                // The whole url list goes to the handler's c component in one fireAndForget call,
                // and no result is read back here.
                linkHandler.c.fireAndForget(urls)
            }
            27 -> {
                val downloadHelper = target as DownloadHelper
                // The attached service is told of the current downloads.
                val downloadService = argument as DownloadService
                downloadService.notifyDownloads(downloadHelper.manager.downloads)
            }
            28 -> {
                val responseHandler = target as RtspConnection.ResponseHandler
                @Suppress("UNCHECKED_CAST")
                val lines = argument as ImmutableList<String>
                // The handler is an inner class, and this$0 is the RtspConnection it belongs to,
                // whose sender, pending requests, state and credentials are read and updated
                // below.
                val connection = responseHandler.`this$0`

                // The raw lines are logged before any parsing, so a message that later fails a
                // check still appears in the log.
                RtspConnection.logMessage(connection, lines)
                val sender = connection.sender
                val pendingRequests = connection.pendingRequests
                val statusPattern = RtspMessages.statusLinePattern
                // A first line that matches the status-line pattern marks a response to a request
                // this side sent. Anything else is treated as an incoming request.
                if (statusPattern.matcher(lines[0]).matches()) {
                    // A response to one of our pending requests
                    val matcher = statusPattern.matcher(lines[0])
                    Checks.checkArgument(matcher.matches())
                    // Group 1 of the status pattern is the numeric code. For "RTSP/1.0 200 OK" the
                    // code is 200.
                    val status = Integer.parseInt(matcher.group(1)!!)
                    // The first empty line divides headers from body and must come after the
                    // status line. For ["RTSP/1.0 200 OK", "CSeq: 3", "", "v=0"] the index is 2,
                    // the header lines are ["CSeq: 3"] and the body is "v=0".
                    val emptyLine = lines.indexOf("")
                    Checks.checkArgument(emptyLine > 0)
                    val headerLines = lines.subList(1, emptyLine)
                    val headersBuilder = RtspHeadersBuilder()
                    headersBuilder.addLines(headerLines)
                    val headers = RtspHeaders(headersBuilder)
                    // Body lines are joined back with the protocol line separator, so a multi-line
                    // body such as a session description keeps its line structure.
                    val body =
                        Joiner.on(RtspMessages.lineSeparator)
                            .join(lines.subList(emptyLine + 1, lines.size))
                    val response = RtspResponse(status, headers, body)
                    val responseHeaders = response.headers
                    // CSeq is required. If it is missing the !! throws, and a non-numeric value
                    // makes parseInt throw before any request is looked up.
                    val sequence =
                        Integer.parseInt(responseHeaders.get("CSeq")!!)
                    // A response whose sequence number has no pending request is dropped without
                    // any callback or error.
                    val request =
                        pendingRequests[sequence] as RtspRequest?
                    if (request != null) {
                        // Removing the entry means a second response with the same CSeq finds no
                        // request and is ignored.
                        pendingRequests.remove(sequence)
                        val method: Int = request.method
                        val code: Int = response.status
                        try {
                            // Non-200 codes go down a chain of cases: 401 may lead to one
                            // authenticated retry, 461 reports a transport or generic failure, 301
                            // and 302 follow a redirect, and every other code is reported as a
                            // failure.
                            if (code != 200) {
                                if (code != 401) {
                                    if (code != 461) {
                                        if (code != 301 && code != 302) {
                                            // The failure text is the request's method name
                                            // followed by the code, for example the method name
                                            // then " 404".
                                            RtspConnection.dispatchError(
                                                connection,
                                                RtspFailureException(RtspMessages.methodName(method) + " " + code)
                                            )
                                            return
                                        }
                                        // A redirect returns the connection state to 0, except
                                        // when the state is -1, which is left unchanged.
                                        if (connection.state != -1) {
                                            connection.state = 0
                                        }
                                        val location = responseHeaders.get("Location")
                                        // A redirect with no Location header is reported to the
                                        // session listener as an error, and no new request is
                                        // sent.
                                        if (location == null) {
                                            (connection.listener as RtspSessionListener).onSessionError(
                                                "Redirection without new location.",
                                                null
                                            )
                                            return
                                        }
                                        // The connection now points at the redirect target.
                                        // Credentials embedded in the new uri replace the stored
                                        // ones, and without any no credentials are kept.
                                        connection.uri = Uri.parse(location)
                                        val credentials = RtspMessages.parseCredentials(connection.uri)
                                        connection.credentials = credentials
                                        // A new request with method code 2 and an Accept header
                                        // for application/sdp goes to the new uri. A 200 reply to
                                        // it is handled by the code 2 branch below, which parses
                                        // the body as a session description.
                                        sender.sendRequest(
                                            sender.buildRequest(
                                                2,
                                                connection.sessionId,
                                                ImmutableMap.of(
                                                    "Accept",
                                                    "application/sdp"
                                                ),
                                                connection.uri
                                            )
                                        )
                                        return
                                    }
                                    // For 461, method 10 whose request Transport header lacks
                                    // "TCP" raises RtspTransportException. Every other method, or
                                    // a Transport already containing TCP, gets
                                    // RtspFailureException.
                                    val message = RtspMessages.methodName(method) + " " + code
                                    val transport = request.headers.get("Transport")!!
                                    RtspConnection.dispatchError(
                                        connection,
                                        if (method == 10 && !transport.contains("TCP")) RtspTransportException(
                                            message
                                        ) else RtspFailureException(message)
                                    )
                                    return
                                }
                                // A 401 leads to a retry only when credentials are set and no
                                // authenticated attempt has been made yet, so authentication is
                                // tried at most once per connection.
                                if (connection.credentials != null && !connection.authenticationAttempted) {
                                    val authenticateValues =
                                        responseHeaders.map.get(RtspHeaders.canonicalName("WWW-Authenticate"))
                                    // A 401 without any WWW-Authenticate value throws
                                    // ContentParseException, which the catch below turns into a
                                    // connection error.
                                    if (authenticateValues.isEmpty()) {
                                        throw ContentParseException.create(
                                            null,
                                            "Missing WWW-Authenticate header in a 401 response."
                                        )
                                    }
                                    // Each challenge is parsed into authenticationInfo in turn.
                                    // The loop stops at the first one whose scheme is 2, and if
                                    // none has it, the last value parsed stays in place.
                                    var index = 0
                                    while (index < authenticateValues.size) {
                                        connection.authenticationInfo =
                                            RtspMessages.parseAuthenticationHeader(
                                                authenticateValues[index] as String
                                            )
                                        if (connection.authenticationInfo.scheme == 2) {
                                            break
                                        }
                                        index++
                                    }
                                    // The last request is sent again so the sender can add
                                    // authorization from the stored info, and the flag is set so a
                                    // second 401 reaches the failure path below.
                                    sender.resendLastRequest()
                                    connection.authenticationAttempted = true
                                    return
                                }
                                // Reached on a 401 when there are no credentials or the single
                                // retry has already been used.
                                RtspConnection.dispatchError(
                                    connection,
                                    RtspFailureException(RtspMessages.methodName(method) + " " + code)
                                )
                                return
                            }
                            when (method) {
                                // A 200 to any of these method codes needs no further handling and
                                // produces no callback.
                                1, 3, 7, 8, 9, 11, 12 -> return
                                2 -> {
                                    // The body is parsed as a session description. A parse failure
                                    // becomes a ContentParseException or IllegalArgumentException
                                    // and is reported through the catches below.
                                    responseHandler.onDescribeResponse(
                                        SessionDescriptionResponse(
                                            responseHeaders,
                                            code,
                                            SessionDescriptionParser.parse(response.body)
                                        )
                                    )
                                    return
                                }
                                4 -> {
                                    // The Public header lists the methods the server accepts and
                                    // is parsed into the options response.
                                    responseHandler.onOptionsResponse(
                                        OptionsResponse(
                                            code,
                                            RtspMessages.parsePublicHeader(responseHeaders.get("Public"))
                                        )
                                    )
                                    return
                                }
                                5 -> {
                                    responseHandler.onEmptyResponse()
                                    return
                                }
                                6 -> {
                                    // Without a Range header the play response uses
                                    // PlaybackRange.defaultRange rather than failing.
                                    val rangeHeader = responseHeaders.get("Range")
                                    val range =
                                        if (rangeHeader == null) PlaybackRange.defaultRange else PlaybackRange.parse(rangeHeader)
                                    // RTP-Info is optional. A missing header or one that fails to
                                    // parse gives an empty list, so playback is never reported as
                                    // failed because of it.
                                    val rtpInfo = try {
                                        val rtpInfoHeader =
                                            responseHeaders.get("RTP-Info")
                                        if (rtpInfoHeader == null) ImmutableList.of()
                                        else RtpInfoParser.parse(
                                            rtpInfoHeader,
                                            connection.uri
                                        )
                                    } catch (e: ContentParseException) {
                                        ImmutableList.of()
                                    }
                                    responseHandler.onPlayResponse(
                                        PlayResponse(
                                            code,
                                            range,
                                            rtpInfo
                                        )
                                    )
                                    return
                                }
                                10 -> {
                                    val session = responseHeaders.get("Session")
                                    val transport = responseHeaders.get("Transport")
                                    // A 200 to method 10 must carry both Session and Transport.
                                    // Without either, the ContentParseException thrown here
                                    // becomes a connection error.
                                    if (session == null || transport == null) {
                                        throw ContentParseException.create(
                                            null,
                                            "Missing mandatory session or transport header"
                                        )
                                    }
                                    val sessionHeader = RtspMessages.parseSessionHeader(session)
                                    responseHandler.onSetupResponse(
                                        SetupResponse(
                                            code,
                                            sessionHeader,
                                            transport
                                        )
                                    )
                                    return
                                }
                                else -> throw IllegalStateException()
                            }
                        } catch (e: ContentParseException) {
                            // Parse errors and argument errors from any branch above are wrapped
                            // in RtspFailureException and dispatched. The IllegalStateException
                            // for an unknown method code is not caught here and leaves run().
                            RtspConnection.dispatchError(
                                connection,
                                RtspFailureException(e)
                            )
                        } catch (e: IllegalArgumentException) {
                            RtspConnection.dispatchError(
                                connection,
                                RtspFailureException(e)
                            )
                        }
                    }
                } else {
                    // An incoming request: answered with 405 Method Not Allowed
                    val matcher = RtspMessages.requestLinePattern.matcher(lines[0])
                    // The request line must match. Group 1 is the method name and group 2 is the
                    // uri the peer addressed.
                    Checks.checkArgument(matcher.matches())
                    val method = RtspMessages.parseMethod(matcher.group(1)!!)
                    val uri = Uri.parse(matcher.group(2)!!)
                    val emptyLine = lines.indexOf("")
                    Checks.checkArgument(emptyLine > 0)
                    val headerLines = lines.subList(1, emptyLine)
                    val headersBuilder = RtspHeadersBuilder()
                    headersBuilder.addLines(headerLines)
                    val request =
                        RtspRequest(
                            uri, method, RtspHeaders(headersBuilder),
                            Joiner.on(RtspMessages.lineSeparator)
                                .join(
                                    lines.subList(
                                        emptyLine + 1,
                                        lines.size
                                    )
                                )
                        )
                    // The reply has to echo the request's CSeq, so a request without one throws
                    // here and no reply is sent.
                    val cSeq = request.headers.get("CSeq")!!
                    val sequence = Integer.parseInt(
                        cSeq
                    )
                    val owner = sender.connection as RtspConnection
                    // Reply headers are seeded with this connection's user agent, its session id
                    // and the peer's sequence number.
                    val responseHeadersBuilder = RtspHeadersBuilder(
                        owner.userAgent, owner.sessionId, sequence
                    )
                    // Every incoming request gets a 405 reply with an empty body, because this
                    // side does not serve requests from the peer.
                    val response = RtspResponse(
                        405,
                        RtspHeaders(responseHeadersBuilder)
                    )
                    val responseHeaders = response.headers
                    Checks.checkArgument(responseHeaders.get("CSeq") != null)
                    val builder = ImmutableList.Builder<String>()
                    val status: Int = response.status
                    val reason: String
                    // Maps the status to its reason phrase. Here the status is always 405, giving
                    // "Method Not Allowed", and a status missing from the table throws
                    // IllegalArgumentException.
                    if (status == 200) {
                        reason = "OK"
                    } else if (status == 461) {
                        reason = "Unsupported Transport"
                    } else if (status == 500) {
                        reason = "Internal Server Error"
                    } else if (status == 505) {
                        reason = "RTSP Version Not Supported"
                    } else if (status == 301) {
                        reason = "Move Permanently"
                    } else if (status == 302) {
                        reason = "Move Temporarily"
                    } else if (status == 400) {
                        reason = "Bad Request"
                    } else if (status == 401) {
                        reason = "Unauthorized"
                    } else if (status == 404) {
                        reason = "Not Found"
                    } else if (status == 405) {
                        reason = "Method Not Allowed"
                    } else if (status == 454) {
                        reason = "Session Not Found"
                    } else if (status == 455) {
                        reason = "Method Not Valid In This State"
                    } else if (status == 456) {
                        reason = "Header Field Not Valid"
                    } else {
                        if (status != 457) {
                            throw IllegalArgumentException()
                        }
                        reason = "Invalid Range"
                    }
                    // The serialized reply starts with the status line, for example "RTSP/1.0 405
                    // Method Not Allowed".
                    builder.add("RTSP/1.0 $status $reason")
                    val headerMap = responseHeaders.map
                    // A header with several values is written as several "name: value" lines, one
                    // per value.
                    for (name in headerMap.keySet()) {
                        val values = headerMap.get(name)
                        for (index in 0 until values.size) {
                            // Locale.US keeps the formatting the same whatever the device's
                            // default locale is.
                            builder.add(String.format(Locale.US, "%s: %s", name, values[index]))
                        }
                    }
                    // The empty line ends the header block, and the body line follows it even when
                    // the body is empty.
                    builder.add("")
                    builder.add(response.body)
                    val message = builder.build()

                    RtspConnection.logMessage(owner, message)
                    // The reply is logged and then written to the connection's channel as a list
                    // of lines.
                    owner.channel.send(message)
                    val lastSequence = sender.lastSequenceNumber
                    // The sender's next sequence number is moved past the peer's CSeq so later
                    // requests do not reuse it. With last 5 and CSeq 7 it becomes 8, and with last
                    // 9 and CSeq 3 it stays 9.
                    sender.lastSequenceNumber = Math.max(lastSequence, sequence + 1)
                }
            }
            else -> {
                // Kinds outside 0 through 28 take the target as a media route provider and the
                // argument as a route id.
                val provider = target as androidx.mediarouter.media.r_2
                val routeId = argument as String
                // Work is done only when the route id was present in l, so a repeated or unknown
                // id changes nothing.
                if (provider.l.remove(routeId) != null) {
                    val descriptor = provider.m.a.e.h
                    // With no descriptor available nothing is sent. Otherwise
                    // MediaRouteProviderService.e is called with the provider's b field, the fixed
                    // arguments shown and the provider's conversion of the descriptor.
                    if (descriptor != null) {
                        MediaRouteProviderService.e(
                            provider.b,
                            5,
                            0,
                            0,
                            provider.a(descriptor),
                            null
                        )
                    }
                }
            }
        }
    }
}

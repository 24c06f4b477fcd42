/*
 * Routes calls from many unrelated callback and I/O interfaces to one wrapped object, `target`,
 * which each method casts to the type it needs. Groups of methods cover protobuf field writing,
 * building repeated-field lists, reading from an `InputStream`, parsing EBML block and element
 * data into an `EbmlState`, pushing player and progress events to every registered `MainActivity`,
 * ad, billing and error-report callbacks, and transform geometry. Nothing checks the target type,
 * so a caller must only invoke methods that match how the holder was built; any other call fails
 * with a `ClassCastException`. `kind` is fixed at construction and only picks branches in
 * `sizeOf`, `get` and `toString`.
 */
package app.dispatch2;

import android.content.ComponentName;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.datastore.preferences.protobuf.a1_2;
import androidx.datastore.preferences.protobuf.n1_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media2.exoplayer.external.Format;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.MessageLite;
import com.explorestack.protobuf.m5_2;
import com.explorestack.protobuf.v8_2;
import com.explorestack.protobuf.y7_2;
import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.TabVille;
import com.radios.radiolib.utils.Registry;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;
import com.smaato.sdk.core.errorreport.ErrorReporter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import accessibility.Event;
import accessibility.Performer;

import adapter.VilleAdapter;

import ads.Controller;

import codec.Predicate;
import codec.PredicateException;
import codec.Scorer;

import ebml.EbmlState;
import ebml.TrackInfo;
import ebml.VarIntReader;

import errors.ErrorInfo;

import extractor.ExtractorInput;
import extractor.SampleData;

import geometry.PackedOffset;
import geometry.PackedSize;

import graphics.Transform;

import inapp.Connector;
import inapp.Consumer;

import loader.ListHolder;

import logging.Logs;

import main.ActivityRef;
import main.Entry;

import media.Listener;
import media.Pipeline;
import media.Stage;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;

import parser.ParserException;

import presenter.Callbacks;

import scrolling.Scrollable;

import segment.MediaSegment;

import source.Chunk;
import source.CompositeSegment;

import spec.Indexed;
import spec.Item;
import spec.Vec2;

import app.tasks.TaskRunner;

import text.Strings;

import timer.ProgressListener;

import touch.TouchListener;

import ui.NativeInterstitial;
import ui.Progress;

import util.ParsableByteArray;

import views.TimeViews;

/**
 * One holder wraps one target object. The large interface list lets the same class be passed
 * wherever any of these callbacks is expected, with the target type deciding which methods make
 * sense.
 */
public final class DispatchHolder implements
        DataReader,
        Scrollable,
        ProgressListener,
        Indexed,
        Listener,
        Callback,
        Performer,
        Consumer,
        BillingClientStateListener,
        Callbacks,
        Scorer,
        TouchListener {

  /**
   * Tag chosen by the constructor. Values seen here are 3, 9, 16 and 29, plus whatever the
   * two-argument constructor is given; `sizeOf` also tests 17.
   */
  public final int kind;
  /**
   * Public and mutable. `makeImmutable` sets it to null, after which every method that casts it
   * will fail.
   */
  public Object target;


  /**
   * Leaves target null, so the caller must assign `target` before using any method that casts it.
   */
  public DispatchHolder(int kind) {
    this.kind = kind;
  }

  /**
   * Pairs an arbitrary target with a caller-chosen kind.
   */
  public DispatchHolder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Fixes kind at 3. The target is passed to a check together with the name "output" before it is
   * stored, and the target keeps a reference back to this holder.
   */
  public DispatchHolder(androidx.datastore.preferences.protobuf.t_2 output) {
    this.kind = 3;
    androidx.datastore.preferences.protobuf.j0_2.a(output, "output");
    this.target = output;
    output.a = this;
  }

  /**
   * Fixes kind at 16 and links the target back to this holder, as the other protobuf constructor
   * does. The charset local is read but not used.
   */
  public DispatchHolder(com.explorestack.protobuf.y_2 output) {
    this.kind = 16;
    Charset charset = m5_2.a;
    this.target = output;
    output.a = this;
  }

  /**
   * Shrinks the packed size by the insets and then shifts the transform by the top-left inset. For
   * example, a width of 100 with left 10 and right 20 becomes 70. A negative width or height
   * throws before anything is stored, so a failed call leaves size and transform unchanged.
   */
  public void adjustBounds(float left, float top, float right, float bottom) {
    TaggedDelegate delegate = (TaggedDelegate) target;
    Transform transform = delegate.getPlayerState();
    long size = com.bumptech.glide.d_2.c(PackedSize.width(delegate.getPlaybackDuration()) - (right + left), PackedSize.height(delegate.getPlaybackDuration()) - (bottom + top));
    if (!(PackedSize.width(size) >= 0.0f) || !(PackedSize.height(size) >= 0.0f)) {
      throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
    }
    delegate.setPlaybackDuration(size);
    transform.translate(left, top);
  }

  /**
   * Kind 17 reads the length of a `ByteString`. Every other kind assumes the target is a `byte[]`.
   */
  public int sizeOf() {
    switch (this.kind) {
      case 17:
        return ((ByteString) this.target).size();
      default:
        return ((byte[]) this.target).length;
    }
  }

  /**
   * Moves the player-state transform without touching the stored size, unlike `adjustBounds`.
   */
  public void translateView(float x, float y) {
    ((TaggedDelegate) target).getPlayerState().translate(x, y);
  }

  public void writeBytes(int fieldNumber, ByteString value) throws IOException {
    ((com.explorestack.protobuf.y_2) this.target).D(fieldNumber, value);
  }

  /**
   * Wraps the nested message between two calls that use the same field number, with 3 before and 4
   * after. The nested message is written through the target's back-reference, so the order of the
   * three calls must be kept.
   */
  public void writeGroup(int fieldNumber, Object value, n1_2 message) throws IOException {
    androidx.datastore.preferences.protobuf.t_2 output = (androidx.datastore.preferences.protobuf.t_2) this.target;
    a1_2 group = (a1_2) value;
    output.z(fieldNumber, 3);
    message.b(group, output.a);
    output.z(fieldNumber, 4);
  }

  public void writeInt32(int fieldNumber, int num) throws com.explorestack.protobuf.w_2 {
    ((com.explorestack.protobuf.y_2) this.target).G(fieldNumber, num);
  }

  public void writeInt64(int fieldNumber, long value) throws com.explorestack.protobuf.w_2 {
    ((com.explorestack.protobuf.y_2) this.target).I(fieldNumber, value);
  }

  /**
   * Packed mode gives each element a fixed 4 bytes. Three elements give a length of 12, which is
   * passed on before any element is emitted. Unpacked mode emits each element with its own field
   * number.
   */
  public void writeFixed32List(int fieldNumber, List value, boolean packed) throws com.explorestack.protobuf.w_2 {
    com.explorestack.protobuf.y_2 output = (com.explorestack.protobuf.y_2) this.target;
    if (packed) {
      output.U(fieldNumber, 2);
      int serializedSize = 0;
      for (int i = 0; i < value.size(); i++) {
        ((Integer) value.get(i)).intValue();
        Logger logger = com.explorestack.protobuf.y_2.b;
        serializedSize += 4;
      }
      output.W(serializedSize);
      for (int i = 0; i < value.size(); i++) {
        output.H((Integer) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); i++) {
        output.G(fieldNumber, (Integer) value.get(i));
      }
    }
  }

  /**
   * Same layout as the 32-bit list, but each element counts as 8 bytes. Two longs give a length of
   * 16.
   */
  public void writeFixed64List(int fieldNumber, List value, boolean packed) throws com.explorestack.protobuf.w_2 {
    com.explorestack.protobuf.y_2 output = (com.explorestack.protobuf.y_2) this.target;
    if (packed) {
      output.U(fieldNumber, 2);
      int serializedSize = 0;
      for (int i = 0; i < value.size(); i++) {
        ((Long) value.get(i)).longValue();
        Logger logger = com.explorestack.protobuf.y_2.b;
        serializedSize += 8;
      }
      output.W(serializedSize);
      for (int i = 0; i < value.size(); i++) {
        output.J((Long) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); i++) {
        output.I(fieldNumber, (Long) value.get(i));
      }
    }
  }

  /**
   * Brackets the message with calls 3 and 4 on the same field number, like `writeGroup`. The body
   * is written through the output's back-reference between them.
   */
  public void writeMessage(int fieldNumber, Object value, y7_2 message) throws IOException {
    com.explorestack.protobuf.y_2 output = (com.explorestack.protobuf.y_2) this.target;
    MessageLite lite = (MessageLite) value;
    output.U(fieldNumber, 3);
    message.b(lite, output.a);
    output.U(fieldNumber, 4);
  }

  public void writeUInt32(int fieldNumber, int num) throws com.explorestack.protobuf.w_2 {
    ((com.explorestack.protobuf.y_2) this.target).L(fieldNumber, num);
  }

  /**
   * Appends each of the five lists of `other` onto the target. A target list is created only when
   * the matching source list is non-empty, so empty sources leave null target lists as they are.
   * Every list of `other` must be non-null, because `isEmpty` is called on each.
   */
  public void mergeLists(v8_2 other) {
    if (!other.a.isEmpty()) {
      v8_2 field = (v8_2) target;
      if (field.a == null) {
        field.a = new ArrayList();
      }
      field.a.addAll(other.a);
    }

    if (!other.b.isEmpty()) {
      v8_2 field = (v8_2) target;
      if (field.b == null) {
        field.b = new ArrayList();
      }
      field.b.addAll(other.b);
    }
    if (!other.c.isEmpty()) {
      v8_2 field = (v8_2) target;
      if (field.c == null) {
        field.c = new ArrayList();
      }
      field.c.addAll(other.c);
    }
    if (!other.d.isEmpty()) {
      v8_2 field = (v8_2) target;
      if (field.d == null) {
        field.d = new ArrayList();
      }
      field.d.addAll(other.d);
    }
    if (!other.e.isEmpty()) {
      v8_2 field = (v8_2) target;
      if (field.e == null) {
        field.e = new ArrayList();
      }
      field.e.addAll(other.e);
    }
  }

  /**
   * Only logs and raises the not-available flag on the interstitial state. No retry or callback
   * starts here.
   */
  public void onInterNotAvailable() {
    Log.i("MY_DEBUG", "gestionApp.gestionPub.onInterNotAvaliable");
    ((Controller) target).interstitialState.notAvailable = true;
  }

  public void writeUInt64(int fieldNumber, long value) throws com.explorestack.protobuf.w_2 {
    ((com.explorestack.protobuf.y_2) this.target).X(fieldNumber, value);
  }

  /**
   * Packed mode sums the per-value sizes in a first pass, because the length goes out before the
   * values. The second pass emits each value. Unpacked mode writes each value with its own field
   * number.
   */
  public void writeUInt64List(int fieldNumber, List value, boolean packed) throws com.explorestack.protobuf.w_2 {
    com.explorestack.protobuf.y_2 output = (com.explorestack.protobuf.y_2) this.target;
    if (packed) {
      output.U(fieldNumber, 2);
      int serializedSize = 0;
      for (int i = 0; i < value.size(); i++) {
        serializedSize += com.explorestack.protobuf.y_2.x((Long) value.get(i));
      }
      output.W(serializedSize);
      for (int i = 0; i < value.size(); i++) {
        output.Y((Long) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); i++) {
        output.X(fieldNumber, (Long) value.get(i));
      }
    }
  }

  /**
   * `ByteString` values take one path and everything else is cast to `MessageLite`. Any other type
   * throws a `ClassCastException`.
   */
  public void writeAny(int fieldNumber, Object obj) throws IOException {
    com.explorestack.protobuf.y_2 output = (com.explorestack.protobuf.y_2) this.target;
    if (obj instanceof ByteString) {
      output.R(fieldNumber, (ByteString) obj);
    } else {
      output.Q(fieldNumber, (MessageLite) obj);
    }
  }

  /**
   * Loops because a single `read` may return fewer bytes than asked for. The end-of-stream
   * exception is thrown only when nothing was read at all. A partial read that reaches the end
   * returns a count smaller than `length`, so callers must check the result. A `length` of 0
   * returns 0 without reading.
   */
  @Override
  public int readFully(int length, byte[] buf) throws IOException {
    int total = 0;
    int read = 0;
    while (total < length && (read = ((InputStream) target).read(buf, total, length - total)) != -1) {
      total += read;
    }
    if (total == 0 && read == -1) {
      throw new EndOfStreamException();
    }
    return total;
  }

  @Override
  public void onEvent(String str) {
    ((ListHolder) target).getClass();
  }

  /**
   * Forwards any finished chunk to the pipeline listener. The chunk itself is ignored.
   */
  @Override
  public void onSegmentDone(Chunk segment) {
    Pipeline pipeline = (Pipeline) target;
    pipeline.listener.onPipelineChunk(pipeline);
  }

  @Override
  public void markClosed() {
    ((HyBidInterstitialActivity) target).h = true;
  }

  /**
   * Negated, so the sign is the reverse of what the view reports.
   */
  @Override
  public float getScrollFactor() {
    return -((NestedScrollView) target).getVerticalScrollFactorCompat();
  }

  /**
   * Java evaluates operands left to right, so the first byte becomes the high byte. For example,
   * 0x12 then 0x34 gives 0x1234. Each half comes from `readShort`, which yields one byte from 0 to
   * 255.
   */
  @Override
  public int readUnsignedShort() throws IOException {
    return readShort() << 8 | readShort();
  }

  /**
   * Kind 9 holds the `Vec2` built by the float constructor. The index is ignored, so every index
   * returns the same object.
   */
  @Override
  public Item get(int index) {
    switch (this.kind) {
      case 9:
        return (Vec2) this.target;
      default:
        return (Item) this.target;
    }
  }

  /**
   * Returns 1 when the predicate accepts the target format, 0 when it does not, and -1 when
   * evaluation throws.
   */
  @Override
  public int getScore(Object obj) {
    try {
      return ((Predicate) obj).matches((Format) target) ? 1 : 0;
    } catch (PredicateException e) {
      return -1;
    }
  }

  /**
   * Reads a single byte, not two, so the result is always between 0 and 255. End of stream throws
   * instead of returning -1.
   */
  @Override
  public short readShort() throws IOException {
    int read = ((InputStream) target).read();
    if (read == -1) {
      throw new EndOfStreamException();
    }
    return (short) read;
  }

  /**
   * Zero velocity does nothing and returns false. Otherwise any running scroll animation is
   * stopped first, and the velocity is truncated to an int before being passed on.
   */
  @Override
  public boolean fling(float velocity) {
    if (velocity == 0.0f) {
      return false;
    }
    stopScroll();
    ((NestedScrollView) target).e((int) velocity);
    return true;
  }

  /**
   * Clears the same two activity flags that `onError` clears.
   */
  @Override
  public void resetState() {
    ((HyBidInterstitialActivity) target).D = false;
    ((HyBidInterstitialActivity) target).h = false;
  }

  @Override
  public void stopScroll() {
    ((NestedScrollView) target).e.abortAnimation();
  }

  /**
   * Clears both flags before logging, so the activity is left in the same state as after
   * `resetState`.
   */
  @Override
  public void onError(ErrorInfo error) {
    ((HyBidInterstitialActivity) this.target).D = false;
    ((HyBidInterstitialActivity) target).h = false;
    int i = HyBidInterstitialActivity.E;
    Logs.error("HyBidInterstitialActivity", error.getMessage(), null);
  }

  /**
   * In states 2 and 0, only a pending progress view is refreshed. In other states, a percentage
   * above 70 switches the activity to state 0. At 70 or below, for example 70 itself, the progress
   * is marked pending, a delayed task is queued after 50 ms unless progress is done, and the state
   * becomes 1. Null entries in the registry are skipped.
   */
  public void onProgress(int percentage) {
    for (Entry listener : ((ArrayList<Entry>) ((Registry) this.target).holder.entries)) {
      if (listener != null) {
        MainActivity activity = (MainActivity) listener.activity;
        if (activity.playerState.state == 2 || activity.playerState.state == 0) {
          Progress progress = activity.controls.progress;
          if (progress.pending) {
            progress.refresh();
          }
        } else {
          if (percentage > 70) {
            activity.playerState.state = 0;
            activity.controls.progress.refresh();
          } else {
            Progress progress = activity.controls.progress;
            progress.pending = true;
            if (!progress.done) {
              progress.handler.postDelayed(new TaskRunner(
                      progress,
                      11), 50);
            }
            activity.playerState.state = 1;
          }
          activity.refreshUi();
        }
      }
    }
  }

  /**
   * Clears the title and sets state 2, the same value that `onPlayerStopped` sets, for every
   * registered activity.
   */
  public void onPlaybackReset() {
    for (Entry entry : (ArrayList<Entry>) ((Registry) this.target).holder.entries) {
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        mainActivity.currentTitle = "";
        mainActivity.playerState.state = 2;
        mainActivity.refreshUi();
      }
    }
  }

  /**
   * Logs once per non-null entry, then sets state 3 and refreshes the progress, list adapter and
   * UI of each activity.
   */
  public void onPlayerError(String message) {
    Iterator it = ((ArrayList<Entry>) ((Registry) this.target).holder.entries).iterator();
    while (it.hasNext()) {
      Entry entry = (Entry) it.next();
      if (entry != null) {
        Log.e("DEBUG", "Main:OnPlayerErrorListener:".concat(message));
        MainActivity mainActivity = (MainActivity) entry.activity;
        mainActivity.playerState.state = 3;
        mainActivity.controls.progress.refresh();
        mainActivity.adapter.notifyDataSetChanged();
        mainActivity.refreshUi();
      }
    }
  }

  /**
   * Sets state 0, which `onProgress` treats like the stopped state, and marks the controls busy.
   */
  public void onPlayerIdle() {
    for (Entry entry : (ArrayList<Entry>) ((Registry) this.target).holder.entries) {
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        mainActivity.playerState.state = 0;
        mainActivity.controls.progress.refresh();
        mainActivity.controls.setBusy(true);
        mainActivity.refreshUi();
      }
    }
  }

  public void onPlayerStopped() {
    Iterator it = ((ArrayList<Entry>) ((Registry) this.target).holder.entries).iterator();
    while (it.hasNext()) {
      Entry entry = (Entry) it.next();
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        mainActivity.playerState.state = 2;
        mainActivity.controls.progress.refresh();
        mainActivity.adapter.notifyDataSetChanged();
        mainActivity.currentTitle = "";
        mainActivity.refreshUi();
      }
    }
  }

  /**
   * Updates only the title text. The player state is left as it is.
   */
  public void onTitleChanged(String title) {
    for (Entry entry : (ArrayList<Entry>) ((Registry) this.target).holder.entries) {
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        mainActivity.currentTitle = title;
        mainActivity.updateTitle();
      }
    }
  }

  /**
   * Returns false and leaves the drawer untouched when the view fails either check on the drawer.
   * Otherwise it acts on the view and reports the event as handled.
   */
  @Override
  public boolean perform(View view, Event event) {
    DrawerLayout drawerLayout = (DrawerLayout) this.target;
    if (!DrawerLayout.j(view) || drawerLayout.f(view) == 2) {
      return false;
    }
    drawerLayout.b(view, true);
    return true;
  }

  @Override
  public void onBillingServiceDisconnected() {
    Log.i("DEBUG_MY_INAPP", "MyInApp.billingClient.startConnection.onBillingServiceDisconnected");
  }

  /**
   * Logs the result and notifies the connector without checking the result code, so a failed setup
   * also calls `connectionReady`.
   */
  @Override
  public void onBillingSetupFinished(BillingResult result) {
    Log.i("DEBUG_MY_INAPP", "MyInApp.billingClient.startConnection.onBillingSetupFinished billingResult=" + result);
    ((Connector) target).connectionReady();
  }

  /**
   * Failures are only logged. The report is not retried.
   */
  @Override
  public void onFailure(Call apiCall, Exception exc) {
    ((ErrorReporter) target).a.error(LogDomain.UNIFIED_BIDDING, "Error report request failed: %s", exc);
  }

  /**
   * The activity finishes only when its `h` flag is set. Otherwise the event is ignored.
   */
  @Override
  public void onFinish() {
    AdFeedbackActivity adFeedbackActivity = (AdFeedbackActivity) this.target;
    if (adFeedbackActivity.h) {
      adFeedbackActivity.finish();
    }
  }

  /**
   * Codes 200 through 299 count as accepted. For example, 204 logs at debug level, while 301 or
   * 500 logs an error that includes the code.
   */
  @Override
  public void onResponse(Call apiCall, Response response) {
    ErrorReporter errorReporter = (ErrorReporter) target;
    int responseCode = response.responseCode();
    if (responseCode >= 200 && responseCode < 300) {
      errorReporter.a.debug(LogDomain.UNIFIED_BIDDING, "Error report request has been accepted by server");
      return;
    }
    errorReporter.a.error(LogDomain.UNIFIED_BIDDING, "Error report request has not been accepted, response code: %d",
            Integer.valueOf(responseCode));
  }

  /**
   * Replaces the list when `clear` is true and appends otherwise. The progress bar is hidden with
   * `GONE` (8) even when nothing arrived. `empty` is only ever set here, never cleared.
   */
  @Override
  public void onItemsLoaded(Object obj, boolean clear) {
    ListHolder listHolder = (ListHolder) this.target;
    TabVille tabVille = (TabVille) obj;
    org.bidon.yandex.impl.PairHolder villeHolder = (org.bidon.yandex.impl.PairHolder) listHolder;
    VilleAdapter villeAdapter = (VilleAdapter) villeHolder.second;
    ArrayList list = villeAdapter.items;
    if (clear) {
      list.clear();
    }
    list.addAll(Arrays.asList(tabVille.VILLES));
    villeAdapter.notifyDataSetChanged();
    ((ProgressBar) villeHolder.c).setVisibility(View.GONE);
    if (tabVille.VILLES.length == 0) {
      villeAdapter.empty = true;
    }
  }

  @Override
  public void onTick(long millis) {
  }

  /**
   * Shows every adapter item, while `refreshList` shows only the visible ones. Exceptions are
   * caught per activity, so one failure does not stop the others.
   */
  public void refreshItems() {
    for (Entry entry : (ArrayList<Entry>) ((Registry) this.target).holder.entries) {
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        try {
          mainActivity.showItem(mainActivity.adapter.allItems());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  public void refreshList() {
    for (Entry entry : (ArrayList<Entry>) ((Registry) this.target).holder.entries) {
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        try {
          mainActivity.showItem(mainActivity.adapter.visibleItems());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }


  /**
   * Acts only for item types 120 and 110. The display length comes from the activity's params, or
   * from a fresh `ParamGestionApp` when those are null. The `NativeInterstitial` is constructed
   * and not kept here.
   */
  public void showNativeInter(ObjRecyclerViewAbstract rowVo) {
    ActivityRef activityRef = (ActivityRef) ((Controller) target).activityRef;
    MainActivity activity = activityRef.activity;
    if (rowVo.itemType() != 120 && rowVo.itemType() != 110) {
      return;
    }
    ParamGestionApp param;
    new NativeInterstitial((LinearLayout) activity.findViewById(R.id.container_native_inter), rowVo, activity, activity.adConfig,
            ((param = activity.settings.params) == null ? new ParamGestionApp() : param).NATIVE_INTER_DUREE);
  }

  /**
   * Negative counts skip nothing and return 0. When `InputStream.skip` makes no progress, one byte
   * is read to tell a stall from the end. For example, a request for 10 bytes on a stream with 4
   * left returns 4.
   */
  @Override
  public long skip(long count) throws IOException {
    InputStream stream = (InputStream) this.target;
    if (count < 0) {
      return 0;
    }
    long remaining = count;
    while (remaining > 0) {
      long skipped = stream.skip(remaining);
      if (skipped <= 0) {
        if (stream.read() == -1) {
          break;
        }
        skipped = 1;
      }
      remaining -= skipped;
    }
    return count - remaining;
  }

  /**
   * Splits seconds into hours, minutes and seconds. For example, 3725 shows as 01:02:05. The label
   * is `VISIBLE` (0) when seconds > 0 and `INVISIBLE` (4) at 0, so its layout space is kept.
   */
  public void updateProgress(int seconds) {
    for (Entry entry : (ArrayList<Entry>) ((Registry) this.target).holder.entries) {
      if (entry != null) {
        MainActivity mainActivity = (MainActivity) entry.activity;
        TimeViews timeViews = mainActivity.timeViews;
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        TextView textView = timeViews.timeLabel;
        textView.setText(String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)));
        textView.setVisibility(seconds > 0 ? View.VISIBLE : View.INVISIBLE);
        if (mainActivity.prefs.config.autoNext) {
          mainActivity.controls.setPosition(seconds);
        } else {
          mainActivity.controls.setPosition(0);
        }
      }
    }
  }

  /**
   * Each call counts one pending stage down, and only the call that reaches 0 or below builds the
   * result. The first pass sizes the array and the second copies each stage's segments in stage
   * order. For example, stages of 2 and 3 segments give 5 entries, indices 0-1 then 2-4. `prepare`
   * is called before every read of a stage's output.
   */
  public void buildMergedArray() {
    Pipeline pipeline = (Pipeline) target;
    int pending = pipeline.pending - 1;
    pipeline.pending = pending;
    if (pending <= 0) {
      Stage[] stages = pipeline.stages;
      int total = 0;
      for (Stage stage : stages) {
        stage.prepare();
        total += stage.output.count;
      }
      MediaSegment[] segmentArr = new MediaSegment[total];
      int index = 0;
      for (Stage stage : pipeline.stages) {
        stage.prepare();
        int count = stage.output.count;
        for (int i = 0; i < count; i++) {
          stage.prepare();
          segmentArr[index] = stage.output.getSegment(i);
          index++;
        }
      }
      pipeline.result = new CompositeSegment(segmentArr);
      pipeline.listener.onPipelineReady(pipeline);
    }
  }

  /**
   * Moving to the pivot, rotating and moving back makes the rotation turn about the pivot instead
   * of the origin. The three steps must stay in this order.
   */
  public void rotateAround(float x, float y, long pivot) {
    Transform transform = ((TaggedDelegate) this.target).getPlayerState();
    transform.translate(PackedOffset.x(pivot), PackedOffset.y(pivot));
    transform.rotate(x, y);
    transform.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot));
  }

  /**
   * Creates the list on first use, so a null list means no bytes value was ever added.
   */
  public void addBytesField(ByteString value) {
    v8_2 field = (v8_2) this.target;
    if (field.d == null) {
      field.d = new ArrayList();
    }
    field.d.add(value);
  }

  /**
   * Boxes the value into list `a`, which is created lazily like the other lists.
   */
  public void addLong(long value) {
    v8_2 field = (v8_2) this.target;
    if (field.a == null) {
      field.a = new ArrayList();
    }
    field.a.add(Long.valueOf(value));
  }

  /**
   * Maps one unsigned-integer element onto the current track or parse state, and ignores unknown
   * ids. Version and algorithm elements accept only one listed value (two for
   * `DocTypeReadVersion`) and throw a `ParserException` otherwise.
   */
  public void setElementValue(int id, long v) throws ParserException {
    EbmlState state = (EbmlState) this.target;
    switch (id) {
      case 131:
        state.currentTrack.trackType = (int) v;
        return;
      case 136:
        // Only a value of exactly 1 counts as true. A value of 2 gives false.
        state.currentTrack.flagDefault = v == 1;
        return;
      case 155:
        state.pendingTimecode = state.toMicros(v);
        return;
      case 159:
        state.currentTrack.channelCount = (int) v;
        return;
      case 176:
        state.currentTrack.pixelWidth = (int) v;
        return;
      case 179:
        state.timecodes.add(state.toMicros(v));
        return;
      case 186:
        state.currentTrack.pixelHeight = (int) v;
        return;
      case 215:
        state.currentTrack.trackNumber = (int) v;
        return;
      case 231:
        state.clusterTimeUs = state.toMicros(v);
        return;
      case 238:
        state.nalLengthSize = (int) v;
        return;
      case 241:
        // Only the first value is kept until `flagSeen` is cleared elsewhere. Later values are
        // dropped silently.
        if (!state.flagSeen) {
          state.durations.add(v);
          state.flagSeen = true;
          return;
        }
        return;
      case 251:
        state.tracksComplete = true;
        return;
      case 16980:
        if (v != 3) {
          throw new ParserException("ContentCompAlgo " + v + " not supported");
        }
        return;
      case 17029:
        if (v < 1 || v > 2) {
          throw new ParserException("DocTypeReadVersion " + v + " not supported");
        }
        return;
      case 17143:
        if (v != 1) {
          throw new ParserException("EBMLReadVersion " + v + " not supported");
        }
        return;
      case 18401:
        if (v != 5) {
          throw new ParserException("ContentEncAlgo " + v + " not supported");
        }
        return;
      case 18408:
        if (v != 1) {
          throw new ParserException("AESSettingsCipherMode " + v + " not supported");
        }
        return;
      case 20529:
        if (v != 0) {
          throw new ParserException("ContentEncodingOrder " + v + " not supported");
        }
        return;
      case 20530:
        if (v != 1) {
          throw new ParserException("ContentEncodingScope " + v + " not supported");
        }
        return;
      case 21420:
        // Converts a segment-relative position to an absolute one. For example, 100 with a segment
        // offset of 48 gives 148.
        state.absolutePosition = v + state.segmentOffset;
        return;
      default:
        switch (id) {
          case 21432:
            // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value leaves `stereoMode` as it
            // was.
            int layout = (int) v;
            if (layout != 0) {
              if (layout != 1) {
                if (layout != 3) {
                  if (layout != 15) {
                    return;
                  }
                  state.currentTrack.stereoMode = 3;
                  return;
                }
                state.currentTrack.stereoMode = 1;
                return;
              }
              state.currentTrack.stereoMode = 2;
              return;
            }
            state.currentTrack.stereoMode = 0;
            return;
          case 21680:
            state.currentTrack.displayWidth = (int) v;
            return;
          case 21682:
            state.currentTrack.displayUnit = (int) v;
            return;
          case 21690:
            state.currentTrack.displayHeight = (int) v;
            return;
          case 21930:
            state.currentTrack.flagForced = v == 1;
            return;
          case 21998:
            state.currentTrack.flagInterlaced = (int) v;
            return;
          case 22186:
            state.currentTrack.codecDelay = v;
            return;
          case 22203:
            state.currentTrack.seekPreRoll = v;
            return;
          case 25188:
            state.currentTrack.bitDepth = (int) v;
            return;
          case 30321:
            // Maps 0 through 3 to themselves. Other values leave `projectionType` unchanged.
            int projection = (int) v;
            if (projection != 0) {
              if (projection != 1) {
                if (projection != 2) {
                  if (projection != 3) {
                    return;
                  }
                  state.currentTrack.projectionType = 3;
                  return;
                }
                state.currentTrack.projectionType = 2;
                return;
              }
              state.currentTrack.projectionType = 1;
              return;
            }
            state.currentTrack.projectionType = 0;
            return;
          case 2352003:
            state.currentTrack.defaultDuration = (int) v;
            return;
          case 2807729:
            state.timecodeScale = v;
            return;
          default:
            switch (id) {
              case 21945:
                // Swaps the two known values, so 1 becomes 2 and 2 becomes 1. Anything else is
                // ignored.
                int range = (int) v;
                if (range != 1) {
                  if (range != 2) {
                    return;
                  }
                  state.currentTrack.colorRange = 1;
                  return;
                }
                state.currentTrack.colorRange = 2;
                return;
              case 21946:
                // Maps 1, 6 and 7 to 3, 16 to 6 and 18 to 7. Other values leave `colorTransfer` as
                // it was.
                int transfer = (int) v;
                if (transfer == 1 || transfer == 6 || transfer == 7) {
                  state.currentTrack.colorTransfer = 3;
                  return;
                }
                if (transfer == 16) {
                  state.currentTrack.colorTransfer = 6;
                  return;
                } else if (transfer != 18) {
                  return;
                } else {
                  state.currentTrack.colorTransfer = 7;
                  return;
                }
              case 21947:
                // Set before the value is checked, so even an unmapped matrix value marks the
                // track as having color info.
                state.currentTrack.hasColorInfo = true;
                int matrix = (int) v;
                if (matrix == 1) {
                  state.currentTrack.colorMatrix = 1;
                  return;
                }
                if (matrix == 9) {
                  state.currentTrack.colorMatrix = 6;
                  return;
                } else if (matrix == 4 || matrix == 5 || matrix == 6 || matrix == 7) {
                  state.currentTrack.colorMatrix = 2;
                  return;
                } else {
                  return;
                }
              case 21948:
                state.currentTrack.maxContentLightLevel = (int) v;
                return;
              case 21949:
                state.currentTrack.maxFallLightLevel = (int) v;
                return;
              default:
                return;
            }
        }
    }
  }

  /**
   * Handles binary elements. Non-block ids copy their payload into the current track or state, and
   * unknown ids throw. Block ids 161 and 163 run a three-step `blockState` machine: 0 reads the
   * track-number header, 1 parses lacing, sizes, timecode and flags, and 2 copies sample data.
   * Only id 163 may be laced.
   */
  public void readBinaryElement(int id, int contentSize, ExtractorInput input) throws EOFException, ParserException {
    EbmlState state = (EbmlState) this.target;
    VarIntReader varIntReader = state.varIntReader;
    SparseArray trackTable = state.trackTable;
    ParsableByteArray scratch = state.scratch;
    ParsableByteArray blockBuffer = state.blockBuffer;
    if (id != 161 && id != 163) {
      if (id != 165) {
        if (id != 16981) {
          if (id != 18402) {
            if (id != 21419) {
              if (id != 25506) {
                if (id != 30322) {
                  throw new ParserException(Strings.withNumber(26, id, "Unexpected id: "));
                }
                // A fresh array of exactly `contentSize` bytes is allocated for each element, so
                // earlier data is replaced, not appended.
                input.readFully(state.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                return;
              }
              input.readFully(state.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
              return;
            }
            // Zero-fills the scratch buffer and right-aligns the payload in 4 bytes, which reads
            // it as a big-endian unsigned value. For example, a 2-byte payload 0x01 0x00 gives
            // 256.
            Arrays.fill(scratch.data, (byte) 0);
            input.readFully(scratch.data, 4 - contentSize, contentSize, false);
            scratch.setPosition(0);
            state.cuePointer = (int) scratch.readUnsignedInt();
            return;
          }
          byte[] data = new byte[contentSize];
          input.readFully(data, 0, contentSize, false);
          // The raw bytes are kept whole inside a `SampleData` tagged 1 with both other arguments
          // 0.
          state.currentTrack.encryptionData = new SampleData(1, data, 0, 0);
          return;
        }
        input.readFully(state.currentTrack.contentCompSettings = new byte[contentSize], 0, contentSize, false);
        return;
      }
      // This element is read only after a block header has been parsed. Otherwise it is ignored
      // without consuming input.
      if (state.blockState != 2) {
        return;
      }
      TrackInfo track = (TrackInfo) trackTable.get(state.currentTrackNumber);
      int nalLengthSize = state.nalLengthSize;
      ParsableByteArray dataBuffer = state.dataBuffer;
      // Data is buffered only when the NAL length size is 4 and the track is `V_VP9`. Every other
      // case skips the payload.
      if (nalLengthSize == 4 && "V_VP9".equals(track.codecId)) {
        dataBuffer.reserve(contentSize);
        input.readFully(dataBuffer.data, 0, contentSize, false);
        return;
      }
      input.skipFully(contentSize);
      return;
    }
    // Block header: track number, timecode and flags
    if (state.blockState == 0) {
      // Reads the track-number varint and remembers its byte length. Later size arithmetic
      // subtracts that length from `contentSize`.
      state.currentTrackNumber = (int) varIntReader.readVarInt(input, false, true, 8);
      state.headerLength = varIntReader.lastLength;
      state.pendingTimecode = -9223372036854775807L;
      state.blockState = 1;
      blockBuffer.reset();
    }
    TrackInfo track = (TrackInfo) trackTable.get(state.currentTrackNumber);
    // Blocks for unknown tracks are skipped whole and the state returns to 0, so the next block
    // starts cleanly.
    if (track == null) {
      input.skipFully(contentSize - state.headerLength);
      state.blockState = 0;
      return;
    }
    if (state.blockState == 1) {
      state.ensureBytes(input, 3);
      // Bits 1-2 of the flags byte select the lacing mode: 0 none, 1 byte-run sizes, 2 equal
      // sizes, 3 varint sizes.
      int lacing = (blockBuffer.data[2] & 6) >> 1;
      if (lacing == 0) {
        state.sampleCount = 1;
        int[] sizes = state.sampleSizes;
        if (sizes == null) {
          sizes = new int[1];
        } else if (sizes.length < 1) {
          // The array grows to twice its old length or the needed size, whichever is larger, and
          // is only reallocated when too small.
          sizes = new int[Math.max(sizes.length * 2, 1)];
        }
        state.sampleSizes = sizes;
        // The single sample fills the block minus the track-number header and the 3 bytes of
        // timecode and flags.
        sizes[0] = contentSize - state.headerLength - 3;
      } else {
        if (id != 163) {
          throw new ParserException("Lacing only supported in SimpleBlocks.");
        }
        state.ensureBytes(input, 4);
        // The stored byte is the count minus one, so 0 means one sample and 255 means 256.
        int sampleCount = (blockBuffer.data[3] & 0xff) + 1;
        state.sampleCount = sampleCount;
        int[] sizes = state.sampleSizes;
        if (sizes == null) {
          sizes = new int[sampleCount];
        } else if (sizes.length < sampleCount) {
          sizes = new int[Math.max(sizes.length * 2, sampleCount)];
        }
        state.sampleSizes = sizes;
        if (lacing != 2) {
          int headerSize = 4;
          if (lacing == 1) {
            // Each size is a run of bytes ending with a byte below 255
            int index = 0;
            int totalSize = 0;
            int last;
            while (true) {
              last = state.sampleCount - 1;
              if (index >= last) {
                break;
              }
              state.sampleSizes[index] = 0;
              while (true) {
                int nextHeaderSize = headerSize + 1;
                state.ensureBytes(input, nextHeaderSize);
                int byteValue = blockBuffer.data[headerSize] & 0xff;
                // Adds bytes until one is below 255. For example, 255 then 10 gives 265.
                int size = state.sampleSizes[index] += byteValue;
                if (byteValue != 255) {
                  totalSize += size;
                  index++;
                  headerSize = nextHeaderSize;
                  break;
                }
                headerSize = nextHeaderSize;
              }
            }
            // The last size is never stored, so it is whatever remains of the block after headers
            // and the other samples.
            state.sampleSizes[last] = contentSize - state.headerLength - headerSize - totalSize;
          } else {
            if (lacing != 3) {
              throw new ParserException(Strings.withNumber(36, lacing, "Unexpected lacing value: "));
            }
            // Sizes are EBML varints, each after the first stored as a signed difference
            int index = 0;
            int totalSize = 0;
            int last;
            while (true) {
              last = state.sampleCount - 1;
              if (index >= last) {
                break;
              }
              state.sampleSizes[index] = 0;
              int next = headerSize + 1;
              state.ensureBytes(input, next);
              // A zero first byte has no length-marker bit, so no varint length can be read.
              if (blockBuffer.data[headerSize] == 0) {
                throw new ParserException("No valid varint length mask found");
              }
              int extraBytes = 0;
              long value;
              while (true) {
                if (extraBytes >= 8) {
                  value = 0L;
                  headerSize = next;
                  break;
                }
                // The first set bit from the top gives the number of extra bytes. That marker bit
                // is cleared from the value.
                int lengthMask = 1 << 7 - extraBytes;
                if ((blockBuffer.data[headerSize] & lengthMask) == 0) {
                  extraBytes++;
                  continue;
                }
                int end = next + extraBytes;
                state.ensureBytes(input, end);
                value = blockBuffer.data[headerSize] & 0xff & ~lengthMask;
                for (; next < end; next++) {
                  value = value << 8 | blockBuffer.data[next] & 0xff;
                }
                if (index > 0) {
                  // Later sizes are signed differences, stored with a bias of 2^(7n+6)-1 for n
                  // extra bytes. For a one-byte value, 0xBF gives 63-63 = 0, the same size as
                  // before, and 0x81 gives 1-63 = -62.
                  value -= (1L << extraBytes * 7 + 6) - 1L;
                }
                headerSize = end;
                break;
              }
              if (value < -2147483648L || value > 2147483647L) {
                throw new ParserException("EBML lacing sample size out of range.");
              }
              int size = (int) value;
              int[] sampleSizes = state.sampleSizes;
              if (index != 0) {
                size += sampleSizes[index - 1];
              }
              sampleSizes[index] = size;
              totalSize += size;
              index++;
            }
            state.sampleSizes[last] = contentSize - state.headerLength - headerSize - totalSize;
          }
        } else {
          // Fixed lacing splits the block evenly. For example, 995 bytes over 5 samples gives 199
          // each, and any remainder from the integer division is dropped.
          int remaining = contentSize - state.headerLength - 4;
          int count = state.sampleCount;
          Arrays.fill(sizes, 0, count, remaining / count);
        }
      }
      byte[] header = blockBuffer.data;
      // The sign-extended high byte makes the timecode a signed 16-bit offset from the cluster
      // time. For example, 0xFF 0xFE gives -2.
      int high = header[0] << 8;
      int timecode = header[1] & 0xff | high;
      long clusterTimeUs = state.clusterTimeUs;
      state.blockTimeUs = state.toMicros(timecode) + clusterTimeUs;
      byte flags = blockBuffer.data[2];
      int decodeOnly = (flags & 8) == 8 ? 1 : 0;
      // The low bit is set for track type 2, or for id 163 with the top flag bit set.
      // Integer.MIN_VALUE is added when flag bit 3 is set.
      state.blockFlags = (track.trackType != 2 && (id != 163 || (flags & 0x80) != 128) ? 0 : 1) | (decodeOnly != 0 ? Integer.MIN_VALUE : 0);
      state.blockState = 2;
      state.sampleIndex = 0;
    }
    if (id == 163) {
      while (true) {
        int sampleIndex = state.sampleIndex;
        if (sampleIndex >= state.sampleCount) {
          break;
        }
        state.copySample(input, track, state.sampleSizes[sampleIndex]);
        // Each laced sample is offset by its index times the track's default duration divided by
        // 1000. For example, index 2 with a default duration of 20000 adds 40.
        state.commitSample(track, state.blockTimeUs + state.sampleIndex * track.defaultDuration / 1000);
        state.sampleIndex++;
      }
      // Only laced-capable blocks finish here. The 161 path copies just the first sample and
      // leaves `blockState` at 2.
      state.blockState = 0;
      return;
    }
    state.copySample(input, track, state.sampleSizes[0]);
  }

  /**
   * Replaces null lists with the shared empty list and wraps the others read-only. It then clears
   * `target`, so this must be the last call on this holder.
   */
  public v8_2 makeImmutable() {
    v8_2 field = (v8_2) this.target;

    if (field.a == null) {
      field.a = Collections.EMPTY_LIST;
    } else {
      field.a = Collections.unmodifiableList(field.a);
    }

    if (field.b == null) {
      field.b = Collections.EMPTY_LIST;
    } else {
      field.b = Collections.unmodifiableList(field.b);
    }

    if (field.c == null) {
      field.c = Collections.EMPTY_LIST;
    } else {
      field.c = Collections.unmodifiableList(field.c);
    }

    if (field.d == null) {
      field.d = Collections.EMPTY_LIST;
    } else {
      field.d = Collections.unmodifiableList(field.d);
    }

    if (field.e == null) {
      field.e = Collections.EMPTY_LIST;
    } else {
      field.e = Collections.unmodifiableList(field.e);
    }
    v8_2 result = (v8_2) this.target;
    this.target = null;
    return result;
  }

  /**
   * Null is rejected here, so `toString` for kind 29 can call the component name without a null
   * check.
   */
  public DispatchHolder(ComponentName componentName) {
    this.kind = 29;
    if (componentName == null) {
      throw new IllegalArgumentException("componentName must not be null");
    }
    this.target = componentName;
  }

  /**
   * Kind 9 holds a `Vec2` that `get` returns for any index. The third and fourth arguments are
   * fixed at 0 and 4.
   */
  public DispatchHolder(float x, float y) {
    this.kind = 9;
    this.target = new Vec2(x, y, 0.0F, 4, null);
  }

  @Override
  public String toString() {
    // Only kind 29 has a custom text. Every other kind falls back to the default `Object` form.
    switch (this.kind) {
      case 29:
        return "ProviderMetadata{ componentName=" + ((ComponentName) target).flattenToShortString() + " }";
      default:
        return super.toString();
    }
  }
}

/*
 * Packs many unrelated callbacks into one class. The constructor stores a kind code and a target,
 * and each interface method casts target to the type it needs. apply, g, handleTokenTask and
 * applyTransfer branch on kind, while the other methods ignore it. In apply, kind 4 posts a
 * gzip-compressed JSON request over HTTP and maps the outcome to an HttpResponse, kind 7 resets
 * dropped-event bookkeeping in SQLite, and other kinds encode a session event into UTF-8 JSON
 * bytes. Checked exceptions raised inside apply and handleTokenTask reach callers unchanged
 * through sneakyThrow.
 */
package app.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.ColorSpace;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.cct.CctTransportBackend;
import app.colorspace.TransferFunction;
import app.common.Utils;
import app.core.ApplyAppConfirmationItemModel;
import app.core.SearchConditionGridItemModel;
import app.core.SearchResultHeadModel;
import app.core.TutorialPrefectureItemModel;
import app.crashlytics.NativeComponent;
import app.crashlytics.NativeComponentProxy;
import app.directions.ActionDirections;
import app.encoders.ReportJsonEncoder;
import app.inject.DeferredValue;
import app.inject.ValueProvider;
import app.internal.Intrinsics;
import app.jobdetail.IdNamePair;
import app.jobdetail.IdNameRecord;
import app.logging.Logging;
import app.messaging.RpcClient;
import app.messaging.TopicOperation;
import app.messaging.TopicsSubscriber;
import app.navigation.NavigationUtils;
import app.os.OnCancelListener;
import app.persistence.SqliteEventStore;
import app.ranges.RangeUtils;
import app.reflect.Property;
import app.response.LogResponse;
import app.retry.Retries;
import app.scheduling.Uploader;
import app.sessions.EventGdtLogger;
import app.sessions.SessionEvent;
import app.sessions.SessionEvents;
import app.synchronization.SyncGuard;
import app.tasks.SuccessTaskContinuation;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskContinuation;
import app.tasks.TaskImpl;
import app.text.Charsets;
import app.transport.Encoding;
import app.transport.PayloadTransformer;
import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ext.FragmentExtKt;
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItem;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppConfirmationListController;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultController;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialPushNotificationFragment;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialPushNotificationFragmentDirections;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureController;

public final class SearchResultListener implements TransferFunction, OnCancelListener, Retries.RetryableFunction,
        SyncGuard.CriticalSection, SqliteEventStore.DbFunction, DeferredValue.DeferredHandler, TaskContinuation,
        SuccessTaskContinuation, PayloadTransformer, com.airbnb.epoxy.c0_2, ActivityResultCallback {
    /**
     * Selects the branch in apply (4, 7), g (13 to 16), handleTokenTask (9) and applyTransfer (0);
     * any unlisted value falls to the default branch of each method.
     */
    public final int kind;
    /**
     * Each method and branch casts this to a different type, so a kind paired with a target of
     * another type fails with ClassCastException at the cast.
     */
    public final Object target;

    public SearchResultListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Follows the same path whatever Boolean the permission request returns: it leaves the
        // tutorial screen and then hands nav_graph_root to the controller.
        TutorialPushNotificationFragment fragment = (TutorialPushNotificationFragment) this.target;
        Boolean granted = (Boolean) obj;
        Property<Object>[] properties = TutorialPushNotificationFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TutorialPushNotificationFragmentDirections.Companion.getClass();
        // Uses the action id that links the push-notification tutorial to the root graph, and this
        // runs before the controller is looked up for the second step.
        FragmentExtKt.navigate(fragment, new ActionDirections(R.id.action_navigation_tutorial_push_notification_to_nav_graph_root));
        // reload the root graph, marked as reached from the tutorial
        NavController controller = NavigationUtils.findNavController(fragment);
        Bundle bundle = new Bundle();
        // The from_tutorial flag travels with nav_graph_root in the call below.
        bundle.putBoolean("from_tutorial", true);
        controller.w(((androidx.navigation.c_2) controller.B.getValue()).b(R.navigation.nav_graph_root), bundle);
    }

    @Override
    public final Object apply(Object obj) {
        // All branches share one try, so checked exceptions from the network and encoding code,
        // such as IOException, leave through sneakyThrow without being wrapped.
        try {
            switch (this.kind) {
                case 4: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    backend.getClass();
                    URL url = request.url;
                    String tag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // All connection settings below must be applied before getOutputStream,
                    // because HttpURLConnection rejects request properties once it is connected.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically; a 301, 302 or 307 is instead
                    // returned below as a response that carries the Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // These headers declare a gzip-compressed JSON body and accept a gzip reply,
                    // which matches the GZIPOutputStream used for writing and the conditional
                    // GZIPInputStream used for reading.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request has a key; a null key
                    // leaves it out.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the connection's output stream closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Blocks until the status line arrives.
                    int responseCode = connection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // A redirect returns HttpResponse(code, new URL(Location), 0) without reading
                    // the body; if the Location header is missing, new URL(null) throws
                    // MalformedURLException, which leaves through sneakyThrow.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, returns that code with no
                    // redirect and a zero wait, and the body is not read.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the response itself declares gzip
                    // Content-Encoding; otherwise the raw stream is parsed.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        // Only a 200 response reports the server's nextRequestWaitMillis; every
                        // other path returns 0.
                        long nextRequestMillis =
                                LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                    }
                }
                case 7: {
                    SqliteEventStore eventStore = (SqliteEventStore) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    Encoding encoding = SqliteEventStore.ENCODING;
                    eventStore.getClass();
                    // Clears every row of log_event_dropped, then writes the clock time straight
                    // into the UPDATE text, so a time of 12345 gives SET
                    // last_metrics_upload_ms=12345; both statements run on the database passed in.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                            .execute();
                    return null;
                }
                default: {
                    EventGdtLogger logger = (EventGdtLogger) this.target;
                    SessionEvent event = (SessionEvent) obj;
                    logger.getClass();
                    ReportJsonEncoder encoder = SessionEvents.SESSION_EVENT_ENCODER;
                    encoder.getClass();
                    // Encodes the event into an in-memory JSON string, logs it at debug level, and
                    // returns its UTF-8 bytes.
                    StringWriter writer = new StringWriter();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        encoder.encode(event, writer);
                    } catch (IOException e) {
                        // writing into a StringWriter does not fail
                    }
                    String json = writer.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                    Log.d("EventGDTLogger", "Session Event: " + json);
                    // UTF-8 makes the bytes independent of the device's default charset.
                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    return bytes;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Begins a transaction on the SQLiteDatabase held in target and returns null; kind is not
     * consulted.
     */
    public final Object beginDatabaseTransaction() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        Encoding encoding = SqliteEventStore.ENCODING;
        // Under the SQLiteDatabase contract, this needs a matching endTransaction, and changes
        // persist only if setTransactionSuccessful is called first.
        sQLiteDatabase.beginTransaction();
        return null;
    }

    @Override
    public final void g(int i, com.airbnb.epoxy.p_2 model, Object obj) {
        // Kinds 13 to 16 pick the confirmation-info, working-timezone, welfare and
        // search-result-header binders; every other kind binds the tutorial select-all item, so
        // target must match the first parameter of the chosen binder.
        switch (this.kind) {
            case 13:
                ApplyAppConfirmationListController.bindItemInfo((ApplyAppFormItem) this.target, (ApplyAppConfirmationItemModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
            case 14:
                EditSearchConditionController.bindWorkingTimezoneItem((IdNameRecord) this.target, (SearchConditionGridItemModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
            case 15:
                EditSearchConditionController.bindWelfareItem((IdNamePair) this.target, (SearchConditionGridItemModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
            case 16:
                SearchResultController.bindHeader((SearchResultController) this.target, (SearchResultHeadModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
            default:
                TutorialSelectPrefectureController.bindSelectAllItem((TutorialSelectPrefectureController) this.target, (TutorialPrefectureItemModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
        }
    }

    /**
     * Resets the Uploader's metrics store and returns null, whatever the kind.
     */
    @Override
    public final Object execute() {
        ((Uploader) this.target).metricsStore.resetMetrics();
        return null;
    }

    @Override
    public final void handle(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        proxy.getClass();
        // Level 3 is Log.DEBUG, so the notice is written only when that level is enabled for the
        // tag; the component is stored either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.availableComponent.set((NativeComponent) provider.get());
    }

    @Override
    public final Task then(Object obj) {
        String topic = (String) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        subscriber.getClass();
        TaskImpl task = subscriber.scheduleTopicOperation(new TopicOperation("U", topic));
        subscriber.startSyncIfNecessary();
        return task;
    }

    @Override
    public final Object handleTokenTask(Task task) {
        try {
            switch (this.kind) {
                // Copies a finished task's result or exception into the completion source; an
                // unsuccessful task whose getException is null sets nothing.
                case 9: {
                    TaskCompletionSource source = (TaskCompletionSource) this.target;
                    ExecutorService executor = Utils.TASK_EXECUTOR;
                    if (task.isSuccessful()) {
                        source.setResult(task.getResult());
                    } else if (task.getException() != null) {
                        source.setException(task.getException());
                    }
                    return null;
                }
                default: {
                    ((RpcClient) this.target).getClass();
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // Keys are checked in order: registration_id, then unregistered, then
                        // error. The first non-null value of the first two is returned as the
                        // result.
                        String string = bundle.getString("registration_id");
                        if (string != null) {
                            return string;
                        }
                        String string2 = bundle.getString("unregistered");
                        if (string2 != null) {
                            return string2;
                        }
                        String string3 = bundle.getString("error");
                        // An error of RST becomes INSTANCE_ID_RESET, and any other error text,
                        // such as TIMEOUT, is thrown as is. A bundle with none of the three keys,
                        // like a null bundle, ends in SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(string3)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (string3 != null) {
                            throw new IOException(string3);
                        } else {
                            // Only this path logs a warning, and it attaches a fresh Throwable to
                            // capture the call stack.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    } else {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }

    @Override
    public final double applyTransfer(double d) {
        // Kind 0 applies the platform OETF. Other kinds run rgb.k first and then clamp its output
        // between rgb.e and rgb.f, the reverse of MultiHandler, which clamps the input. With
        // bounds 0 and 1, an rgb.k result of 1.2 becomes 1.0.
        switch (this.kind) {
            case 0:
                ColorSpace colorSpace = (ColorSpace) this.target;
                Intrinsics.checkNotNullParameter(colorSpace, "$this_composeColorSpace");
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d);
            default:
                Rgb rgb = (Rgb) this.target;
                Intrinsics.checkNotNullParameter(rgb, "this$0");
                return RangeUtils.coerceIn(rgb.k.applyTransfer(d), rgb.e, rgb.f);
        }
    }

    // rethrows checked exceptions that the implemented methods do not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
        // whether it is checked or not; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}

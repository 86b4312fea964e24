/*
 * Sends GET requests and JSON POST requests with HttpURLConnection, running the network exchange
 * on a shared executor and reporting the outcome through a ResponseCallback. openConnection2
 * builds each connection on the caller's thread. It wraps the connection with Firebase performance
 * instrumentation, applies the method, output flag and headers, and installs a TlsSocketFactory
 * for HTTPS. Errors while building call onFailure synchronously with status -1; later errors and
 * all responses reach the callback on the executor thread. Only status 200 counts as success;
 * other codes hand the error stream to onFailure.
 */
package io.repro.android.util;

import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.repro.android.ErrorReporter;
import io.repro.android.ExecutorFactory;
import io.repro.android.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class HttpConnection {

    /**
     * A single executor shared by every request from this class, created once when the class
     * loads.
     */
    private static ExecutorService executor = ExecutorFactory.createExecutor("io.repro.android.util.HTTPConnection");

    private static HttpURLConnection openConnection2(String urlString, String method, Map<String, String> headers, boolean doOutput) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        conn.setRequestMethod(method);
        conn.setDoOutput(doOutput);

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        // If TlsSocketFactory.create returns null, the connection keeps its default socket factory
        // and the problem is only reported.
        if (conn instanceof HttpsURLConnection) {
            TlsSocketFactory sslFactory = TlsSocketFactory.create();
            if (sslFactory != null) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(sslFactory);
            } else {
                ErrorReporter.report("Failed to set own SSLSocketFactory");
            }
        }

        return conn;
    }

    public static Map<String, String> basicAuthHeaders(String secret, String password) {
        // An empty secret yields null instead of a header map, which openConnection2 accepts as no
        // headers; secret itself must not be null.
        if (!secret.isEmpty()) {
            final String basicAuth = "Authorization";
            // URL_SAFE encodes with '-' and '_' instead of '+' and '/', and NO_WRAP keeps the
            // value on one line so the header contains no line breaks.
            final String authStr = android.util.Base64.encodeToString((secret + ":" + password).getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
            HashMap<String, String> map = new HashMap<String, String>() {{
                put(basicAuth, "Basic " + authStr);
            }};
            return map;
        }
        return null;
    }

    public static void get(String urlString, Map<String, String> headers, final ResponseCallback callback) {

        final HttpURLConnection conn;
        try {
            conn = openConnection2(urlString, "GET", headers, false);
        } catch (IOException e) {
            // This runs on the caller's thread before anything is queued, so callbacks must cope
            // with being invoked on either thread.
            callback.onFailure(-1, null, e);
            return;
        }

        // Opening a connection does not connect it; the request goes out when handleResponse reads
        // the response code on the executor thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.debug("HTTPConnection: establishing connection");
                handleResponse(conn, callback);
            }
        });
    }

    public static void post(final String urlString, final Map<String, String> headers, final JSONObject body, final ResponseCallback callback) {

        final HttpURLConnection conn;
        try {
            conn = openConnection2(urlString, "POST", headers, true);
            // Set after openConnection2, so it overrides any Content-Type passed in headers.
            conn.setRequestProperty("Content-Type", "application/json");
        } catch (IOException e) {
            callback.onFailure(-1, null, e);
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.debug("HTTPConnection: establishing connection");

                    // OutputStreamWriter without a charset argument encodes the JSON text in the
                    // platform default charset.
                    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                    wr.write(body.toString());
                    wr.flush();
                    wr.close();

                    handleResponse(conn, callback);

                } catch (IOException | NullPointerException e) {
                    callback.onFailure(-1, null, e);
                }
            }
        });
    }

    public static void handleResponse(HttpURLConnection conn, ResponseCallback callback) {
        readResponse(conn, callback);
    }

    private static void readResponse(HttpURLConnection conn, ResponseCallback callback) {
        try {
            // getResponseCode sends the request if it has not been sent yet and blocks until the
            // status line arrives.
            int responseCode = conn.getResponseCode();
            // Any other status, including other 2xx codes, is treated as a failure; getErrorStream
            // may be null when the server sent no body.
            if (responseCode != 200) {
                callback.onFailure(conn.getResponseCode(), conn.getErrorStream(), null);
            } else {
                // The callback receives the open input stream and is responsible for closing it.
                callback.onSuccess(conn.getInputStream());
            }
        } catch (IOException e) {
            callback.onFailure(-1, null, e);
        }
    }

    public interface ResponseCallback {

        void onSuccess(InputStream responseBody);

        void onFailure(int statusCode, InputStream responseBody, Throwable e);
    }
}

/*
 * Builds and runs one blocking HTTP call over HttpURLConnection. The Builder collects the method,
 * URL, optional maps, timeouts and body, and build() hands them to the private constructor.
 * execute() first requires a validated internet network and an uninterrupted thread, then lets
 * openConnection configure the connection, sends the body for non-GET methods and wraps the status
 * code and read bytes in an HttpResponse. On failure it tries to recover the status code and error
 * body, and returns null for lost-network errors. Every path ends in closeQuietly, which releases
 * the streams and the connection.
 */
package io.repro.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.repro.android.ErrorReporter;
import io.repro.android.ExecutorFactory;
import io.repro.android.Logger;
import io.repro.android.network.response.HttpResponse;
import io.repro.android.util.TlsSocketFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Http Request
 */
public class HttpRequest {
    /**
     * Each constant's name() is passed unchanged to setRequestMethod, so the names must match HTTP
     * verbs exactly.
     */
    public enum HttpMethod {
        GET, POST, PUT
    }

    private HttpMethod method;
    private String url;
    /**
     * Despite the name, these entries are sent as request properties (header fields), not as query
     * parameters.
     */
    private Map<String, String> params;
    private Map<String, String> headers;
    /**
     * Null or negative timeouts leave the connection's default in place; see openConnection.
     */
    private Integer connectTimeout;
    private Integer readTimeout;
    /**
     * Sent only when the method is not GET; otherwise it is silently ignored.
     */
    private String body;

    private HttpRequest(Builder builder) {
        method = builder.method;
        url = builder.url;

        if(builder.params != null) {
            params = builder.params;
        }

        if(builder.headers != null) {
            headers = builder.headers;
        }

        if(builder.connectTimeout != null) {
            connectTimeout = builder.connectTimeout;
        }

        if(builder.readTimeout != null) {
            readTimeout = builder.readTimeout;
        }

        body = builder.body;
    }

    /**
     * Build an HttpResponse based on status code and optionally data.
     *
     * @param statusCode Result status code
     * @param messages   Result data
     * @return Return an HttpResponse.
     */
    private HttpResponse createResponse(int statusCode, byte[] messages) {
        return new HttpResponse(statusCode, messages);
    }

    private void closeQuietly(HttpURLConnection urlConnection, InputStream inputStream, OutputStreamWriter os) {
        if(inputStream != null) {
            try {
                inputStream.close();
            } catch(IOException e) {
                Logger.d("Failed to close InputStream.", e);
            }
        }

        if(os != null) {
            try {
                os.close();
            } catch(IOException e) {
                Logger.d("Failed to close OutputStreamWriter.", e);
            }
        }

        if(urlConnection != null) {
            urlConnection.disconnect();
        }
    }

    /**
     * Returns the whole stream as bytes, or null when the stream is null or the thread is
     * interrupted before or during reading, so a null body can mean either case.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        if(inputStream == null) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Each read fetches at most 8192 bytes, e.g. 20000 bytes may arrive as 8192 + 8192 + 3616.
        byte[] buff = new byte[8192];
        int bytesRead;

        if(Thread.currentThread().isInterrupted()) {
            return null;
        }

        while((bytesRead = inputStream.read(buff, 0, buff.length)) != -1) {
            if(Thread.currentThread().isInterrupted()) {
                return null;
            }

            bos.write(buff, 0, bytesRead);
        }

        bos.flush();
        return bos.toByteArray();
    }

    private HttpURLConnection openConnection() throws IOException {
        URL url = new URL(this.url);
        // The connection is wrapped by Firebase Performance instrumentation, and the cast assumes
        // an http or https URL.
        HttpURLConnection conex = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        conex.setRequestMethod(this.method.name());

        if(headers != null) {
            for(Map.Entry<String, String> header : headers.entrySet()) {
                conex.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // Params are applied after headers, and setRequestProperty replaces an existing value, so
        // a params entry wins over a header with the same key.
        if(params != null) {
            for(Map.Entry<String, String> param : params.entrySet()) {
                conex.setRequestProperty(param.getKey(), param.getValue());
            }
        }

        // Negative values are skipped because setConnectTimeout rejects them with
        // IllegalArgumentException, while 0 passes through and means no timeout.
        if(this.connectTimeout != null && this.connectTimeout >= 0) {
            conex.setConnectTimeout(this.connectTimeout);
        }

        if(this.readTimeout != null && this.readTimeout >= 0) {
            conex.setReadTimeout(this.readTimeout);
        }

        // The custom TLS factory is applied only to HTTPS; if create() returns null, the platform
        // default factory stays in use and only an error report is made.
        if(conex instanceof HttpsURLConnection) {
            TlsSocketFactory factory = TlsSocketFactory.create();
            if(factory != null) {
                ((HttpsURLConnection) conex).setSSLSocketFactory(factory);
            } else {
                ErrorReporter.report("Failed to set own SSLSocketFactory");
            }
        }
        return conex;
    }

    /**
     * Reports online only when the active network has both INTERNET and VALIDATED capabilities; a
     * missing context or null capabilities count as offline.
     */
    private boolean hasInternetConnection() {
        Context context = ExecutorFactory.getContext();
        if(context == null) {
            Logger.e("Request: failed to get context");
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

        if((capabilities != null)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return true;
        }
        return false;
    }

    /**
     * Execute the request and return the result.
     *
     * @return Returns the request result.
     */
    public HttpResponse execute() throws IOException {
        // Offline and interrupted cases return null instead of throwing, so callers must treat
        // null as "no response".
        if(!hasInternetConnection()) {
            Logger.e("Request: no internet connection.");
            return null;
        }

        if(Thread.currentThread().isInterrupted()) {
            Logger.e("Request: requesting thread is interrupted.");
            return null;
        }

        HttpURLConnection conex = null;
        InputStream is = null;
        OutputStreamWriter os = null;
        try {
            conex = openConnection();

            // setDoOutput must precede getOutputStream, and the body must be fully written before
            // getInputStream is called. The writer uses the platform default charset.
            if((body != null) && (method != HttpMethod.GET)) {
                // PUT and POST
                // Send HTTPBody
                conex.setDoOutput(true);
                os = new OutputStreamWriter(conex.getOutputStream());
                os.write(body);
                os.flush();
            }

            is = conex.getInputStream();
            // For error statuses such as 404, getInputStream throws, so control moves to the
            // IOException handler below rather than returning here.
            return createResponse(conex.getResponseCode(), readBytes(is));
        } catch(UnknownHostException | SocketException e) {
            Logger.d("Request: failed to request due to lost network connection.", e);
            return null;
        } catch(IOException | IllegalStateException e) {
            if(conex != null) {
                InputStream errorStream = null;
                try {
                    int statusCode = conex.getResponseCode();
                    errorStream = conex.getErrorStream();
                    return new HttpResponse(statusCode, readBytes(errorStream));
                } catch(UnknownHostException | SocketException e1) {
                    Logger.d("Request: failed to request due to lost network connection.", e1);
                    return null;
                } catch(IOException ioe) {
                    Logger.d("Request: failed to get response code", ioe);
                    // If even the status code cannot be read, the failure propagates after the
                    // error stream is closed.
                    throw ioe;
                } finally {
                    // Only the error stream is closed here; the outer finally disconnects the
                    // connection.
                    closeQuietly(null, errorStream, null);
                }
            } else {
                Logger.d("Request: failed to get connection", e);
            }

            // Reached only when openConnection itself failed, for example on a malformed URL, so
            // the original exception is rethrown.
            throw e;
        } finally {
            // Runs on every exit, including the returns inside the catch blocks, so the connection
            // is always released.
            closeQuietly(conex, is, os);
        }
    }

    @Override
    public String toString() {
        // Locale.US keeps the formatting independent of the device locale.
        return String.format(Locale.US, "HTTP Method: '%s', URL: '%s'", this.method.name(), this.url);
    }

    /**
     * Http Request Builder
     */
    public static class Builder {
        private HttpMethod method;
        private String url;
        private Map<String, String> params = null;
        private Map<String, String> headers = null;
        private Integer connectTimeout;
        private Integer readTimeout;
        private String body = null;

        /**
         * Only null method or URL is rejected here; an invalid URL is detected later, when
         * execute() calls openConnection.
         */
        public Builder(HttpMethod method, String url) {
            if(method == null) {
                throw new IllegalArgumentException("Request: must set Http Method");
            }
            this.method = method;

            if(url == null) {
                throw new IllegalArgumentException("Request: must set endpointURL");
            }
            this.url = url;
        }

        /**
         * Set http params
         *
         * @param params Params to be set
         * @return Return this.
         */
        public Builder setParams(Map<String, String> params) {
            // Replaces any earlier map; passing null clears it. The map is stored by reference,
            // not copied.
            this.params = params;
            return this;
        }

        /**
         * Set http headers
         *
         * @param headers Headers to be set
         * @return Return this.
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Connect timeout in milliseconds
         *
         * @param connectTimeout connect timeout
         * @return Return this.
         */
        public Builder setConnectTimeout(Integer connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Read timeout in milliseconds
         *
         * @param readTimeout read timeout
         * @return Return this.
         */
        public Builder setReadTimeout(Integer readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /**
         * Set HTTP body data.
         *
         * @param body HTTP body data.
         * @return Return this.
         */
        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        /**
         * Each call creates a new request from the current builder state, and requests built from
         * the same builder share its map references.
         */
        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}

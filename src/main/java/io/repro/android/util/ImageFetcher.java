/*
 * Downloads an image with an HTTP GET and decodes it into a Bitmap, reporting the result on the
 * executor thread used by HttpConnection. HTTP failures, decode failures and errors thrown during
 * decoding all go to onError. A successful decode goes to onLoaded. The response stream is closed
 * in a finally block after a successful response.
 */
package io.repro.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.repro.android.ErrorReporter;
import io.repro.android.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ImageFetcher {

    public static void fetch(final String url, final BitmapFactory.Options options, final ImageCallback callback) {
        Logger.debug("Fetch image: " + url);
        // An empty header map means no extra request headers are sent.
        HttpConnection.get(url, new HashMap<String, String>(), new HttpConnection.ResponseCallback() {
            @Override
            public void onSuccess(InputStream responseBody) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(responseBody, null, options);
                        // decodeStream can return null for data it cannot decode; that case is
                        // reported to onError.
                        if (bitmap == null && (options == null || !options.inJustDecodeBounds)) {
                            callback.onError(new IOException("Fetch image: failed to decode image for url " + url));
                            return;
                        }
                        // With inJustDecodeBounds set, bitmap is null here, and the caller reads
                        // the dimensions from options instead.
                        callback.onLoaded(bitmap);
                    return;
                } catch (OutOfMemoryError out) {
                    callback.onError(out);
                } catch (Throwable e) {
                    callback.onError(e);
                } finally {
                    try {
                        // Runs on every path, including the early return above, so the stream is
                        // closed once decoding and the callback are done.
                        responseBody.close();
                    } catch (IOException e) {
                        ErrorReporter.report("Fetch image: failed to data stream for url " + url);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, InputStream responseBody, Throwable throwable) {
                // throwable is null when the server answered with a non-200 status, so onError can
                // receive null.
                callback.onError(throwable);
            }
        });
    }


    public interface ImageCallback {

        void onLoaded(Bitmap image);

        void onError(Throwable e);
    }


}

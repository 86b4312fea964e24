/*
 * Fetches recommendation data for one message from a URL built by DoubleFunction and wraps the raw
 * response body in MarkupStore.SilverEggInfo, returning null on every failure path. call checks
 * the Canceler under lock and then fetches. fetchBody issues a GET with a 1000 ms connect, read
 * and overall limit and accepts only status 200 with a non-empty body. isValidResponse then keeps
 * only a JSON object with a non-empty items array. cancel and call share the lock around canceler,
 * so a cancellation made before the check is seen and no request is sent.
 */
package io.repro.android.message.markup;

import io.repro.android.Logger;
import io.repro.android.http.client.Canceler;
import io.repro.android.http.client.Request;
import io.repro.android.http.response.Response;
import io.repro.android.message.model.Message;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MarkupStore enqueues it at HIGHEST on its own executor and waits up to 1000 ms for the result.
 */
public class SilverEggFetchTask implements TaskExecutor.Task<MarkupStore.SilverEggInfo> {

    // フェッチ対象のメッセージ
    private final Message message;

    // リクエスト先 URL
    private String url;

    // キャンセラ
    private Canceler canceler;

    // Cancelerへのアクセスを守るロック
    private final Object lock = new Object();

    public SilverEggFetchTask(Message message, String url) {
        this.message = message;
        this.url = url;
        this.canceler = new Canceler();
    }

    @Override
    public boolean isEquivalent(TaskExecutor.Task o) {
        if (!(o instanceof SilverEggFetchTask)) {
            return false;
        }

        SilverEggFetchTask task = (SilverEggFetchTask) o;

        // A missing updatedAt on either message means not equivalent.
        if (message.getUpdatedAt() == null || task.message.getUpdatedAt() == null) {
            return false;
        }

        // URL is not compared, so two tasks for the same message revision built with different
        // font or context values count as equivalent.
        return message.getId().equals(task.message.getId())
                && message.getType() == task.message.getType()
                && message.getUpdatedAt().equals(task.message.getUpdatedAt());
    }

    /** このタスクをキャンセルする． */
    @Override
    public void cancel() {
        synchronized (lock) {
            if (canceler != null) {
                canceler.cancel();
            }
        }
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return message.getId();
    }

    @Override
    public MarkupStore.SilverEggInfo call() {
        // HTTPを呼ぶ直前に，キャンセルされていないかチェック
        synchronized (lock) {
            // Same check-and-reset pattern as MarkupFetchTask: a cancel made earlier ends the task
            // with null before any request.
            if (canceler.isCancelled()) {
                Logger.debug("MarkupStore: MarkupFetchTask#execute: Cancelled before calling API. (ID: " + message.getId() + ")");
                // キャンセル状態をここでリセットしておく
                canceler = new Canceler();
                return null;
            }
        }

        String body = fetchBody();
        // isValidResponse also rejects null, so every fetchBody failure ends here.
        if (!isValidResponse(body)) {
            return null;
        }

        // The raw body string is kept, not the parsed object; CachedMarkup.getHtml inserts it
        // verbatim into the markup.
        return new MarkupStore.SilverEggInfo(body);
    }

    private String fetchBody() {
        Response response;

        try {
            // The 1000 ms limit matches the connect and read timeouts in buildRequest and the 1000
            // ms that MarkupStore waits on the future.
            response = canceler.execute(buildRequest(), 1000);
        } catch (Canceler.Timeout e) {
            Logger.warn("SilverEggFetchTask: Timeout expired. The connection has been terminated. (ID: " + message.getId() + ")");
            return null;
        } catch (IOException | IllegalStateException e) {
            Logger.warn("SilverEggFetchTask: An error occurred while fetching a message. (ID: " + message.getId() + ")", e);
            return null;
        }

        if (response == null) {
            Logger.warn("SilverEggFetchTask: Received an empty response. (ID: " + message.getId() + ")");
            return null;
        }

        // Only exactly 200 passes; unlike MarkupFetchTask's 2xx range, 201 or 204 returns null.
        if (response.getStatusCode() != 200) {
            Logger.warn("SilverEggFetchTask: Received a message with an error status (" + response.getStatusCode() + ")." + " (ID: " + message.getId() + ")");
            return null;
        }

        byte[] body = response.getBody();
        if (body == null) {
            Logger.warn("SilverEggFetchTask: Response's byte is zero. (ID: " + message.getId() + ")");
            return null;
        }

        // Decoded with the platform default charset; a zero-length array becomes an empty string
        // and is rejected.
        String str = new String(body);
        if (str.isEmpty()) {
            // 空のレスポンスはエラーにする
            Logger.warn("SilverEggFetchTask: Received empty response. (ID: " + message.getId() + ")");
            return null;
        }

        return str;
    }

    private boolean isValidResponse(String body) {
        if (body == null || body.isEmpty()) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(body);
            // optJSONArray gives null when items is missing or not an array. Example: {"items":[]}
            // fails, {"items":[{}]} passes, and a top-level array throws JSONException and fails.
            JSONArray items = jsonObject.optJSONArray("items");

            if (items == null || items.length() == 0) {
                Logger.warn("SilverEggFetchTask: Received empty recommendation info. (ID:" + message.getId() + ")");
                return false;
            }
            return true;

        } catch (JSONException e) {
            Logger.warn("SilverEggFetchTask: Received an invalid JSON string. (ID:" + message.getId() + ")");
            return false;
        }
    }

    private Request buildRequest() {
        // Fixed 1000 ms connect and read timeouts, with no retries or attempt scaling.
        return new Request.Builder(Request.Method.GET, url)
                .setConnectTimeout(1 * 1000)
                .setReadTimeout(1 * 1000)
                .build();
    }
}

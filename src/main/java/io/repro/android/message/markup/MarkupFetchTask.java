/*
 * Downloads one message's HTML markup over HTTP and turns it into a MarkupStore.CachedMarkup,
 * returning null instead of throwing on every failure path. call first reuses any copy already in
 * the store's cache. It then sleeps for a delay chosen by the attempt number and checks the
 * Canceler under lock. Next it fetches with a timeout that also depends on the attempt, and parses
 * the JSON body into a MarkupResponse. On success it prunes other fetches for the same message
 * before storing the result. cancel can run on another thread while call runs, so both reach
 * canceler through the same lock, and isEquivalent decides which tasks removeTasks spares.
 */
package io.repro.android.message.markup;

import android.annotation.TargetApi;
import android.os.Build;

import io.repro.android.Logger;
import io.repro.android.http.client.Canceler;
import io.repro.android.http.client.Request;
import io.repro.android.http.response.Response;
import io.repro.android.message.model.Message;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** メッセージフェッチタスク */
public class MarkupFetchTask implements TaskExecutor.Task<MarkupStore.CachedMarkup> {

    // フェッチ対象メッセージ
    private final Message message;

    // キャンセラ
    private Canceler canceler;

    // 優先度（キャンセルするかどうかの判断で使う）
    private TaskExecutor.Priority priority;

    // 試行回数（タイムアウト、ディレイ判定で使う）
    private final int attempt;

    // Cancelerへのアクセスを守るロック
    private final Object lock = new Object();

    /**
     * MarkupStore passes attempt 0 for urgent fetches and 1 to 4 for prefetch retries; 0 or any
     * value outside 1 to 4 means no delay and a 1000 ms timeout. priority is kept only so
     * isEquivalent can compare it.
     */
    public MarkupFetchTask(Message message, TaskExecutor.Priority priority, int attempt) {
        this.message = message;
        this.canceler = new Canceler();
        this.priority = priority;
        this.attempt = attempt;
    }

    /**
     * マークアップを取得する.
     * 失敗した場合は例外を投げず null を返す．
     * @return キャッシュ用のマークアップ
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public MarkupStore.CachedMarkup call() {
        // キャッシュ探索
        MarkupStore.CachedMarkup existingCachedMarkup = MarkupStore.getInstance().findCachedMarkup(message);
        // A copy stored by an earlier attempt ends the task with no request, so later prefetch
        // attempts do nothing once one has succeeded. findCachedMarkup does not compare dates, and
        // it returns null for non-HTML messages, which therefore always go on to download.
        if (existingCachedMarkup != null) {
            return existingCachedMarkup;
        }

        try {
            Logger.debug("MarkupStore: Wait " + getDelayMillis(attempt) + " milliseconds from now." +
                    " (ID: " + message.getId() + ")");
            // Example: attempt 3 sleeps 10000 ms here. An interrupt from MarkupFetchExecutor's
            // HIGHEST path ends the sleep early with InterruptedException.
            waitBeforeDownload(attempt);
            Logger.debug("MarkupStore: Wait completed. (ID: " + message.getId() + ")");
        } catch (InterruptedException e) {
            Logger.debug("MarkupStore: Before-download waiting has been canceled. (ID: " + message.getId() + ")");
            // The interrupt becomes a cancelled Canceler and a null result rather than being
            // rethrown, which keeps call free of exceptions.
            canceler.cancel();
            return null;
        }

        // HTTPを呼ぶ直前に，キャンセルされていないかチェック
        synchronized (lock) {
            // cancel() may flip the Canceler at any moment before this point, and taking the same
            // lock makes the check and the replacement below one step.
            if (canceler.isCancelled()) {
                Logger.debug("MarkupStore: MarkupFetchTask#execute: Cancelled before calling API. (ID: " + message.getId() + ")");
                // キャンセル状態をここでリセットしておく
                canceler = new Canceler();
                return null;
            }
        }

        // A null here covers a missing URL, a timeout, an I/O error, a non-2xx status and an empty
        // body, each already logged inside fetchMarkupBody.
        String body = fetchMarkupBody();
        if (body == null) return null;
        MarkupResponse response = null;
        try {
            // A body that is not a JSON object throws JSONException and leads to a null result
            // rather than a crash.
            JSONObject jsonBody = new JSONObject(body);
            response = MarkupResponse.parse(jsonBody);
        } catch (JSONException e) {
            Logger.warn("MarkupStore: couldn't parse response as json. " + body, e);
            return null;
        }

        // キャッシュ保存
        if (response.success && !response.data.markup.isBlank()) {
            // This branch needs both success true and non-blank markup. The prune runs before
            // caching, so queued retries of the same message with other attempt numbers are
            // removed once this one has data.
            MarkupStore store = MarkupStore.getInstance();

            // 同じメッセージに対する他のタスクを中止する（同等のタスクは除く）．
            store.cancelFetchTasks(message, this);

            MarkupStore.CachedMarkup cachedMarkup = new MarkupStore.CachedMarkup(message.getId(), message.getUpdatedAt(), response, response.data.markup.html);

            // The result is returned to the caller even when it is not stored: messages needing
            // recommendation data and invalid results (empty id, null updatedAt or empty html)
            // skip the cache only.
            if (DoubleFunction.isSilverEggRequired(message) || !cachedMarkup.isValid()) {
                // No cache
            } else {
                store.cacheMarkup(message.getId(), cachedMarkup);
                Logger.debug("MarkupStore: Succeeded to do caching (ID: " + message.getId() + ")");
            }

            return cachedMarkup;
        } else {
            // Both failure cases return null; the branch only picks which warning is logged.
            if (response.success) {
                Logger.warn("MarkupStore: Received markup data is blank. (ID: " + message.getId() + ")");
            } else {
                Logger.warn("MarkupStore: Response parameter 'success' is false. (ID: " + message.getId() + ")");
            }

            return null;
        }
    }

    /**
     * Message のマークアップを fetch する．
     * 失敗した場合は例外を投げず null を返す．
     * 成功したらレスポンスの文字列を返す．
     * @return マークアップ文字列
     */
    private String fetchMarkupBody() {

        // Without a URL no request is made and the task ends with null.
        String url = getMessage().getUrl();
        if (url == null) {
            return null;
        }

        Response response;
        // The same value bounds the connect timeout, the read timeout and Canceler.execute; for
        // example, attempt 4 gets 3000 ms for each.
        int timeoutMillis = getTimeoutMillis(attempt);
        try {
            response = canceler.execute(buildRequest(timeoutMillis, url), timeoutMillis);
        } catch (Canceler.Timeout e) {
            Logger.warn("MarkupStore: Timeout expired. The connection has been terminated. (ID: " + message.getId() + ")");
            return null;
        } catch (IOException | IllegalStateException e) {
            Logger.warn("MarkupStore: An error occurred while fetching a message. (ID: " + message.getId() + ")", e);
            return null;
        }

        if (response == null) {
            Logger.debug("MarkupStore: Failed to do pre-caching because its response is empty. (ID: " + message.getId() + ")");
            return null;
        }

        int statusCode = response.getStatusCode();
        // Only 200 to 299 passes; for example, 301 or 404 returns null.
        if (statusCode < 200 || 300 <= statusCode) {
            Logger.debug("MarkupStore: Failed to do pre-caching because it returns error status." +
                    " (ID: " + message.getId() + ", status: " + statusCode + ")");
            return null;
        }

        byte[] body = response.getBody();
        if (body == null) {
            Logger.debug("MarkupStore: Failed to do pre-caching because its response's byte is zero." +
                    " (ID: " + message.getId() + ")");
            return null;
        }

        // new String(byte[]) decodes with the platform default charset. A zero-length array gives
        // an empty string, which is rejected below.
        String str = new String(body);
        if (str.isEmpty()) {
            Logger.debug("MarkupStore: Failed to do pre-caching because its response is empty." +
                    " (ID: " + message.getId() + ")");
            return null;
        }
        return str;
    }

    @Override
    public boolean isEquivalent(TaskExecutor.Task o) {
        if (!(o instanceof MarkupFetchTask)) {
            return false;
        }

        MarkupFetchTask task = (MarkupFetchTask) o;

        // A message without updatedAt is never equivalent to anything, so removeTasks always
        // removes or cancels such a task when another fetch for the same id succeeds.
        if (message.getUpdatedAt() == null || task.message == null) {
            return false;
        }

        // All five fields must match. Prefetch retries differ in attempt, so they are never
        // equivalent to each other, and an urgent fetch (HIGHEST, attempt 0) never matches a
        // prefetch.
        return message.getId().equals(task.message.getId())
                && message.getType() == task.message.getType()
                && message.getUpdatedAt().equals(task.message.getUpdatedAt())
                && priority == task.priority
                && attempt == task.attempt;
    }

    /** このタスクをキャンセルする． */
    @Override
    public void cancel() {
        // The lock orders this against call's check-and-replace. The cancel lands either before
        // the check, where call sees it and returns null, or after it, on the Canceler that
        // fetchMarkupBody then uses.
        synchronized (lock) {
            if (canceler != null) {
                canceler.cancel();
            }
        }
    }

    /** タスクの Message  */
    public Message getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the message, so every attempt for one message shares a hash
        // code.
        return message.hashCode();
    }

    @Override
    public String toString() {
        return message.getId();
    }

    private int getDelayMillis(int attempt) {
        // Prefetch delays: attempts 1, 2, 3 and 4 wait 0, 3000, 10000 and 30000 ms before their
        // request.
        switch (attempt) {
            case 1:
                return 0;
            case 2:
                return 3 * 1000;
            case 3:
                return 10 * 1000;
            case 4:
                return 30 * 1000;
            default:
                return 0;
        }
    }

    private int getTimeoutMillis(int attempt) {
        // Paired with the delays, attempts 1 to 4 allow 1000, 1000, 2000 and 3000 ms, so later
        // retries wait longer and also get more time.
        switch (attempt) {
            case 1:
                return 1 * 1000;
            case 2:
                return 1 * 1000;
            case 3:
                return 2 * 1000;
            case 4:
                return 3 * 1000;
            default:
                return 1000;
        }
    }

    /**
     * Sleeps on the worker thread, which is why MarkupFetchExecutor interrupts the worker to make
     * room for an urgent task.
     */
    private void waitBeforeDownload(int attempt) throws InterruptedException {
        //noinspection BusyWait
        Thread.sleep(getDelayMillis(attempt));
    }

    /**
     * Builds a plain GET with equal connect and read timeouts taken from the attempt.
     */
    private Request buildRequest(int timeoutMillis, String url) {
        return new Request.Builder(Request.Method.GET, url)
                .setConnectTimeout(timeoutMillis)
                .setReadTimeout(timeoutMillis)
                .build();
    }
}

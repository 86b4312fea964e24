/*
 * Keeps fetched HTML markup for messages in a ten-entry in-memory LRU cache, reached through one
 * shared instance, and decides when to fetch it. fetchMarkup returns an up-to-date cached copy, or
 * starts a short-lived thread that enqueues a HIGHEST MarkupFetchTask. When DoubleFunction says
 * the message needs recommendation data, a second thread fetches that data, and the caller waits
 * on a CountDownLatch to combine the two results. prefetch instead queues up to four LOWEST retry
 * attempts that run in the background and store their results in the same cache. removeOutdated,
 * clearAll and cancelMarkupFetches prune the cache and the two executors.
 */
package io.repro.android.message.markup;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.LruCache;

import io.repro.android.ErrorReporter;
import io.repro.android.Logger;
import io.repro.android.message.model.Message;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** キャッシュしたマークアップを管理するクラス */
public class MarkupStore {

    /**
     * Created lazily by getInstance; every task reaches the cache through it.
     */
    private static MarkupStore instance;

    /**
     * Set by setSilverEggEnabled and read only by getFetchLimit, where true cuts prefetch attempts
     * from 4 to 1.
     */
    private boolean silverEgg;

    /**
     * Markup tasks get their own executor and worker, so a HIGHEST markup fetch cancels only a
     * running markup task, never a recommendation fetch.
     */
    private final MarkupFetchExecutor<CachedMarkup> markupExecutor = new MarkupFetchExecutor<>();

    /**
     * Recommendation tasks get their own executor, so they run in parallel with the markup fetch
     * instead of queueing behind it.
     */
    private final MarkupFetchExecutor<SilverEggInfo> silverEggExecutor = new MarkupFetchExecutor<>();

    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, and MemoryCache2 does not
     * override it. At most 10 markups are held, and the least recently used one is evicted first.
     */
    private MemoryCache2 memoryCache = new MemoryCache2(10);

    public static class CachedMarkup {

        private final String messageId;
        private final String updatedAt;
        private final String html;
        private final MarkupResponse response;
        /**
         * Not final: attachSilverEgg sets it after construction.
         */
        private SilverEggInfo silverEggInfo;

        public CachedMarkup(String messageId, String updatedAt, MarkupResponse response, String html) {
            this.messageId = messageId;
            this.updatedAt = updatedAt;
            this.html = html;
            this.response = response;
        }

        /**
         * Mutates the given instance in place. If that instance is already in memoryCache, later
         * cache hits also carry this recommendation data.
         */
        public static SilverEggInfo attachSilverEgg(CachedMarkup cm, SilverEggInfo silverEggInfo) {
            cm.silverEggInfo = silverEggInfo;
            return silverEggInfo;
        }

        public MarkupResponse getResponse() {
            return response;
        }

        public boolean isUpToDate(Message message) {
            try {
                // Equal timestamps count as up to date. A missing message date, or a stored date
                // that is null or unparseable, raises NullPointerException, and the result is
                // false, so the caller downloads again.
                return !getUpdatedAt().before(message.getUpdatedAtDate());
            } catch (NullPointerException e) {
                return false;
            }
        }

        public String getHtml() {
            // シルバーエッグ対応
            if (silverEggInfo != null && silverEggInfo.getJson() != null) {
                // The placeholder is replaced only when recommendation JSON is present. The JSON
                // text is put in verbatim as the function's return value, and html without the
                // exact placeholder string comes back unchanged.
                String formatted = String.format(Locale.US, "function getSilverEggRecommendations() { return %s; };", silverEggInfo.getJson());
                return this.html.replace("function getSilverEggRecommendations() { return null; };", formatted);
            }
            return this.html;
        }

        public String getSilverEggJson() {
            if (silverEggInfo == null) {
                return null;
            }

            return silverEggInfo.getJson();
        }

        public Date getUpdatedAt() {
            // A new SimpleDateFormat is made on each call because that class is not thread-safe.
            // The trailing Z is matched as a literal; unparseable text returns null, while a null
            // updatedAt throws NullPointerException to the caller.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            try {
                return df.parse(this.updatedAt);
            } catch (ParseException e) {
                return null;
            }
        }

        public boolean isValid() {
            // Any empty or missing id, updatedAt or html makes the markup invalid, and both fetch
            // paths then skip caching it.
            return messageId != null && !messageId.isEmpty() &&
                    updatedAt != null &&
                    html != null && !html.isEmpty();
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "Message ID: %s, updated_at: %s", messageId, updatedAt);
        }
    }

    public static class SilverEggInfo {
        private final String json;

        public SilverEggInfo(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public static class MemoryCache2 extends LruCache<String, CachedMarkup> {

        public MemoryCache2(int maxSize) {
            super(maxSize);
        }

        /**
         * Logs only when an entry was actually removed, and returns null when the id was not
         * cached.
         */
        public CachedMarkup removeCached(String messageId) {
            CachedMarkup cached = this.remove(messageId);
            if (cached != null) {
                Logger.debug("MarkupStore: Removed cached message from memory cache. (ID: " + messageId + ")");
            }
            return cached;
        }
    }

    private MarkupStore() {
    }

    /**
     * synchronized keeps two threads calling this for the first time from creating two stores with
     * separate caches and executors.
     */
    public static synchronized MarkupStore getInstance() {
        if (instance == null) {
            instance = new MarkupStore();
        }
        return instance;
    }

    /** シルバーエッグ設定を反映する */
    public void setSilverEggEnabled(boolean silverEgg) {
        this.silverEgg = silverEgg;
    }

    /**
     * Uses the cache and passes no font or context; the DoubleFunction builder then gets nulls
     * when the message needs recommendation data.
     */
    public CachedMarkup getMarkup(Message message) {
        return fetchMarkup(message, null, null, true);
    }


    // ---- Fetch ----

    /**
     * シルバーエッグ向け
     */
    private Runnable makeSilverEggRunnable(final Message message, final DoubleFunction.Builder builder, final CountDownLatch latch, final SilverEggInfo[] silverEggInfos) {
        return new Runnable() {
            @Override
            public void run() {
                // When no recommendation data is needed, the runnable only counts down, so the
                // latch still reaches zero.
                if (DoubleFunction.isSilverEggRequired(message)) {
                    String url = DoubleFunction.buildSilverEggUrl(message, builder);
                    SilverEggFetchTask fetchTask = new SilverEggFetchTask(message, url);
                    // HIGHEST cancels any recommendation fetch running on silverEggExecutor and
                    // puts this one first.
                    Future<SilverEggInfo> future = silverEggExecutor.enqueue(fetchTask, TaskExecutor.Priority.HIGHEST);

                    try {
                        // The one-element array is the hand-off slot. Because the write happens
                        // before countDown, it is visible to fetchMarkup once await returns true.
                        silverEggInfos[0] = future.get(1000, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        Logger.error("MarkupStore: Fetching Silver Egg recommendation info timeout: (ID: " + message.getId() + ")", e);
                    } catch (Exception e) {
                        Logger.error("MarkupStore: An error occurred while fetching Silver Egg recommendation info: (ID: " + message.getId() + ")", e);
                    }
                }

                // countDown runs on every path, including timeout and error, so a failed fetch
                // does not hold the caller for the full 1100 ms.
                latch.countDown();
            }
        };
    }

    /**
     * メッセージフェッチタスクを優先度最大でタスクマネージャーに登録し，結果を待つ．
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private Runnable makeMarkupRunnable(final Message message, final boolean cache, final CountDownLatch latch, final CachedMarkup[] cachedMarkups) {
        return new Runnable() {
            @Override
            public void run() {
                // HIGHEST moves the task ahead of any queued prefetch retries.
                TaskExecutor.Priority priority = TaskExecutor.Priority.HIGHEST;
                // Attempt 0 gives MarkupFetchTask no delay and a 1000 ms HTTP timeout.
                MarkupFetchTask fetchTask = new MarkupFetchTask(message, priority, 0);
                // Enqueuing at HIGHEST cancels a running prefetch and interrupts the worker.
                Future<CachedMarkup> future = markupExecutor.enqueue(fetchTask, priority);

                try {
                    // The 1000 ms wait matches the task's own HTTP timeout.
                    cachedMarkups[0] = future.get(1000, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    Logger.error("MarkupStore: Fetching markup string timed out: (ID: " + message.getId() + ")", e);
                } catch (Exception e) {
                    Logger.error("MarkupStore: An error occurred while fetching markup string: (ID: " + message.getId() + ")", e);
                }

                // Stored only when the caller asked for caching and the result is valid.
                // MarkupFetchTask.call may already have put this same object under the same id.
                if (cachedMarkups[0] != null && cachedMarkups[0].isValid() && cache) {
                    memoryCache.put(message.getId(), cachedMarkups[0]);
                    Logger.debug("MarkupStore: Succeeded to do caching (ID: " + message.getId() + ")");
                } else {
                    if (cache) {
                        Logger.debug("MarkupStore: Failed to do caching (ID: " + message.getId() + ")");
                    }
                }

                latch.countDown();
            }
        };
    }

    private int getFetchLimit() {
        // With silverEgg off, prefetch queues attempts 1 to 4; with it on, only attempt 1.
        return silverEgg ? 1 : 4;
    }

    /**
     * 指定したメッセージに対応するキャッシュデータを調査し，
     * キャッシュが存在し最新のものとみなせる場合のみそれを返し，
     * キャッシュが見つからない場合，または最新のものと思われない場合は，
     * null を返す．
     *
     * 同期処理で行う．
     */
    private synchronized CachedMarkup findUpToDateCached(Message message) {
        // findCachedMarkup returns null for non-HTML messages, so those always take the download
        // path.
        CachedMarkup cachedMarkup = findCachedMarkup(message);
        if (cachedMarkup == null) {
            Logger.debug("MarkupStore: The message cache data could not be found." +
                    " Try to download the message. (ID: " + message.getId() + ")");
        } else if (!cachedMarkup.isUpToDate(message)) {
            Logger.debug("MarkupStore: A cached message was found, but it was not up to date." +
                    " Try to download the message. (ID: " + message.getId() + ")");
        } else {
            return cachedMarkup;
        }
        return null;
    }

    /**
     * マークアップを取得する．
     * cache が true の場合はまずキャッシュを探し，見つからなければダウンロードする．
     * シルバーエッグが必要なメッセージはレコメンド情報も並行して取得する．
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public CachedMarkup fetchMarkup(final Message message, final String font, final String context, final boolean cache) {
        // キャッシュ探索
        if (cache) {
            // With cache false this check is skipped and the result is not stored.
            // MarkupFetchTask.call still returns any copy already held in memoryCache.
            CachedMarkup cached = findUpToDateCached(message);
            if (cached != null) {
                // キャッシュがあれば返す
                return cached;
            }
        }

        // 見つからなかったら DL する

        // フェッチ実行の待機を管理する
        CountDownLatch latch;
        // One-element arrays let the anonymous runnables write results that this method reads
        // after the latch.
        CachedMarkup[] cachedMarkups = new CachedMarkup[1];
        SilverEggInfo[] silverEggInfos = new SilverEggInfo[1];

        // Example: a message with no recommendation need starts one thread and a latch of 1;
        // otherwise two threads start and the latch begins at 2.
        if (!DoubleFunction.isSilverEggRequired(message)) {

            latch = new CountDownLatch(1);

            // task 作って投入
            Thread th1 = new Thread(makeMarkupRunnable(message, cache, latch, cachedMarkups), "io.repro.android.message.data.fetchMarkupUrgent.call-message-api");
            th1.start();

        } else {
            // シルバーエッグ ON の場合は両方の結果を待つ
            DoubleFunction.Builder builder = DoubleFunction.Builder.create()
                    .setFirst(font)
                    .setSecond(context);

            // カウンターの初期値は 2
            latch = new CountDownLatch(2);

            // Both threads start before the wait, so the markup and recommendation requests
            // overlap.
            Thread th1 = new Thread(makeMarkupRunnable(message, cache, latch, cachedMarkups), "io.repro.android.message.data.fetchMarkupUrgent.call-message-api");
            Thread th2 = new Thread(makeSilverEggRunnable(message, builder, latch, silverEggInfos), "io.repro.android.message.data.fetchMarkupUrgent.call-silver-egg-api");
            th1.start();
            th2.start();
        }

        // await's boolean result is not checked; after at most 1100 ms the method goes on with
        // whatever the slots hold.
        try {
            // 各タスクのタイムアウト（1000ms）より少し長く待つ
            latch.await(1100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }

        // No markup means no result, whatever the recommendation fetch produced.
        if (cachedMarkups[0] == null) {
            return null;
        }

        // silver egg が有効だが取得失敗の場合は取得失敗とする
        if (DoubleFunction.isSilverEggRequired(message) && silverEggInfos[0] == null) {
            // For messages that need recommendations, missing data turns the whole fetch into a
            // failure even when the markup arrived.
            return null;
        }

        // シルバーエッグをアタッチ
        CachedMarkup.attachSilverEgg(cachedMarkups[0], silverEggInfos[0]);

        // When no recommendation data is needed, null was attached and getHtml returns the html as
        // stored.
        return cachedMarkups[0];
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public CachedMarkup cacheMarkup(String messageId, CachedMarkup cachedMarkup) {
        // Returns the entry previously stored under this id, or null, as LruCache.put does.
        return memoryCache.put(messageId, cachedMarkup);
    }


    // ---- Cancel ----

    public void cancelMarkupFetches() {
        // Only markupExecutor is cancelled; silverEggExecutor is left running.
        markupExecutor.cancelAll();
    }


    // ---- Prefetch (for Pre-downloading) ----
    public void prefetch(Message message) {
        // プリフェッチ対象外，または Silver Egg 対応メッセージの場合はダウンロードを行わない．
        if (!message.isPrefetchable()) {
            // Non-prefetchable and recommendation-dependent messages are never queued for
            // background download.
            return;
        }

        if (DoubleFunction.isSilverEggRequired(message)) {
            return;
        }

        // A cached copy that is still up to date makes queuing retries unnecessary.
        CachedMarkup cached = findUpToDateCached(message);
        if (cached != null) {
            return;
        }

        // キャッシュ対象のタスクを登録する
        for (int attempt = 1; attempt <= getFetchLimit(); attempt++) {
            // Example with the limit at 4: four LOWEST tasks start 0, 3000, 10000 and 30000 ms
            // after each reaches the worker. The first success prunes the rest through
            // cancelFetchTasks, and later ones also return early on the cached copy.
            TaskExecutor.Priority priority = TaskExecutor.Priority.LOWEST;
            MarkupFetchTask fetchTask = new MarkupFetchTask(message, priority, attempt);
            markupExecutor.enqueue(fetchTask, priority);
        }
    }


    // ---- リソースの削除 ----

    public void cancelFetchTasks(Message message, MarkupFetchTask task) {
        // Removes queued fetches for this message and cancels a running LOWEST one, keeping those
        // equivalent to the given task.
        markupExecutor.removeTasks(message, task);
    }

    public void clearAll() {
        // Empties both queues and cancels their running tasks, but leaves memoryCache intact.
        markupExecutor.clear();
        silverEggExecutor.clear();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void removeOutdated(List<Message> messages) {
        // LruCache.snapshot returns a copy, so removing keys from it does not touch the cache.
        // Keys still in the copy after the loop are the ones to evict.
        Map<String, CachedMarkup> snapshot = memoryCache.snapshot();

        for (Message message : messages) {
            if (snapshot.containsKey(message.getId())) {
                CachedMarkup cachedMarkup = snapshot.get(message.getId());
                try {
                    // Example: cached updatedAt equal to or later than the message's is kept. An
                    // older entry stays in the snapshot and is evicted below.
                    if (!cachedMarkup.getUpdatedAt().before(message.getUpdatedAtDate())) {
                        snapshot.remove(message.getId());
                    }
                } catch (NullPointerException e) {
                    // A failed comparison leaves the key in the snapshot, so that entry is evicted
                    // too.
                    ErrorReporter.report("MarkupStore: Failed to compare dates. (ID: " + message.getId() + ")");
                }
            }
        }

        // Also evicts entries whose message is absent from the list.
        for (String key : snapshot.keySet()) {
            memoryCache.removeCached(key);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public CachedMarkup findCachedMarkup(Message message) {
        // Only HTML messages have cached markup; any other type is a miss without touching the
        // cache.
        if (message.getType() != Message.Type.HTML) {
            return null;
        }

        Logger.debug("MarkupStore: Try to find cached message from the memory cache."
                + " (ID: " + message.getId() + ")");

        CachedMarkup markup = memoryCache.get(message.getId());

        Logger.debug(
                ((markup == null) ?
                        "MarkupStore: Cached data does not exist in the memory cache."
                                :
                        "MarkupStore: Cached data finding was successful.")
                        + " (ID: " + message.getId() + ")"
        );

        return markup;
    }
}

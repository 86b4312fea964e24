/*
 * Schedules markup and recommendation fetch tasks on one worker thread per executor, using the
 * queue, running and worker state it inherits from TaskExecutor. enqueue wraps each task with its
 * priority and a TaskFuture. A HIGHEST task cancels whatever is running and goes to the head of
 * the queue; any other task goes to the tail. A worker thread is started when none exists yet.
 * clear and removeTasks prune the same queue, and each method here touches queue and running only
 * while holding the queue monitor, so callers on different threads see one consistent order.
 */
package io.repro.android.message.markup;

import io.repro.android.Logger;
import io.repro.android.message.model.Message;

import java.util.Iterator;
import java.util.concurrent.Future;

/**
 * マークアップ取得タスクの実行サービス．
 * キューにタスクを投入し，必要に応じてワーカーを起動する．
 */
@SuppressWarnings("rawtypes")
class MarkupFetchExecutor<V> extends TaskExecutor<V> {

    /** 実行中のタスクをキャンセルし，キューを空にする． */
    public void clear() {
        // Holding the queue monitor stops enqueue and removeTasks from adding or pruning entries
        // while the queue is being emptied.
        synchronized (queue) {
            if (running != null) {
                // Only the running task is told to cancel; unlike the HIGHEST path in enqueue, the
                // worker thread is not interrupted here.
                running.cancel();
            }
            queue.clear();
        }
        Logger.debug("MarkupFetchTaskExecutor: Cleared fetching queue.");
    }

    /**
     * キューにタスクを投入する．
     *   - 優先度が高いもの
     *      = 実行中のタスクを止めて，キューの先頭に追加する
     *   - それ以外
     *      = キューの末尾に追加する
     */
    @Override
    public Future<V> enqueue(Task<V> task, Priority priority) {
        // The future is returned at once, before the task runs; MarkupStore blocks on it with a
        // 1000 ms limit.
        TaskFuture<V> future = new TaskFuture<>();
        QueuedTask queuedTask = new QueuedTask(task, priority, future);

        synchronized (queue) {
            Logger.debug("MarkupFetchTaskExecutor#enqueueTask: task = " + queuedTask);

            // HIGHEST is the priority MarkupStore uses for fetches a caller is waiting on;
            // prefetch retries use LOWEST and always take the else branch.
            if (queuedTask.priority == Priority.HIGHEST) {
                // すでに実行中のタスクは停止させる
                if (running != null) {
                    running.cancel();
                    // The interrupt breaks a MarkupFetchTask out of its pre-download sleep, and
                    // the task then returns null. Without it, an urgent fetch could sit behind a
                    // prefetch retry that is still waiting out a delay of up to 30000 ms.
                    worker.interrupt();
                    Logger.debug("MarkupFetchTaskExecutor#enqueueTask: cancelled running task = " + running);
                }

                // キューに最初に追加して，そのタスクを優先させる
                queue.offerFirst(queuedTask);
                Logger.debug("MarkupFetchTaskExecutor#enqueueTask: added to head");

            } else {
                // 他のタスクの後に実行するタスクは，並び順の最後にタスクを追加する
                queue.offerLast(queuedTask);
                Logger.debug("MarkupFetchTaskExecutor#enqueueTask: added to tail");
            }

            // ワーカーが起動されていなければ，起動する
            if (worker == null && !isWorkerRunning()) {
                worker = new Thread(new WorkerRunnable(), "io.repro.android.message.data.MarkupFetchTaskExecutor#enqueueTask");
                worker.start();
            }
            return future;
        }
    }

    /**
     * 指定したメッセージに対するすべてのキャッシュタスクを削除する．
     * 同じタスクであれば削除対象からはずす．
     */
    public void removeTasks(Message message, MarkupFetchTask task) {
        synchronized (queue) {
            if (running != null) {
                Task<?> runningTask = running.task;
                if (runningTask instanceof MarkupFetchTask) {
                    MarkupFetchTask runningFetchTask = (MarkupFetchTask)runningTask;

                    // 実行中のタスクがキャッシュタスクであり，対象のメッセージと一致するならキャンセル．
                    // ただし，同じデータを取得しにいく場合はキャンセルしない．
                    if (runningFetchTask.getMessage().getId().equals(message.getId())) {
                        // Only a LOWEST (prefetch) running task is cancelled, so an urgent HIGHEST
                        // fetch for the same message keeps going. A task equivalent to the caller
                        // is spared, and that includes the caller itself when it is the one
                        // running.
                        if (running.priority == Priority.LOWEST && !runningFetchTask.isEquivalent(task)) {
                            running.cancel();
                        }
                    }
                }
            }

            // Iterator.remove lets the queue be pruned during the walk, and queued tasks are
            // removed whatever their priority. Example: when prefetch attempt 2 succeeds, queued
            // attempts 3 and 4 differ in attempt number, are not equivalent, and are dropped.
            for (Iterator<QueuedTask<V>> iterator = queue.iterator(); iterator.hasNext(); ) {
                QueuedTask<V> queuedTask = iterator.next();
                Task<V> t = queuedTask.task;
                if (t instanceof MarkupFetchTask) {
                    MarkupFetchTask fetchTask = (MarkupFetchTask)t;

                    // 対象のメッセージと一致するなら削除．ただし，同じデータを取得しにいく場合は削除しない．
                    if (fetchTask.getMessage().getId().equals(message.getId())) {
                        if (!fetchTask.isEquivalent(task)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }
}

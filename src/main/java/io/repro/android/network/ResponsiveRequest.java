package io.repro.android.network;

import io.repro.android.Logger;
import io.repro.android.network.response.HttpResponse;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Responsive Request
 */
public class ResponsiveRequest {
    final private Object lock = new Object();
    private boolean cancelled = false;
    private boolean inFlight = false;
    private Thread callerThread;
    private Thread workerThread;
    private HttpResponse response;
    private IOException ioException = null;
    private IllegalStateException illegalStateException = null;
    private Throwable throwable = null;

    public ResponsiveRequest() {
        response = null;
    }

    /**
     * Perform request synchronously and return the result.
     *
     * @param request Http request
     * @param timeout Request timeout in milliseconds
     * @return Http response.
     */
    public HttpResponse performWithTimeout(HttpRequest request, long timeout) throws IOException {
        // The latch is counted down in a finally block, so the wait ends for every outcome of the
        // worker, including unexpected throwables.
        final CountDownLatch latch = new CountDownLatch(1);

        // The cancel check, the thread start and the inFlight flag are set under one lock.
        // cancel() therefore either sees nothing started, or sees both threads recorded and can
        // interrupt them.
        synchronized(lock) {
            if(isCancelled()) {
                return null;
            }

            workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        response = request.execute();
                    } catch(IOException e) {
                        ioException = e;
                    } catch(IllegalStateException e) {
                        illegalStateException = e;
                    } catch(Throwable e) {
                        throwable = e;
                    } finally {
                        latch.countDown();
                    }
                }
            }, "io.repro.android.message.data.ResponsiveURLRequest");

            workerThread.start();

            // The caller is recorded so that cancel() can interrupt it while it waits on the
            // latch.
            callerThread = Thread.currentThread();
            inFlight = true;
        }

        boolean reachedInTime = false;
        try {
            reachedInTime = latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch(InterruptedException e) {
            Logger.d("Latch waiting for performRequestSynced has been interrupted", e);
            reachedInTime = false;
        } finally {
            synchronized(lock) {
                // This clears the interrupt flag that cancel() may have set on this thread, so it
                // does not carry over into the caller's later blocking calls.
                Thread.interrupted();
                inFlight = false;
                callerThread = null;
                // Interrupt the working thread if the wait ended before the work was done,
                // unless we've been cancelled
                if(!isCancelled() && !reachedInTime) {
                    try {
                        workerThread.interrupt();
                    } catch(SecurityException e) {
                        Logger.d("security exception caught during interrupt", e);
                    }
                }
                workerThread = null;
            }
        }

        // Cancellation takes priority: it yields null even if a response or an exception arrived.
        if(isCancelled()) {
            return null;
        }

        // A timeout is checked first. The worker may still be running then, so its result fields
        // are not used.
        if(!reachedInTime) {
            throw new RequestTimeoutException("performRequestSynced has exceeded the timeout");
        } else if(ioException != null) {
            // if we had an exception on the thread, rethrow it
            throw ioException;
        } else if(illegalStateException != null) {
            // if we had an exception on the thread, rethrow it
            throw illegalStateException;
        } else if(throwable != null) {
            // We don't know what type the exception is so just wrap it in an IOException
            throw new IOException("converted unexpected exception to IOException: " + throwable.getMessage());
        } else {
            return response;
        }
    }

    /**
     * Attempt to interrupt the network activity
     * on the various threads participating in this request.
     */
    private void interruptWorker() {
        synchronized(lock) {
            // Interrupts are sent only while a wait is in progress, so cancel() outside
            // performWithTimeout only sets the flag.
            if(inFlight) {
                try {
                    if(callerThread != null) {
                        callerThread.interrupt();
                    }
                    if(workerThread != null) {
                        workerThread.interrupt();
                    }
                } catch(SecurityException e) {
                    Logger.d("security exception caught during interrupt", e);
                }
            }
        }
    }

    /**
     * Cancels this request.  Note that this won't guarantee
     * that the request won't complete (if an attempt to cancel
     * was made after the request completed with success, the
     * request will still complete).
     */
    public void cancel() {
        synchronized(lock) {
            cancelled = true;
            interruptWorker();
        }
    }

    /**
     * Returns true if the cancel method has been called.
     *
     * @return true if the cancel method has been called.
     */
    public boolean isCancelled() {
        synchronized(lock) {
            return cancelled;
        }
    }

    /**
     * Exception for when the request does not complete within the timeout
     */
    public static class RequestTimeoutException extends IOException {
        public RequestTimeoutException(String msg) {
            super(msg);
        }
    }
}

/*
 * Settles a CompletionSource from an operation callback: a non-null exception becomes the failure,
 * otherwise the stored Report becomes the result. With awaitBlocking set, success first starts a
 * thread running q_2 and blocks the caller until the latch counts down or two seconds pass.
 */
package app.tasks;

import androidx.appcompat.app.q_2;

import app.async.CompletionSource;
import app.reports.Report;
import app.transport.CompletionCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * {@link CompletionCallback} that forwards the outcome to a {@link CompletionSource}.
 */
public final class LatchAwaitListener implements CompletionCallback {
	public final TaskOwner owner;
	public final CompletionSource source;
	public final boolean awaitBlocking;
	public final Report result;

	public LatchAwaitListener(TaskOwner owner, CompletionSource source, boolean awaitBlocking, Report result) {
		this.owner = owner;
		this.source = source;
		this.awaitBlocking = awaitBlocking;
		this.result = result;
	}

	@Override
	public void onComplete(Exception e) {
		TaskOwner owner= this.owner;
		CompletionSource source= this.source;
		boolean awaitBlocking= this.awaitBlocking;
		Report result= this.result;
		if (e != null) {
			source.setException(e);
		}
		else {
			boolean interrupted = false;
			if(awaitBlocking) {
				// start the worker thread and wait up to 2 seconds for it,
				// restoring the interrupt flag afterwards if interrupted meanwhile.
				CountDownLatch latch = new CountDownLatch(1);

				new Thread(new q_2(owner, 2, latch)).start();
				try {
					long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
					long deadline = System.nanoTime() + remainingNanos;
					while (true) {
						try {
							// A timeout makes await return false, and the loop breaks either way,
							// so the result is still set afterwards.
							latch.await(remainingNanos, TimeUnit.NANOSECONDS);
							break;
						} catch (InterruptedException ignored) {
							interrupted = true;
							// Retrying with only the time left to the fixed deadline keeps
							// repeated interrupts from extending the total wait; a negative
							// remainder makes await return at once.
							remainingNanos = deadline - System.nanoTime();
						}
					}
				}
				finally {
					if(interrupted) {
						Thread.currentThread().interrupt();
					}
				}
			}
			source.setResult(result);
		}
	}
}

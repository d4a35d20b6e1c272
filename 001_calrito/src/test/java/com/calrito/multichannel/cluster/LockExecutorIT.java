/*
 * Integration tests for LockExecutor on a Redis lock whose key is made unique per run with
 * nanoTime. Task counts execute and stop calls, and its execute waits on a latch for at most 10 s,
 * so the task is still running while the tests probe the executor. The tests check that a second
 * executor cannot start on a held lock, that a repeat call from the holder returns the same
 * ExecutionStatus, that a run past its lock timeout is stopped once, and that shouldExecute
 * returning false starts nothing.
 */
package com.calrito.multichannel.cluster;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Two nodes, each with its own LockExecutor, on one Redis lock. */
public class LockExecutorIT {

	private static class Task extends LockExecutorCallback {
		final AtomicInteger runs = new AtomicInteger();
		final AtomicInteger stops = new AtomicInteger();
		final CountDownLatch release = new CountDownLatch(1);
		final boolean should;

		Task(boolean should) {
			this.should = should;
		}

		public void execute() throws Exception {
			runs.incrementAndGet();
			release.await(10, TimeUnit.SECONDS);
		}

		public void stop(boolean complete) {
			stops.incrementAndGet();
		}

		public boolean shouldExecute() {
			return should;
		}
	}

	@Test
	public void onlyTheNodeHoldingTheLockRuns() throws Exception {
		String lock = "it:lock:" + System.nanoTime();
		Task first = new Task(true);
		Task second = new Task(true);
		LockExecutor node1 = new LockExecutor();
		LockExecutor node2 = new LockExecutor();

		ExecutionStatus status = node1.executeAsync(lock, first, 30);
		assertNotNull(status);
		// The extra name argument doesn't change the outcome: with node1 holding the lock, node2
		// gets null.
		assertNull(node2.executeAsync(lock, second, 30, "node2-task"));
		assertSame(status, node1.executeAsync(lock, first, 30));

		first.release.countDown();
		// After the latch is released, the test polls for completion at most 100 × 50 ms = 5 s.
		for (int i = 0; i < 100 && !status.isComplete(); i++) {
			Thread.sleep(50);
		}
		assertTrue(status.isComplete());
		assertFalse(status.isExecutionError());
		assertTrue(first.runs.get() == 1 && second.runs.get() == 0);
	}

	@Test
	public void aRunningTaskIsStoppedWhenItsLockTimesOut() throws Exception {
		Task task = new Task(true);
		LockExecutor node = new LockExecutor();
		String lock = "it:lock:" + System.nanoTime();
		ExecutionStatus status = node.executeAsync(lock, task, 1);
		// Waits 1.5 s so the lock's timeout of 1 has run out before the second call.
		Thread.sleep(1500);

		assertSame(status, node.executeAsync(lock, task, 1));
		for (int i = 0; i < 100 && !status.isComplete(); i++) {
			Thread.sleep(50);
		}
		assertTrue(task.stops.get() == 1 && status.isComplete());
	}

	@Test
	public void shouldExecuteFalseStartsNothing() {
		Task task = new Task(false);
		assertNull(new LockExecutor().executeAsync("it:lock:" + System.nanoTime(), task, 30));
		assertTrue(task.runs.get() == 0);
	}
}

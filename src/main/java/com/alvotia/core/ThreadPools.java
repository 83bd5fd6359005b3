/*
 * Holds process-wide executors: two TaskExecutor handlers and three named ThreadPools, each
 * pairing a task executor with a scheduled executor. All of them are created in the static
 * initializer, so they exist before the first getter call. shutdownAll stops every pool and then
 * builds fresh ones, so references obtained earlier from the getters point at stopped executors,
 * and callers must fetch them again. Rejected tasks go to CallerBlocksRejectionHandler, which
 * queues them instead of dropping them while the pool is running.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools{

	private static final String POOL_NAME_PREFIX = "AlvotiaThreadPools";

	private static final long SHUTDOWN_TIMEOUT_MS = 1000L;
	private static TaskExecutor mainHandler;
	private static TaskExecutor workerHandler;
	private static ThreadPool BACKGROUND_POOL;
	private static ThreadPool LIMITED_POOL;
	private static ThreadPool timeoutPool;
	private static List<ThreadPool> ALL_POOLS;

	static{
		initPools();
	}

	private static void initPools(){
		mainHandler = new MainThreadExecutor2();
		workerHandler = new MainThreadExecutor();
		// SynchronousQueue holds no tasks, so each submission must be handed straight to a thread;
		// Integer.MAX_VALUE is passed as the thread limit.
		BACKGROUND_POOL = createPool("_Background", Integer.MAX_VALUE, new SynchronousQueue<Runnable>(), true);
		// Caps the pool at 6 threads. SizeLimitedQueue accepts an offer only while it holds 0 or 1
		// tasks, so at most two tasks wait before the pool needs another thread.
		LIMITED_POOL = createPool("_LimitedBackground", 6, new SizeLimitedQueue<Runnable>(), true);
		// Differs from the background pool only in passing false as autoAllocateThreads.
		timeoutPool = createPool("_Timeout", Integer.MAX_VALUE, new SynchronousQueue<Runnable>(), false);
		ALL_POOLS = Arrays.asList(BACKGROUND_POOL, LIMITED_POOL, timeoutPool);
	}

	private ThreadPools(){}

	public static TaskExecutor getMainHandler(){
		return mainHandler;
	}

	public static TaskExecutor getWorkerHandler(){
		return workerHandler;
	}

	/**
	 * Both executors share the pool's name prefix, and the scheduled one adds _Scheduled, so
	 * threads can be matched to their pool by name.
	 */
	private static ThreadPool createPool(String poolIdSuffix, int maxThreadCount, BlockingQueue<Runnable> workQueue, boolean autoAllocateThreads){
		ExceptionRethrowingExecutor executor = new ExceptionRethrowingExecutor(
				0,
				maxThreadCount,
				workQueue,
				new NamedThreadFactory(POOL_NAME_PREFIX + poolIdSuffix),
				new CallerBlocksRejectionHandler());

		RethrowingScheduledExecutor scheduledExecutor = new RethrowingScheduledExecutor(
				1,
				new NamedThreadFactory(POOL_NAME_PREFIX + poolIdSuffix + "_Scheduled"),
				new CallerBlocksRejectionHandler());
		return new ThreadPool(poolIdSuffix, executor, scheduledExecutor, autoAllocateThreads);
	}

	public static ThreadPool getBackgroundPool(){
		return BACKGROUND_POOL;
	}

	public static ThreadPool getLimitedPool(){
		return LIMITED_POOL;
	}

	public static ThreadPool getTimeoutPool(){
		return timeoutPool;
	}

	/**
	 * Each pool's executors are interrupted and waited on for up to one second apiece. The wait
	 * result is not checked, so tasks still running may outlive the call. If the waiting thread is
	 * interrupted, the InterruptedException leaves before initPools, and the getters keep
	 * returning the stopped pools.
	 */
	public static void shutdownAll() throws InterruptedException{
		for(ThreadPool pool : ALL_POOLS){
			ExecutorService executor = pool.getExecutor();
			executor.shutdownNow();
			executor.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS);
			ExecutorService scheduledExecutorService = pool.getScheduledExecutor();
			scheduledExecutorService.shutdownNow();
			scheduledExecutorService.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS);
		}
		initPools();
	}

	/**
	 * Rejected tasks of a running pool are never dropped or thrown back; after shutdown they are
	 * rejected with RejectedExecutionException. They are put on the pool's queue, blocking
	 * the caller until there is room. On interrupt the task is lost and the interrupt flag
	 * restored.
	 */
	public static class CallerBlocksRejectionHandler implements RejectedExecutionHandler{

		private CallerBlocksRejectionHandler(){}

		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor){
			// Checked first so that tasks submitted during or after shutdownAll fail at once
			// instead of waiting on a queue that no thread will drain.
			if(executor.isShutdown()){
				throw new RejectedExecutionException("Executor has been shut down");
			}
			try{
				executor.getQueue().put(r);
			}catch(InterruptedException e){
				Thread.currentThread().interrupt();
			}
		}
	}

	public static class SizeLimitedQueue<T> extends LinkedBlockingQueue<T>{

		private static final long serialVersionUID = -6903933921423432194L;

		private SizeLimitedQueue(){}

		@Override
		public boolean offer(T o){
			// Example: with 0 or 1 queued tasks the offer succeeds, and with 2 it is refused. A
			// refused offer makes a ThreadPoolExecutor try to start a new thread before it rejects
			// the task.
			return (size() <= 1) && super.offer(o);
		}
	}
}

/*
 * Holds a job's tag, a synchronous flag and its Runnable.
 */
package task

internal class AsyncJob(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)

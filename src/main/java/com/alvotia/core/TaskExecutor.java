/*
 * Declares running a Runnable, either plainly or with TaskOptions.
 */
package com.alvotia.core;

public interface TaskExecutor {

	void execute(final Runnable task);

	void executeWithCallback(final Runnable task, final TaskOptions options);

}

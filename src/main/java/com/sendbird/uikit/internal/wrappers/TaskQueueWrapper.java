/*
 * Queues jobs for execution; both overloads accept a task and return a Future through which its
 * result can be awaited or the job cancelled.
 */
package com.sendbird.uikit.internal.wrappers;

import com.sendbird.uikit.internal.tasks.JobResultTask;
import com.sendbird.uikit.internal.tasks.JobTask;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public interface TaskQueueWrapper {

    @NotNull
    <T> Future<T> addTask(@NotNull JobResultTask<T> task);

    @NotNull
    <T> Future<T> addTask(@NotNull JobTask<T> task);
}

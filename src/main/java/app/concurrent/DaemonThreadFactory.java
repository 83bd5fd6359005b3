/*
 * Creates named daemon threads for executors, with three shared instances for the trace processor,
 * trace writer and task scheduler; each thread from one instance gets the same name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {

    public static final DaemonThreadFactory TRACE_PROCESSOR =
            new DaemonThreadFactory("dd-trace-processor");

    public static final DaemonThreadFactory TRACE_WRITER =
            new DaemonThreadFactory("dd-trace-writer");

    public static final DaemonThreadFactory TASK_SCHEDULER =
            new DaemonThreadFactory("dd-task-scheduler");

    private final String name;

    public DaemonThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        final Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        // A new Thread inherits the creating thread's context class loader, so clearing it keeps
        // this thread from holding that loader.
        thread.setContextClassLoader(null);
        return thread;
    }
}

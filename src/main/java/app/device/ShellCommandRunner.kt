/*
 * Runs an external command with a one-second limit and returns its standard output as a
 * FetchResult. A thrown error, a timeout and a nonzero exit code all become a Failure instead of
 * propagating.
 */
package app.device

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal object ShellCommandRunner {
    fun runCommand(command: List<String>): FetchResult<String> = try {
        val process = Runtime.getRuntime().exec(command.toTypedArray())
        val start = System.nanoTime()
        val timeout = TimeUnit.MILLISECONDS.toNanos(1000L)
        var remaining = timeout

        // Polls until the process exits, giving up after one second.
        while (true) {
            try {
                process.exitValue()
                break
            } catch (e: IllegalThreadStateException) {
                // Still running.
            }
            if (remaining > 0L) {
                // Each round sleeps at most 100 ms, or less when less time remains; for example,
                // 40 ms left gives a 41 ms sleep.
                Thread.sleep(minOf(TimeUnit.NANOSECONDS.toMillis(remaining) + 1L, 100L))
            }
            // The remaining time is recomputed from the start on every round rather than
            // decremented, so sleep overruns do not add up.
            remaining = TimeUnit.MILLISECONDS.toNanos(1000L) - (System.nanoTime() - start)
            if (remaining <= 0L) {
                process.destroy()
                throw TimeoutException()
            }
        }

        if (process.exitValue() != 0) throw Exception()
        // Only standard output is returned; standard error is never read.
        val result = process.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        Success(result)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}

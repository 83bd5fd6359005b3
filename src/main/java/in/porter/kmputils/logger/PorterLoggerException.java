/*
 * Exception reporting that logging failed at a given SLF4J level, with the cause's string form
 * folded into the message.
 */
package in.porter.kmputils.logger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.slf4j.event.Level;

public final class PorterLoggerException extends Exception {
    public PorterLoggerException(@NotNull Level level, @NotNull Throwable throwable) {
        // The message is built before the null checks because the superclass call must come first.
        super("Logging failed for " + level + " due to  " + throwable);
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }
}

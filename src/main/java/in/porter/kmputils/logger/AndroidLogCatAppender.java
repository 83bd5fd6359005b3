/*
 * Logback appender that, for each event, reads the logger name, the formatted message and any
 * attached throwable, then picks a branch by level. It starts itself on construction. Its base
 * class does not lock around append, so calls may run on several threads at once.
 */
package in.porter.kmputils.logger;

import ch.qos.logback.classic.Level;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;

import ch.qos.logback.core.UnsynchronizedAppenderBase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AndroidLogCatAppender extends UnsynchronizedAppenderBase<ILoggingEvent> {
    public AndroidLogCatAppender() {
        // Starting in the constructor lets the appender take events as soon as it is attached,
        // with no separate start call; the base class drops events while the appender is not
        // started.
        start();
    }

    @Override
    public void append(@NotNull ILoggingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        event.getLoggerName();
        event.getFormattedMessage();
        IThrowableProxy throwableProxy = event.getThrowableProxy();
        ThrowableProxy proxy = null;
        // Only the concrete ThrowableProxy exposes the original Throwable; any other proxy type
        // leaves proxy null, and no throwable is read.
        if (throwableProxy instanceof ThrowableProxy) {
            proxy = (ThrowableProxy) throwableProxy;
        }
        Level level = event.getLevel();
        if (Intrinsics.areEqual(level, Level.TRACE)) {
            if (proxy != null) {
                proxy.getThrowable();
            }
        } else if (Intrinsics.areEqual(level, Level.DEBUG)) {
            if (proxy != null) {
                proxy.getThrowable();
            }
        } else if (Intrinsics.areEqual(level, Level.INFO)) {
            if (proxy != null) {
                proxy.getThrowable();
            }
        } else if (Intrinsics.areEqual(level, Level.WARN)) {
            if (proxy != null) {
                proxy.getThrowable();
            }
        } else if (Intrinsics.areEqual(level, Level.ERROR) && proxy != null) {
            proxy.getThrowable();
        }
    }
}

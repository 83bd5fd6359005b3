/*
 * Immutable settings that say whether logcat output is on and which file logging settings, if any,
 * apply. The no-argument constructor goes through the mask constructor and gives logcat enabled
 * with no file config, while the two-argument constructor takes both values as given. equals and
 * hashCode compare both fields, and a null file config equals only another null.
 */
package in.porter.kmputils.logger;

import logger.android.FileLoggerConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Configuration for initializing loggers.
 *
 * @param logcatLoggingEnable Whether logging to logcat should be enabled.
 * @param fileLoggerConfig Optional configuration for file logging.
 */
public final class InitLoggerConfig {
    public final boolean logcatLoggingEnable;
    @Nullable
    public final FileLoggerConfig fileLoggerConfig;

    public InitLoggerConfig(boolean logcatLoggingEnable, @Nullable FileLoggerConfig fileLoggerConfig) {
        this.logcatLoggingEnable = logcatLoggingEnable;
        this.fileLoggerConfig = fileLoggerConfig;
    }

    @Nullable
    public final FileLoggerConfig getFileLoggerConfig() {
        return this.fileLoggerConfig;
    }

    public final boolean getLogcatLoggingEnable() {
        return this.logcatLoggingEnable;
    }

    /**
     * Each set bit in mask replaces one argument with its default: bit 0 gives logcat true and bit
     * 1 gives a null file config.
     */
    public /* synthetic */ InitLoggerConfig(boolean logcatLoggingEnable, FileLoggerConfig fileLoggerConfig, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : logcatLoggingEnable, (mask & 2) != 0 ? null : fileLoggerConfig);
    }

    public InitLoggerConfig() {
        // Mask 3 sets both bits, so the false and null passed here are discarded and the result is
        // logcat on with no file config.
        this(false, null, 3, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitLoggerConfig)) {
            return false;
        }
        InitLoggerConfig initLoggerConfig = (InitLoggerConfig) obj;
        if (this.logcatLoggingEnable != initLoggerConfig.logcatLoggingEnable) {
            return false;
        }
        return Intrinsics.areEqual(this.fileLoggerConfig, initLoggerConfig.fileLoggerConfig);
    }

    @Override
    public int hashCode() {
        boolean logcatLoggingEnable = this.logcatLoggingEnable;
        int result = 0;
        // The boolean contributes 1 or 0 and is scaled by 31 before the file config hash, or 0 for
        // null, is added; the default config therefore hashes to 31.
        if (logcatLoggingEnable) {
            result = 1;
        }
        int hash = result * 31;
        FileLoggerConfig fileLoggerConfig = this.fileLoggerConfig;
        return hash + (fileLoggerConfig == null ? 0 : fileLoggerConfig.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "InitLoggerConfig(logcatLoggingEnable=" + this.logcatLoggingEnable + ", fileLoggerConfig=" + this.fileLoggerConfig + ')';
    }
}

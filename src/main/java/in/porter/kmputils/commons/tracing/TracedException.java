/*
 * Checked exception whose getCause returns its public cause field.
 */
package in.porter.kmputils.commons.tracing;

import org.jetbrains.annotations.NotNull;

public final class TracedException extends Exception {
    public TracedException() {

    }

    @NotNull
    public Throwable cause;

    @Override
    @NotNull
    public Throwable getCause() {
        return cause;
    }
}

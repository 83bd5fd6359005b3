/*
 * ReadFailure that wraps the given Throwable, passing the fixed second argument 0.
 */
package app.device;

public final class ThrowableWrapper extends ReadFailure {
    public ThrowableWrapper(Throwable th) {
        super(th, 0);
    }
}

/*
 * Abstract failure carrying its Throwable cause; the int overload ignores its marker.
 */
package app.device;

public abstract class ReadFailure {

    public final Throwable cause;

    public ReadFailure(Throwable cause) {
        this.cause = cause;
    }

    public ReadFailure(Throwable th, int marker) {
        this(th);
    }
}

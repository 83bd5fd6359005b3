/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package app.device;

public abstract class BaseReader {
    public BaseReader() {
    }

    public BaseReader(int marker) {
        this();
    }
}

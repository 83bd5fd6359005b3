package app.device;

/**
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
public abstract class BaseSettings {
    public BaseSettings() {
    }

    public BaseSettings(int i) {
        this();
    }
}

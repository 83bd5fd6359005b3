/*
 * Abstract level carrying one int; the two-argument constructor drops its second argument.
 */
package app.device;

public abstract class Level {
    public final int value;

    public Level(int i) {
        this.value = i;
    }

    public Level(int i, int marker) {
        this(i);
    }
}

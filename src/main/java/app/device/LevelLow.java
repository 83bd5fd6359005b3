/*
 * Singleton Level whose value is -3; Level discards the trailing 0.
 */
package app.device;

public final class LevelLow extends Level {
    public static final LevelLow INSTANCE = new LevelLow();

    public LevelLow() {
        super(-3, 0);
    }
}

/*
 * Singleton Level whose value is -1; ReadOrDefault attaches it to null results.
 */
package app.device;

public final class LevelNone extends Level {
    public static final LevelNone INSTANCE = new LevelNone();

    public LevelNone() {
        super(-1, 0);
    }
}

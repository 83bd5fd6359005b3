/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class AudioInfoReader extends BaseResult {
    public static final AudioInfoReader INSTANCE = new AudioInfoReader();

    public AudioInfoReader() {
        super(0);
    }
}

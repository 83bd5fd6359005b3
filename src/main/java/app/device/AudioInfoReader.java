package app.device;

public final class AudioInfoReader extends ProtoBaseS8 {
    /**
     * Single shared instance, created at class initialisation.
     */
    public static final AudioInfoReader INSTANCE = new AudioInfoReader();

    public AudioInfoReader() {
        super(0);
    }
}

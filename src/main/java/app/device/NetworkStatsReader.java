package app.device;

public final class NetworkStatsReader extends ProtoBaseS8 {
    /**
     * Single shared instance, initialised with the class.
     */
    public static final NetworkStatsReader INSTANCE = new NetworkStatsReader();

    public NetworkStatsReader() {
        super(0);
    }
}

/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class NetworkStatsReader extends BaseResult {
    public static final NetworkStatsReader INSTANCE = new NetworkStatsReader();

    public NetworkStatsReader() {
        super(0);
    }
}

/*
 * Provides one shared INSTANCE of this DefaultSettingsBaseQ subclass, built through its int
 * constructor.
 */
package app.device;

public final class ProcessStatsReader extends DefaultSettingsBaseQ {
    public static final ProcessStatsReader INSTANCE = new ProcessStatsReader();

    public ProcessStatsReader() {
        super(0);
    }
}

/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class ProcessListReader extends BaseResult {
    public static final ProcessListReader INSTANCE = new ProcessListReader();

    public ProcessListReader() {
        super(0);
    }
}

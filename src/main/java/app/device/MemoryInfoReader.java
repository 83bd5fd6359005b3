/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class MemoryInfoReader extends BaseResult {
    public static final MemoryInfoReader INSTANCE = new MemoryInfoReader();

    public MemoryInfoReader() {
        super(0);
    }
}

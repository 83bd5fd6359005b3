/*
 * Provides one shared INSTANCE of BaseReaderAlt; that base ignores the 0 argument.
 */
package app.device;

public final class ProcessInfoReader extends BaseReaderAlt {
    public static final ProcessInfoReader INSTANCE = new ProcessInfoReader();

    public ProcessInfoReader() {
        super(0);
    }
}

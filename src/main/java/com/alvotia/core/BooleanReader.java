package com.alvotia.core;

public class BooleanReader {
    private final AlarmScheduler source;

    public BooleanReader(AlarmScheduler source) {
        this.source = source;
    }

    /**
     * @return boolean value or <code>null</code> if it could not be read.
     */
    public Boolean read() {
        Boolean result = null;
        try {
            byte[] read = source.readBytes();
            if (read != null) {
                result = source.parseBoolean(read);
            }
        } catch (Throwable e) {  }
        return result;
    }
}

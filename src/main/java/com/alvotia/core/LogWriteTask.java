/*
 * Runnable that stamps one message with the current time and appends it through FileLogger.write
 * in the form millis, tab, formatted date, tab, text, line separator; any error is swallowed.
 */
package com.alvotia.core;

public class LogWriteTask implements Runnable {
    public final FileLogger logger;
    public final String line;

    public LogWriteTask(FileLogger logger, String line) {
        this.logger = logger;
        this.line = line;
    }

    @Override
    public void run() {
        try {
            final FileLogger logger = this.logger;
            String line = this.line;
            FileLogger.getTimestamp(logger).setTime(System.currentTimeMillis());
            String formattedLine = String.valueOf(FileLogger.getTimestamp(logger).getTime()) + "\t" + FileLogger.getDateFormat(logger).format(FileLogger.getTimestamp(logger));

            // Line separators become spaces so each message stays on one line, which parseLine
            // relies on when reading back.
            if (line.contains(FileLogger.getLineSeparator())) {
                line = line.replaceAll(FileLogger.getLineSeparator(), " ");
            }

            formattedLine = formattedLine + "\t" + line + FileLogger.getLineSeparator();
            FileLogger.write(logger, formattedLine);
        } catch (Throwable ignore) {
        }
    }

}

/*
 * Adapts the Log interface to an SLF4J logger named by the given string, passing debug, info and
 * warn calls through unchanged.
 */
package app.socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SocketLogger implements Log {
    private final Logger logger;
    /**
     * Keeps the name passed to the constructor, and is visible within the package.
     */
    final String tag;

    SocketLogger(String str) {
        this.logger = LoggerFactory.getLogger(str);
        this.tag = str;
    }

    @Override
    public void debug(String str, Object obj) {
        this.logger.debug(str, obj);
    }

    @Override
    public void info(String str) {
        this.logger.info(str);
    }

    @Override
    public void warn(String str) {
        this.logger.warn(str);
    }

    @Override
    public void debug(String str, Object obj, Object obj2) {
        this.logger.debug(str, obj, obj2);
    }
}

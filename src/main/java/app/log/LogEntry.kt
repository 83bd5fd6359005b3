package app.log

/**
 * The appenders and the logger take the entry under this name; it is the Log record.
 */
typealias LogEntry = Log

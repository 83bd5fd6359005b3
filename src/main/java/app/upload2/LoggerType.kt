/*
 * Two kinds of logger that a log upload request is tagged with.
 */
package app.upload2

enum class LoggerType {
    OnDemand,
    Continuous;
}

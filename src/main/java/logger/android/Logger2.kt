/*
 * Logging contract with five levels, each taking an optional throwable, a context map, a message
 * supplier and a class name. Implementers must provide only the five abstract methods; every other
 * overload is a default method that forwards to one of them, filling className with an empty
 * string or with the caller's tag. Because the message arrives as a lambda, an implementation can
 * build the text only when it actually writes the entry.
 */
package logger.android

interface Logger2 {
    /**
     * Defaults declared here apply to every implementation, because a Kotlin override cannot
     * redeclare default parameter values.
     */
    fun error(
        throwable: Throwable? = null,
        contextMap: Map<String, String> = emptyMap(),
        msgSupplier: () -> String,
        className: String
    )

    fun trace(
        throwable: Throwable? = null,
        contextMap: Map<String, String> = emptyMap(),
        msgSupplier: () -> String,
        className: String
    )

    fun debug(
        throwable: Throwable? = null,
        contextMap: Map<String, String> = emptyMap(),
        msgSupplier: () -> String,
        className: String
    )

    fun info(
        throwable: Throwable? = null,
        contextMap: Map<String, String> = emptyMap(),
        msgSupplier: () -> String,
        className: String
    )

    /**
     * Like the other four abstract methods, this one has no default for className, so only the
     * overloads below let callers leave it out.
     */
    fun warn(
        throwable: Throwable? = null,
        contextMap: Map<String, String> = emptyMap(),
        msgSupplier: () -> String,
        className: String
    )

    // Callers that end with the message as a trailing lambda; the logger's own class names it.
    fun error(throwable: Throwable? = null, contextMap: Map<String, String> = emptyMap(), msgSupplier: () -> String) =
        error(throwable = throwable, contextMap = contextMap, msgSupplier = msgSupplier, className = "")

    // Callers name the supplier message and pass their class name as tag.
    fun error(throwable: Throwable? = null, message: () -> String, tag: String) =
        error(throwable = throwable, msgSupplier = message, className = tag)

    // The same for info, debug, trace and warn, whose callers end with the message as a trailing lambda.
    fun info(throwable: Throwable? = null, contextMap: Map<String, String> = emptyMap(), msgSupplier: () -> String) =
        info(throwable = throwable, contextMap = contextMap, msgSupplier = msgSupplier, className = "")

    /**
     * Unlike the error tag overload, this one takes no throwable, so the throwable always goes
     * through as null.
     */
    fun info(message: () -> String, tag: String) = info(msgSupplier = message, className = tag)

    /**
     * The empty className is passed through unchanged; what an empty name means is left to the
     * implementation.
     */
    fun debug(throwable: Throwable? = null, contextMap: Map<String, String> = emptyMap(), msgSupplier: () -> String) =
        debug(throwable = throwable, contextMap = contextMap, msgSupplier = msgSupplier, className = "")

    fun trace(throwable: Throwable? = null, contextMap: Map<String, String> = emptyMap(), msgSupplier: () -> String) =
        trace(throwable = throwable, contextMap = contextMap, msgSupplier = msgSupplier, className = "")

    fun warn(throwable: Throwable? = null, contextMap: Map<String, String> = emptyMap(), msgSupplier: () -> String) =
        warn(throwable = throwable, contextMap = contextMap, msgSupplier = msgSupplier, className = "")

    /**
     * Forwards with a null throwable and an empty context map, both taken from the abstract
     * method's defaults.
     */
    fun debug(message: () -> String, tag: String) = debug(msgSupplier = message, className = tag)

    fun warn(message: () -> String, tag: String) = warn(msgSupplier = message, className = tag)
}

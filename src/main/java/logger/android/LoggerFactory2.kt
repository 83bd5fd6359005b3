package logger.android

// Resolves the logger by the receiver's runtime class.
fun <T : Any> T.logger(): Logger2 {
    return loggerFor(this.javaClass)
}

// Callers that pass their owner, as logger(this).
@JvmName("loggerOf")
fun logger(owner: Any): Logger2 {
    return loggerFor(owner.javaClass)
}

/**
 * The one place where a class is mapped to its Logger2.
 */
private fun loggerFor(clazz: Class<*>): Logger2 {
    return AndroidLogger.getInstance(clazz)
}

/**
 * Java callers and fields call LoggerFactory2.logger(this); a bare LoggerFactory2.logger() is the
 * receiver extension above and keys the logger by LoggerFactory2.
 */
object LoggerFactory2 {
    @JvmStatic
    fun logger(owner: Any): Logger2 {
        return loggerFor(owner.javaClass)
    }
}

package `in`.porter.kmputils.instrumentation.installreferrer

/**
 * A failure of the install referrer service.
 */
class InstallReferrerException(message: String? = null) : Exception(message)

/*
 * Wraps a required cause; Exception(cause) derives its message from it.
 */
package `in`.porter.kmputils.commons.data.exceptions

class ClientException (
    override val cause: Throwable
): Exception(cause)

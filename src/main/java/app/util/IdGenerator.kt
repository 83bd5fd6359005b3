package app.util

/**
 * Client-side ids for requests and list items: a new random UUID string on each call.
 */
object IdGenerator {

    fun generateUUID(): String = UuidGenerator.generateUUID()

    object UuidGenerator {
        fun generateUUID(): String = uuid.UuidGenerator.generateUUID()
    }
}

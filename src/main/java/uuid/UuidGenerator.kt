package uuid

import java.util.UUID

object UuidGenerator {
    fun generateUUID(): String = UUID.randomUUID().toString()
}

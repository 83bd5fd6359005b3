package payment.mapping

import kotlinx.serialization.KSerializer

/**
 * Both properties share T, so a payload can't be paired with a mismatched KSerializer.
 */
class TypedPayload<T>(
  val payload: T,
  val payloadSerializer: KSerializer<T>
)

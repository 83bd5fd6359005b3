package payment.mapping

import s10.b_2

/**
 * Both properties share T, so a payload can't be paired with a mismatched b_2.
 */
class TypedPayload<T>(
  val payload: T,
  val payloadSerializer: b_2<T>
)

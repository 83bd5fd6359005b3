package app.orderedit

/** What the order-edits screen is attached with. */
data class ElviRiaDependency(
  val orderEditDependency: ElviRiaListener,
  val elviRiaParams: ElviRiaParams
)

package app.orderedit

/** Callbacks of the order-edits screen. */
interface ElviRiaListener {
  fun onDismiss()
  fun onNavigate()
}

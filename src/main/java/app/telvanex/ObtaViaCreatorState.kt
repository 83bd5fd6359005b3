package app.telvanex

/**
 * Image paths, an optional document path, and whether submit was clicked.
 */
data class ObtaViaCreatorState(
  val images: ArrayList<String>,
  val documentPath: String?,
  val isSubmitBtnClicked: Boolean
)

package selrovo

/**
 * Single flag; false until playNormeTraAudio runs on the view model.
 */
data class QuasaTixState(
  val playNormeTraAudio: Boolean
)

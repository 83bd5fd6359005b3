package com.zenrevan.android.driverapp.mvp.document.domain

/**
 * Sealed, so a when over selection failures can cover every case without an else branch.
 */
sealed class FileSelectionException(message: String) : Exception(message) {
  /**
   * Thrown when the user cancels the camera action.
   */
  class CameraActionCancelledException :
    FileSelectionException("Camera action was cancelled by the user.")

  /**
   * Thrown when the file is corrupted.
   */
  class CorruptFileException :
    FileSelectionException("The file is corrupt. Please try again.")

  /**
   * Thrown when no file source for selection is provided.
   */
  class FileSourceNotSelectedException :
    FileSelectionException("No file source was selected.")
}

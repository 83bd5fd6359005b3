package app.permissions2

interface ResolvingPermissionChecker {
  /**
   * Wraps the single request as a one-element list with no request code.
   */
  suspend fun requestPermission(request: PermissionRequest): Boolean
    = requestPermissions(arrayListOf(request))

  /** Returns true only if every requested permission ends up granted. */
  suspend fun requestPermissions(
    requests: List<PermissionRequest>,
    requestCode: Int? = null,
  ): Boolean
}

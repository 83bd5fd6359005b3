/*
 * Holds one permission request's code, outcome and permissions. awaitResult matches its code
 * against the code it expects.
 */
package app.permission3;

public class RequestResult {
  private final int requestCode;
  private final PermissionResult result;
  /**
   * Stored, but no getter for it is shown.
   */
  private final String[] permissions;

  public int getRequestCode() {
    return requestCode;
  }

  public PermissionResult getResult() {
    return result;
  }

  RequestResult(int requestCode, String[] permissions, PermissionResult result) {
    this.requestCode = requestCode;
    this.result = result;
    this.permissions = permissions;
  }
}

/*
 * Pairs a Status with an optional typed result; the status-only constructor leaves the result
 * null, and toString prints both through the Play services helper.
 */
package app.wallet3;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Objects;

public class WalletResult<T> {

  /** 状态行 */
  private final Status status;
  /** 结果体 */
  private final T result;

  public WalletResult( T result, Status status) {
    this.result = result;
    this.status = status;
  }

  public WalletResult(Status status) {
    this(null, status);
  }

  /**
   * Returns null when the status-only constructor was used.
   */
  public T getResult() {

    return result;
  }

  /** 状态行 */
  public Status getStatus() {
    return status;
  }

  @Override
  public String toString() {

    return Objects.toStringHelper(this)
            .add("status", status)
            .add("result", result)
            .toString();

  }
}

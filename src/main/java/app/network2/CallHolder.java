/*
 * Wraps one Retrofit Call so it can be passed around and read back unchanged.
 */
package app.network2;

import retrofit2.Call;

public class CallHolder<Response> {

  private final Call<Response> call;

  public CallHolder(Call<Response> call) {
    this.call = call;
  }

  public Call<Response> getCall() {
    return call;
  }
}

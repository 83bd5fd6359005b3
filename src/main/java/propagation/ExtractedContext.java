/*
 * Adds trace id, span id, sampling priority and a baggage map to ContextBase. The ids are
 * BigInteger, so values beyond the range of long fit.
 */
package propagation;

import java.math.BigInteger;
import java.util.Map;

public class ExtractedContext extends ContextBase {

  private BigInteger traceId;
  private BigInteger spanId;
  private int samplingPriority;
  private Map<String, String> baggage;


  public Map<String, String> getBaggage() {
    return baggage;
  }

  public int getSamplingPriority() {
    return samplingPriority;
  }

  public BigInteger getSpanId() {
    return spanId;
  }

  public BigInteger getTraceId() {
    return traceId;
  }
}

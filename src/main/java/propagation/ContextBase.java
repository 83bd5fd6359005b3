/*
 * Holds an origin string and a tag map behind getters that return the stored references, not
 * copies.
 */
package propagation;

import tracing3.SpanReference;

import java.util.Map;

public class ContextBase implements SpanReference {

  //Base class for extracted context
  private String origin;
  private Map<String, String> tags;

  public String getOrigin() {
    return origin;
  }

  public Map<String, String> getTags() {
    return tags;
  }
}

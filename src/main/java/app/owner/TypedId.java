package app.owner;

/**
 * An id together with its type.
 */
public class TypedId {
  private final String id;
  private final String type;

  /**
   * Stored as given with no checks; either value may be null.
   */
  public TypedId(String id, String type) {
    this.id = id;
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }

}

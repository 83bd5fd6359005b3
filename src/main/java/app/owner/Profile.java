/*
 * Immutable holder for a user's name, city and vehicle-owner flag, set once in the constructor and
 * read through getters.
 */
package app.owner;

/**
 * User-profile details - basic details.
 */
public class Profile {
  private final String name;
  private final String city;
  private final boolean vehicleOwner;

  /**
   * A null name or city is accepted and returned unchanged.
   */
  public Profile(String name, String city, boolean vehicleOwner) {
    this.name = name;
    this.city = city;
    this.vehicleOwner = vehicleOwner;
  }

  public String getCity() {
    return city;
  }

  public String getName() {
    return name;
  }

  public boolean isVehicleOwner() {
    return vehicleOwner;
  }

}

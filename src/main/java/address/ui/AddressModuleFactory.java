/*
 * Keeps the address module it is given for the component factory it implements, and adds no
 * methods of its own.
 */
package address.ui;

import address.di.AddressModule;

public final class AddressModuleFactory implements ComponentFactory {
  public final AddressModule module;

  public AddressModuleFactory(AddressModule module) {
    this.module = module;
  }
}

/*
 * Empty final class with no fields, methods or behaviour.
 */
package address.ui;

public final class AddressModuleHolder {}

/*
 * Supplies PhoneContactsQuery through one shared factory: create() always returns the lazily held
 * singleton, while get() and newInstance() build a new query on every call.
 */
package app.contacts;

import dagger.internal.Factory;

public final class ReporterFactory implements Factory<PhoneContactsQuery> {
  @Override
  public PhoneContactsQuery get() {
    return newInstance();
  }

  public static ReporterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneContactsQuery newInstance() {
    return new PhoneContactsQuery();
  }

  private static final class InstanceHolder {
    static final ReporterFactory INSTANCE = new ReporterFactory();
  }
}

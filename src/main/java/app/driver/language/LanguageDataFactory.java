/*
 * Supplies a new LanguageMapper on every get through its no-argument constructor, while create
 * hands out one lazily created factory shared by all callers.
 */
package app.driver.language;

import dagger.internal.Factory;

public final class LanguageDataFactory implements Factory<LanguageMapper> {
  @Override
  public LanguageMapper get() {
    return newInstance();
  }

  public static LanguageDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageMapper newInstance() {
    return new LanguageMapper();
  }

  private static final class InstanceHolder {
    static final LanguageDataFactory INSTANCE = new LanguageDataFactory();
  }
}

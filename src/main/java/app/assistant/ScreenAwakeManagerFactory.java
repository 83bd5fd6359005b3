/*
 * Creates a new ScreenAwakeManager through its package-private no-argument constructor; its two
 * fields stay unset until they are injected.
 */
package app.assistant;

import dagger.internal.Factory;

public final class ScreenAwakeManagerFactory implements Factory<ScreenAwakeManager> {
  public static ScreenAwakeManager newInstance() {
    return new ScreenAwakeManager();
  }

  @Override
  public ScreenAwakeManager get() {
    return newInstance();
  }
}

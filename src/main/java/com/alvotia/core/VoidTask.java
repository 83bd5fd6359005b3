/*
 * Adapts a task with no input and no result to ThrowingFunction<Void, Void>. apply runs runTask,
 * returns null and lets any Throwable propagate.
 */
package com.alvotia.core;

public abstract class VoidTask implements ThrowingFunction<Void, Void> {
  @Override
  public Void apply(Void input) throws Throwable {
    runTask();
    return null;
  }

  public abstract void runTask() throws Throwable;
}

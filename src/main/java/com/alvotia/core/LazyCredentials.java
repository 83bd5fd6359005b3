/*
 * Builds a StringPair5 once, from the first line of a file and a line of command output, each read
 * with a limit of 512. The result is cached under synchronization.
 */
package com.alvotia.core;

public class LazyCredentials {

  private final int keySize = 512;
  private final CommandRunner store;
  private StringPair5 cached;

  public LazyCredentials(CommandRunner commander) {
    this.store = commander;
  }

  private StringPair5 buildCredentials() {
    try {
      String appId = FileUtils.readFirstLine(
          ProbeSources.FILE_PATH,
          keySize);
      String deviceId = store.execLimitedLine(
          ProbeSources.COMMAND,
          keySize);

      return new StringPair5(appId, deviceId);
    } catch (Throwable ignored) {
    }

    return null;
  }

  public synchronized StringPair5 getCredentials() {
    // A null result leaves the cache empty, so a failed build is retried on the next call.
    if (cached == null) {
      cached = buildCredentials();
    }
    return cached;
  }
}

/*
 * Checks whether a class, or a public method with given parameter types, can be loaded by name,
 * and caches each answer in static concurrent maps. Null or blank names return false without
 * touching the caches. clearCaches empties both maps so the next check loads again.
 */
package com.alvotia.core;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;

public final class ReflectionProbe {

  private static final String TAG = LogTags.forClass(ReflectionProbe.class);

  public static ConcurrentHashMap<String, Boolean> classPresence
      = new ConcurrentHashMap<>();
  public static ConcurrentHashMap<MethodKey, Boolean> methodPresence
      = new ConcurrentHashMap<>();

  public static boolean isClassPresent(String className) {
    // Starts as false, so a blank name or a failed load yields false.
    Boolean result = false;
    if (className != null && !className.trim().isEmpty()) {
      // If clearCaches runs between containsKey and get, get returns null; the null check on
      // return turns that into false.
      if (classPresence.containsKey(className)) {
        result = classPresence.get(className);
      } else {
        try {
          // Class.forName also initializes the class; only ClassNotFoundException is caught, so
          // errors raised while linking or initializing reach the caller and are not cached.
          Class.forName(className);
          result = true;
        } catch (ClassNotFoundException ignore) {
          // failure means the class is not there
        }
        // Both outcomes are cached, so a missing class is not looked up again until clearCaches
        // runs. Two threads may probe the same name at once, and both then store the same answer.
        classPresence.put(className, result);
      }
    }

    return result != null ? result : false;
  }

  public static boolean isMethodPresent(String className,
                                        String methodName,
                                        Class<?>... parameterTypes) {
    Boolean result = false;
    if (methodName != null && !methodName.trim().isEmpty()
        && className != null && !className.trim().isEmpty()) {
      MethodKey methodKey = newMethodKey(className, methodName, parameterTypes);
      if (methodPresence.containsKey(methodKey)) {
        result = methodPresence.get(methodKey);
      } else {
        try {
          // getMethod finds only public methods, including inherited ones, with exactly these
          // parameter types; a non-public method is therefore reported as missing.
          Class.forName(className)
              .getMethod(methodName, parameterTypes);
          result = true;
        } catch (ClassNotFoundException | NoSuchMethodException ignore) {
          // failure means the method is not there
        }
        methodPresence.put(methodKey, result);
      }
    }

    return result != null ? result : false;
  }

  public static MethodKey newMethodKey(String className,
                                       String methodName,
                                       Class<?>... parameterTypes) {
    return new MethodKey(className, methodName, parameterTypes);
  }

  public static void clearCaches() {
    classPresence.clear();
    methodPresence.clear();
  }

  /**
   * Cache key for method checks; it keeps the given parameter-type array itself rather than a
   * copy.
   */
  public static class MethodKey {
    private final String className;
    private final String methodName;
    private final Class<?>[] parameterTypes;

    public MethodKey(String className,
                     String methodName,
                     Class<?>... parameterTypes) {
      this.className = className;
      this.methodName = methodName;
      this.parameterTypes = parameterTypes;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      MethodKey methodKey = (MethodKey) o;

      if (className != null
          ? !className.equals(methodKey.className)
          : methodKey.className != null) {
        return false;
      }
      if (methodName != null
          ? !methodName.equals(methodKey.methodName)
          : methodKey.methodName != null) {
        return false;
      }

      // Compares the parameter types element by element, so keys built from separate arrays with
      // the same types are equal.
      return Arrays.equals(parameterTypes, methodKey.parameterTypes);
    }

    @Override
    public int hashCode() {
      int result = className != null ? className.hashCode() : 0;
      result = 31 * result + (methodName != null ? methodName.hashCode() : 0);

      result = 31 * result + Arrays.hashCode(parameterTypes);

      return result;
    }
  }
}

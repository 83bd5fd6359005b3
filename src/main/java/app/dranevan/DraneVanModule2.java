/*
 * Declares a final class with no members of its own, so it holds no state and contributes no
 * behavior.
 */
package app.dranevan;

public final class DraneVanModule2 {
}

/*
 * Lists the three environment values LIVE, TEST and DEFAULT.
 */
package app.environment

enum class Environment2 {
    LIVE,

    TEST,

    DEFAULT
}

/*
 * Where the language card was opened from: home or profile.
 */
package training.language

enum class LaunchSource {
    Home,
    Profile;
}

package prefs

// Injected into BaseFragment; no member of it is called there.
interface AppPreferences

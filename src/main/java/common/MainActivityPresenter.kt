package common

// Injected into BaseFragment; no member of it is called there.
interface MainActivityPresenter

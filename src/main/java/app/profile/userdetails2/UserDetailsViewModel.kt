package app.profile.userdetails2

import app.mvi.Renderer

/**
 * The user details screen, which shows the driver's home address and mobile number.
 */
interface UserDetailsViewModel : Renderer<UserDetailsVM>

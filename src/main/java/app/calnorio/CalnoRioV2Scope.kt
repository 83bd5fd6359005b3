package app.calnorio

import javax.inject.Scope

/** The scope of one OTP screen's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalnoRioV2Scope

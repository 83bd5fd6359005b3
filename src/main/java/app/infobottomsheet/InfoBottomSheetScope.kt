package app.infobottomsheet

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InfoBottomSheetScope

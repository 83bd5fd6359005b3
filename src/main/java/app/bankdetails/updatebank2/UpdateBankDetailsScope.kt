package app.bankdetails.updatebank2

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdateBankDetailsScope

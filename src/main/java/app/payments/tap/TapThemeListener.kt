/*
 * Lambda-friendly callback for a TapTheme, and its invoke operator lets callers write
 * listener(theme).
 */
package app.payments.tap

import `in`.porter.kmputils.payments.vendors.tap.entities.TapTheme

fun interface TapThemeListener {
    operator fun invoke(theme: TapTheme)
}

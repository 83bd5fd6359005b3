/*
 * Binds a given AppCompatActivity to WebBrowserImpl through its overridden activity property.
 */
package app.activity2

import androidx.appcompat.app.AppCompatActivity
import web.browser.WebBrowserImpl

class ActivityHolder(override val activity: AppCompatActivity) : WebBrowserImpl()

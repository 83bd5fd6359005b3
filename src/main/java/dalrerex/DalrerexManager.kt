package dalrerex

import androidx.appcompat.app.AppCompatActivity

/**
 * The bundled document scanner (de.dalrerex) as one activity uses it; the delivery-note screens
 * reach it through BaseActivity.dalrerexManager.
 */
class DalrerexManager(private val activity: AppCompatActivity)

package tdsdeclarationrib

import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import melrovia.MelroViaPlatformInteractor

/**
 * The card's platform side, bound to the activity and its activity results (MelroViaModule builds
 * it per card).
 */
class MelroViaPlatformInteractorImpl(
    private val activity: AppCompatActivity,
    private val activityResultStream: ActivityResultSource
) : MelroViaPlatformInteractor

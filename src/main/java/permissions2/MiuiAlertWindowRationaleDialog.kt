/*
 * Shows a bottom sheet that cannot be cancelled and explains an overlay permission step, and lets
 * a coroutine wait until the sheet is dismissed. Calling invoke stores the continuation and then
 * shows the sheet. onViewCreated fills the texts and the image from the injected strings and
 * locale, and makes the button dismiss the sheet. onDismiss resumes the stored continuation, so
 * the caller returns. The continuation field is the only state shared between invoke and
 * onDismiss, so invoke must run before a dismissal can resume any caller.
 */
package permissions2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrevan.android.driverapp.R
import app.binding.ButtonRowBinding2
import viewext.clicks
import `in`.porter.driverapp.shared.permissions.MIUISystemAlertWindowPermissionRationaleStrings
import `in`.porter.kmputils.commons.localization.BanglaLocale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.KannadaLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.MalayalamLocale
import `in`.porter.kmputils.commons.localization.MarathiLocale
import `in`.porter.kmputils.commons.localization.TamilLocale
import `in`.porter.kmputils.commons.localization.TeluguLocale
import `in`.porter.kmputils.commons.localization.TurkishLocale
import `in`.porter.kmputils.commons.localization.UrduLocale
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetDialogFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MiuiAlertWindowRationaleDialog(
    private val locale: Locale,
    private val strings: MIUISystemAlertWindowPermissionRationaleStrings
) : BaseBottomSheetDialogFragment() {

    /**
     * Set by invoke and resumed by onDismiss; while it is null, a dismissal resumes nothing.
     */
    private var dismissContinuation: CancellableContinuation<Unit>? = null

    override val layoutId: Int = R.layout.button_row

    suspend operator fun invoke(activity: AppCompatActivity) {
        return suspendCancellableCoroutine { continuation ->
            dismissContinuation = continuation
            // Cancelling the waiting coroutine closes the sheet, which still reaches onDismiss;
            // the isActive check there stops the cancelled continuation from being resumed.
            continuation.invokeOnCancellation { dismiss() }
            // Back presses and outside taps cannot close the sheet, so the button or cancellation
            // of the caller are the ways out.
            isCancelable = false
            show(activity.supportFragmentManager, "MIUISystemAlertWindowPermissionRationaleDialog")
        }
    }

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: ButtonRowBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonRowBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Each dismissal reaches this method, but resuming an already resumed continuation throws,
        // so only the first dismissal while the continuation is active resumes the caller.
        if (dismissContinuation?.isActive == true) {
            dismissContinuation?.resume(Unit)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            badgeText.text = strings.title
            label.text = strings.description
            button.text = strings.openSettings
        }
        // Each click dismisses the sheet; the first resulting dismissal is the one that lets
        // invoke's caller return.
        launch {
            binding.button
                .clicks()
                .collect {
                    this@MiuiAlertWindowRationaleDialog.dismiss()
                }
        }
        // Used as an expression with no else branch, this when must cover every Locale case, so
        // adding a locale means adding a branch here; for example, TamilLocale selects
        // ic_support_tam.
        val imageId = when (locale) {
            EnglishLocale -> R.drawable.ic_support_eng
            BanglaLocale -> R.drawable.ic_support_bng
            MarathiLocale -> R.drawable.ic_support_mar
            HindiLocale -> R.drawable.ic_support_hin
            KannadaLocale -> R.drawable.ic_support_kan
            MalayalamLocale -> R.drawable.ic_support_mln
            TamilLocale -> R.drawable.ic_support_tam
            TeluguLocale -> R.drawable.ic_support_tel
            TurkishLocale -> R.drawable.ic_support_tur
            UrduLocale -> R.drawable.ic_support_bng
        }

        binding.image.setImageResource(imageId)
    }
}

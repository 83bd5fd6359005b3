/*
 * Wraps a MelroViaView together with its description and headline text views. bind casts the root
 * first, then looks up the two children by id. It remembers the id being tried so that a missing
 * child can be named in the thrown exception.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.tds_declaration_view.MelroViaView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds the two text children of a MelroViaView. declarationView and root are the same
 * object.
 */
public final class MelroViaViewBinding implements ViewBinding {
    @NonNull
    private final MelroViaView root;

    @NonNull
    public final MelroViaView declarationView;

    @NonNull
    public final RegularTextView descriptionText;

    @NonNull
    public final BoldTextView headlineText;

    private MelroViaViewBinding(@NonNull MelroViaView rootView,
        @NonNull MelroViaView declarationView,
        @NonNull RegularTextView descriptionText, @NonNull BoldTextView headlineText) {
        this.root = rootView;
        this.declarationView = declarationView;
        this.descriptionText = descriptionText;
        this.headlineText = headlineText;
    }

    @Override
    @NonNull
    public MelroViaView getRoot() {
        return root;
    }

    @NonNull
    public static MelroViaViewBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root of the wrong type fails with ClassCastException
        // before a missing child can be reported.
        MelroViaView declarationView = (MelroViaView) rootView;
        int id = 2131364404;
        missingId: {
            RegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            // Ids are tried in ascending order; if both children are missing, the message names
            // only the description id, 2131364404, because the first failure already breaks out.
            id = 2131364405;
            BoldTextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }
            return new MelroViaViewBinding((MelroViaView) rootView, declarationView, descriptionText, headlineText);
        }
        // The exception is a NullPointerException carrying the resource name, not the raw number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Resolves the required children of a TeldaRaView: layout helpers such as a Barrier and a Group,
 * alongside icons, a divider and text. bind casts the root up front, then runs the lookups in
 * ascending id order inside a labelled block. The first lookup that returns null breaks out, and
 * the id it left behind becomes a resource name in the thrown NullPointerException. Only when
 * every lookup succeeds is the private constructor called.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds seven required children of an TeldaRaView. stepView is the root itself, so
 * stepView and getRoot() return the same object.
 */
public final class TeldaRaViewBinding implements ViewBinding {
    @NonNull
    private final TeldaRaView root;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RegularTextView bodyText;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final Group group;

    /**
     * Typed as a plain View, so a view of any type under 2131364045 is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final BoldTextView titleText;

    @NonNull
    public final TeldaRaView stepView;

    /**
     * The two AppCompatImageView parameters are positional, so firstIcon and secondIcon must keep
     * this order in the call from bind or they swap without a compile error.
     */
    private TeldaRaViewBinding(@NonNull TeldaRaView rootView,
        @NonNull TeldaRaView stepView, @NonNull Barrier barrier,
        @NonNull Group group, @NonNull AppCompatImageView firstIcon,
        @NonNull AppCompatImageView secondIcon, @NonNull View divider,
        @NonNull RegularTextView bodyText, @NonNull BoldTextView titleText) {
        this.root = rootView;
        this.barrier = barrier;
        this.bodyText = bodyText;
        this.firstIcon = firstIcon;
        this.group = group;
        this.divider = divider;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.stepView = stepView;
    }

    @Override
    @NonNull
    public TeldaRaView getRoot() {
        return root;
    }

    @NonNull
    public static TeldaRaViewBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so the cast runs first; a root of the wrong type
        // throws ClassCastException before any child is looked up.
        TeldaRaView stepView;
        int id;
        stepView = (TeldaRaView) rootView;
        id = 2131362106;
        missingId: {
            // Barrier and Group are found like any other child, and findChildViewById searches
            // only below rootView.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = 2131362757;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = 2131363004;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = 2131363023;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = 2131364045;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131364250;
            RegularTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = 2131364262;
            BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new TeldaRaViewBinding((TeldaRaView) rootView, stepView, barrier, group, firstIcon,
                secondIcon, divider, bodyText, titleText);
        }
        // Reached only by break; for example, a missing bodyText leaves id at 2131364250, so the
        // message names that resource rather than a later one.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

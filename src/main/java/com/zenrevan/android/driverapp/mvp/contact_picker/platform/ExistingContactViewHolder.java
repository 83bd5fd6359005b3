/*
 * Row holder for contacts that shows initials and a contact image besides the base row. The base
 * constructor binds every field, including the two declared here, and wires the row click. bind
 * adds the initials text and the image visibility on top of what the base bind sets.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import app.contactselection.InviteContact;

import kotlin.jvm.internal.Intrinsics;

public final class ExistingContactViewHolder extends BaseContactViewHolder {
    /**
     * Its visibility comes from the contact on each bind, so a recycled row picks up the new
     * contact's setting.
     */
    @BindView(R.id.img_contact)
    public AppCompatImageView imgContact;

    @BindView(R.id.tv_contact_initials)
    public AppCompatTextView initialContactText;

    /**
     * view and adapter must be non-null; checkedListener may be null, as in the base holder.
     */
    public ExistingContactViewHolder(View view, ContactsAdapter.OnContactCheckedListener checkedListener, ContactsAdapter adapter) {
        super(view, checkedListener, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public void bind(InviteContact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // The base fills name, number and selection icon first. getDefaultContactIconVisibility goes to
        // setVisibility, so it must be one of the View visibility constants.
        super.bind(contact);
        AppCompatTextView appCompatTextView = this.initialContactText;
        if (appCompatTextView != null) {
            // The initials are written before the image view is checked. If imgContact is unbound,
            // the row keeps the new initials and bind then throws naming imgContact.
            appCompatTextView.setText(contact.getContactInitial());
            AppCompatImageView appCompatImageView = this.imgContact;
            if (appCompatImageView != null) {
                appCompatImageView.setVisibility(contact.getDefaultContactIconVisibility());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgContact");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("initialContactText");
            throw null;
        }
    }
}

/*
 * Row holder for a contact that shows a contact image and a message in place of the phone number.
 * The base constructor binds imgContact along with the shared fields. bind runs the base bind
 * first, then sets the image visibility and overwrites the number text.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import app.contactselection.InviteContact;

import kotlin.jvm.internal.Intrinsics;

public final class NewContactViewHolder extends BaseContactViewHolder {
    @BindView(R.id.img_contact)
    public AppCompatImageView imgContact;

    public NewContactViewHolder(View view, ContactsAdapter.OnContactCheckedListener checkedListener, ContactsAdapter adapter) {
        super(view, checkedListener, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public void bind(InviteContact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        super.bind(contact);
        AppCompatImageView appCompatImageView = this.imgContact;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(contact.getDefaultContactIconVisibility());
            // getContactNoText throws if the number view is unbound, so no null check is needed
            // here.
            getContactNoText().setText(contact.getNewContactMessage());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgContact");
        throw null;
    }
}

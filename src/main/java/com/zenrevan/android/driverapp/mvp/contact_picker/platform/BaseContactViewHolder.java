/*
 * Shows one contact as a list row, with its name, its number and a selected or unselected icon,
 * and reports row clicks to an optional listener. The constructor has ButterKnife fill the
 * @BindView fields, then attaches the click handler to rootView. On a click, the handler looks up
 * the contact at the holder's adapter position in the adapter's contact list. bind fills the views
 * each time the row shows a contact. Every read of a bound field that is still null throws an
 * UninitializedPropertyAccessException naming that field.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import app.contactselection.InviteContact;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import kotlin.jvm.internal.Intrinsics;

public class BaseContactViewHolder extends RecyclerView.ViewHolder {
    private final View view;
    /**
     * May be null; clicks are then ignored, but the row still binds and displays normally.
     */
    private final ContactsAdapter.OnContactCheckedListener checkedListener;
    /**
     * Read at click time, not at bind time, so the contact comes from the adapter's list as it is
     * when the tap happens.
     */
    private final ContactsAdapter adapter;

    @BindView(R.id.tv_name)
    public BoldTextView contactNameText;

    @BindView(R.id.tv_contact_no)
    public RegularTextView contactNoText;

    @BindView(R.id.img_contact_select_status)
    public AppCompatImageView contactSelectStatusImage;

    @BindView(R.id.view_root)
    public View rootView;

    /**
     * view and adapter must be non-null or checkNotNullParameter throws at once. Binding runs
     * before rootView is read, so a layout without view_root fails here rather than on the first
     * click.
     */
    public BaseContactViewHolder(View view, ContactsAdapter.OnContactCheckedListener checkedListener, ContactsAdapter adapter) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.view = view;
        this.checkedListener = checkedListener;
        this.adapter = adapter;
        ButterKnife.bind(this, this.view);
        View view1 = this.rootView;
        if (view1 != null) {
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    ContactsAdapter.OnContactCheckedListener onContactCheckedListener = BaseContactViewHolder.this.checkedListener;
                    if (onContactCheckedListener == null) {
                        return;
                    }
                    // NO_POSITION means the holder no longer maps to an adapter row, for example
                    // while it is being removed. The click is dropped instead of calling get(-1).
                    int position = BaseContactViewHolder.this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reports the contact at this holder's current position
                    onContactCheckedListener.onContactChecked(
                            BaseContactViewHolder.this.adapter.getContacts().get(position));
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
    }

    /**
     * Throws instead of returning null, so subclasses can write to the number view without their
     * own null check.
     */
    public final RegularTextView getContactNoText() {
        RegularTextView regularTextView = this.contactNoText;
        if (regularTextView != null) {
            return regularTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactNoText");
        throw null;
    }

    /**
     * Both branches set the icon. A recycled holder therefore never keeps the icon of the contact
     * it showed before, e.g. a selected contact followed by an unselected one gets
     * ic_non_selected_contact. Fields are checked in order: name, number, icon, so the first
     * unbound one is the one named in the exception.
     */
    public void bind(InviteContact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        BoldTextView boldTextView = this.contactNameText;
        if (boldTextView != null) {
            boldTextView.setText(contact.getName());
            RegularTextView regularTextView = this.contactNoText;
            if (regularTextView != null) {
                regularTextView.setText(contact.getContactNo());
                if (contact.isSelected()) {
                    AppCompatImageView appCompatImageView = this.contactSelectStatusImage;
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageResource(R.drawable.ic_selected_contact);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactSelectStatusImage");
                        throw null;
                    }
                }
                AppCompatImageView appCompatImageView2 = this.contactSelectStatusImage;
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.ic_non_selected_contact);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactSelectStatusImage");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contactNoText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contactNameText");
            throw null;
        }
    }
}

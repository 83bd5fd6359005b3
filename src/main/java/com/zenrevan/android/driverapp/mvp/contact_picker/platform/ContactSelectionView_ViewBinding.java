/*
 * Fills ContactSelectionView's selected-contacts list, its expanded-contacts layout and its
 * selected-contacts text. It sends taps on the invite button to the view's no-argument onClick.
 * The invite button is held only in this class, so unbind can detach its listener after clearing
 * the three fields. unbind throws if called a second time, because the target is nulled on the
 * first call.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ContactSelectionView_ViewBinding implements Unbinder {
  private ContactSelectionView target;

  /**
   * Stays set until unbind, which clears both its listener and this reference.
   */
  private View inviteButtonView;

  public ContactSelectionView_ViewBinding(final ContactSelectionView target, View source) {
    this.target = target;

    target.selectedContactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_selected_contact, "field 'selectedContactsRecyclerView'", RecyclerView.class);
    target.expendedContactView = Utils.findRequiredViewAsType(source, R.id.layout_expended_contacts, "field 'expendedContactView'", LinearLayout.class);
    target.selectedContactsTextView = Utils.findRequiredViewAsType(source, R.id.tvSelectedContacts, "field 'selectedContactsTextView'", RegularTextView.class);
    inviteButtonView = Utils.findRequiredView(source, R.id.layout_invite_button, "method 'onClick'");
    // Debounced, so rapid repeated taps on invite do not reach onClick once per tap.
    inviteButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is not passed on, unlike the back button in
        // ContactFragment_ViewBinding.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactSelectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedContactsRecyclerView = null;
    target.expendedContactView = null;
    target.selectedContactsTextView = null;

    // The field is nulled after its listener is removed; swapping the two lines would throw a
    // NullPointerException.
    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
  }
}

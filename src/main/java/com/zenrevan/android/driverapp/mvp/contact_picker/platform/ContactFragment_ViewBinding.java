/*
 * Fills ContactFragment's search view and contacts list and sends clicks on the back image to the
 * fragment's onClick with the clicked view. unbind clears both fields, detaches the click listener
 * and throws if called a second time.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.PorterSearchView;

public final class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Kept only so unbind can remove its listener; the fragment has no field for it.
   */
  private View backView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.porterSearchView, "field 'searchView'", PorterSearchView.class);
    target.contactsRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_contacts, "field 'contactsRecycleView'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // The debouncing listener ignores a burst of repeated taps, so a fast double tap on back
    // reaches onClick once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.contactsRecycleView = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the back
    // view.
    backView.setOnClickListener(null);
    backView = null;
  }
}

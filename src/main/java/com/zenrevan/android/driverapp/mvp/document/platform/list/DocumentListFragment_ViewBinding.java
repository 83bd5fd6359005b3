/*
 * Binds the document list fragment's RecyclerView and back button, and routes back clicks to
 * handleBackClick. The back view is stored in the fragment as an ImageView and also kept here, so
 * unbind can still remove its listener after the fragment field is cleared. unbind clears the
 * fragment fields, detaches the listener, and throws if called again.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class DocumentListFragment_ViewBinding implements Unbinder {
  private DocumentListFragment target;

  private View backButtonView;

  public DocumentListFragment_ViewBinding(DocumentListFragment target, View source) {
    this.target = target;

    target.documentListRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_document_list_recyclerview, "field 'documentListRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commons_header_back, "field 'backButton' and method 'handleBackClick'");
    // Casting apart from the lookup lets the listener go on the plain View while the field
    // receives the typed ImageView; a view of another class throws here.
    target.backButton = Utils.castView(view, R.id.commons_header_back, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentListRecyclerView = null;
    target.backButton = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

/*
 * Shows document rows of two kinds, status rows and upload rows, in a RecyclerView. Each item's
 * type enum ordinal serves as its view type. onCreateViewHolder inflates the status layout for the
 * Status ordinal and the upload layout for any other, and onBindViewHolder uses the same test to
 * cast the holder and item before binding. render swaps in a new list and redraws every row. A
 * click on a row is turned into its document id, read from the list current at click time, before
 * it reaches the registered listener.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import providers.DrawableProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.view.DocumentListModel;
import in.porter.kmputils.instrumentation.base.BaseRecyclerAdapter;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import java.util.List;

public class DocumentListAdapter extends BaseRecyclerAdapter {
  /**
   * Resolves status icon ids to drawables; the status row holders reach it because they are inner
   * classes of the adapter.
   */
  private final DrawableProvider drawableProvider;
  /**
   * render replaces this list, and every position RecyclerView passes in indexes directly into it.
   */
  private List<DocumentListModel.DocumentListItem> items;

  DocumentListAdapter(DrawableProvider drawableProvider, List<DocumentListModel.DocumentListItem> items) {
    this.drawableProvider = drawableProvider;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The ordinal doubles as the view type, so onCreateViewHolder and onBindViewHolder compare
    // against Status.ordinal() to choose a branch.
    return items.get(position).getType().ordinal();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // A Status-typed item must be a StatusItem and every other type an UploadItem, or the cast
    // throws ClassCastException.
    if (getItemViewType(position) == DocumentListModel.DocumentListItem.ItemType.Status.ordinal())
      ((StatusItemViewHolder) viewHolder).bind((DocumentListModel.StatusItem) items.get(position));
    else
      ((UploadItemViewHolder) viewHolder).bind((DocumentListModel.UploadItem) items.get(position));

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    // Every view type other than Status, including any added enum values, gets the upload layout.
    if (viewType == DocumentListModel.DocumentListItem.ItemType.Status.ordinal()) {
      return new StatusItemViewHolder(layoutInflater.inflate(R.layout.item_document_list_status, parent, false));
    } else {
      return new UploadItemViewHolder(layoutInflater.inflate(R.layout.item_document_list_upload, parent, false));
    }
  }


  public void render(List<DocumentListModel.DocumentListItem> items) {
    this.items = items;
    // Signals a full data change, so every visible row is rebound from the new list.
    notifyDataSetChanged();
  }


  private String getDocumentIdAt(int adapterPosition) {
    return this.items.get(adapterPosition).getId();
  }

  public void setDocumentItemClickListener(DocumentItemClickListener documentItemClickListener) {
    // Only the position is passed at click time, and the id is looked up from the list as it
    // stands then, so clicks after render resolve against the new items.
    setOnItemClickListener(adapterPosition -> dispatchDocumentItemClick(documentItemClickListener, adapterPosition));
  }

  private void dispatchDocumentItemClick(DocumentItemClickListener documentItemClickListener, int adapterPosition) {
    documentItemClickListener.onDocumentItemClick(getDocumentIdAt(adapterPosition));
  }

  interface DocumentItemClickListener {
    void onDocumentItemClick(String documentId);
  }

  class StatusItemViewHolder extends BaseViewHolder {
    @BindView(R.id.item_document_list_status_title_textview)
    RegularTextView titleTextView;

    @BindView(R.id.item_document_list_bottom_divider)
    View bottomDivider;

    @BindView(R.id.item_document_list_status_textview)
    BoldTextView statusTextView;

    @BindView(R.id.item_document_list_status_icon_view)
    ImageView iconImageView;

    StatusItemViewHolder(View itemView) {
      super(itemView);
      // Fills the annotated fields below from the row view through the matching binding class; the
      // bind method relies on them being set.
      ButterKnife.bind(this, itemView);
    }


    void bind(DocumentListModel.StatusItem statusItem) {
      titleTextView.setText(statusItem.getTitle());
      bottomDivider.setVisibility(statusItem.getBottomDividerVisibility());

      // The drawable is resolved through the adapter's provider each time the row is bound.
      iconImageView.setImageDrawable(drawableProvider.getDrawable(statusItem.getStatusDrawableId()));
      statusTextView.setText(statusItem.getStatusText());
      statusTextView.setTextColor(statusItem.getStatusTextColor());
    }
  }

  class UploadItemViewHolder extends BaseViewHolder {
    @BindView(R.id.item_document_list_upload_title_textview)
    RegularTextView titleTextView;

    @BindView(R.id.item_document_list_bottom_divider)
    View bottomDivider;

    UploadItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bind(DocumentListModel.UploadItem uploadItem) {
      titleTextView.setText(uploadItem.getTitle());
      bottomDivider.setVisibility(uploadItem.getBottomDividerVisibility());
    }
  }
}

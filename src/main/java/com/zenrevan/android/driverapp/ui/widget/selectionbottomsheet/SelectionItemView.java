/*
 * One tickable row of the selection sheet: it shows an item's title and a tick icon, and carries
 * the item's view model so the sheet can return it. The sheet creates it through the context
 * constructor, sets the model, and toggles the tick with setPicked.
 */
package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SelectionItemView extends FrameLayout {
    @BindView(R.id.item_selection_title_textview)
    RegularTextView titleTextView;
    @BindView(R.id.item_selection_tick_icon_imageview)
    ImageView tickIcon;

    private SelectionItemViewModel viewModel;

    SelectionItemViewModel getItemViewModel() {
        return viewModel;
    }

    void setViewModel(SelectionItemViewModel viewModel) {
        this.viewModel = viewModel;
        titleTextView.setText(viewModel.getTitle());
    }

    void setPicked(boolean picked) {
        // INVISIBLE rather than GONE keeps the icon's space, so rows don't shift as the tick moves
        // between them.
        tickIcon.setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
    }

    protected SelectionItemView() {
        super(null);
    }

    /** A row of the selection sheet, unpicked. */
    SelectionItemView(Context context) {
        super(context);
        inflate(context, R.layout.item_selection, this);
        ButterKnife.bind(this);
        setPicked(false);
    }

}

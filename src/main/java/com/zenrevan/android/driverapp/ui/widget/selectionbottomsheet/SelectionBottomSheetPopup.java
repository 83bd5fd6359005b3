package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;
import in.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetDialog;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SelectionBottomSheetPopup extends BaseBottomSheetDialog {
    @BindView(R.id.selection_popup_title)
    RegularTextView titleTextView;
    @BindView(R.id.selection_popup_item_list)
    LinearLayout itemListContainer;

    /**
     * Starts empty, so pressing continue before any item is picked shows the error instead of
     * calling the listener.
     */
    private Optional<SelectionItemView> selectedItem = Optional.empty();
    private ItemSelectionListener listener;

    @Override
    protected int getLayoutId() {return R.layout.layout_selection_popup;}

    /**
     * The listener must be set before an item is confirmed, or this call throws. The sheet is
     * dismissed only after the listener has returned.
     */
    private void selectItem(SelectionItemView itemView) {
        listener.onItemSelected(itemView.getItemViewModel());
        this.dismiss();
    }

    @Override
    protected BottomSheetTag getCustomTag() {
        return BottomSheetTag.ChoiceSelection;
    }

    @OnClick(R.id.selection_popup_continue_button)
    void onContinueButtonClick() {
        // With a picked item the choice is reported and the sheet closes. With none, the sheet
        // stays open and shows a prompt.
        selectedItem.ifPresentOrElse(
                this::selectItem,
                this::showSelectionError
        );
    }

    private void showSelectionError() {
        showMessage(R.string.please_select_an_option);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound only after the base view setup has run.
        ButterKnife.bind(this, view);
        throw null;
    }

    public interface ItemSelectionListener {
        void onItemSelected(SelectionItemViewModel viewModel);
    }
}

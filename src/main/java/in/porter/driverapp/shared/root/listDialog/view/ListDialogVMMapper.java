/*
 * Builds the UI model for a list dialog from its parameters. map converts every item in params
 * into a ListItem, picking the unit-bearing variant when an item has a unit, and pairs that list
 * with the close call-to-action from params. The result depends only on params.
 */
package in.porter.driverapp.shared.root.listDialog.view;

import in.porter.driverapp.shared.root.listDialog.state.ListDialogState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import listdialog.ListDialogItem;
import app.listdialog2.ListDialogParams;

import listdialogvm.ListDialogUiModel;
import listdialogvm.ListItem;

public final class ListDialogVMMapper extends BaseVMMapper<ListDialogParams, ListDialogState, ListDialogUiModel> {
   /**
    * A non-null unit selects WithUnit, which carries text, value and unit. A null unit selects
    * WithoutUnit, which carries only text and value, so no null unit reaches the UI model.
    */
   public final ListItem toListItem(ListDialogItem item) {
      return item.getUnit() != null ? new ListItem.WithUnit(item.getText(), item.getValue(), item.getUnit()) : new ListItem.WithoutUnit(item.getText(), item.getValue());
   }

   public final List<ListItem> toListItems(ListDialogParams params) {
      Iterable<ListDialogItem> items = params.getItems();
      // collectionSizeOrDefault presizes the list to the item count when items is a Collection,
      // and to 10 otherwise. Output order matches input order, and an empty input gives an empty
      // list.
      List<ListItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (ListDialogItem item : items) {
         list.add(this.toListItem(item));
      }

      return list;
   }

   @Override
   @NotNull
   public ListDialogUiModel map(@NotNull ListDialogParams params, @NotNull ListDialogState state) {
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(state, "state");
      return new ListDialogUiModel(this.toListItems(params), params.getCloseCTA());
   }
}

/*
 * Click listener on a line item row. It finds the owning BaseLineItemListFragment from the clicked
 * view and acts at the holder's adapter position. Kind 1 opens the add pricing item dialog for
 * that position. Kind 0 removes the matching line item through the base editor and then signals
 * the change.
 */
package unnamed;

import android.view.View;

import app.statement.editor.BaseStatementEditor;
import app.di.provider.statement.file.BaseLineItemListFragment;
import app.di.provider.statement.file.BaseStatementDetailListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object holder;
    public final int kind;

    public RemoveItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((BaseLineItemListFragment) androidx.fragment.app.FragmentManager.findFragment(v)).showAddPricingItemDialog(((com.github.nitrico.lastadapter.Holder) this.holder).getAdapterPosition());
            } else {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        } else {
            // findFragment walks up from the clicked view to the fragment it belongs to, and
            // throws if the view is not inside one.
            BaseStatementDetailListViewModel viewModel = BaseLineItemListFragment.viewModelOf((BaseLineItemListFragment) androidx.fragment.app.FragmentManager.findFragment(v));
            // The position is read at click time, so it reflects any moves since binding. A holder
            // that is no longer in the adapter reports -1.
            int index = ((com.github.nitrico.lastadapter.Holder) this.holder).getAdapterPosition();
            BaseStatementEditor baseStatementEditorClass = viewModel.baseEditor;
            BaseStatementEditor editor = baseStatementEditorClass;
            if (baseStatementEditorClass != null) {
                // The value from getViewType is used as an index into the editor's line items.
                // With 3 items, an index of 2 removes the third one, while -1 or 3 leaves the list
                // untouched.
                int modelIndex = viewModel.getViewType(index);
                List list = editor.getLineItems();
                if (modelIndex >= 0 && modelIndex < list.size()) {
                    // Kotlin's toMutableList makes a new list, so the removal never touches the
                    // editor's own list. updateLineItems receives the copy before notifyChanged.
                    List list2 = kotlin.collections.CollectionsKt.toMutableList(list);
                    ((ArrayList) list2).remove(modelIndex);
                    editor.updateLineItems(list2);
                    editor.notifyChanged();
                }
            } else {
                // An editor that was never assigned raises Kotlin's uninitialized property error
                // for baseEditor.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("baseEditor");
                throw null;
            }
        }
    }
}

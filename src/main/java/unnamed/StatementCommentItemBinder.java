/*
 * Row callbacks for the statement comment list, with the list fragment as owner. Mode 0 handles a
 * row tap. In edit mode it flips the row's selection by putting a copy of the item into a fresh
 * list. Otherwise it opens the comment detail screen with the statement type and hash taken from
 * the fragment arguments. Mode 1 turns edit mode on when it is off. Both modes read
 * getEditModeActivated, where only Boolean.TRUE means editing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrodex.invoicely.android.data.model.StatementType;
import com.galrodex.invoicely.android.ui.statement_comment.detail.StatementCommentDetailActivity;

import app.ui.binding.DetailRowBinding;
import app.statement.comment.presenter.StatementCommentListFragment;
import app.statement.comment.presenter.StatementCommentItem;
import app.statement.comment.presenter.StatementCommentListViewModel;
import app.invoice.forms.ObservableDiffList;
import com.github.nitrico.lastadapter.Holder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementCommentItemBinder extends Lambda<Unit> implements Function1<Holder<DetailRowBinding>, Unit> {
    public final Object owner;
    // Selects which of the merged handlers runs.
    public final int mode;

    public StatementCommentItemBinder(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Holder<DetailRowBinding> holder) {
        Context context;
        switch (this.mode) {
            case 0:
                StatementCommentItem item = ((DetailRowBinding)holder.getBinding()).summaryRow;
                // A row with no bound item ignores the tap.
                if (item != null) {
                    if (Intrinsics.areEqual((Boolean)((StatementCommentListFragment)this.owner).getViewModel().getEditModeActivated().getValue(), Boolean.TRUE)) {
                        StatementCommentListViewModel viewModel = ((StatementCommentListFragment)this.owner).getViewModel();
                        boolean selected = !item.getSelected();
                        // indexOf finds the item by equality. A result of -1 means the tapped item
                        // is no longer in the list, and the tap is dropped.
                        int index = viewModel.getItems().indexOf(item);
                        if (index > -1) {
                            ObservableDiffList<StatementCommentItem> itemsHolder = viewModel.getItemsData();
                            // A mutable copy is changed at one index and handed back whole, so the
                            // view model's list is replaced rather than mutated. For example,
                            // tapping an unselected item at index 2 of 5 yields a list where only
                            // index 2 holds a copy with selected true.
                            List list = CollectionsKt.toMutableList(viewModel.getItems());
                            // Only the selected flag is given a new value.
                            StatementCommentItem updatedItem = item.copy(item.getId(), item.getFrom(), item.getText(), item.getFormattedDate(), selected, item.getEditMode());
                            ((ArrayList)list).set(index, updatedItem);
                            itemsHolder.setItems(list);
                        }
                    } else {
                        Fragment fragment = ((StatementCommentListFragment)this.owner);
                        context = fragment.getContext();
                        // A fragment with no context opens nothing.
                        if (context == null) {
                            return Unit.INSTANCE;
                        }

                        Bundle arguments = fragment.getArguments();
                        Serializable serializable;
                        if (arguments != null) {
                            serializable = arguments.getSerializable("invoicely.extras.statement_comment.type");
                        } else {
                            serializable = null;
                        }

                        // A missing bundle, a missing key, or a value of another type all give
                        // null, and the tap then ends without opening anything.
                        StatementType statementType = (StatementType)(serializable instanceof StatementType ? serializable : null);
                        if (statementType == null) {
                            return Unit.INSTANCE;
                        }

                        String commentId = item.getId();
                        // Getting here means arguments is non-null, because a null bundle has
                        // already returned above. A missing hash is passed on as a null extra.
                        Intent statementIntent = new Intent(context, StatementCommentDetailActivity.class);
                        statementIntent.putExtra("invoicely.extras.statement_comment.local_id", commentId);
                        statementIntent.putExtra("invoicely.extras.statement_comment.type", statementType);
                        // The statement hash from the arguments is passed on to the detail screen.
                        statementIntent.putExtra("invoicely.extras.statement_comment.statement_hash", arguments.getString("invoicely.extras.statement_comment.statement_hash"));
                        fragment.startActivity(statementIntent);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (!Intrinsics.areEqual((Boolean)((StatementCommentListFragment)this.owner).getViewModel().getEditModeActivated().getValue(), Boolean.TRUE)) {
                    StatementCommentListViewModel listViewModel = ((StatementCommentListFragment)this.owner).getViewModel();
                    // Edit mode is switched on first, then the view model updates its items for
                    // edit mode.
                    listViewModel.getEditModeData().setValue(Boolean.TRUE);
                    listViewModel.updateItemsEditMode();
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}

/*
 * Click handlers for the statement detail form, holding the fragment as owner and the row binding.
 * Modes 0 and 1 serve the two client fields with mirrored roles. For a BILL statement, the first
 * field (labelText) starts the client picker with request code 100 and the second opens client
 * detail. For any other type, the second field (valueText) picks with code 200 and the first opens
 * detail. Mode 2 opens the statement selector for the header's statement type.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galrodex.invoicely.android.data.model.StatementType;
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity;

import app.ui.binding.DetailRowBinding2;
import app.di.provider.statement.file.BaseLineItemListFragment;
import app.di.provider.statement.file.DueDatePickerListener;
import app.di.provider.statement.file.StatementDetailFragment;
import app.di.provider.statement.file.StatementDetailItem.DetailHeader;

public final class StatementTypeClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final Object owner;
    public final Object binding;

    @Override
    public final void onClick(View it) {
        Context context;
        switch (this.mode) {
            case 0:
                if (((StatementDetailFragment)this.owner).getViewModel().descriptor.getType() == StatementType.BILL) {
                    // A fragment with no context does not start the picker, and nothing else
                    // happens.
                    context = ((StatementDetailFragment)this.owner).getContext();
                    if (context != null) {
                        ((DetailRowBinding2)this.binding).labelText.requestFocus();
                        ((StatementDetailFragment)this.owner).startActivityForResult(SelectClientActivity.Companion.createIntent(context, false), 100);
                    }
                } else {
                    ((StatementDetailFragment)this.owner).openClientDetail(((DetailRowBinding2)this.binding).labelText);
                }
                break;
            case 1:
                // This is mode 0 with the BILL test reversed. Code 200 lets the fragment tell this
                // result apart from the first field's 100.
                if (((StatementDetailFragment)this.owner).getViewModel().descriptor.getType() != StatementType.BILL) {
                    context = ((StatementDetailFragment)this.owner).getContext();
                    if (context != null) {
                        ((DetailRowBinding2)this.binding).valueText.requestFocus();
                        ((StatementDetailFragment)this.owner).startActivityForResult(SelectClientActivity.Companion.createIntent(context, false), 200);
                    }
                } else {
                    ((StatementDetailFragment)this.owner).openClientDetail(((DetailRowBinding2)this.binding).valueText);
                }
                break;
            case 2:
                // The header comes from the binding's view model. A missing header or a missing
                // type leaves the click without effect.
                DetailHeader header = ((DetailRowBinding2)this.binding).viewModel;
                if (header != null) {
                    StatementType statementType = header.getStatementType();
                    if (statementType != null) {
                        BaseLineItemListFragment fragment = (StatementDetailFragment)this.owner;
                        // The statement type is passed straight through, with a due date listener
                        // built around the same fragment.
                        fragment.showStatementSelector(statementType, new DueDatePickerListener(fragment));
                    }
                }
                break;
            default:
                // Any mode other than 0, 1 or 2 ends in a NullPointerException.
                throw null;
        }
    }

    public StatementTypeClickListener(int mode, Object owner, Object binding) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }
}

/*
 * Click handlers for the recurring profile detail form, holding the fragment as owner and the
 * form's data binding. Modes 0 and 1 serve the two client fields with mirrored roles. For a BILL
 * profile, the first field (textView3) starts the client picker with request code 100 and the
 * second opens client detail. For any other type, the second field (textView4) picks with code 200
 * and the first opens detail. Mode 2 opens the statement selector for the profile's type.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galrodex.invoicely.android.data.DataExtensionsKt;
import com.galrodex.invoicely.android.data.model.RecurringProfileType;
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity;

import app.ui.binding.DetailsBaseBinding;
import app.di.factories.detail.RecurringProfileDetailFragment;
import app.di.factories.detail.ListItem.Profile;
import app.di.provider.statement.file.BaseLineItemListFragment;
import app.di.provider.statement.file.DueAfterListener;

public final class ClientPickerClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final Object binding;

    @Override
    public final void onClick(View it) {
        Context context;
        switch (this.mode) {
            case 0:
                // Request code 100 lets the fragment's result handling tell this pick apart from
                // the second field's 200.
                if (((RecurringProfileDetailFragment)this.owner).getViewModel().descriptor.getType() == RecurringProfileType.BILL) {
                    // A fragment with no context gets no picker, and the click then does nothing.
                    context = ((RecurringProfileDetailFragment)this.owner).getContext();
                    if (context != null) {
                        ((DetailsBaseBinding)this.binding).textView3.requestFocus();
                        ((RecurringProfileDetailFragment)this.owner).startActivityForResult(SelectClientActivity.Companion.createIntent(context, false), 100);
                    }
                } else {
                    ((RecurringProfileDetailFragment)this.owner).openClientDetail(((DetailsBaseBinding)this.binding).textView3);
                }
                break;
            case 1:
                // This is the mirror of mode 0: the second field picks a client for every type
                // except BILL.
                if (((RecurringProfileDetailFragment)this.owner).getViewModel().descriptor.getType() != RecurringProfileType.BILL) {
                    context = ((RecurringProfileDetailFragment)this.owner).getContext();
                    if (context != null) {
                        ((DetailsBaseBinding)this.binding).textView4.requestFocus();
                        ((RecurringProfileDetailFragment)this.owner).startActivityForResult(SelectClientActivity.Companion.createIntent(context, false), 200);
                    }
                } else {
                    ((RecurringProfileDetailFragment)this.owner).openClientDetail(((DetailsBaseBinding)this.binding).textView4);
                }
                break;
            case 2:
                // The profile comes from the binding's view model. A missing model or a missing
                // type leaves the click without effect.
                Profile profileItem = ((DetailsBaseBinding)this.binding).mViewModel;
                if (profileItem != null) {
                    RecurringProfileType profileType = profileItem.getType();
                    if (profileType != null) {
                        BaseLineItemListFragment fragment = (RecurringProfileDetailFragment)this.owner;
                        if (fragment == null) {
                            throw null;
                        }
                        // The profile type is mapped to a statement type before the selector
                        // opens, and the listener is built around the same fragment so it can act
                        // on the choice.
                        fragment.showStatementSelector(DataExtensionsKt.toStatementType(profileType), new DueAfterListener(fragment));
                    }
                }
                break;
            default:
                // Any mode other than 0, 1 or 2 ends in a NullPointerException.
                throw null;
        }
    }

    public ClientPickerClickListener(int mode, Object owner, Object binding) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }
}

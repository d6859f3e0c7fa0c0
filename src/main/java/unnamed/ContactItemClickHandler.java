/*
 * Each call takes the row's holder and first reads the target fragment's edit mode LiveData, then
 * returns Unit. A null holder is rejected before any work is done, and an edit mode value of null
 * counts the same as false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galrodex.invoicely.android.ui.contact.detail.ContactDetailActivity;

import app.ui.binding.SummaryBinding;
import app.contact.list.ContactItem;
import app.contact.list.ContactListFragment;
import app.contact.list.ContactListViewModel;

/**
 * Holder callback for the contact list; kind 0 handles a tap, kind 1 a long press, both against a
 * ContactListFragment target.
 */
public final class ContactItemClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.github.nitrico.lastadapter.Holder<SummaryBinding>, kotlin.Unit> {
    public final Object target;
    public final int kind;

    public ContactItemClickHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(com.github.nitrico.lastadapter.Holder<SummaryBinding> it) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // A long press only turns edit mode on. When edit mode is not already true, it
                // posts true to the edit mode state and clears the selection. When edit mode is
                // already true, it does nothing. postValue hands the value to the main thread
                // later instead of setting it at once.
                if (it != null) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((Boolean) ((ContactListFragment) this.target).getViewModel().getEditMode().getValue(), Boolean.TRUE)) {
                        ContactListViewModel viewModel = ((ContactListFragment) this.target).getViewModel();
                        viewModel.getEditModeState().postValue(Boolean.TRUE);
                        viewModel.clearSelection();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // A null holder fails Kotlin's parameter null check, which throws before the
                // trailing throw null is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        } else if (it != null) {
            // Outside edit mode, a tap opens the contact detail screen. In edit mode, it toggles
            // the row's selection instead.
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Boolean) ((ContactListFragment) this.target).getViewModel().getEditMode().getValue(), Boolean.TRUE)) {
                ContactItem item = ((SummaryBinding) it.getBinding()).summary;
                // A row whose binding has no summary item does nothing on tap.
                if (item != null) {
                    Fragment fragment = ((ContactListFragment) this.target);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    Context context = fragment.getContext();
                    // A fragment that is not attached has no context, and then the tap is dropped
                    // without starting anything.
                    if (context != null) {
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context ?: return");
                        long remoteId = item.getRemoteId();
                        Intent intent = new Intent(context, ContactDetailActivity.class);
                        // The remote id is sent as a decimal string. For example, the id 42
                        // becomes the extra "42".
                        intent.putExtra("invoicely.extras.contact.id", String.valueOf(remoteId));
                        fragment.startActivity(intent);
                    }
                }
            } else {
                // The selected flag is flipped on the bound item, and then invalidateAll makes the
                // binding rebind so the row shows the change. The rebind runs even when the
                // summary is null.
                ContactItem item2 = ((SummaryBinding) it.getBinding()).summary;
                if (item2 != null) {
                    item2.setSelected(!item2.getSelected());
                }
                ((SummaryBinding) it.getBinding()).invalidateAll();
            }
            return kotlin.Unit.INSTANCE;
        } else {
            // A null holder on the tap path fails here in the same way as on the long press path.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
    }
}

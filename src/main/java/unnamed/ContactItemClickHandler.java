package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galrodex.invoicely.android.ui.contact.detail.ContactDetailActivity;

import app.ui.binding.SummaryBinding;
import app.contact.list.ContactItem;
import app.contact.list.ContactListViewModel;

/**
 * Holder callback for the contact list; kind 0 handles a tap, kind 1 a long press, both against a
 * ContactListBinder target.
 */
public final class ContactItemClickHandler extends p0.o.c.j implements p0.o.b.l<e.d.a.a.d<SummaryBinding>, p0.h> {
    public final Object target;
    public final int kind;

    public ContactItemClickHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // p0.o.b.l
    public final p0.h invoke(e.d.a.a.d<SummaryBinding> it) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                if (it != null) {
                    // A long press only switches into edit mode when it is not already on, so an
                    // existing selection survives repeated long presses.
                    if (!p0.o.c.i.a((Boolean) ((ContactListBinder) this.target).outer.getViewModel().editMode.d(), Boolean.TRUE)) {
                        ContactListViewModel viewModel = ((ContactListBinder) this.target).outer.getViewModel();
                        viewModel.editModeState.i(Boolean.TRUE);
                        // Entering edit mode starts with no contacts selected.
                        viewModel.clearSelection();
                    }
                    return p0.h.a;
                }
                // A null holder fails with a named-argument error rather than being ignored.
                p0.o.c.i.h("it");
                throw null;
            }
            throw null;
        } else if (it != null) {
            // Outside edit mode a tap opens the contact detail; inside edit mode it toggles
            // selection instead.
            if (!p0.o.c.i.a((Boolean) ((ContactListBinder) this.target).outer.getViewModel().editMode.d(), Boolean.TRUE)) {
                ContactItem item = ((SummaryBinding) it.u).summary;
                if (item != null) {
                    Fragment fragment = ((ContactListBinder) this.target).outer;
                    p0.o.c.i.b(item, "item");
                    Context context = fragment.l();
                    // A fragment detached from its context skips navigation silently.
                    if (context != null) {
                        p0.o.c.i.b(context, "context ?: return");
                        long remoteId = item.remoteId;
                        Intent intent = new Intent(context, ContactDetailActivity.class);
                        // The detail screen reads the id as a string, so the numeric remote id is
                        // converted first.
                        intent.putExtra("invoicely.extras.contact.id", String.valueOf(remoteId));
                        fragment.l0(intent);
                    }
                }
            } else {
                ContactItem item2 = ((SummaryBinding) it.u).summary;
                if (item2 != null) {
                    // Selection flips in place; the following rebind is what makes the change
                    // visible.
                    item2.selected = !item2.selected;
                }
                ((SummaryBinding) it.u).m();
            }
            return p0.h.a;
        } else {
            p0.o.c.i.h("holder");
            throw null;
        }
    }
}

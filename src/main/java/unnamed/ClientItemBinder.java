/*
 * Row callbacks for a client list adapter, where the owner is a configurator holding the client
 * list fragment. Mode 0 hides both icon views of a row when the fragment's withEmailOnly value is
 * true. Mode 1 passes the row's bound client to the fragment's static selection handler.
 */
package unnamed;

import android.widget.ImageView;

import app.ui.binding.ImageTextRowBinding;
import app.clients.list.ClientListFragment;
import com.github.nitrico.lastadapter.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClientItemBinder extends Lambda implements Function1<Holder<ImageTextRowBinding>, Unit> {
    public final Object owner;
    // Selects which of the merged handlers runs.
    public final int mode;

    public ClientItemBinder(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Holder<ImageTextRowBinding> holder) {
        ImageView imageView;
        switch (this.mode) {
            case 0:
                if ((Boolean)((ClientAdapterConfigurator)this.owner).fragment.withEmailOnly.getValue()) {
                    imageView = ((ImageTextRowBinding)holder.getBinding()).iconView1;
                    // 8 is View.GONE, so the hidden icons also give up their space in the row
                    // layout.
                    imageView.setVisibility(8);
                    imageView = ((ImageTextRowBinding)holder.getBinding()).iconView2;
                    imageView.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 1:
                // The item is read from the row's binding at click time, so the selection always
                // matches what the row currently shows.
                ClientListFragment.onClientSelected(((ClientAdapterConfigurator)this.owner).fragment, ((ImageTextRowBinding)holder.getBinding()).item);
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}

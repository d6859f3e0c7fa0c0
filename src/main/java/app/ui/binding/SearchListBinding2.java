/*
 * Base binding for a search list layout. Its constructor takes four views but only passes the
 * binding component, root and observed slot count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {

	public SearchListBinding2(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			android.widget.LinearLayout lineItemNoteLayout,
			TextView searchItemDescription,
			TextView searchItemLineNote,
			RecyclerView searchItemsList) {
		super(_bindingComponent, _root, _localFieldCount);

	}

}

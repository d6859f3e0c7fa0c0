package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the select-type layout binding; the recycler view passed in is accepted but
 * not kept in any field.
 */
public abstract class SelectTypeBaseBinding extends ViewDataBinding {

    public SelectTypeBaseBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
    }

}

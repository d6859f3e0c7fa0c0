/*
 * Abstract binding base without fields whose constructor does not keep the text view and recycler
 * view it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public TextRecyclerBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, RecyclerView rvCountry) {
        super(bindingComponent, view, localFieldCount);
    }

}

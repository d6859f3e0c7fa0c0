/*
 * Abstract binding base that keeps only the card and text input out of the views its constructor
 * receives, and exposes a search state field that the constructor leaves null for callers to
 * assign.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardEditBinding extends ViewDataBinding {

    public final CardView card;

    public final EditText input;

    public app.ui.widget.ToolbarViewState.SearchState searchState;

    public CardEditBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, CardView card, EditText input, TextView title, ImageView clear) {
        super(bindingComponent, view, localFieldCount);

        this.card = card;

        this.input = input;
    }

}

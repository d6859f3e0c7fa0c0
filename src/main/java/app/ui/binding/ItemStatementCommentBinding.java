package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of a statement's comment list, as its fragment names the binding of the comment layout.
 */
public abstract class ItemStatementCommentBinding extends DetailRowBinding {

    public ItemStatementCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailRowAmount, TextView detailRowSubtext, TextView detailRowTitle,
      ImageView detailRowArrow) {
        super(_bindingComponent, _root, _localFieldCount, detailRowAmount, detailRowSubtext, detailRowTitle,
          detailRowArrow);
    }
}

/*
 * Abstract binding base for a detail row with title, subtext and amount texts and an arrow image,
 * plus a StatementCommentItem field for the row's data. The constructor maps the detailRow* views
 * onto shorter field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.comment.presenter.StatementCommentItem;

public abstract class DetailRowBinding extends ViewDataBinding {
  public final TextView amountText;

  public final ImageView arrow;

  public final TextView subText;

  public final TextView titleText;

  public StatementCommentItem summaryRow;

  public DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailRowAmount, TextView detailRowSubtext, TextView detailRowTitle,
      ImageView detailRowArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = detailRowAmount;
    this.subText = detailRowSubtext;
    this.titleText = detailRowTitle;
    this.arrow = detailRowArrow;
  }
}

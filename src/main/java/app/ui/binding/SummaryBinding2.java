/*
 * Base binding for a statement row. It stores the value, total, date and status labels and the
 * avatar image, and returns the StatementItem held in summaryState through getItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.StatementItem;

public abstract class SummaryBinding2 extends ViewDataBinding {
  public final TextView valueLabel;

  public final TextView totalLabel;

  public final TextView dateLabel;

  public final TextView statusLabel;

  public final ImageView avatarImage;

  public StatementItem summaryState;

  public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueLabel, TextView totalLabel, TextView dateLabel, TextView statusLabel,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueLabel = valueLabel;
    this.totalLabel = totalLabel;
    this.dateLabel = dateLabel;
    this.statusLabel = statusLabel;
    this.avatarImage = avatarImage;
  }

  /** The bound statement, as the list's click handler reads it. */
  public StatementItem getItem() {
    // Returns null until a statement has been assigned to summaryState.
    return summaryState;
  }
}

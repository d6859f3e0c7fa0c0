/*
 * Abstract binding base for a tracker summary row with title, subtext and value texts and an arrow
 * image, plus a TrackerItem field for the row's data. The constructor maps the trackerDetail*
 * views onto shorter names, with trackerDetailAmount becoming valueText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.tracker.TrackerItem;

public abstract class SummaryRowBinding extends ViewDataBinding {
  public final ImageView arrow;

  public final TextView subText;

  public final TextView titleText;

  public final TextView valueText;

  public TrackerItem detailRow;

  public SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trackerDetailAmount, TextView trackerDetailSubtext, TextView trackerDetailTitle,
      ImageView trackerDetailArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = trackerDetailAmount;
    this.subText = trackerDetailSubtext;
    this.titleText = trackerDetailTitle;
    this.arrow = trackerDetailArrow;
  }
}

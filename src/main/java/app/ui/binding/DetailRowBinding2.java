/*
 * Abstract binding base for a detail row layout built from linear-layout rows and text views, with
 * a statement detail header as its view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailItem;

public abstract class DetailRowBinding2 extends ViewDataBinding {
    public final LinearLayout firstRow;
    public final LinearLayout footerRow;
    public final TextView labelText;
    public final LinearLayout secondRow;
    public final TextView subtitleText;
    public final LinearLayout thirdRow;
    public final TextView titleText;
    public final TextView valueText;
    public StatementDetailItem.DetailHeader viewModel;

    /**
     * Stores the first linear layout as firstRow, the third as secondRow, the fourth as thirdRow
     * and the fifth as footerRow; the four text views go, in order, to titleText, subtitleText,
     * labelText and valueText.
     */
    public DetailRowBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, LinearLayout linearLayout4, TextView textView3, TextView textView4, LinearLayout linearLayout5, Guideline guideline) {
        super(bindingComponent, view, localFieldCount);
        this.firstRow = linearLayout;
        this.secondRow = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.thirdRow = linearLayout4;
        this.labelText = textView3;
        this.valueText = textView4;
        this.footerRow = linearLayout5;
    }
}

/*
 * Abstract binding base for a swipe-refresh list screen that holds an InvoiceAppearanceViewModel
 * variable. Of the many views passed to the constructor, only the header layout, the title and
 * subtitle labels and the refresh layout are kept as fields. The other linear layouts are received
 * and dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.report.InvoiceAppearanceViewModel;

public abstract class SwipeListBinding2 extends ViewDataBinding {
    public final LinearLayout header;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final SwipeRefreshLayout swipeRefresh;
    public InvoiceAppearanceViewModel listState;

    /**
     * Positions matter: counting the view arguments after n, header is the 4th, titleLabel the
     * 8th, subtitleLabel the 15th and swipeRefresh the 16th, so any reordering shifts the views
     * subclasses pass in.
     */
    public SwipeListBinding2(final Object o, final View view, final int n, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout header, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6, final TextView titleLabel, final LinearLayout linearLayout7, final LinearLayout linearLayout8, final LinearLayout linearLayout9, final LinearLayout linearLayout10, final LinearLayout linearLayout11, final LinearLayout linearLayout12, final TextView subtitleLabel, final SwipeRefreshLayout swipeRefresh, final LinearLayout linearLayout13) {
        super(o, view, n);
        this.header = header;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.swipeRefresh = swipeRefresh;
    }
}

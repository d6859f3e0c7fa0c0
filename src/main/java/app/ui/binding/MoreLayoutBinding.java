/*
 * Base binding for the More screen. It receives every view of the layout through its constructor
 * but keeps only three as fields: the content layout and the primary and secondary text views,
 * which the subclass writes to. It also holds the bound MoreViewModel in moreState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.appearance.MoreViewModel;

public abstract class MoreLayoutBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public MoreViewModel moreState;

    /**
     * None of the button parameters is stored, so after construction those views are reachable
     * only through the layout itself.
     */
    public MoreLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout moreAccountButton,
                             TextView moreBillsButton,
                             TextView moreBusinessSettingsButton,
                             RelativeLayout contentLayout,
                             TextView primaryText,
                             TextView moreEstimatesButton,
                             TextView moreHelpCenterButton,
                             TextView moreManageFilesButton,
                             TextView morePrivacyPolicyButton,
                             TextView moreToSButton,
                             TextView moreTrashButton,
                             TextView secondaryText,
                             TextView moreYourSubscriptionButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.business_settings.general_preferences.GeneralPreferencesActivity;
import com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.BrameNixActivity;
import com.galrodex.invoicely.android.ui.business_settings.dranebex.PaymentIntegrationsActivity;
import com.galrodex.invoicely.android.ui.business_settings.statement_preferences.StatementPreferencesActivity;
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity;
import com.galrodex.invoicely.android.ui.saved_items.SavedItemsActivity;
import com.galrodex.invoicely.android.ui.tax_discount_shipping.TaxDiscountShippingActivity;

import app.business.presenter.BusinessSettingsFragment;
import app.business.presenter.DeleteBusinessClickListener;
import app.business.presenter.DismissClickListener;

/**
 * Business settings menu listener; kinds 0 to 6 open settings screens, kind 7 asks to confirm
 * deleting the business.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BusinessSettingsFragment businessSettingsFragmentClass = (BusinessSettingsFragment) this.target;
                Context context6 = businessSettingsFragmentClass.l();
                // Each branch needs the fragment's context; a detached fragment ignores the click.
                if (context6 != null) {
                    p0.o.c.i.b(context6, "it");
                    businessSettingsFragmentClass.l0(new Intent(context6, TaxDiscountShippingActivity.class));
                    return;
                }
                return;
            case 1:
                BusinessSettingsFragment businessSettingsFragmentClass2 = (BusinessSettingsFragment) this.target;
                Context context7 = businessSettingsFragmentClass2.l();
                if (context7 != null) {
                    p0.o.c.i.b(context7, "it");
                    businessSettingsFragmentClass2.l0(new Intent(context7, SavedItemsActivity.class));
                    return;
                }
                return;
            case 2:
                BusinessSettingsFragment businessSettingsFragmentClass3 = (BusinessSettingsFragment) this.target;
                Context context8 = businessSettingsFragmentClass3.l();
                if (context8 != null) {
                    p0.o.c.i.b(context8, "it");
                    businessSettingsFragmentClass3.l0(new Intent(context8, GeneralPreferencesActivity.class));
                    return;
                }
                return;
            case 3:
                BusinessSettingsFragment businessSettingsFragmentClass4 = (BusinessSettingsFragment) this.target;
                Context context9 = businessSettingsFragmentClass4.l();
                if (context9 != null) {
                    p0.o.c.i.b(context9, "it");
                    businessSettingsFragmentClass4.l0(new Intent(context9, StatementPreferencesActivity.class));
                    return;
                }
                return;
            case 4:
                BusinessSettingsFragment businessSettingsFragmentClass5 = (BusinessSettingsFragment) this.target;
                Context context10 = businessSettingsFragmentClass5.l();
                if (context10 != null) {
                    p0.o.c.i.b(context10, "it");
                    businessSettingsFragmentClass5.l0(new Intent(context10, BrameNixActivity.class));
                    return;
                }
                return;
            case 5:
                BusinessSettingsFragment businessSettingsFragmentClass6 = (BusinessSettingsFragment) this.target;
                Context context11 = businessSettingsFragmentClass6.l();
                if (context11 != null) {
                    p0.o.c.i.b(context11, "it");
                    // The client detail screen is opened for the current business's hash, so the
                    // business profile is edited like a client.
                    businessSettingsFragmentClass6.l0(ClientDetailActivity.I(context11, businessSettingsFragmentClass6.getViewModel().businessRepository.getCurrentBusiness().getHash()));
                    return;
                }
                return;
            case 6:
                BusinessSettingsFragment businessSettingsFragmentClass7 = (BusinessSettingsFragment) this.target;
                Context context12 = businessSettingsFragmentClass7.l();
                if (context12 != null) {
                    p0.o.c.i.b(context12, "it");
                    businessSettingsFragmentClass7.l0(new Intent(context12, PaymentIntegrationsActivity.class));
                    return;
                }
                return;
            case 7:
                BusinessSettingsFragment businessSettingsFragmentClass8 = (BusinessSettingsFragment) this.target;
                Context context13 = businessSettingsFragmentClass8.l();
                if (context13 != null) {
                    // Deletion is only confirmed through a dialog; the positive button hands off
                    // to the delete listener, the negative one just dismisses.
                    l0.b.k.g.a builder = new l0.b.k.g.a(context13, R.style.DeleteAccountAlertDialogTheme);
                    builder.d(R.string.dialog_delete_business_title);
                    AlertController.b controllerParams = builder.a;
                    // The message is resolved through the dialog's own context so it is themed
                    // with that context.
                    controllerParams.h = controllerParams.a.getText(R.string.dialog_delete_business_message);
                    builder.c(R.string.dialog_delete_business_positive_button, new DeleteBusinessClickListener(businessSettingsFragmentClass8));
                    builder.b(R.string.dialog_delete_business_negative_button, DismissClickListener.INSTANCE);
                    builder.e();
                    return;
                }
                return;
            default:
                // Kinds other than 0 to 7 throw on click.
                throw null;
        }
    }
}

/*
 * Click listener for the rows of a BusinessSettingsFragment. Kinds 0 to 6 each launch one settings
 * screen through the fragment's startActivity, and kind 7 shows a dialog that asks the user to
 * confirm deleting the business. Every kind first asks the fragment for its context and returns
 * without doing anything when that is null, which happens while the fragment is not attached to an
 * activity. The clicked view is never read, so only kind and target decide the action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
            // Kind 0 opens TaxDiscountShippingActivity with an explicit intent that carries no
            // extras.
            case 0:
                BusinessSettingsFragment businessSettingsFragmentClass = (BusinessSettingsFragment) this.target;
                Context context6 = businessSettingsFragmentClass.getContext();
                // Without a context no intent can be built, so the click is ignored.
                if (context6 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context6, "it");
                    businessSettingsFragmentClass.startActivity(new Intent(context6, TaxDiscountShippingActivity.class));
                    return;
                }
                return;
            // Kind 1 opens SavedItemsActivity with a plain explicit intent.
            case 1:
                BusinessSettingsFragment businessSettingsFragmentClass2 = (BusinessSettingsFragment) this.target;
                Context context7 = businessSettingsFragmentClass2.getContext();
                if (context7 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context7, "it");
                    businessSettingsFragmentClass2.startActivity(new Intent(context7, SavedItemsActivity.class));
                    return;
                }
                return;
            // Kind 2 opens GeneralPreferencesActivity with a plain explicit intent.
            case 2:
                BusinessSettingsFragment businessSettingsFragmentClass3 = (BusinessSettingsFragment) this.target;
                Context context8 = businessSettingsFragmentClass3.getContext();
                if (context8 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context8, "it");
                    businessSettingsFragmentClass3.startActivity(new Intent(context8, GeneralPreferencesActivity.class));
                    return;
                }
                return;
            // Kind 3 opens StatementPreferencesActivity with a plain explicit intent.
            case 3:
                BusinessSettingsFragment businessSettingsFragmentClass4 = (BusinessSettingsFragment) this.target;
                Context context9 = businessSettingsFragmentClass4.getContext();
                if (context9 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context9, "it");
                    businessSettingsFragmentClass4.startActivity(new Intent(context9, StatementPreferencesActivity.class));
                    return;
                }
                return;
            // Kind 4 opens BrameNixActivity with a plain explicit intent.
            case 4:
                BusinessSettingsFragment businessSettingsFragmentClass5 = (BusinessSettingsFragment) this.target;
                Context context10 = businessSettingsFragmentClass5.getContext();
                if (context10 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context10, "it");
                    businessSettingsFragmentClass5.startActivity(new Intent(context10, BrameNixActivity.class));
                    return;
                }
                return;
            // Kind 5 is the only screen that needs data. Its intent comes from
            // ClientDetailActivity.createIntent, passing the hash of the business that the view
            // model's storage reports as current at click time.
            case 5:
                BusinessSettingsFragment businessSettingsFragmentClass6 = (BusinessSettingsFragment) this.target;
                Context context11 = businessSettingsFragmentClass6.getContext();
                if (context11 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context11, "it");
                    // The view model, storage and current business are reached in one chain with
                    // no null checks in between.
                    businessSettingsFragmentClass6.startActivity(ClientDetailActivity.createIntent(context11, businessSettingsFragmentClass6.getViewModel().getBusinessStorage().getCurrentBusiness().getHash()));
                    return;
                }
                return;
            // Kind 6 opens PaymentIntegrationsActivity with a plain explicit intent.
            case 6:
                BusinessSettingsFragment businessSettingsFragmentClass7 = (BusinessSettingsFragment) this.target;
                Context context12 = businessSettingsFragmentClass7.getContext();
                if (context12 != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context12, "it");
                    businessSettingsFragmentClass7.startActivity(new Intent(context12, PaymentIntegrationsActivity.class));
                    return;
                }
                return;
            // Kind 7 does not delete anything itself. It builds an alert dialog with
            // DeleteAccountAlertDialogTheme, and the actual deletion is left to the positive
            // button's listener.
            case 7:
                BusinessSettingsFragment businessSettingsFragmentClass8 = (BusinessSettingsFragment) this.target;
                Context context13 = businessSettingsFragmentClass8.getContext();
                if (context13 != null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context13, R.style.DeleteAccountAlertDialogTheme);
                    builder.setTitle(R.string.dialog_delete_business_title);
                    // The message is loaded with getText from the builder's themed context, so it
                    // stays a CharSequence and keeps any styled text in the resource.
                    builder.setMessage(builder.getContext().getText(R.string.dialog_delete_business_message));
                    // DeleteBusinessClickListener is given this fragment, while the negative
                    // button reuses the shared DismissClickListener instance.
                    builder.setPositiveButton(R.string.dialog_delete_business_positive_button, new DeleteBusinessClickListener(businessSettingsFragmentClass8));
                    builder.setNegativeButton(R.string.dialog_delete_business_negative_button, DismissClickListener.INSTANCE);
                    builder.show();
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 7 throw a NullPointerException.
                throw null;
        }
    }
}

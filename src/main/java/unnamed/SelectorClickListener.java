/*
 * Click listener on a ClientDetailFragment that opens a SelectorFragment dialog for one field of
 * the client being edited: kind 0 for language, kind 1 for currency and kind 2 for country. Each
 * path reads the current choice from the view model's ClientEditor and puts the selector type and
 * that id into the dialog's argument Bundle under the same two keys. It then sets a new listener
 * bound to the fragment and shows the dialog on the parent fragment manager under a tag for that
 * type. A null target throws a NullPointerException, and an editor or dirty copy that was never
 * assigned raises Kotlin's uninitialized property error.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.clients.ClientDto;
import app.clients.ClientEditor;
import app.currency.CountryCodeResolver;
import ui.clients.detail.ClientDetailFragment;
import ui.clients.detail.EmailTextListener;
import ui.clients.detail.NameTextListener;
import ui.clients.detail.PhoneTextListener;
import app.presentation.settings.provider.SelectorFragment;
import app.presentation.settings.provider.SelectorType;

public final class SelectorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SelectorClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ClientDetailFragment clientDetailFragmentClass = (ClientDetailFragment) this.target;
                // The target is checked before use, and null throws at once.
                if (clientDetailFragmentClass == null) {
                    throw null;
                } else {
                    SelectorType selectorType = SelectorType.CURRENCY;
                    // The currency dialog preselects the editor's descriptor id.
                    ClientEditor clientEditor = clientDetailFragmentClass.getViewModel().editor;
                    if (clientEditor != null) {
                        String descriptorId = clientEditor.getDescriptorId();
                        // The currency dialog's listener is an EmailTextListener built for this
                        // fragment. It is the object that hears the selection.
                        EmailTextListener emailTextListener = new EmailTextListener(clientDetailFragmentClass);
                        // selectorType is a constant set just above, so only a null descriptor id
                        // can fail here, through Kotlin's null check for selectedId.
                        if (selectorType != null) {
                            if (descriptorId != null) {
                                SelectorFragment selectorDialog = new SelectorFragment();
                                // The listener is set directly as a field, not through the
                                // arguments Bundle.
                                selectorDialog.listener = emailTextListener;
                                Bundle args = new Bundle();
                                // The enum and the String both go in as Serializable values, and
                                // the dialog reads them back under these keys.
                                args.putSerializable("invoicely.client.detail.selector.type", selectorType);
                                args.putSerializable("invoicely.client.detail.selector.selected_id", descriptorId);
                                selectorDialog.setArguments(args);
                                // Each selector type uses its own tag on the parent fragment
                                // manager.
                                selectorDialog.show(clientDetailFragmentClass.getParentFragmentManager(), "invoicely.tags.selector_currency");
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "selectedId");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "type");
                        throw null;
                    }
                    // An editor that was never assigned throws here for the currency path.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            } else if (i == 2) {
                ClientDetailFragment clientDetailFragmentClass2 = (ClientDetailFragment) this.target;
                if (clientDetailFragmentClass2 == null) {
                    throw null;
                } else {
                    SelectorType selectorType2 = SelectorType.COUNTRY;
                    ClientEditor clientEditor2 = clientDetailFragmentClass2.getViewModel().editor;
                    if (clientEditor2 != null) {
                        // The country path reads the code from the editor's dirty ClientDto, not
                        // from the descriptor.
                        ClientDto dirty = clientEditor2.dirty;
                        if (dirty != null) {
                            String countryCode = dirty.getCountryCode();
                            // A null country code becomes an empty string. The country path
                            // therefore never fails on a null id, unlike the other two paths.
                            if (countryCode == null) {
                                countryCode = "";
                            }
                            // The country dialog reports its selection to a NameTextListener bound
                            // to the fragment.
                            NameTextListener nameTextListener = new NameTextListener(clientDetailFragmentClass2);
                            if (selectorType2 != null) {
                                SelectorFragment selectorDialog2 = new SelectorFragment();
                                selectorDialog2.listener = nameTextListener;
                                Bundle args2 = new Bundle();
                                args2.putSerializable("invoicely.client.detail.selector.type", selectorType2);
                                args2.putSerializable("invoicely.client.detail.selector.selected_id", countryCode);
                                selectorDialog2.setArguments(args2);
                                selectorDialog2.show(clientDetailFragmentClass2.getParentFragmentManager(), "invoicely.tags.selector_country");
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "type");
                            throw null;
                        }
                        // A dirty copy that was never assigned raises the uninitialized property
                        // error for dirty.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            } else {
                // Kinds other than 0 to 2 throw a NullPointerException.
                throw null;
            }
        } else {
            ClientDetailFragment clientDetailFragmentClass3 = (ClientDetailFragment) this.target;
            if (clientDetailFragmentClass3 == null) {
                throw null;
            } else {
                // Kind 0 handles language, using the same steps as the other two kinds.
                SelectorType selectorType3 = SelectorType.LANGUAGE;
                ClientEditor clientEditor3 = clientDetailFragmentClass3.getViewModel().editor;
                if (clientEditor3 != null) {
                    ClientDto dirty2 = clientEditor3.dirty;
                    if (dirty2 != null) {
                        // The language on the dirty copy is passed to CountryCodeResolver.find,
                        // and the code of the result becomes the selected id. If that code is
                        // null, the selectedId check below fails.
                        String selectedId = CountryCodeResolver.INSTANCE.find(dirty2.getLanguage()).getCode();
                        // The language dialog reports back through a PhoneTextListener bound to
                        // the fragment.
                        PhoneTextListener phoneTextListener = new PhoneTextListener(clientDetailFragmentClass3);
                        if (selectorType3 != null) {
                            if (selectedId != null) {
                                SelectorFragment selectorDialog3 = new SelectorFragment();
                                selectorDialog3.listener = phoneTextListener;
                                Bundle args3 = new Bundle();
                                args3.putSerializable("invoicely.client.detail.selector.type", selectorType3);
                                args3.putSerializable("invoicely.client.detail.selector.selected_id", selectedId);
                                selectorDialog3.setArguments(args3);
                                // The language dialog is shown under its own tag, separate from
                                // the currency and country tags.
                                selectorDialog3.show(clientDetailFragmentClass3.getParentFragmentManager(), "invoicely.tags.selector_language");
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "selectedId");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "type");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dirty");
                    throw null;
                }
                // An editor that was never assigned throws here for the language path.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
    }
}

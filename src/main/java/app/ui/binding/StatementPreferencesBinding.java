/*
 * Binds a statement-preferences screen to a PreferencesEditorViewModel in both directions.
 * executeBindings copies flags and due-date labels out of the editor's dirty
 * StatementPreferencesDto into twelve check boxes and four text views, and one
 * InverseBindingListener per check box writes a toggled box back by replacing dirty with an edited
 * copy and calling publishChanges. The view model, its editorLiveData field and its dirtyTracker
 * are observed as local fields 0, 1 and 2; a change to any of them ORs a bit into dirtyFlags, and
 * the next executeBindings pass reads and clears those bits to decide which views to refresh. The
 * dirtyTracker value drives the loading state of the swipe-refresh layout, and after construction
 * every read or write of dirtyFlags happens inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.business.statementpreferences.PreferencesEditorViewModel;
import app.invoice.forms.ViewBindingsKt;
import app.statement.preferences.StatementPreferencesDto;
import app.statement.preferences.StatementPreferencesEditor;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.AddressFormatKt;
import com.galrodex.invoicely.android.data.model.DefaultDueSettingKt;
import com.galrodex.invoicely.android.data.model.StatementType;

import kotlin.jvm.internal.Intrinsics;

public class StatementPreferencesBinding extends SwipeRefreshBinding2 {

    /**
     * Maps four view ids to slots 17 to 20 of the 21-slot array that mapBindings fills, so those
     * views are placed by id; the private constructor hands exactly these four slots to the
     * superclass as LinearLayouts.
     */
    public static final SparseIntArray idIndexes;
    static {
        idIndexes = new SparseIntArray();
        // Slot numbers must stay in step with the casts in the private constructor: 17 to 20 are
        // read there in reverse order as the four LinearLayout arguments.
        idIndexes.put(R.id.statementPreferencesInvoiceDue, 17);
        idIndexes.put(R.id.statementPreferencesEstimateValidTill, 18);
        idIndexes.put(R.id.statementPreferencesBillDue, 19);
        idIndexes.put(R.id.statementPreferencesAddressFormat, 20);
    }
    
    /**
     * The four TextViews receive display labels and the twelve CheckBoxes receive booleans from
     * the editor's dirty DTO; each CheckBox also has exactly one inverse listener below that
     * writes its state back.
     */
    public final TextView invoiceDueLabel;
    public final CheckBox invoiceDueCheckBox;
    public final CheckBox estimateValidCheckBox;
    public final CheckBox billDueCheckBox;
    public final TextView billDueLabel;
    public final CheckBox billDueVisibleCheckBox;
    public final TextView addressFormatLabel;
    public final CheckBox addressFormatCheckBox;
    public final CheckBox statementOptionKCheckBox;
    public final CheckBox statementOptionLCheckBox;
    public final CheckBox statementOptionMCheckBox;
    public final CheckBox statementOptionNCheckBox;
    public final CheckBox statementOptionOCheckBox;
    public final CheckBox statementOptionPCheckBox;
    public final TextView estimateValidLabel;
    public final CheckBox estimateAlwaysAttachPdfCheckBox;
    /**
     * Bit set of pending work: 0x1 view model set or changed, 0x2 editorLiveData changed, 0x4
     * dirtyTracker changed, 0x8 full rebind. The -1 initializer runs after super(...) returns but
     * before the constructor body, whose invalidateAll then overwrites it with 8, so the first
     * pass sees only the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 21-slot array, tagged
     * views in slots 0 to 16 and the idIndexes views in 17 to 20, before the private constructor
     * casts the slots to their view types.
     */
    public StatementPreferencesBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 21, null, idIndexes));
    }
    
    private StatementPreferencesBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 3 passed up is the number of observable local fields this binding registers,
        // matching the ids 0, 1 and 2 handled in onFieldChange; slot 0 is the root
        // SwipeRefreshLayout.
        super(component, root, 3, (LinearLayout)objects[20], (LinearLayout)objects[19], (LinearLayout)objects[18], (LinearLayout)objects[17], (SwipeRefreshLayout)objects[0]);
        
        this.invoiceDueLabel = (TextView)objects[1];
        // Each view is stored first and then has its tag reset to null; the same pairing repeats
        // for all sixteen views and the refresh layout, and a new view added to the layout needs
        // both its slot cast and this reset.
        this.invoiceDueLabel.setTag((Object)null);
        this.invoiceDueCheckBox = (CheckBox)objects[10];
        this.invoiceDueCheckBox.setTag((Object)null);
        this.estimateValidCheckBox = (CheckBox)objects[11];
        this.estimateValidCheckBox.setTag((Object)null);
        this.billDueCheckBox = (CheckBox)objects[12];
        this.billDueCheckBox.setTag((Object)null);
        this.billDueLabel = (TextView)objects[13];
        this.billDueLabel.setTag((Object)null);
        this.billDueVisibleCheckBox = (CheckBox)objects[14];
        this.billDueVisibleCheckBox.setTag((Object)null);
        this.addressFormatLabel = (TextView)objects[15];
        this.addressFormatLabel.setTag((Object)null);
        this.addressFormatCheckBox = (CheckBox)objects[16];
        this.addressFormatCheckBox.setTag((Object)null);
        this.statementOptionKCheckBox = (CheckBox)objects[2];
        this.statementOptionKCheckBox.setTag((Object)null);
        this.statementOptionLCheckBox = (CheckBox)objects[3];
        this.statementOptionLCheckBox.setTag((Object)null);
        this.statementOptionMCheckBox = (CheckBox)objects[4];
        this.statementOptionMCheckBox.setTag((Object)null);
        this.statementOptionNCheckBox = (CheckBox)objects[5];
        this.statementOptionNCheckBox.setTag((Object)null);
        this.statementOptionOCheckBox = (CheckBox)objects[6];
        this.statementOptionOCheckBox.setTag((Object)null);
        this.statementOptionPCheckBox = (CheckBox)objects[7];
        this.statementOptionPCheckBox.setTag((Object)null);
        this.estimateValidLabel = (TextView)objects[8];
        this.estimateValidLabel.setTag((Object)null);
        this.estimateAlwaysAttachPdfCheckBox = (CheckBox)objects[9];
        this.estimateAlwaysAttachPdfCheckBox.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        // setRootTag ties the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets dirtyFlags to 8 and asks for a rebind, so the first executeBindings fills every
        // view and attaches every inverse listener; without it the check boxes would show nothing
        // until some observed field changed.
        invalidateAll();
    }

    /**
     * Dispatches by the local field id given to updateRegistration: 0 is the view model from
     * setVariable, 1 the editorLiveData field and 2 the dirtyTracker, both registered in
     * executeBindings. A true result tells the library a rebind is needed; unknown ids return
     * false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModel((PreferencesEditorViewModel)object, fieldId);
            case 1:
                return onChangeViewModelEditorLiveData((ObservableField<StatementPreferencesEditor>)object, fieldId);
            case 2:
                return onChangeViewModelDirtyTracker((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }
    
    /**
     * Only fieldId 0 marks the view model dirty; any other property id of the view model returns
     * false and leaves dirtyFlags as it was.
     */
    private boolean onChangeViewModel(PreferencesEditorViewModel viewModel, int fieldId){
        boolean changed = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies in both the 0xb and 0xd masks, so a view-model change refreshes
                    // the check boxes, the labels and the loading state together.
                    this.dirtyFlags |= 0x1L;
                    changed = true;
                }
                break;
            }
        }
        return changed;
    }
    
    /**
     * Handles changes of the ObservableField holding the editor; only fieldId 0 counts.
     */
    private boolean onChangeViewModelEditorLiveData(ObservableField<StatementPreferencesEditor> editorLiveData, int fieldId){
        boolean changed = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is in 0xb but not in 0xd: with flags 0x2, 0x2 & 0xb is 2 and 0x2 &
                    // 0xd is 0, so only the editor-derived views are rewritten and the loading
                    // state is left alone.
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
                break;
            }
        }
        return changed;
    }
    
    /**
     * Handles changes of the dirtyTracker ObservableBoolean; only fieldId 0 counts.
     */
    private boolean onChangeViewModelDirtyTracker(ObservableBoolean dirtyTracker, int fieldId){
        boolean changed = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is in 0xd but not in 0xb: with flags 0x4, 0x4 & 0xb is 0, so the
                    // editor is not reread and only the refresh layout's loading state is updated.
                    this.dirtyFlags |= 0x4L;
                    changed = true;
                }
                break;
            }
        }
        return changed;
    }

    /**
     * Accepts only variable id 10, the view model; any other id returns false so the caller knows
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value){
        boolean handled = false;
        switch (variableId) {
            case 10: {
                PreferencesEditorViewModel viewModel = (PreferencesEditorViewModel)value;
                // Re-registers local field 0 on the new view model before storing it, so later
                // onFieldChange calls with id 0 come from the object now in use.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                // Property-change notice for id 10 goes out first, then requestRebind schedules
                // executeBindings instead of running it inline.
                notifyPropertyChanged(10);
                super.requestRebind();
                handled = true;
                break;
            }
        }
        return handled;
    }

    /**
     * Takes a snapshot of dirtyFlags, reads the editor DTO and the tracker as the masks require,
     * then writes only the views those masks select. For example, flags 0x4 skips the DTO read and
     * the check-box writes but updates loading, while flags 0x8 runs every block and also attaches
     * the listeners.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing under one lock means a bit set by an observer while this pass runs
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works with one view-model reference even if
        // setVariable swaps it meanwhile.
        PreferencesEditorViewModel viewModel = this.viewModel;
        // Defaults are false and null, so when the view model, its editorLiveData or the editor is
        // null every box is written unchecked and every label gets null text.
        boolean hidePhoneNumber = false;
        boolean showStatement = false;
        boolean hideLineSubTotal = false;
        boolean hideCompanyName = false;
        boolean showTitle = false;
        String addressFormatText = null;
        boolean showBillTotal = false;
        boolean hideBillTax = false;
        boolean trackerValue = false;
        String billDueText = null;
        String invoiceDueText = null;
        boolean hideAppBranding = false;
        String estimateValidText = null;
        boolean showTotal = false;
        boolean hideCurrency = false;
        boolean inviteResizebleElements = false;
        boolean showInvoiceDescription = false;
        // 0xf covers all four bits; an empty snapshot skips every read below.
        if ((flags & 0xfL) != 0L) {
            // 0xb is 0x1 | 0x2 | 0x8: the DTO is reread when the view model changes, the editor
            // field changes, or a full rebind is due, but not for a tracker-only change.
            if ((flags & 0xbL) != 0L) {
                ObservableField<StatementPreferencesEditor> editorField = null;
                if (viewModel != null) {
                    // read viewModel.editorLiveData
                    editorField = viewModel.editorLiveData;
                }
                // Registers whatever field the current view model exposes as local field 1 on
                // every such pass, so changes to it arrive at onFieldChange case 1 and set bit
                // 0x2.
                updateRegistration(1, editorField);
                // The field may hold no editor yet; in that case all editor-derived locals keep
                // their defaults.
                StatementPreferencesEditor editor = editorField != null ? editorField.get() : null;
                if (editor != null) {
                    // read editor.dirty
                    StatementPreferencesDto dirty = editor.dirty;
                    // dirty is a property that may not be set yet; reading it unset throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached because that call always throws.
                    if (dirty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    // Each local is paired with a check box in the write block below by the getter
                    // it holds, not by its name; here hidePhoneNumber carries getInvoiceAlwaysBcc
                    // and goes to statementOptionMCheckBox, hideBillTax carries
                    // getInvoiceAlwaysAllowPartialPayments for statementOptionPCheckBox.
                    hidePhoneNumber = dirty.getInvoiceAlwaysBcc();
                    showStatement = dirty.getEnablePublicAccountStatement();
                    hideBillTax = dirty.getInvoiceAlwaysAllowPartialPayments();
                    showBillTotal = dirty.getEstimateAlwaysAttachPdf();
                    // The bill-due label text is built from the defaultBillDue setting, the root
                    // view's resources and StatementType.BILL; the invoice and estimate labels use
                    // the same helper with INVOICE and ESTIMATE.
                    billDueText = DefaultDueSettingKt.toDisplayedLabel(dirty.getDefaultBillDue(), getRoot().getResources(), StatementType.BILL);
                    // dirty is read again and re-checked before each group of getters, with the
                    // same exception when it is unset.
                    dirty = editor.dirty;
                    if (dirty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    showTitle = dirty.getEstimateAlwaysBcc();
                    hideLineSubTotal = dirty.getEstimateAlwaysSendAlerts();
                    hideCompanyName = dirty.getInvoiceAlwaysAttachPdf();
                    estimateValidText = DefaultDueSettingKt.toDisplayedLabel(dirty.getDefaultEstimateValid(), getRoot().getResources(), StatementType.ESTIMATE);
                    dirty = editor.dirty;
                    if (dirty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    invoiceDueText = DefaultDueSettingKt.toDisplayedLabel(dirty.getDefaultInvoiceDue(), getRoot().getResources(), StatementType.INVOICE);
                    dirty = editor.dirty;
                    if (dirty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    showTotal = dirty.getEstimateAlwaysSendExpirationReminders();
                    showInvoiceDescription = dirty.getStatementShowCountry();
                    hideCurrency = dirty.getInvoiceAlwaysSendPaymentReceipts();
                    hideAppBranding = dirty.getInvoiceAlwaysSendPaymentReminders();
                    // The address label uses a different helper that takes only the format value
                    // and resources, with no statement type.
                    addressFormatText = AddressFormatKt.toDisplayedLabel(dirty.getAddressFormat(), getRoot().getResources());
                    dirty = editor.dirty;
                    if (dirty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    // After this, twelve booleans and four strings are ready; none of them change
                    // again in this pass.
                    inviteResizebleElements = dirty.getInvoiceAlwaysSendAlerts();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8: the tracker is reread on a view-model change, a tracker
            // change, or a full rebind, but not when only the editor field changed.
            if ((flags & 0xdL) != 0L) {
                ObservableBoolean tracker = null;
                if (viewModel != null) {
                    // read viewModel.dirtyTracker
                    tracker = viewModel.dirtyTracker;
                }
                // Registers the current tracker as local field 2 so its changes reach
                // onFieldChange case 2 and set bit 0x4.
                updateRegistration(2, tracker);
                if (tracker != null) {
                    // trackerValue stays false when there is no view model or no tracker, so
                    // loading is shown off.
                    trackerValue = tracker.get();
                }
            }
        }
        // Uses the same 0xb mask as the read above, so views are written only in passes that
        // actually recomputed their values.
        if ((flags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.invoiceDueLabel, invoiceDueText);
            // Each box shows the same DTO property its inverse listener writes: invoiceDueCheckBox
            // gets getEstimateAlwaysSendExpirationReminders through showTotal, and listener D puts
            // checked into that property's copy position. The setChecked adapter leaves a box
            // alone when it already has the value, so echoing a just-toggled state does not call
            // its listener again.
            CompoundButtonBindingAdapter.setChecked(this.invoiceDueCheckBox, showTotal);
            CompoundButtonBindingAdapter.setChecked(this.estimateValidCheckBox, showTitle);
            CompoundButtonBindingAdapter.setChecked(this.billDueCheckBox, hideLineSubTotal);
            TextViewBindingAdapter.setText(this.billDueLabel, billDueText);
            CompoundButtonBindingAdapter.setChecked(this.billDueVisibleCheckBox, showStatement);
            TextViewBindingAdapter.setText(this.addressFormatLabel, addressFormatText);
            CompoundButtonBindingAdapter.setChecked(this.addressFormatCheckBox, showInvoiceDescription);
            CompoundButtonBindingAdapter.setChecked(this.statementOptionKCheckBox, hideCompanyName);
            CompoundButtonBindingAdapter.setChecked(this.statementOptionLCheckBox, hideAppBranding);
            CompoundButtonBindingAdapter.setChecked(this.statementOptionMCheckBox, hidePhoneNumber);
            CompoundButtonBindingAdapter.setChecked(this.statementOptionNCheckBox, inviteResizebleElements);
            CompoundButtonBindingAdapter.setChecked(this.statementOptionOCheckBox, hideCurrency);
            CompoundButtonBindingAdapter.setChecked(this.statementOptionPCheckBox, hideBillTax);
            TextViewBindingAdapter.setText(this.estimateValidLabel, estimateValidText);
            CompoundButtonBindingAdapter.setChecked(this.estimateAlwaysAttachPdfCheckBox, showBillTotal);
        }
        // Listeners are attached only when bit 8 is set, that is on the first pass and after
        // invalidateAll; a later view-model swap needs no re-attach because each listener reads
        // the current viewModel when it fires.
        if ((flags & 8L) != 0L) {
            // The plain checked-change listener slot is null, so the inverse listener is the only
            // callback on each box.
            CompoundButtonBindingAdapter.setListeners(this.invoiceDueCheckBox, null, this.invoiceDueListenerD);
            CompoundButtonBindingAdapter.setListeners(this.estimateValidCheckBox, null, this.invoiceDueListenerE);
            CompoundButtonBindingAdapter.setListeners(this.billDueCheckBox, null, this.invoiceDueListenerF);
            CompoundButtonBindingAdapter.setListeners(this.billDueVisibleCheckBox, null, this.invoiceDueListenerH);
            CompoundButtonBindingAdapter.setListeners(this.addressFormatCheckBox, null, this.invoiceDueListenerJ);
            CompoundButtonBindingAdapter.setListeners(this.statementOptionKCheckBox, null, this.invoiceDueListenerK);
            CompoundButtonBindingAdapter.setListeners(this.statementOptionLCheckBox, null, this.invoiceDueListenerL);
            CompoundButtonBindingAdapter.setListeners(this.statementOptionMCheckBox, null, this.invoiceDueListenerM);
            CompoundButtonBindingAdapter.setListeners(this.statementOptionNCheckBox, null, this.invoiceDueListenerN);
            CompoundButtonBindingAdapter.setListeners(this.statementOptionOCheckBox, null, this.invoiceDueListenerO);
            CompoundButtonBindingAdapter.setListeners(this.statementOptionPCheckBox, null, this.invoiceDueListenerP);
            CompoundButtonBindingAdapter.setListeners(this.estimateAlwaysAttachPdfCheckBox, null, this.invoiceDueListenerR);
        }
        // Runs for a view-model change, a tracker change or a full rebind, passing the tracker
        // value to the refresh layout's loading state.
        if ((flags & 0xdL) != 0L) {
            ViewBindingsKt.setLoading(this.refreshLayout, trackerValue);
        }
    }

    /**
     * True while any bit is set; right after construction it stays true because dirtyFlags holds 8
     * until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Forces a full rebind of every view and reattaches the listeners on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs: any pending bits are replaced by 8, which costs nothing
            // because 8 passes the 0xb, 0xd and 8 tests, so every block runs anyway.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /**
     * Writes invoiceDueCheckBox back into the DTO. Like every listener here, it walks viewModel,
     * then editorLiveData, then the editor, and stops silently at the first null, leaving the box
     * toggled with no DTO change; otherwise it replaces dirty with a copy where one argument is
     * the box state and calls publishChanges.
     */
    public InverseBindingListener invoiceDueListenerD = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The box state is read first, before any lookup, so it reflects the toggle that fired
            // this callback.
            boolean checked = StatementPreferencesBinding.this.invoiceDueCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            // A null view model ends the callback here; with no editor to update, the toggle stays
            // only on screen.
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                // editorLiveData is read straight from the current view model at event time, not
                // from the reference registered in executeBindings.
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    // The field may hold no editor; then nothing is written.
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        // An unset dirty throws here, the same
                        // UninitializedPropertyAccessException as in executeBindings, so a toggle
                        // before the editor is loaded fails loudly.
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // copy takes all sixteen DTO values in order; checked sits in position 11,
                        // the getEstimateAlwaysSendExpirationReminders slot, and the other fifteen
                        // are passed through. Positions 1, 8, 9 and 15 are never replaced by any
                        // listener; they appear only as labels.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), checked, dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        // publishChanges follows the assignment; swapping the two would run it
                        // while dirty still held the old copy.
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes estimateValidCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps as listener D.
     */
    public InverseBindingListener invoiceDueListenerE = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of the estimate-valid box, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.estimateValidCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 12, replacing getEstimateAlwaysBcc, the
                        // property executeBindings shows in this box through showTitle.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), checked, dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        // Called only after dirty holds the new copy.
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes billDueCheckBox back into the DTO, with the same null chain and copy-then-publish
     * steps.
     */
    public InverseBindingListener invoiceDueListenerF = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of billDueCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.billDueCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 13, replacing getEstimateAlwaysSendAlerts,
                        // shown in this box through hideLineSubTotal.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), checked, dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes billDueVisibleCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerH = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of billDueVisibleCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.billDueVisibleCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked is the last of the sixteen arguments, replacing
                        // getEnablePublicAccountStatement, shown in this box through
                        // showStatement.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), checked);
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes addressFormatCheckBox back into the DTO; the addressFormat value itself in position
     * 15 is passed through untouched.
     */
    public InverseBindingListener invoiceDueListenerJ = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of addressFormatCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.addressFormatCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 14, replacing getStatementShowCountry, shown in
                        // this box through showInvoiceDescription.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), checked, dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes statementOptionKCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerK = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of statementOptionKCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.statementOptionKCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 2, right after defaultInvoiceDue, replacing
                        // getInvoiceAlwaysAttachPdf, shown in this box through hideCompanyName.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), checked, dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes statementOptionLCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerL = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of statementOptionLCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.statementOptionLCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 3, replacing
                        // getInvoiceAlwaysSendPaymentReminders, shown in this box through
                        // hideAppBranding.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), checked, dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes statementOptionMCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerM = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of statementOptionMCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.statementOptionMCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 4, replacing getInvoiceAlwaysBcc, shown in this
                        // box through hidePhoneNumber.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), checked, dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes statementOptionNCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerN = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of statementOptionNCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.statementOptionNCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 5, replacing getInvoiceAlwaysSendAlerts, shown
                        // in this box through inviteResizebleElements.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), checked, dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes statementOptionOCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerO = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of statementOptionOCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.statementOptionOCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 6, replacing
                        // getInvoiceAlwaysSendPaymentReceipts, shown in this box through
                        // hideCurrency.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), checked, dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes statementOptionPCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps.
     */
    public InverseBindingListener invoiceDueListenerP = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of statementOptionPCheckBox, the value that goes into the copy below.
            boolean checked = StatementPreferencesBinding.this.statementOptionPCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 7, just before defaultBillDue, replacing
                        // getInvoiceAlwaysAllowPartialPayments, shown in this box through
                        // hideBillTax.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), checked, dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), dirty.getEstimateAlwaysAttachPdf(), dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        editor.publishChanges();
                    }
                }
            }
        }
    };
    
    /**
     * Writes estimateAlwaysAttachPdfCheckBox back into the DTO, with the same null chain and
     * copy-then-publish steps; it is the last of the twelve listeners attached in executeBindings.
     */
    public InverseBindingListener invoiceDueListenerR = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of estimateAlwaysAttachPdfCheckBox, the value that goes into the copy
            // below.
            boolean checked = StatementPreferencesBinding.this.estimateAlwaysAttachPdfCheckBox.isChecked();
            PreferencesEditorViewModel viewModel = StatementPreferencesBinding.this.viewModel;
            boolean present;
            if(viewModel != null) {
                present = true;
            } else {
                present = false;
            }
            
            if(present) {
                ObservableField editorField = viewModel.editorLiveData;
                boolean fieldPresent;
                if(editorField != null) {
                    fieldPresent = true;
                } else {
                    fieldPresent = false;
                }
                
                if(fieldPresent) {
                    StatementPreferencesEditor editor = (StatementPreferencesEditor)editorField.get();
                    if(editor != null) {
                        present = true;
                    } else {
                        present = false;
                    }
                    
                    if(present) {
                        StatementPreferencesDto dirty = editor.dirty;
                        if(dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        
                        // checked sits in position 10, just after defaultEstimateValid, replacing
                        // getEstimateAlwaysAttachPdf, shown in this box through showBillTotal.
                        editor.dirty = dirty.copy(dirty.getDefaultInvoiceDue(), dirty.getInvoiceAlwaysAttachPdf(), dirty.getInvoiceAlwaysSendPaymentReminders(), dirty.getInvoiceAlwaysBcc(), dirty.getInvoiceAlwaysSendAlerts(), dirty.getInvoiceAlwaysSendPaymentReceipts(), dirty.getInvoiceAlwaysAllowPartialPayments(), dirty.getDefaultBillDue(), dirty.getDefaultEstimateValid(), checked, dirty.getEstimateAlwaysSendExpirationReminders(), dirty.getEstimateAlwaysBcc(), dirty.getEstimateAlwaysSendAlerts(), dirty.getStatementShowCountry(), dirty.getAddressFormat(), dirty.getEnablePublicAccountStatement());
                        // Called only after dirty holds the new copy, as in every listener above.
                        editor.publishChanges();
                    }
                }
            }
        }
    };
}

/*
 * Binds the recurring-profile edit form to a Schedule view model whose RecurringProfileEditor
 * holds the draft returned by getDirty. executeBindings reads the draft, the original profile and
 * the editor's state and writes them to the views; four inverse listeners go the other way,
 * turning each text change into a new draft built with copy and handed to setDirty. Bit 0x1 marks
 * a new viewModel and 0x2 a full rebind; the constructor's invalidateAll sets 0x2, so the first
 * pass fills the views and installs the text watchers, while a later viewModel change only refills
 * the views. Most inputs are disabled once the original profile records any occurrences.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.factories.detail.ListItem.Schedule;
import app.invoice.forms.ExpenseDatePickerListener;
import app.invoice.forms.RecurringTypeListener;
import app.invoice.forms.ViewBindingsKt;
import app.presentation.settings.nightmode.FrequencyOption;
import app.recurring.RecurringProfileDto;
import app.recurring.RecurringProfileEditor;

import com.galrodex.invoicely.android.data.model.FrequencyType;
import com.galrodex.invoicely.android.data.model.RecurringProfileType;
import com.galrodex.invoicely.android.data.model.RecurringSendType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public class RecurringProfileEditBinding extends RadioGroupBinding {

    // writes the occurrences field back to the editor
    public InverseBindingListener intervalListener = new InverseBindingListener() {
        // For example, typing "12" stores 12 occurrences, while text that does not parse as an
        // int, such as "" or "1x", keeps the draft's current occurrences, because
        // ViewDataBinding.parse returns its second argument when parsing fails.
        @Override
        public void onChange() {
            // Runs on every text change; the whole dirty profile is rebuilt through copy
            // rather than mutated.
            java.lang.String localInput = TextViewBindingAdapter.getTextString(RecurringProfileEditBinding.this.intervalEditText);
            // With no viewModel or no editor the typed text is dropped and the draft stays as it
            // was.
            Schedule viewModel = RecurringProfileEditBinding.this.viewModel;
            if (viewModel != null) {
                RecurringProfileEditor viewModelEditor = viewModel.getEditor();
                if (viewModelEditor != null) {
                    int occurrences = ViewDataBinding.parse(localInput, viewModelEditor.getDirty().getSchedule().getRecurringOccurrences());
                    RecurringProfileDto dirty = viewModelEditor.getDirty();
                    // Occurrences is the only value replaced here; every other field keeps its value.
                    viewModelEditor.setDirty(dirty.copy(dirty.getHash(),
                            dirty.getSchedule().copy(dirty.getSchedule().getRecurringSendType(), dirty.getSchedule().getRecurringProfileName(), dirty.getSchedule().getRecurringStatementNumberPrefix(), dirty.getSchedule().getRecurringStartDate(), dirty.getSchedule().getRecurringFrequencyCount(), dirty.getSchedule().getRecurringFrequencyType(), occurrences, dirty.getSchedule().getRecurringDueAfter(), dirty.getSchedule().getRecurringDueAfterValue(), dirty.getSchedule().getSumDataRecurringOccurrences()), dirty.getInfo(), dirty.getFrom(),
                            dirty.getTo(), dirty.getLineItems(), dirty.getPricingItems()));
                }
            }
        }
    };
    // writes the profile name back to the editor
    public InverseBindingListener nameListener = new InverseBindingListener() {
        // The name is stored exactly as typed, including an empty string; nothing parses or trims
        // it.
        @Override
        public void onChange() {
            java.lang.String localInput = TextViewBindingAdapter.getTextString(RecurringProfileEditBinding.this.nameEditText);
            Schedule viewModel = RecurringProfileEditBinding.this.viewModel;
            if (viewModel != null) {
                RecurringProfileEditor viewModelEditor = viewModel.getEditor();
                if (viewModelEditor != null) {
                    // The draft is read fresh on every change, so edits that other listeners made
                    // since the last rebind are carried into the new copy.
                    RecurringProfileDto dirty = viewModelEditor.getDirty();
                    // Only the profile-name argument is replaced here.
                    viewModelEditor.setDirty(dirty.copy(dirty.getHash(),
                            dirty.getSchedule().copy(dirty.getSchedule().getRecurringSendType(), localInput, dirty.getSchedule().getRecurringStatementNumberPrefix(), dirty.getSchedule().getRecurringStartDate(), dirty.getSchedule().getRecurringFrequencyCount(), dirty.getSchedule().getRecurringFrequencyType(), dirty.getSchedule().getRecurringOccurrences(), dirty.getSchedule().getRecurringDueAfter(), dirty.getSchedule().getRecurringDueAfterValue(), dirty.getSchedule().getSumDataRecurringOccurrences()), dirty.getInfo(), dirty.getFrom(), dirty.getTo(),
                            dirty.getLineItems(), dirty.getPricingItems()));
                }
            }
        }
    };
    // writes the statement number prefix back to the editor
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        // Follows the same pattern as the name listener, but the text replaces the third schedule
        // argument, the statement number prefix.
        @Override
        public void onChange() {
            java.lang.String localInput = TextViewBindingAdapter.getTextString(RecurringProfileEditBinding.this.descriptionEditText);
            Schedule viewModel = RecurringProfileEditBinding.this.viewModel;
            if (viewModel != null) {
                RecurringProfileEditor viewModelEditor = viewModel.getEditor();
                if (viewModelEditor != null) {
                    RecurringProfileDto dirty = viewModelEditor.getDirty();
                    // Only the number-prefix argument is replaced.
                    viewModelEditor.setDirty(dirty.copy(dirty.getHash(),
                            dirty.getSchedule().copy(dirty.getSchedule().getRecurringSendType(), dirty.getSchedule().getRecurringProfileName(), localInput, dirty.getSchedule().getRecurringStartDate(), dirty.getSchedule().getRecurringFrequencyCount(), dirty.getSchedule().getRecurringFrequencyType(), dirty.getSchedule().getRecurringOccurrences(), dirty.getSchedule().getRecurringDueAfter(), dirty.getSchedule().getRecurringDueAfterValue(), dirty.getSchedule().getSumDataRecurringOccurrences()), dirty.getInfo(), dirty.getFrom(), dirty.getTo(),
                            dirty.getLineItems(), dirty.getPricingItems()));
                }
            }
        }
    };
    // writes the custom frequency count back to the editor
    public InverseBindingListener countListener = new InverseBindingListener() {
        // Writes the custom repeat count, which is the fifth schedule argument,
        // recurringFrequencyCount.
        @Override
        public void onChange() {
            java.lang.String localInput = TextViewBindingAdapter.getTextString(RecurringProfileEditBinding.this.input);
            Schedule viewModel = RecurringProfileEditBinding.this.viewModel;
            if (viewModel != null) {
                RecurringProfileEditor viewModelEditor = viewModel.getEditor();
                if (viewModelEditor != null) {
                    // The fallback comes from the editor's getRepeatInterval and not from the
                    // draft's frequency count, so unparsable text such as "" stores whatever
                    // getRepeatInterval returns.
                    int frequencyCount = ViewDataBinding.parse(localInput, viewModelEditor.getRepeatInterval());
                    RecurringProfileDto dirty = viewModelEditor.getDirty();
                    viewModelEditor.setDirty(dirty.copy(dirty.getHash(),
                            dirty.getSchedule().copy(dirty.getSchedule().getRecurringSendType(), dirty.getSchedule().getRecurringProfileName(), dirty.getSchedule().getRecurringStatementNumberPrefix(), dirty.getSchedule().getRecurringStartDate(), frequencyCount, dirty.getSchedule().getRecurringFrequencyType(), dirty.getSchedule().getRecurringOccurrences(), dirty.getSchedule().getRecurringDueAfter(), dirty.getSchedule().getRecurringDueAfterValue(), dirty.getSchedule().getSumDataRecurringOccurrences()), dirty.getInfo(), dirty.getFrom(),
                            dirty.getTo(), dirty.getLineItems(), dirty.getPricingItems()));
                }
            }
        }
    };
    // dirty flag: 0x1 viewModel set, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout rootLayout;
    public final TextView billLabel;
    public final TextView frequencyText;
    /**
     * Shows and edits the occurrence count, which intervalListener writes back.
     */
    public final EditText intervalEditText;
    public final RadioGroup sendTypeGroup;
    public final TextView profileNameLabel;
    public final EditText nameEditText;
    /**
     * Shows and edits the statement number prefix, which descriptionListener writes back.
     */
    public final EditText descriptionEditText;
    /**
     * Shows the formatted start date and, when the editor is editable, opens a date picker on
     * click.
     */
    public final TextView endDateText;

    public RecurringProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, all found by binding tag because no id map is given; slot 0 is the root,
        // and the rest are split between this class's fields and the five views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private RecurringProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives five views, which the code below reaches as title,
        // radioContainer, radioFirst, radioSecond and input.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (EditText) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.billLabel = (TextView) bindings[1];
        this.billLabel.setTag(null);
        this.frequencyText = (TextView) bindings[10];
        this.frequencyText.setTag(null);
        this.intervalEditText = (EditText) bindings[13];
        this.intervalEditText.setTag(null);
        this.sendTypeGroup = (RadioGroup) bindings[2];
        this.sendTypeGroup.setTag(null);
        this.profileNameLabel = (TextView) bindings[5];
        this.profileNameLabel.setTag(null);
        this.nameEditText = (EditText) bindings[6];
        this.nameEditText.setTag(null);
        this.descriptionEditText = (EditText) bindings[7];
        this.descriptionEditText.setTag(null);
        this.endDateText = (TextView) bindings[8];
        this.endDateText.setTag(null);
        // The superclass's five views are untagged in the same way as this class's own views.
        this.title.setTag(null);
        this.radioContainer.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; it replaces viewModel but leaves the text watchers in place, and
        // they read viewModel again on each change.
        if (6 == variableId) {
            this.viewModel = (Schedule) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setVariable that arrives
            // during this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule viewModel = this.viewModel;
        FrequencyOption viewModelEditorFrequency = null;
        RecurringProfileEditor viewModelEditor;
        boolean viewModelEditorEditable;
        boolean viewModelTypeINVOICE;
        java.lang.String frequencyCountText;
        java.lang.String profileName;
        java.lang.String occurrencesText;
        java.lang.String frequencyTypeValue;
        boolean fieldsEnabled;
        boolean customFrequency;
        java.lang.String dateText;
        boolean viewModelTypeBILL;
        java.lang.String numberPrefix;

        // Runs for a new viewModel or a full rebind; otherwise every value takes the defaults in
        // the final else branch, which only feed the bindFlags block that is then skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            RecurringProfileType viewModelType;
            if (viewModel != null) {
                // read viewModel.editor
                viewModelEditor = viewModel.getEditor();
                // read viewModel.type
                viewModelType = viewModel.getType();
            } else {
                viewModelType = null;
                viewModelEditor = null;
            }
            boolean started;
            int occurrences;
            FrequencyType frequencyType;
            int frequencyCount;
            if (viewModelEditor != null) {
                viewModelEditorEditable = viewModelEditor.isEditable();
                // Computed from the original profile, not the draft: a recorded count of 0 gives
                // started false and open fields, while 3 locks the fields whatever the draft
                // holds.
                started = viewModelEditor.getOriginalProfile().getSchedule().getSumDataRecurringOccurrences() > 0;
                dateText = viewModelEditor.getFormattedStartDate();
                numberPrefix = viewModelEditor.getDirty().getSchedule().getRecurringStatementNumberPrefix();
                // A missing prefix becomes an empty string, so the prefix field shows empty text.
                if (numberPrefix == null) {
                    numberPrefix = "";
                }
                app.recurring.Schedule schedule = viewModelEditor.getDirty().getSchedule();
                profileName = schedule.getRecurringProfileName();
                occurrences = schedule.getRecurringOccurrences();
                // The count shown comes from the editor's repeat interval, not from the draft
                // schedule's frequency count.
                frequencyCount = viewModelEditor.getRepeatInterval();
                frequencyType = viewModelEditor.getDirty().getSchedule().getRecurringFrequencyType();
                viewModelEditorFrequency = viewModelEditor.getSelectedFrequency();
            } else {
                // Without an editor the counts default to 0, shown as "0", and every flag is
                // false, which disables the fields and removes their highlight.
                occurrences = 0;
                viewModelEditorEditable = false;
                started = false;
                frequencyType = null;
                numberPrefix = null;
                profileName = null;
                dateText = null;
                frequencyCount = 0;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelEditorEditable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Compared by identity against the enum constants; a null type makes both flags false,
            // which hides the bill label and the send-type group.
            viewModelTypeBILL = viewModelType == RecurringProfileType.BILL;
            viewModelTypeINVOICE = viewModelType == RecurringProfileType.INVOICE;
            fieldsEnabled = !started;
            // String concatenation turns the counts into text, for example 5 becomes "5".
            occurrencesText = "" + occurrences;
            frequencyCountText = "" + frequencyCount;
            // instanceof is false for null, so having no selected frequency counts as not custom.
            customFrequency = viewModelEditorFrequency instanceof FrequencyOption.Custom;
            if ((dirtyFlags & 0x3L) != 0) {
                if(customFrequency) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null frequency type gives null title text.
            frequencyTypeValue = frequencyType != null ? frequencyType.getValue() : null;
        } else {
            viewModelTypeINVOICE = false;
            numberPrefix = null;
            viewModelTypeBILL = false;
            frequencyCountText = null;
            dateText = null;
            fieldsEnabled = false;
            customFrequency = false;
            profileName = null;
            viewModelEditorFrequency = null;
            occurrencesText = null;
            frequencyTypeValue = null;
            viewModelEditor = null;
            viewModelEditorEditable = false;
        }

        // bindFlags is nonzero whenever the 0x3 branch above ran, so the same condition guards
        // reading the values and writing them to the views.
        long bindFlags = 0x3L & dirtyFlags;
        boolean customFrequencyEnabled;
        boolean radioClickable;
        if (bindFlags != 0) {
            // The custom-frequency inputs need a Custom option and a profile that has not started:
            // Custom with 0 occurrences enables them, Custom with 2 disables them, and Monthly
            // disables them in either case.
            if (customFrequency) {
                customFrequencyEnabled = fieldsEnabled;
            } else {
                customFrequencyEnabled = false;
            }
            // The radio buttons are clickable only when the editor is editable and the profile has
            // not started.
            if (viewModelEditorEditable) {
                radioClickable = fieldsEnabled;
            } else {
                radioClickable = false;
            }
        } else {
            customFrequencyEnabled = false;
            radioClickable = false;
        }
        if (bindFlags != 0) {

            ViewBindingsKt.setHighlighted(this.rootLayout, viewModelEditorEditable);
            ViewBindingsKt.setVisible(this.billLabel, viewModelTypeBILL);
            ViewBindingsKt.setEditableBackground(this.frequencyText, viewModelEditorEditable);
            int frequencyRes;
            // Every FrequencyOption must match a branch; an unknown option throws, so a
            // new option needs a branch here. A null option leaves the text empty.
            if (viewModelEditorFrequency == null) {
                frequencyRes = 0;
            } else if (Intrinsics.areEqual(viewModelEditorFrequency, FrequencyOption.WeeklyFrequency.INSTANCE)) {
                frequencyRes = com.galrodex.invoicely.android.R.string.weekly;
            } else if (Intrinsics.areEqual(viewModelEditorFrequency, FrequencyOption.MonthlyFrequency.INSTANCE)) {
                frequencyRes = com.galrodex.invoicely.android.R.string.monthly;
            } else if (Intrinsics.areEqual(viewModelEditorFrequency, FrequencyOption.QuarterlyFrequency.INSTANCE)) {
                frequencyRes = com.galrodex.invoicely.android.R.string.quarterly;
            } else if (Intrinsics.areEqual(viewModelEditorFrequency, FrequencyOption.SemiAnnualFrequency.INSTANCE)) {
                frequencyRes = com.galrodex.invoicely.android.R.string.every_six_months;
            } else if (Intrinsics.areEqual(viewModelEditorFrequency, FrequencyOption.YearlyFrequency.INSTANCE)) {
                frequencyRes = com.galrodex.invoicely.android.R.string.yearly;
            } else {
                if (!(viewModelEditorFrequency instanceof FrequencyOption.Custom)) {
                    throw new NoWhenBranchMatchedException();
                }
                frequencyRes = com.galrodex.invoicely.android.R.string.custom;
            }
            this.frequencyText.setText(frequencyRes != 0 ? this.frequencyText.getResources().getString(frequencyRes) : null);
            // Enabled state comes from started alone; isEditable affects only highlighting and
            // backgrounds on these fields.
            this.intervalEditText.setEnabled(fieldsEnabled);
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so a rebind with unchanged values does not move the cursor or rewrite the field.
            TextViewBindingAdapter.setText(this.intervalEditText, occurrencesText);
            ViewBindingsKt.setHighlighted(this.intervalEditText, viewModelEditorEditable);
            ViewBindingsKt.setVisible(this.sendTypeGroup, viewModelTypeINVOICE);
            // Read straight from the editor; without a viewModel or editor no send type is set.
            RecurringSendType sendType = viewModelEditor != null ? viewModelEditor.getDirty().getSchedule().getRecurringSendType() : null;
            int checkedId;
            // A check of -1 clears the group's selection.
            if (sendType == null) {
                checkedId = -1;
            } else {
                // Ordinal 0 selects the send button and 1 the notify button; any other ordinal
                // throws, so a new RecurringSendType constant needs a branch here.
                int ordinal = sendType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    checkedId = com.galrodex.invoicely.android.R.id.radioButtonTypeNotify;
                } else {
                    checkedId = com.galrodex.invoicely.android.R.id.radioButtonTypeSend;
                }
            }
            this.sendTypeGroup.check(checkedId);
            if (viewModelEditor != null) {
                // Each pass installs a new listener; it is attached after check, so the selection
                // made just above is not reported to it.
                this.sendTypeGroup.setOnCheckedChangeListener(new RecurringTypeListener(viewModelEditor));
            }
            // The label text is read from resources on each pass and passed together with the
            // editable flag.
            ViewBindingsKt.setLabel(this.profileNameLabel, this.profileNameLabel.getResources().getString(com.galrodex.invoicely.android.R.string.recurring_profile_detail_label_profile_name), viewModelEditorEditable);
            this.nameEditText.setEnabled(fieldsEnabled);
            TextViewBindingAdapter.setText(this.nameEditText, profileName);
            ViewBindingsKt.setHighlighted(this.nameEditText, viewModelEditorEditable);
            this.descriptionEditText.setEnabled(fieldsEnabled);
            TextViewBindingAdapter.setText(this.descriptionEditText, numberPrefix);
            ViewBindingsKt.setHighlighted(this.descriptionEditText, viewModelEditorEditable);
            this.endDateText.setEnabled(fieldsEnabled);
            TextViewBindingAdapter.setText(this.endDateText, dateText);
            ViewBindingsKt.setEditableBackground(this.endDateText, viewModelEditorEditable);
            if (viewModelEditor != null) {
                this.endDateText.setText(viewModelEditor.getFormattedStartDate());
                // The picker opens on the start date of the editor's active profile.
                LocalDate date = viewModelEditor.getActiveProfile().getSchedule().getRecurringStartDate();
                // The click listener is attached only when the editor is editable; otherwise this
                // pass sets no listener.
                if (viewModelEditor.isEditable()) {
                    this.endDateText.setOnClickListener(new ExpenseDatePickerListener(this.endDateText, date, viewModelEditor));
                }
            }
            // title and input are enabled only for a custom frequency on a profile that has not
            // started.
            this.title.setEnabled(customFrequencyEnabled);
            TextViewBindingAdapter.setText(this.title, frequencyTypeValue);
            this.radioContainer.setEnabled(fieldsEnabled);
            this.radioFirst.setClickable(radioClickable);
            this.radioSecond.setClickable(radioClickable);
            this.input.setEnabled(customFrequencyEnabled);
            TextViewBindingAdapter.setText(this.input, frequencyCountText);
            ViewBindingsKt.setHighlighted(this.input, viewModelEditorEditable);
        }
        // Watchers are installed only on a full rebind (0x2), not on a viewModel change (0x1), so
        // they are attached at construction and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null; each text change reaches only the
            // inverse listener, which rebuilds the draft.
            TextViewBindingAdapter.setTextWatcher(this.intervalEditText, null, null, null, intervalListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, countListener);
        }
    }
}

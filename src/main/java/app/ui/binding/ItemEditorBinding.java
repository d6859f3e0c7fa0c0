/*
 * Binds a template email editor to the TemplateEmailViewModel in detailState: executeBindings
 * writes the editor's dirty DTO, the loading flag and type-based visibility into the views, and
 * five inverse listeners write user edits back. The shared state is the dirtyFlags bit set, where
 * bit 1 marks the editor observable, 2 the view model, 4 the loading LiveData and 8 a full
 * invalidation. Setters and change callbacks OR their bit under the lock and request a rebind.
 * executeBindings then takes and clears the bits and refreshes only the view groups whose mask
 * meets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.factory.TemplateEmailDto;
import app.resources.factory.TemplateEmailEditor;
import app.invoice.forms.ViewBindingsKt;
import app.bramenix.template.TemplateEmailType;
import app.di.settings.TemplateEmailViewModel;

/**
 * The five listener fields are initialised before the constructor body runs, so they exist when
 * invalidateAll sets bit 8 and the first pass attaches them.
 */
public class ItemEditorBinding extends DetailBinding {
    /**
     * Copies the reminder checkbox into the first copy argument, enableReminder. The view is read
     * first; if the view model, its editor observable or the editor inside it is null, the edit is
     * dropped and nothing is written back.
     */
    public InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean booleanTrue = activeCheckBox.isChecked();
            TemplateEmailViewModel viewModel = detailState;
            if ((viewModel != null ? 1 : 0) == 0) {
                return;
            }
            ObservableField<TemplateEmailEditor> field = viewModel.getEditorState();
            if ((field != null ? 1 : 0) == 0) {
                return;
            }
            TemplateEmailEditor item = field.get();
            if ((item == null ? false : true) == false) {
                return;
            }
            // every other field keeps its current value
            item.dirty = item.dirty.copy(booleanTrue, item.dirty.getSendReminderAfterNumberOfDays(), item.dirty.getSubject(), item.dirty.getContent(), item.dirty.getPlaceholders(), item.dirty.getUpdateAllPastStatements());
            item.publishState();
        }
    };
    /**
     * Bit set of pending view groups, guarded by synchronized(this). It starts at -1 with every
     * bit set, but the constructor's invalidateAll overwrites it with 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Writes the flag checkbox back through copy, so only the trailing
     * boolean argument is taken from this view.
     */
    public InverseBindingListener flagCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean booleanTrue = flagCheckBox.isChecked();
            TemplateEmailViewModel viewModel = detailState;
            if ((viewModel != null ? 1 : 0) == 0) {
                return;
            }
            ObservableField<TemplateEmailEditor> field = viewModel.getEditorState();
            if ((field != null ? 1 : 0) == 0) {
                return;
            }
            TemplateEmailEditor item = field.get();
            if ((item == null ? false : true) == false) {
                return;
            }
            item.dirty = item.dirty.copy(item.dirty.getEnableReminder(), item.dirty.getSendReminderAfterNumberOfDays(), item.dirty.getSubject(), item.dirty.getContent(), item.dirty.getPlaceholders(), booleanTrue);
            item.publishState();
        }
    };
    /**
     * activeCheckBox shows enableReminder and flagCheckBox shows updateAllPastStatements.
     * titleEditText holds the reminder day count, labelEditText the subject, valueEditText the
     * content and nameTextView the placeholders text.
     */
    public final CheckBox activeCheckBox;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final CheckBox flagCheckBox;
    public final EditText labelEditText;
    public final LinearLayout optionsLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView nameTextView;
    public final EditText titleEditText;
    public final EditText valueEditText;
    /**
     * Parses the title field as the reminder day count, the second copy argument, behind the same
     * three null guards as the other listeners.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(titleEditText);
            TemplateEmailViewModel viewModel = detailState;
            if ((viewModel != null ? 1 : 0) == 0) {
                return;
            }
            ObservableField<TemplateEmailEditor> field = viewModel.getEditorState();
            if ((field != null ? 1 : 0) == 0) {
                return;
            }
            TemplateEmailEditor item = field.get();
            if ((item == null ? false : true) == false) {
                return;
            }
            // ViewDataBinding.parse falls back to the current count when the text is not an
            // integer, so typing "7" stores 7 while "7a" leaves the stored count unchanged.
            int days = ViewDataBinding.parse(value, item.dirty.getSendReminderAfterNumberOfDays());
            item.dirty = item.dirty.copy(item.dirty.getEnableReminder(), days, item.dirty.getSubject(), item.dirty.getContent(), item.dirty.getPlaceholders(), item.dirty.getUpdateAllPastStatements());
            item.publishState();
        }
    };
    /**
     * Writes the label field into the DTO through the fourth copy argument.
     */
    public InverseBindingListener labelTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(labelEditText);
            TemplateEmailViewModel viewModel = detailState;
            if ((viewModel != null ? 1 : 0) == 0) {
                return;
            }
            ObservableField<TemplateEmailEditor> field = viewModel.getEditorState();
            if ((field != null ? 1 : 0) == 0) {
                return;
            }
            TemplateEmailEditor item = field.get();
            if ((item == null ? false : true) == false) {
                return;
            }
            // The text goes in as the subject, the third copy argument, with no trimming or
            // parsing.
            item.dirty = item.dirty.copy(item.dirty.getEnableReminder(), item.dirty.getSendReminderAfterNumberOfDays(), value, item.dirty.getContent(), item.dirty.getPlaceholders(), item.dirty.getUpdateAllPastStatements());
            item.publishState();
        }
    };
    /**
     * Writes the value field into the DTO through the fifth copy argument.
     */
    public InverseBindingListener valueTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(valueEditText);
            TemplateEmailViewModel viewModel = detailState;
            if ((viewModel != null ? 1 : 0) == 0) {
                return;
            }
            ObservableField<TemplateEmailEditor> field = viewModel.getEditorState();
            if ((field != null ? 1 : 0) == 0) {
                return;
            }
            TemplateEmailEditor item = field.get();
            if ((item == null ? false : true) == false) {
                return;
            }
            // The text is stored as the content, the fourth copy argument; placeholders and the
            // two booleans are carried over.
            item.dirty = item.dirty.copy(item.dirty.getEnableReminder(), item.dirty.getSendReminderAfterNumberOfDays(), item.dirty.getSubject(), value, item.dirty.getPlaceholders(), item.dirty.getUpdateAllPastStatements());
            item.publishState();
        }
    };

    /**
     * mapBindings collects the 10 tagged views of the layout into an array, and the private
     * constructor casts them by index.
     */
    public ItemEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ItemEditorBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // The 3 given to the superclass is the number of local observation slots, matching the ids
        // 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        refreshLayout = (SwipeRefreshLayout) mapBindings[0];
        refreshLayout.setTag(null);
        activeCheckBox = (CheckBox) mapBindings[1];
        activeCheckBox.setTag(null);
        detailsLayout = (LinearLayout) mapBindings[2];
        detailsLayout.setTag(null);
        titleEditText = (EditText) mapBindings[3];
        titleEditText.setTag(null);
        optionsLayout = (LinearLayout) mapBindings[4];
        optionsLayout.setTag(null);
        labelEditText = (EditText) mapBindings[5];
        labelEditText.setTag(null);
        valueEditText = (EditText) mapBindings[6];
        valueEditText.setTag(null);
        footerLayout = (LinearLayout) mapBindings[7];
        footerLayout.setTag(null);
        nameTextView = (TextView) mapBindings[8];
        nameTextView.setTag(null);
        flagCheckBox = (CheckBox) mapBindings[9];
        flagCheckBox.setTag(null);
        // Tags the root with this binding so the library can find it from the view; invalidateAll
        // then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 10 is accepted; any other id is ignored and reported with false.
        if (10 == variableId) {
            TemplateEmailViewModel model = (TemplateEmailViewModel) value;
            // Registering the model in slot 1 replaces any earlier model there, so
            // onChangeDetailState reacts to the new one.
            updateRegistration(1, model);
            detailState = model;
            synchronized (this) {
                // Bit 2 lies in masks 10, 11 and 14, so a new model refreshes visibility, field
                // contents and the loading indicator but does not reattach listeners.
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean isReminderLayoutVisible;
        boolean isFlagOptionVisible;
        boolean isFooterLayoutVisible;
        boolean isFlagOptionVisible2;
        boolean isLoadingViewVisible;
        boolean isEnableReminderChecked;
        String valueStringText;
        String labelStringText;
        String titleStringText;
        String hintStringText;
        ObservableField<TemplateEmailEditor> editor2Observable;
        boolean isActiveChecked;
        long flags;
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TemplateEmailViewModel state = this.detailState;
        // Mask 10 is bit 2 or bit 8; with no model every one of the five toggled views is hidden.
        if ((10 & flags) != 0 && state != null) {
            // visibility depends on the template type's position in its enum
            TemplateEmailType templateType = state.getTemplateType();
            // Ordinals 9 to 12 show the reminder checkbox and details layout; for ordinal 10
            // isReminderLayoutVisible is true, and any other ordinal takes the default branch.
            switch (templateType.ordinal()) {
                case 9:
                case 10:
                case 11:
                case 12:
                    isReminderLayoutVisible = true;
                    break;
                default:
                    isReminderLayoutVisible = false;
                    break;
            }
            TemplateEmailType templateType2 = state.getTemplateType();
            // Ordinals 1 to 3 show the flag checkbox, while the next switch hides the footer for
            // the same set, so the two always give opposite answers.
            switch (templateType2.ordinal()) {
                case 1:
                case 2:
                case 3:
                    isFlagOptionVisible2 = true;
                    break;
                default:
                    isFlagOptionVisible2 = false;
                    break;
            }
            TemplateEmailType templateType3 = state.getTemplateType();
            switch (templateType3.ordinal()) {
                case 1:
                case 2:
                case 3:
                    isFooterLayoutVisible = false;
                    break;
                default:
                    isFooterLayoutVisible = true;
                    break;
            }
            TemplateEmailType templateType4 = state.getTemplateType();
            // Ordinals 0 to 3 hide the options layout. For ordinal 2 only the flag checkbox of the
            // five toggled views shows, and for ordinal 0 only the footer shows.
            switch (templateType4.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    isFlagOptionVisible = false;
                    break;
                default:
                    isFlagOptionVisible = true;
                    break;
            }
        } else {
            // These values are only read under the same mask 10 below, so they matter only when
            // bit 2 or 8 is set and the model is null.
            isReminderLayoutVisible = false;
            isFlagOptionVisible = false;
            isFooterLayoutVisible = false;
            isFlagOptionVisible2 = false;
        }
        // Mask 11 covers bits 1, 2 and 8, so the contents refresh when the editor observable
        // fires, when the model changes or on full invalidation.
        if ((11 & flags) != 0) {
            editor2Observable = this.detailState != null ? this.detailState.getEditorState() : null;
            // Re-registering slot 0 on each pass keeps the observation on whichever editor
            // observable the current model returns; a null observable unregisters the slot.
            updateRegistration(0, editor2Observable);
            TemplateEmailEditor editorItem = editor2Observable != null ? editor2Observable.get() : null;
            int sendReminderAfterNumberOfDays;
            if (editorItem != null) {
                TemplateEmailDto emailDto = editorItem.dirty;
                valueStringText = emailDto.getContent();
                labelStringText = emailDto.getSubject();
                sendReminderAfterNumberOfDays = emailDto.getSendReminderAfterNumberOfDays();
                hintStringText = emailDto.getPlaceholders();
                isEnableReminderChecked = emailDto.getEnableReminder();
                isActiveChecked = emailDto.getUpdateAllPastStatements();
            } else {
                isEnableReminderChecked = false;
                isActiveChecked = false;
                sendReminderAfterNumberOfDays = 0;
                labelStringText = null;
                valueStringText = null;
                hintStringText = null;
            }
            // The day count is shown as text, so 14 becomes "14" and a missing editor shows "0".
            titleStringText = "" + sendReminderAfterNumberOfDays;
        } else {
            titleStringText = null;
            labelStringText = null;
            valueStringText = null;
            hintStringText = null;
            isEnableReminderChecked = false;
            isActiveChecked = false;
        }
        // Mask 14 covers bits 2, 4 and 8. The LiveData is observed in slot 2, and a null value
        // unboxes to false, so the refresh indicator stays off until the model posts true.
        if ((flags & 14) != 0) {
            LiveData<Boolean> loadingBoolean2 = this.detailState != null ? this.detailState.getLoading() : null;
            updateLiveDataRegistration(2, loadingBoolean2);
            isLoadingViewVisible = loadingBoolean2 != null ? safeUnbox(loadingBoolean2.getValue()) : false;
        } else {
            isLoadingViewVisible = false;
        }
        if ((14 & flags) != 0) {
            ViewBindingsKt.setLoading(this.refreshLayout, isLoadingViewVisible);
        }
        // The data binding setters skip the write when the view already shows the value, which
        // avoids firing the inverse listeners when nothing changed.
        if ((11 & flags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.activeCheckBox, isEnableReminderChecked);
            TextViewBindingAdapter.setText(this.titleEditText, titleStringText);
            TextViewBindingAdapter.setText(this.labelEditText, labelStringText);
            TextViewBindingAdapter.setText(this.valueEditText, valueStringText);
            TextViewBindingAdapter.setText(this.nameTextView, hintStringText);
            CompoundButtonBindingAdapter.setChecked(this.flagCheckBox, isActiveChecked);
        }
        if ((flags & 10) != 0) {
            ViewBindingsKt.setVisible(this.activeCheckBox, isReminderLayoutVisible);
            ViewBindingsKt.setVisible(this.detailsLayout, isReminderLayoutVisible);
            ViewBindingsKt.setVisible(this.optionsLayout, isFlagOptionVisible);
            ViewBindingsKt.setVisible(this.footerLayout, isFooterLayoutVisible);
            ViewBindingsKt.setVisible(this.flagCheckBox, isFlagOptionVisible2);
        }
        // Listeners are attached only on bit 8, which only invalidateAll sets, so ordinary rebinds
        // do not rebuild the watchers.
        if ((flags & 8) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.activeCheckBox, null, this.checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, this.titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelEditText, null, null, null, this.labelTextListener);
            TextViewBindingAdapter.setTextWatcher(this.valueEditText, null, null, null, this.valueTextListener);
            CompoundButtonBindingAdapter.setListeners(this.flagCheckBox, null, this.flagCheckBoxListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone lies in every mask used by executeBindings, so the
            // next pass refreshes all groups.
            dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to the registrations: 0 the editor observable, 1 the view model, 2 the loading
        // LiveData; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDetailStateEditorState((ObservableField<TemplateEmailEditor>) object, fieldId);
            case 1:
                return onChangeDetailState((TemplateEmailViewModel) object, fieldId);
            case 2:
                return onChangeDetailStateLoading((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true; other ids cause no rebind.
     */
    private boolean onChangeDetailStateEditorState(ObservableField<TemplateEmailEditor> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking bit 4 so only the loading group, mask 14, is refreshed.
     */
    private boolean onChangeDetailStateLoading(LiveData<Boolean> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking bit 2, which also recomputes visibility and contents.
     */
    private boolean onChangeDetailState(TemplateEmailViewModel oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}

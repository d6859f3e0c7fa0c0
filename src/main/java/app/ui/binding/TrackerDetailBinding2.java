/*
 * Binds the tracker detail screen to a TrackerDetailFragmentViewModel. setVariable stores the view
 * model, and executeBindings reads its descriptor type, edit mode, editor state, loading and
 * progress observables and pushes them into labels, editable fields, visibility and the refresh
 * indicator. Each observable is registered under a local field id whose change sets one dirty bit
 * through onFieldChange: 0x1 loading, 0x2 view model, 0x4 edit mode, 0x8 editor state and 0x10
 * progress, while invalidateAll sets 0x20. The two InverseBindingListener fields work in the
 * opposite direction, copying edits of the name and description fields into the editor's dirty
 * TrackerDto.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;
import com.galrodex.invoicely.android.data.model.TrackerType;
import com.google.android.material.chip.ChipGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.auth.CompanyDetail;
import app.services.trackers.timer.TrackerDto;
import app.services.trackers.timer.TrackerEditor;
import app.services.trackers.timer.TrackerEditorRegistry;
import app.services.trackers.timer.TrackerInfo;
import app.invoice.forms.DurationFormatter;
import app.invoice.forms.LineItemAmountFocusListener;
import app.invoice.forms.LineItemDatePickerListener;
import app.invoice.forms.PriceFocusListener;
import app.invoice.forms.QuantityFocusListener;
import app.invoice.forms.ViewBindingsKt;
import app.presentation.tracker.client.TrackerDetailFragmentViewModel;

public class TrackerDetailBinding2 extends TextAndIconsBindingBase {
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, which
   * matches every mask in executeBindings.
   */
  public long dirtyFlags = -1L;

  // writes the edited description back into the editor's dirty copy
  public InverseBindingListener descriptionWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      final String newValue = TextViewBindingAdapter.getTextString(descriptionField);
      // Edits made before a view model is set, or while the editor state holds no editor, are
      // dropped.
      final TrackerDetailFragmentViewModel vm = mViewModel;
      if (vm == null) {
        return;
      }

      final ObservableField editorState = vm.getEditorState();
      if (editorState != null) {
        TrackerEditor editor = (TrackerEditor) editorState.get();
        if (editor != null) {
          final TrackerDto dirty = editor.dirty;
          if (dirty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dirty");
            throw null;
          }

          // Replaces the dirty copy rather than mutating it. A blank description is stored as
          // null; every other info field keeps its value.
          editor.dirty = dirty.copy(dirty.getHash(), dirty.getInfo().copy(dirty.getInfo().getName(), dirty.getInfo().getRate(), dirty.getInfo().getDate(), newValue != null ? DataExtensionsKt.toNullIfBlank(newValue) : null, dirty.getInfo().getAmount(), dirty.getInfo().getLoading()), dirty.getClient(), dirty.getTags(), dirty.getFiles(), dirty.getLinks());
        }
      }
    }
  };

  // writes the edited name back into the editor's dirty copy
  public InverseBindingListener nameWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      final String newValue = TextViewBindingAdapter.getTextString(nameField);

      final TrackerDetailFragmentViewModel vm = mViewModel;
      if (vm == null) {
        return;
      }

      final ObservableField editorState = vm.getEditorState();
      if (editorState != null) {
        TrackerEditor editor = (TrackerEditor) editorState.get();
        if (editor != null) {
          // A null name is not converted the way a null description is; the Kotlin null check
          // throws instead. A blank name is stored as typed.
          if (newValue == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
          }

          final TrackerDto dirty = editor.dirty;
          if (dirty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dirty");
            throw null;
          }

          // Copies only the name into the info; the remaining info fields keep their values.
          editor.dirty = dirty.copy(dirty.getHash(), dirty.getInfo().copy(newValue, dirty.getInfo().getRate(), dirty.getInfo().getDate(), dirty.getInfo().getDescription(), dirty.getInfo().getAmount(), dirty.getInfo().getLoading()), dirty.getClient(), dirty.getTags(), dirty.getFiles(), dirty.getLinks());
        }
      }
    }
  };

  public TrackerDetailBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, bindings(bindingComponent, view));
  }

  private TrackerDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 5 is the number of local observable ids, matching cases 0 to 4 in onFieldChange. The
    // remaining arguments hand the base class the views at binding indices 15, 22, 24, 23, 7, 8
    // and 0.
    super(bindingComponent, view, 5, (TextView) bindings[15], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[23], (TextView) bindings[7], (TextView) bindings[8], (SwipeRefreshLayout) bindings[0]);
    // Each view's tag is cleared after mapBindings has used it to place the view in its slot.
    this.dateContainer = (LinearLayout) bindings[1];
    this.dateContainer.setTag(null);
    this.totalLabel = (TextView) bindings[10];
    this.totalLabel.setTag(null);
    this.amountLabel = (TextView) bindings[11];
    this.amountLabel.setTag(null);
    this.rateLabel = (TextView) bindings[12];
    this.rateLabel.setTag(null);
    this.dateLabel = (TextView) bindings[13];
    this.dateLabel.setTag(null);
    this.dateText = (TextView) bindings[14];
    this.dateText.setTag(null);
    this.hoursInput = (EditText) bindings[16];
    this.hoursInput.setTag(null);
    this.amountInput = (EditText) bindings[17];
    this.amountInput.setTag(null);
    this.descriptionLabel = (TextView) bindings[18];
    this.descriptionLabel.setTag(null);
    this.descriptionField = (EditText) bindings[19];
    this.descriptionField.setTag(null);
    this.nameLabel = (TextView) bindings[2];
    this.nameLabel.setTag(null);
    this.tagsGroup = (ChipGroup) bindings[20];
    this.tagsGroup.setTag(null);
    this.nameContainer = (LinearLayout) bindings[21];
    this.nameContainer.setTag(null);
    this.nameField = (EditText) bindings[3];
    this.nameField.setTag(null);
    this.hoursContainer = (LinearLayout) bindings[4];
    this.hoursContainer.setTag(null);
    this.rateHeader = (TextView) bindings[5];
    this.rateHeader.setTag(null);
    this.rateField = (EditText) bindings[6];
    this.rateField.setTag(null);
    this.clientName = (TextView) bindings[9];
    this.clientName.setTag(null);
    this.titleView.setTag(null);
    this.imageView1.setTag(null);
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    this.label1.setTag(null);
    this.label2.setTag(null);
    this.refreshLayout.setTag(null);
    // Storing the binding on the root view lets the data binding library find it again from that
    // view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] bindings(DataBindingComponent bindingComponent, View view) {
    // 25 slots, indexed as the constructor reads them; there are no included layouts and no extra
    // views with ids.
    return ViewDataBinding.mapBindings(bindingComponent, view, 25, null, null);
  }

  public final LinearLayout dateContainer;
  public final TextView totalLabel;
  public final TextView amountLabel;
  public final TextView rateLabel;
  public final TextView dateLabel;
  public final TextView dateText;
  public final EditText hoursInput;
  public final EditText amountInput;
  public final TextView descriptionLabel;
  public final EditText descriptionField;
  public final TextView nameLabel;
  public final ChipGroup tagsGroup;
  public final LinearLayout nameContainer;
  public final EditText nameField;
  public final LinearLayout hoursContainer;
  public final TextView rateHeader;
  public final EditText rateField;
  public final TextView clientName;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 10, the view model, is accepted.
    if (10 == variableId) {
      TrackerDetailFragmentViewModel vmVariable = (TrackerDetailFragmentViewModel) variable;
      mViewModel = vmVariable;
      synchronized (this) {
        // Bit 0x2 is shared with onFieldChange case 1. Every block mask except the text-watcher
        // one contains 0x2, so a new view model recomputes nearly everything.
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    } else
      variableSet = false;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    TrackerDetailFragmentViewModel vm = mViewModel;

    TrackerType vmDescriptorType = null;
    boolean vmIsNotTime = false;
    boolean vmIsNotExpense = false;
    boolean vmIsTime = false;
    boolean vmEditMode = false;
    TrackerEditor vmEditor = null;
    boolean vmEditing = false;
    String vmEditorDirtyInfoDescription = null;
    String vmEditorDirtyInfoName = null;
    String activeClientLocation = null;
    String activeClientAddress = null;
    String activeClientName = null;
    String activeClientCountry = null;
    boolean vmProgress = false;

    // 0x3f is the union of all six bits; the narrower masks below select which sources each value
    // depends on.
    if ((dirtyFlags & 0x3fL) != 0) {

      // 0x26 means view model, edit mode or invalidation. A null view model leaves the type null,
      // so it counts as neither TIME nor EXPENSE, and a view model whose descriptor is
      // uninitialized throws.
      if ((dirtyFlags & 0x26L) != 0) {

        if (vm != null) {
          TrackerEditorRegistry.Descriptor vmDescriptor = vm.descriptor;
          if (vmDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptor");
            throw null;
          }

          vmDescriptorType = vmDescriptor.getType();
        }
        vmIsNotTime = (vmDescriptorType != TrackerType.TIME);
        vmIsNotExpense = (vmDescriptorType != TrackerType.EXPENSE);
        vmIsTime = (vmDescriptorType == TrackerType.TIME);
      }
      // Registering on every pass keeps local id 2 attached to the current view model's editMode
      // LiveData; a null LiveData or a null value unboxes to false.
      if ((dirtyFlags & 0x26L) != 0) {
        LiveData<Boolean> vmEditModeData = null;
        if (vm != null) {
          vmEditModeData = vm.editMode;
        }
        updateLiveDataRegistration(2, vmEditModeData);
        vmEditMode = ViewDataBinding.safeUnbox(vmEditModeData != null ? vmEditModeData.getValue() : null);
      }

      // 0x2b adds the loading bit (0x1) and the editor state bit (0x8) to the view model and
      // invalidation bits.
      if ((dirtyFlags & 0x2bL) != 0) {
        ObservableField vmEditorState = null;
        if (vm != null) {
          vmEditorState = vm.getEditorState();
        }
        // Local id 3 must match case 3 in onFieldChange; a replaced editor then sets bit 0x8.
        updateRegistration(3, vmEditorState);

        if (vmEditorState != null) {
          vmEditor = (TrackerEditor) vmEditorState.get();
        }

        LiveData<Boolean> vmEditorLoading = null;
        if (vmEditor != null) {
          // vm is non-null here, because an editor can only come from a non-null view model's
          // state.
          vmEditorLoading = vm.getLoading();
        }
        updateLiveDataRegistration(0, vmEditorLoading);

        // Fields are enabled only while loading, which the fragment's consumer sets from the
        // editor's edited flag, is true. No editor or a null value counts as not edited.
        vmEditing = ViewDataBinding.safeUnbox(vmEditorLoading != null ? vmEditorLoading.getValue() : null);
        // 0x2a leaves out the loading bit, so a loading change alone re-enables fields without
        // rewriting their text.
        if ((dirtyFlags & 0x2aL) != 0) {
          TrackerDto activeTracker = null;
          if (vmEditor != null) {
            TrackerDto vmEditorDirty = vmEditor.dirty;
            if (vmEditorDirty == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dirty");
              throw null;
            }

            TrackerInfo vmEditorDirtyInfo = vmEditorDirty.getInfo();
            vmEditorDirtyInfoDescription = vmEditorDirtyInfo.getDescription();
            vmEditorDirtyInfoName = vmEditorDirtyInfo.getName();
            activeTracker = vmEditor.getActiveTracker();
          }

          CompanyDetail activeClient = null;
          // With no editor, active tracker or client, all four client strings stay null.
          if (activeTracker != null) {
            activeClient = activeTracker.getClient();
          }

          if (activeClient != null) {
            // join the non-empty parts of city, state and zip code
            Iterable<?> locationParts = CollectionsKt.listOf(new String[]{activeClient.getCity(), activeClient.getState(), activeClient.getZipCode()});
            ArrayList<Object> nonEmptyParts = new ArrayList<>();
            for (Object part : locationParts) {
              String partText = (String) part;
              if (partText != null && partText.length() > 0) {
                nonEmptyParts.add(part);
              }
            }
            // Example: city "Springfield", state "" and zip "12345" join to "Springfield, 12345".
            // A limit of -1 means no truncation, so the "..." marker is never added.
            activeClientLocation = CollectionsKt.joinToString(nonEmptyParts, ", ", "", "", -1, "...", null);
            activeClientAddress = activeClient.getAddressLine();
            activeClientName = activeClient.getName();
            activeClientCountry = activeClient.getCountry();
          }
        }
      }

      if ((dirtyFlags & 0x32L) != 0) {
        ObservableBoolean vmProgressField = null;
        if (vm != null) {
          vmProgressField = vm.getProgress();
        }
        // Local id 4 must match case 4 in onFieldChange, which sets bit 0x10.
        updateRegistration(4, vmProgressField);

        if (vmProgressField != null) {
          vmProgress = vmProgressField.get();
        }
      }
    }

    // Labels, the editable look and the name container's visibility follow edit mode. The title
    // label uses the hours string for TIME, the miles string for any other non-EXPENSE type
    // including a null one, and the amount string for EXPENSE.
    if ((dirtyFlags & 0x26L) != 0) {
      ViewBindingsKt.setHighlighted(this.dateContainer, vmEditMode);
      ViewBindingsKt.setLabel(this.dateLabel, this.dateLabel.getResources().getString(R.string.tracker_detail_date_label), vmEditMode);
      ViewBindingsKt.setEditableBackground(this.dateText, vmEditMode);
      ViewBindingsKt.setEditable(this.hoursInput, vmEditMode);
      ViewBindingsKt.setEditable(this.amountInput, vmEditMode);
      ViewBindingsKt.setLabel(this.descriptionLabel, this.descriptionLabel.getResources().getString(R.string.tracker_detail_description_label), vmEditMode);
      ViewBindingsKt.setEditable(this.descriptionField, vmEditMode);
      ViewBindingsKt.setLabel(this.nameLabel, this.nameLabel.getResources().getString(R.string.tracker_detail_name_label), vmEditMode);
      ViewBindingsKt.setVisible(this.nameContainer, vmEditMode);
      ViewBindingsKt.setEditable(this.nameField, vmEditMode);
      ViewBindingsKt.setLabel(this.rateHeader, this.rateHeader.getResources().getString(R.string.tracker_detail_rate_label), vmEditMode);
      ViewBindingsKt.setEditable(this.rateField, vmEditMode);
      ViewBindingsKt.setLabel(this.titleView, this.titleView.getResources().getString(vmIsTime ? R.string.tracker_detail_hours_label : vmIsNotExpense ? R.string.tracker_detail_miles_label : R.string.tracker_detail_amount_label), vmEditMode);
      ViewBindingsKt.setLabel(this.label1, this.label1.getResources().getString(R.string.tracker_detail_client_label), vmEditMode);
      ViewBindingsKt.setVisible(this.label2, vmEditMode);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      // The address, the joined location and the country go into totalLabel, amountLabel and
      // rateLabel respectively.
      TextViewBindingAdapter.setText(this.totalLabel, activeClientAddress);
      TextViewBindingAdapter.setText(this.amountLabel, activeClientLocation);
      TextViewBindingAdapter.setText(this.rateLabel, activeClientCountry);

      if (dateText == null) {
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
      }
      // This block requires an editor. If any of these bits is set while the state holds no
      // editor, the Kotlin null check throws, and an uninitialized dirty copy throws below.
      if (vmEditor == null) {
        Intrinsics.checkNotNullParameter(null, "editor");
        throw null;
      }

      String formattedDate = vmEditor.getFormattedDate();
      dateText.setText(formattedDate);
      // A new date picker listener is attached on each pass so that it refers to the current
      // editor.
      dateText.setOnClickListener(new LineItemDatePickerListener(vmEditor, dateText));

      if (hoursInput == null) {
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
      }
      DurationFormatter durationFormatter = new DurationFormatter();
      // The hours field shows the dirty copy's amount, truncated to whole minutes before
      // formatting.
      TrackerDto hoursDirty = vmEditor.dirty;
      if (hoursDirty == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dirty");
        throw null;
      }
      hoursInput.setText(durationFormatter.formatMinutes((int) hoursDirty.getInfo().getAmount()));
      hoursInput.setOnFocusChangeListener(new QuantityFocusListener(durationFormatter, hoursInput, vmEditor));

      if (amountInput == null) {
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
      }
      // Amount and rate both show two decimals, so 12.5 becomes "12.50"; each focus listener
      // receives the same format object that produced the text.
      DecimalFormat amountFormat = new DecimalFormat("0.00");

      TrackerDto vmEditorDirty1 = vmEditor.dirty;
      if (vmEditorDirty1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dirty");
        throw null;
      }
      amountInput.setText(amountFormat.format(vmEditorDirty1.getInfo().getAmount()));
      amountInput.setOnFocusChangeListener(new LineItemAmountFocusListener(amountFormat, amountInput, vmEditor));

      TextViewBindingAdapter.setText(this.descriptionField, vmEditorDirtyInfoDescription);
      ViewBindingsKt.bindAttachments(this.tagsGroup, vmEditor);
      TextViewBindingAdapter.setText(this.nameField, vmEditorDirtyInfoName);

      if (rateField == null) {
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
      }
      DecimalFormat rateFormat = new DecimalFormat("0.00");

      TrackerDto vmEditorDirty2 = vmEditor.dirty;
      if (vmEditorDirty2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dirty");
        throw null;
      }
      rateField.setText(rateFormat.format(vmEditorDirty2.getInfo().getRate()));
      // The rate is read from the same dirty copy as the amount, so edits stored by the focus
      // listeners appear on the next pass.
      rateField.setOnFocusChangeListener(new PriceFocusListener(rateFormat, rateField, vmEditor));

      if (clientName == null) {
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
      }
      // A null or empty client name shows the none-selected string instead.
      clientName.setText(TextUtils.isEmpty(activeClientName)
          ? clientName.getContext().getString(R.string.tracker_detail_client_none_selected_label)
          : activeClientName);
    }
    // Enabled state follows vmEditing. Because 0x2b includes 0x1, a loading change alone reaches
    // this block.
    if ((dirtyFlags & 0x2bL) != 0) {
      dateText.setEnabled(vmEditing);
      hoursInput.setEnabled(vmEditing);
      amountInput.setEnabled(vmEditing);
      descriptionField.setEnabled(vmEditing);
      nameField.setEnabled(vmEditing);
      rateField.setEnabled(vmEditing);
      imageView1.setEnabled(vmEditing);
      imageView2.setEnabled(vmEditing);
      imageView3.setEnabled(vmEditing);
      label2.setEnabled(vmEditing);
    }
    // Type changes arrive only with a new view model or an invalidation. hoursInput shows for
    // TIME, amountInput for every other type, and hoursContainer hides only for EXPENSE.
    if ((dirtyFlags & 0x22L) != 0) {
      ViewBindingsKt.setVisible(this.hoursInput, vmIsTime);
      ViewBindingsKt.setVisible(this.amountInput, vmIsNotTime);
      ViewBindingsKt.setVisible(this.hoursContainer, vmIsNotExpense);
    }
    // The watchers are attached only on an invalidation pass, including the first one, and not on
    // ordinary data changes.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.descriptionField, null, null, null, this.descriptionWatcher);
      TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, this.nameWatcher);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ViewBindingsKt.setLoading(this.refreshLayout, vmProgress);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 alone is enough, since every mask in executeBindings contains it.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Each case turns a notification from the observable registered under that local id into its
    // bit. Only fieldId 0, a change of the whole observable, marks the binding dirty; other field
    // ids and unknown local ids return false.
    switch (localFieldId) {
      case 0: {
        LiveData<Boolean> vmEditorLoading = (LiveData<Boolean>) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        TrackerDetailFragmentViewModel vm = (TrackerDetailFragmentViewModel) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2: {
        LiveData<Boolean> vmEditMode = (LiveData<Boolean>) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3: {
        ObservableField vmEditorState0 = (ObservableField) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
      case 4: {
        ObservableBoolean vmProgress0 = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }
}

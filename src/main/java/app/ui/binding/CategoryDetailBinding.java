/*
 * Binds a category detail form to a CategoryEditorViewModel and writes user edits back into the
 * view model's current CategoryEditor. Six observable sources on the view model (enabled, the
 * model itself, loading, currentEditor, progress and valid) are registered as local fields 0 to 5.
 * Each change sets one bit in mDirtyFlags. executeBindings later takes a snapshot of the bits,
 * reads only the sources they call for, and pushes labels, visibility, editability and field
 * values into the views. In the other direction, inverse listeners on the switches and text fields
 * either replace the editor's dirty CategoryDto or call its setters. The descriptor's CategoryType
 * decides which rows are shown, and formatting the unit price and rate fields rewrites the
 * editor's rate.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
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

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.CategoryType;

import app.category.editor.CategoryDto;
import app.category.editor.CategoryEditor;
import app.category.editor.EditorRegistry.Descriptor;
import app.ui.items.SavedItemsToggleListener;
import app.di.category.main.CategoryEditorViewModel;
import app.invoice.forms.DecimalFocusListener;
import app.invoice.forms.UnitFocusListener;
import app.invoice.forms.ViewBindingsKt;

import java.text.DecimalFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Passes itself as the SavedItemsHost, together with the id 1, to the SavedItemsToggleListener
 * built in the constructor.
 */
public class CategoryDetailBinding extends CategoryDetailBindingBase implements SavedItemsToggleListener.SavedItemsHost {

    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. Only itemDetailUnitLabel is listed, at slot 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Two-way path for the save switch. It sets the editor's isNew (save as a new item) and then re-emits. Nothing
     * happens when the view model, its currentEditor field or the editor itself is null.
     */
    public InverseBindingListener saveSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = saveSwitch.isChecked();
            CategoryEditorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField currentEditor = viewModel.currentEditor;
                if (currentEditor != null) {
                    CategoryEditor editor = (CategoryEditor) currentEditor.get();
                    if (editor != null) {
                        editor.setNew(checked);
                        editor.emit();
                    }
                }
            }
        }
    };
    /**
     * Two-way path for the default switch. The editor's dirty copy is replaced, never changed in
     * place. The checked value goes into the default field of the copy.
     */
    public InverseBindingListener defaultSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = defaultSwitch.isChecked();
            CategoryEditorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField currentEditor = viewModel.currentEditor;
                if (currentEditor != null) {
                    CategoryEditor editor = (CategoryEditor) currentEditor.get();
                    if (editor != null) {
                        CategoryDto dirty = editor.dirty;
                        if (dirty == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached. The same pair recurs wherever
                            // dirty or descriptor is read.
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        editor.dirty = new CategoryDto(dirty.getHash(), dirty.getName(), dirty.getDescription(), dirty.getRate(), dirty.getUnit(), checked);
                    }
                }
            }
        }
    };
    /**
     * Two-way path for the description field. It reads the field's text and, when the view model,
     * its currentEditor field and the editor are all present, swaps in a new dirty CategoryDto
     * that carries that description. A dirty copy that was never assigned throws
     * UninitializedPropertyAccessException.
     */
    public InverseBindingListener descriptionInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(descriptionInput);
            CategoryEditorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField currentEditor = viewModel.currentEditor;
                if (currentEditor != null) {
                    CategoryEditor editor = (CategoryEditor) currentEditor.get();
                    if (editor != null) {
                        Intrinsics.checkNotNullParameter(value, "value");
                        CategoryDto dirty = editor.dirty;
                        if (dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        // Every field except description keeps its old value.
                        editor.dirty = new CategoryDto(dirty.getHash(), dirty.getName(), value, dirty.getRate(), dirty.getUnit(), dirty.getDefault());
                    }
                }
            }
        }
    };
    /**
     * Two-way path for the name field, with the same null checks and copy-and-replace of dirty as
     * the description path.
     */
    public InverseBindingListener nameInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            CategoryEditorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField currentEditor = viewModel.currentEditor;
                if (currentEditor != null) {
                    CategoryEditor editor = (CategoryEditor) currentEditor.get();
                    if (editor != null) {
                        Intrinsics.checkNotNullParameter(value, "value");
                        CategoryDto dirty = editor.dirty;
                        if (dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        // Every field except name keeps its old value.
                        editor.dirty = new CategoryDto(dirty.getHash(), value, dirty.getDescription(), dirty.getRate(), dirty.getUnit(), dirty.getDefault());
                    }
                }
            }
        }
    };
    /**
     * Unlike the name and description paths, the percent field's text goes through editor.setRate
     * rather than a CategoryDto copy. The same rate also feeds the unit price and rate fields in
     * executeBindings.
     */
    public InverseBindingListener percentInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(percentInput);
            CategoryEditorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField currentEditor = viewModel.currentEditor;
                if (currentEditor != null) {
                    CategoryEditor editor = (CategoryEditor) currentEditor.get();
                    if (editor != null) {
                        editor.setRate(value);
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 enabled, 0x2 view model, 0x4 loading, 0x8 currentEditor, 0x10
     * progress, 0x20 valid, and 0x40 a full rebind that also installs listeners. The field starts
     * with every bit set and is replaced by 0x40 when the constructor calls invalidateAll. Every
     * read and write is done under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final TextView nameLabel;
    public final Switch defaultSwitch;
    public final LinearLayout descriptionLayout;
    public final TextView descriptionLabel;
    public final EditText descriptionInput;
    public final LinearLayout unitPriceLayout;
    public final TextView unitPriceLabel;
    public final EditText unitPriceInput;
    public final LinearLayout unitLayout;
    public final EditText nameInput;
    public final LinearLayout rateLayout;
    public final TextView rateLabel;
    public final EditText rateInput;
    public final LinearLayout percentLayout;
    public final TextView percentLabel;
    public final EditText percentInput;
    /**
     * Installed on the save switch next to the inverse listener, so a toggle reaches both this
     * listener and saveSwitchAttrChanged.
     */
    public final CompoundButton.OnCheckedChangeListener saveCheckedListener;

    static {
        // Slot 19 is the third view handed to the base constructor.
        sViewsWithIds.put(R.id.itemDetailUnitLabel, 19);
    }

    public CategoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the number of view slots. mapBindings fills the array from the root's tagged views
        // and from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private CategoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange. Slots 0, 9, 19 and 18 go to the base class, and
        // the rest are kept in the fields below.
        super(bindingComponent, root, 6
            , (SwipeRefreshLayout) bindings[0]
            , (Switch) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            );
        // Clears the tags through which mapBindings located these views.
        this.refreshLayout.setTag(null);
        this.saveSwitch.setTag(null);
        this.unitText.setTag(null);
        this.nameLabel = (TextView) bindings[1];
        this.nameLabel.setTag(null);
        this.defaultSwitch = (Switch) bindings[10];
        this.defaultSwitch.setTag(null);
        this.descriptionLayout = (LinearLayout) bindings[11];
        this.descriptionLayout.setTag(null);
        this.descriptionLabel = (TextView) bindings[12];
        this.descriptionLabel.setTag(null);
        this.descriptionInput = (EditText) bindings[13];
        this.descriptionInput.setTag(null);
        this.unitPriceLayout = (LinearLayout) bindings[14];
        this.unitPriceLayout.setTag(null);
        this.unitPriceLabel = (TextView) bindings[15];
        this.unitPriceLabel.setTag(null);
        this.unitPriceInput = (EditText) bindings[16];
        this.unitPriceInput.setTag(null);
        this.unitLayout = (LinearLayout) bindings[17];
        this.unitLayout.setTag(null);
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        this.rateLayout = (LinearLayout) bindings[3];
        this.rateLayout.setTag(null);
        this.rateLabel = (TextView) bindings[4];
        this.rateLabel.setTag(null);
        this.rateInput = (EditText) bindings[5];
        this.rateInput.setTag(null);
        this.percentLayout = (LinearLayout) bindings[6];
        this.percentLayout.setTag(null);
        this.percentLabel = (TextView) bindings[7];
        this.percentLabel.setTag(null);
        this.percentInput = (EditText) bindings[8];
        this.percentInput.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.saveCheckedListener = new SavedItemsToggleListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. Every mask tested in executeBindings includes
                // 0x40, so 0x40 alone refreshes every view group and installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting. executeBindings sets the field back to zero at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 10 is the binding id of the view model variable
            if (10 == variableId) {
                CategoryEditorViewModel viewModel = (CategoryEditorViewModel) variable;
                // Replaces whatever object was previously registered at local field 1.
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    // Every inner mask in executeBindings (0x43, 0x42, 0x46, 0x4a, 0x52, 0x62)
                    // includes 0x2. A new view model therefore refreshes every view group, but it
                    // does not reinstall listeners, which needs 0x40.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(10);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 enabled, 1 view model, 2
        // loading, 3 currentEditor, 4 progress, 5 valid. Returning true tells the base class to
        // schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((CategoryEditorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentEditor((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observable changed, marks bit 0x1; other field ids are
     * ignored. The five handlers below follow the same shape with bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CategoryEditorViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEditor(ObservableField viewModelCurrentEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableBoolean viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(ObservableBoolean viewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the field under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryEditorViewModel viewModel = mViewModel;
        String nameLabelText = null;
        boolean percentType;
        boolean editorSave;
        boolean progress;
        boolean loading;
        String saveLabelText;
        boolean dirtyIsDefault;
        String dirtyName;
        boolean showPercent;
        CategoryEditor editor;
        boolean valid;
        String dirtyUnit;
        String dirtyDescription;
        String rateLabelText;
        String rate;
        boolean enabled;
        boolean isItem;
        boolean showRate;

        // 0x7f covers all seven change bits. Each inner mask pairs 0x40 and 0x2 with one source
        // bit; for example, 0x52 is progress. If only valid changed, dirtyFlags is 0x20, so only
        // the 0x62 branches run. The other locals keep defaults that are never written to views.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                } else {
                    viewModelEnabled = null;
                }
                // Registering on each pass keeps slot 0 pointing at the current view model's
                // enabled field. With a null view model, the slot is cleared.
                updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    enabled = viewModelEnabled.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // Type-dependent values are recomputed only for bits 0x40 and 0x2. With a null view
            // model the branch is skipped, and all four values fall back to false or null.
            if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                Descriptor descriptor = viewModel.descriptor;
                if (descriptor == null) {
                    // A view model must have its descriptor assigned before it is bound; otherwise
                    // this throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                    throw null;
                }
                CategoryType type = descriptor.getType();
                // The percent row is shown for TAX or DISCOUNT only. SHIPPING uses the rate row
                // instead.
                showPercent = type == CategoryType.TAX || type == CategoryType.DISCOUNT;
                Resources resources = viewModel.resources;
                Descriptor saveDescriptor = viewModel.descriptor;
                if (saveDescriptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                    throw null;
                }
                int saveLabelRes;
                // Picks the save switch label from the type's ordinal. An ordinal outside 0 to 7
                // throws NoWhenBranchMatchedException.
                switch (saveDescriptor.getType().ordinal()) {
                    case 0:
                        saveLabelRes = R.string.category_detail_save_item_label;
                        break;
                    case 1:
                        saveLabelRes = R.string.category_detail_save_expense_label;
                        break;
                    case 2:
                        saveLabelRes = R.string.category_detail_save_task_label;
                        break;
                    case 3:
                        saveLabelRes = R.string.category_detail_save_trip_label;
                        break;
                    case 4:
                        saveLabelRes = R.string.category_detail_save_tag_label;
                        break;
                    case 5:
                        saveLabelRes = R.string.category_detail_save_tax_label;
                        break;
                    case 6:
                        saveLabelRes = R.string.category_detail_save_discount_label;
                        break;
                    case 7:
                        saveLabelRes = R.string.category_detail_save_shipping_label;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                saveLabelText = resources.getString(saveLabelRes);
                Intrinsics.checkExpressionValueIsNotNull(saveLabelText, "resources.getString(\n   \u2026ing_label\n        }\n    )");
                Descriptor rateDescriptor = viewModel.descriptor;
                if (rateDescriptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                    throw null;
                }
                CategoryType rateType = rateDescriptor.getType();
                // The rate row is shown for TASK, TRIP or SHIPPING.
                showRate = rateType == CategoryType.TASK || rateType == CategoryType.TRIP || rateType == CategoryType.SHIPPING;
                Descriptor itemDescriptor = viewModel.descriptor;
                if (itemDescriptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                    throw null;
                }
                // The description, unit price and unit rows appear only for ITEM.
                if (itemDescriptor.getType() == CategoryType.ITEM) {
                    isItem = true;
                } else {
                    isItem = false;
                }
            } else {
                showPercent = false;
                showRate = false;
                saveLabelText = null;
                isItem = false;
            }
            // Loading is read here together with the name and rate labels, because all three are
            // applied together in the 0x46 block below.
            if ((dirtyFlags & 0x46L) != 0) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    Resources resources = viewModel.resources;
                    Descriptor nameDescriptor = viewModel.descriptor;
                    if (nameDescriptor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                        throw null;
                    }
                    int nameLabelRes;
                    switch (nameDescriptor.getType().ordinal()) {
                        case 0:
                            nameLabelRes = R.string.category_detail_item_name_label;
                            break;
                        case 1:
                            nameLabelRes = R.string.category_detail_expense_name_label;
                            break;
                        case 2:
                            nameLabelRes = R.string.category_detail_task_name_label;
                            break;
                        case 3:
                            nameLabelRes = R.string.category_detail_trip_name_label;
                            break;
                        case 4:
                            nameLabelRes = R.string.category_detail_tag_name_label;
                            break;
                        case 5:
                            nameLabelRes = R.string.category_detail_tax_name_label;
                            break;
                        case 6:
                            nameLabelRes = R.string.category_detail_discount_name_label;
                            break;
                        case 7:
                            nameLabelRes = R.string.category_detail_shipping_name_label;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    nameLabelText = resources.getString(nameLabelRes);
                    Intrinsics.checkExpressionValueIsNotNull(nameLabelText, "resources.getString(\n   \u2026ame_label\n        }\n    )");
                    Resources rateResources = viewModel.resources;
                    Descriptor rateLabelDescriptor = viewModel.descriptor;
                    if (rateLabelDescriptor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                        throw null;
                    }
                    // Ordinal 2 picks the hourly rate label and every other ordinal picks the
                    // plain rate label. The same text labels both the rate row and the percent
                    // row.
                    rateLabelText = rateResources.getString(rateLabelDescriptor.getType().ordinal() != 2
                            ? R.string.category_detail_rate_label
                            : R.string.category_detail_hourly_rate_label);
                    Intrinsics.checkExpressionValueIsNotNull(rateLabelText, "resources.getString(\n   \u2026ate_label\n        }\n    )");
                } else {
                    viewModelLoading = null;
                    nameLabelText = null;
                    rateLabelText = null;
                }
                // updateLiveDataRegistration observes loading only if a lifecycle owner has been
                // set on the binding.
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null LiveData, or a null value inside it, into false.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                loading = false;
                rateLabelText = null;
            }
            // 0x4a means a full rebind, a new view model or a currentEditor change. The labelled
            // block lets a present editor jump past the default assignments at its end. A missing
            // view model, currentEditor or editor falls through to those defaults, leaving the
            // switches off and the text values null.
            long editorFlags = dirtyFlags & 0x4aL;
            editorRead: {
                if (editorFlags != 0) {
                    ObservableField viewModelCurrentEditor;
                    if (viewModel != null) {
                        viewModelCurrentEditor = viewModel.currentEditor;
                        Descriptor typeDescriptor = viewModel.descriptor;
                        if (typeDescriptor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                            throw null;
                        }
                        CategoryType type = typeDescriptor.getType();
                        // percentType adds SHIPPING to TAX and DISCOUNT, and it affects only the
                        // visibility of the default switch.
                        if (type == CategoryType.TAX || type == CategoryType.DISCOUNT || type == CategoryType.SHIPPING) {
                            percentType = true;
                        } else {
                            percentType = false;
                        }
                    } else {
                        viewModelCurrentEditor = null;
                        percentType = false;
                    }
                    updateRegistration(3, viewModelCurrentEditor);
                    if (editorFlags != 0) {
                        // Sets bit 0x100 for percent types and 0x80 otherwise. This changes the
                        // local copy only, never mDirtyFlags.
                        dirtyFlags |= percentType ? 256L : 128L;
                    }
                    if (viewModelCurrentEditor != null) {
                        editor = (CategoryEditor) viewModelCurrentEditor.get();
                    } else {
                        editor = null;
                    }
                    if (editor != null) {
                        // rate is read before the formatting further down, so it holds the
                        // editor's value as it stood when this pass began.
                        rate = editor.getRate();
                        CategoryDto dirty = editor.dirty;
                        if (dirty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        dirtyIsDefault = dirty.getDefault();
                        dirtyName = dirty.getName();
                        editorSave = editor.isNew();
                        dirtyDescription = dirty.getDescription();
                        String unit = dirty.getUnit();
                        // A null unit is shown as a dash.
                        dirtyUnit = unit == null ? "-" : unit;
                        break editorRead;
                    }
                } else {
                    editor = null;
                    percentType = false;
                }
                editorSave = false;
                dirtyDescription = null;
                dirtyUnit = null;
                rate = null;
                dirtyName = null;
                dirtyIsDefault = false;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableBoolean viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                } else {
                    viewModelProgress = null;
                }
                // Slot 4 tracks the progress field of the current view model, or is cleared when
                // there is none.
                updateRegistration(4, viewModelProgress);
                if (viewModelProgress != null) {
                    progress = viewModelProgress.get();
                } else {
                    progress = false;
                }
            } else {
                progress = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelValid;
                if (viewModel != null) {
                    viewModelValid = viewModel.valid;
                } else {
                    viewModelValid = null;
                }
                // Slot 5 tracks the valid field, which later decides whether the save switch is
                // visible.
                updateRegistration(5, viewModelValid);
                if (viewModelValid != null) {
                    valid = viewModelValid.get();
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } else {
            loading = false;
            editorSave = false;
            percentType = false;
            editor = null;
            saveLabelText = null;
            dirtyUnit = null;
            nameLabelText = null;
            dirtyName = null;
            progress = false;
            enabled = false;
            dirtyIsDefault = false;
            valid = false;
            showPercent = false;
            isItem = false;
            dirtyDescription = null;
            rateLabelText = null;
            rate = null;
            showRate = false;
        }
        long editorFlags = dirtyFlags & 0x4aL;
        // Read as (editorFlags != 0 && percentType) ? editorSave : false. The default switch is
        // shown only for TAX, DISCOUNT or SHIPPING while the save-as-new switch is on. Example: a
        // SHIPPING editor with isNew false gives false.
        boolean showDefault = editorFlags != 0 && percentType ? editorSave : false;
        if ((dirtyFlags & 0x46L) != 0) {
            // The loading value itself, not its inverse, goes to each setter and to
            // defaultSwitch.setEnabled, so the default switch is enabled exactly when loading is
            // true.
            ViewBindingsKt.setHighlighted(this.refreshLayout, loading);
            ViewBindingsKt.setEditableBackground(this.unitText, loading);
            ViewBindingsKt.setLabel(this.nameLabel, nameLabelText, loading);
            this.defaultSwitch.setEnabled(loading);
            TextView descriptionLabelView = this.descriptionLabel;
            // The description and unit price labels come from fixed resources, resolved through
            // each view's own Resources. The name and rate labels depend on the type.
            ViewBindingsKt.setLabel(descriptionLabelView, descriptionLabelView.getResources().getString(R.string.category_detail_description_label), loading);
            ViewBindingsKt.setEditable(this.descriptionInput, loading);
            TextView unitPriceLabelView = this.unitPriceLabel;
            ViewBindingsKt.setLabel(unitPriceLabelView, unitPriceLabelView.getResources().getString(R.string.category_detail_unit_price_label), loading);
            ViewBindingsKt.setEditable(this.unitPriceInput, loading);
            ViewBindingsKt.setEditable(this.nameInput, loading);
            ViewBindingsKt.setLabel(this.rateLabel, rateLabelText, loading);
            ViewBindingsKt.setEditable(this.rateInput, loading);
            ViewBindingsKt.setLabel(this.percentLabel, rateLabelText, loading);
            ViewBindingsKt.setEditable(this.percentInput, loading);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Driven by the progress flag, which is separate from loading.
            ViewBindingsKt.setLoading(this.refreshLayout, progress);
        }
        if (editorFlags != 0) {
            // Editor-driven values are written as a group whenever bit 0x40, 0x2 or 0x8 is set.
            // With no editor, the switches get false and the text fields get null.
            CompoundButtonBindingAdapter.setChecked(this.saveSwitch, editorSave);
            TextViewBindingAdapter.setText(this.unitText, dirtyUnit);
            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, dirtyIsDefault);
            ViewBindingsKt.setVisible(this.defaultSwitch, showDefault);
            TextViewBindingAdapter.setText(this.descriptionInput, dirtyDescription);
            EditText unitPriceView = this.unitPriceInput;
            Intrinsics.checkNotNullParameter(unitPriceView, "view");
            // The formatted rate is applied only when currentEditor holds an editor.
            boolean unitPriceEnabled = editor != null && unitPriceView.isEnabled();
            // isEnabled reads the state left by setEnabled(isItem) in the 0x42 block. That block
            // runs later in this method, so the check reflects the previous pass, or the layout
            // default on the first pass.
            if (unitPriceEnabled) {
                // The format uses the default locale's symbols for its output.
                DecimalFormat format = new DecimalFormat("0.00");
                String value = editor.getRate();
                Intrinsics.checkNotNullParameter(value, "value");
                String formatted;
                // percentages are shown as typed, plain numbers with two decimals
                if (StringsKt.contains(value, '%', false)) {
                    formatted = editor.getRate();
                } else {
                    Double parsed = StringsKt.toDoubleOrNull(editor.getRate());
                    formatted = format.format(parsed != null ? parsed.doubleValue() : 0.0);
                }
                unitPriceView.setText(formatted);
                // Writes the formatted text back as the editor's rate. After this, the editor
                // holds, for example, 12.50 rather than 12.5, and the rate block below starts from
                // that value.
                editor.setRate(unitPriceView.getText().toString());
                // Each time this block runs, a new focus listener replaces the previous one, built
                // with the same format, view and editor.
                unitPriceView.setOnFocusChangeListener(new UnitFocusListener(format, unitPriceView, editor));
            }
            TextViewBindingAdapter.setText(this.nameInput, dirtyName);
            EditText rateView = this.rateInput;
            Intrinsics.checkNotNullParameter(rateView, "view");
            // Same formatting and write-back as the unit price field, paired with a
            // DecimalFocusListener instead.
            if (editor != null && rateView.isEnabled()) {
                DecimalFormat format = new DecimalFormat("0.00");
                String value = editor.getRate();
                Intrinsics.checkNotNullParameter(value, "value");
                String formatted;
                if (StringsKt.contains(value, '%', false)) {
                    formatted = editor.getRate();
                } else {
                    Double parsed = StringsKt.toDoubleOrNull(editor.getRate());
                    formatted = format.format(parsed != null ? parsed.doubleValue() : 0.0);
                }
                rateView.setText(formatted);
                editor.setRate(rateView.getText().toString());
                rateView.setOnFocusChangeListener(new DecimalFocusListener(format, rateView, editor));
            }
            // The percent field gets the raw rate read before any formatting in this pass, not the
            // formatted text.
            TextViewBindingAdapter.setText(this.percentInput, rate);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The save switch's enabled state follows the view model's enabled flag, or false when
            // there is no view model.
            this.saveSwitch.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Sets the save switch's text to the type-specific save label.
            TextViewBindingAdapter.setText(this.saveSwitch, saveLabelText);
            ViewBindingsKt.setVisible(this.descriptionLayout, isItem);
            ViewBindingsKt.setVisible(this.unitPriceLayout, isItem);
            // The enabled states set here are what the isEnabled checks in the editor block test
            // on the next pass.
            this.unitPriceInput.setEnabled(isItem);
            ViewBindingsKt.setVisible(this.unitLayout, isItem);
            ViewBindingsKt.setVisible(this.rateLayout, showRate);
            this.rateInput.setEnabled(showRate);
            ViewBindingsKt.setVisible(this.percentLayout, showPercent);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The save switch is visible only while valid is true.
            ViewBindingsKt.setVisible(this.saveSwitch, valid);
        }
        // Listeners are installed only on a full rebind (bit 0x40), that is, after construction or
        // invalidateAll, not on every data change. The save switch gets both saveCheckedListener
        // and its inverse listener. The default switch gets only its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.saveSwitch, saveCheckedListener, saveSwitchAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, defaultSwitchAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.percentInput, null, null, null, percentInputAttrChanged);
        }
    }
}

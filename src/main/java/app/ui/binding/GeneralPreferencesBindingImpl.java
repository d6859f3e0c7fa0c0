/*
 * Binds the general preferences screen to an InvoiceAppearanceViewModel. executeBindings reads the
 * view model's editor and lock flags and pushes their values into the labels, the two text inputs,
 * the branding checkbox and the refresh indicator. Three inverse listeners copy user edits back
 * into the editor's dirty GeneralPreferencesDto. All of this is driven by the dirtyFlags bit mask:
 * setVariable and the onChangeViewModel handlers each set one bit per observable source,
 * invalidateAll sets 0x20, and executeBindings takes and clears the mask under the object lock
 * before refreshing only the views whose bits are set. A header tap reaches onItemClick through
 * PositionClickListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.library.baseAdapters.BR;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.currency.CountryCodeResolver;
import app.currency.CurrencyCatalog;
import app.di.report.InvoiceAppearanceViewModel;
import app.invoice.forms.ViewBindingsKt;
import app.settings.factory.GeneralPreferencesDto;
import app.settings.factory.PreferencesEditor;
import app.ui.items.PositionClickListener;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;
import com.galrodex.invoicely.android.data.error.ErrorCode;
import com.galrodex.invoicely.android.data.model.DateFormat;
import com.galrodex.invoicely.android.data.model.DecimalFormat;
import com.galrodex.invoicely.android.data.model.NumberFormat;
import com.galrodex.invoicely.android.data.model.StatementFilterKt;
import com.galrodex.invoicely.android.data.remote.InvoicelyException;

import java.util.Locale;

import org.threeten.bp.Month;
import org.threeten.bp.format.TextStyle;

/**
 * Extends SwipeListBinding2, which owns the header, title, subtitle and swipeRefresh views.
 * Implements the click handler so that the header's PositionClickListener can call back into this
 * binding.
 */
public class GeneralPreferencesBindingImpl extends SwipeListBinding2
  implements PositionClickListener.PositionClickHandler {

  /**
   * Maps layout ids of views that have no binding expression to their indexes 18 to 30 in the
   * array that mapBindings returns, so the constructor can fetch them by index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.generalPreferencesDefaultLanguage, 18);
    sViewsWithIds.put(R.id.generalPreferencesPrimaryCurrency, 19);
    sViewsWithIds.put(R.id.generalPreferencesNumberFormat, 20);
    sViewsWithIds.put(R.id.generalPreferencesDecimalPlaces, 21);
    sViewsWithIds.put(R.id.generalPreferencesDateFormat, 22);
    sViewsWithIds.put(R.id.generalPreferencesTimeFormat, 23);
    sViewsWithIds.put(R.id.generalPreferencesCurrencyFormat, 24);
    sViewsWithIds.put(R.id.generalPreferencesCurrencyPosition, 25);
    sViewsWithIds.put(R.id.generalPreferencesMileageUnit, 26);
    sViewsWithIds.put(R.id.generalPreferencesFinancialYearBegins, 27);
    sViewsWithIds.put(R.id.generalPreferencesInvoicesDefaultTab, 28);
    sViewsWithIds.put(R.id.generalPreferencesBillsDefaultTab, 29);
    sViewsWithIds.put(R.id.generalPreferencesEstimatesDefaultTab, 30);
  }

  // Writes the edited text back into the editor's dirty copy (field k).
  public InverseBindingListener onNameTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The null check below keeps toNullIfBlank from receiving null. The new value is passed as
      // the eleventh copy argument, the receipt number prefix slot that executeBindings later
      // shows in businessNameInput.
      String text = TextViewBindingAdapter.getTextString(GeneralPreferencesBindingImpl.this.businessNameInput);
      InvoiceAppearanceViewModel viewModel = GeneralPreferencesBindingImpl.this.listState;
      // If listState, its editor field or the editor itself is null, the edit is dropped and
      // nothing is written back.
      if (viewModel != null) {
        ObservableField<PreferencesEditor> editorLiveData = viewModel.getEditorLiveData();
        if (editorLiveData != null) {
          PreferencesEditor editor = editorLiveData.get();
          if (editor != null) {
            GeneralPreferencesDto dirty = editor.getDirty();
            // copy rebuilds the whole DTO with every other field passed through unchanged. The
            // editor therefore always holds a new dirty instance rather than a mutated one.
            editor.setDirty(dirty.copy(dirty.getDefaultCurrency(), dirty.getDefaultLanguage(), dirty.getNumberFormat(),
                dirty.getDecimalPlaces(), dirty.getDateFormat(), dirty.getTimeFormat(), dirty.getCurrencyFormat(),
                dirty.getCurrencyPosition(), dirty.getMileageUnit(), dirty.getFiscalYearStart(),
                text != null ? DataExtensionsKt.toNullIfBlank(text) : null, dirty.getCustomDomain(),
                dirty.getShowBranding(), dirty.getStatementListDefaultTabInvoices(), dirty.getStatementListDefaultTabBills(),
                dirty.getStatementListDefaultTabEstimates()));
            // emitCurrentPreferences runs after setDirty so that whatever it propagates is based on the new copy
            // and not the old one.
            editor.emitCurrentPreferences();
          }
        }
      }
    }
  };

  // Writes the edited text back into the editor's dirty copy (field l).
  public InverseBindingListener onSecondTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same flow as the name listener, but the text goes into the twelfth copy argument, the
      // custom domain slot that executeBindings reads back into secondInput.
      String text = TextViewBindingAdapter.getTextString(GeneralPreferencesBindingImpl.this.secondInput);
      InvoiceAppearanceViewModel viewModel = GeneralPreferencesBindingImpl.this.listState;
      if (viewModel != null) {
        ObservableField<PreferencesEditor> editorLiveData = viewModel.getEditorLiveData();
        if (editorLiveData != null) {
          PreferencesEditor editor = editorLiveData.get();
          if (editor != null) {
            GeneralPreferencesDto dirty = editor.getDirty();
            editor.setDirty(dirty.copy(dirty.getDefaultCurrency(), dirty.getDefaultLanguage(), dirty.getNumberFormat(),
                dirty.getDecimalPlaces(), dirty.getDateFormat(), dirty.getTimeFormat(), dirty.getCurrencyFormat(),
                dirty.getCurrencyPosition(), dirty.getMileageUnit(), dirty.getFiscalYearStart(), dirty.getReceiptNumberPrefix(),
                text != null ? DataExtensionsKt.toNullIfBlank(text) : null,
                dirty.getShowBranding(), dirty.getStatementListDefaultTabInvoices(), dirty.getStatementListDefaultTabBills(),
                dirty.getStatementListDefaultTabEstimates()));
            // Emits after setDirty, in the same order as the name listener, so the emitted
            // preferences include this edit.
            editor.emitCurrentPreferences();
          }
        }
      }
    }
  };

  // Writes the checkbox state back into the editor's dirty copy (field m).
  public InverseBindingListener onCheckedChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the checkbox state directly and passes it as the show-branding argument of copy. All
      // other fields are carried over unchanged.
      boolean checked = GeneralPreferencesBindingImpl.this.brandingCheckBox.isChecked();
      InvoiceAppearanceViewModel viewModel = GeneralPreferencesBindingImpl.this.listState;
      if (viewModel != null) {
        ObservableField<PreferencesEditor> editorLiveData = viewModel.getEditorLiveData();
        if (editorLiveData != null) {
          PreferencesEditor editor = editorLiveData.get();
          if (editor != null) {
            GeneralPreferencesDto dirty = editor.getDirty();
            editor.setDirty(dirty.copy(dirty.getDefaultCurrency(), dirty.getDefaultLanguage(), dirty.getNumberFormat(),
                dirty.getDecimalPlaces(), dirty.getDateFormat(), dirty.getTimeFormat(), dirty.getCurrencyFormat(),
                dirty.getCurrencyPosition(), dirty.getMileageUnit(), dirty.getFiscalYearStart(), dirty.getReceiptNumberPrefix(),
                dirty.getCustomDomain(), checked, dirty.getStatementListDefaultTabInvoices(),
                dirty.getStatementListDefaultTabBills(), dirty.getStatementListDefaultTabEstimates()));
            editor.emitCurrentPreferences();
          }
        }
      }
    }
  };

  /**
   * Pending-work mask. 0x1 is customDomainLocked (slot 0), 0x2 is the view model (slot 1), 0x4 is
   * editorLiveData (slot 2), 0x8 is removePdfBrandingLocked (slot 3), 0x10 is savedEvent (slot 4)
   * and 0x20 is a full rebind. It starts at -1 until the constructor's invalidateAll sets it to
   * 0x20.
   */
  public long dirtyFlags = -1L;
  /**
   * Bound views taken from the bindings array by index in the constructor.
   */
  public final TextView fiscalYearStartView;
  public final EditText businessNameInput;
  public final TextView numberFormatLabel;
  public final TextView decimalPlacesLabel;
  public final TextView dateFormatLabel;
  public final EditText secondInput;
  public final CheckBox brandingCheckBox;
  public final TextView currencyLabel;
  public final TextView languageLabel;
  public final TextView timeFormatLabel;
  public final TextView mileageLabel;
  public final TextView invoicesTabLabel;
  public final TextView billsTabLabel;
  public final TextView estimatesTabLabel;
  /**
   * Created once in the constructor and attached to the header only on a full rebind.
   */
  public final View.OnClickListener clickListener;

  /**
   * An array length of 31 covers indexes 0 to 30. The highest index comes from sViewsWithIds and
   * the lower ones come from tagged views.
   */
  public GeneralPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  protected GeneralPreferencesBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable registration slots, 0 to 4. These are the same slot
    // numbers used by updateRegistration and onFieldChange.
    super(
        bindingComponent,
        root,
        5,
        (LinearLayout) bindings[29],
        (LinearLayout) bindings[24],
        (LinearLayout) bindings[25],
        (LinearLayout) bindings[15],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[18],
        (TextView) bindings[1],
        (LinearLayout) bindings[30],
        (LinearLayout) bindings[27],
        (LinearLayout) bindings[28],
        (LinearLayout) bindings[26],
        (LinearLayout) bindings[20],
        (LinearLayout) bindings[19],
        (TextView) bindings[2],
        (SwipeRefreshLayout) bindings[0],
        (LinearLayout) bindings[23]);
    // Clears the layout tags that mapBindings used to locate the bound views.
    this.header.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleLabel.setTag(null);
    this.swipeRefresh.setTag(null);
    this.fiscalYearStartView = (TextView) bindings[10];
    this.fiscalYearStartView.setTag(null);
    this.businessNameInput = (EditText) bindings[11];
    this.businessNameInput.setTag(null);
    this.numberFormatLabel = (TextView) bindings[12];
    this.numberFormatLabel.setTag(null);
    this.decimalPlacesLabel = (TextView) bindings[13];
    this.decimalPlacesLabel.setTag(null);
    this.dateFormatLabel = (TextView) bindings[14];
    this.dateFormatLabel.setTag(null);
    this.secondInput = (EditText) bindings[16];
    this.secondInput.setTag(null);
    this.brandingCheckBox = (CheckBox) bindings[17];
    this.brandingCheckBox.setTag(null);
    this.currencyLabel = (TextView) bindings[3];
    this.currencyLabel.setTag(null);
    this.languageLabel = (TextView) bindings[4];
    this.languageLabel.setTag(null);
    this.timeFormatLabel = (TextView) bindings[5];
    this.timeFormatLabel.setTag(null);
    this.mileageLabel = (TextView) bindings[6];
    this.mileageLabel.setTag(null);
    this.invoicesTabLabel = (TextView) bindings[7];
    this.invoicesTabLabel.setTag(null);
    this.billsTabLabel = (TextView) bindings[8];
    this.billsTabLabel.setTag(null);
    this.estimatesTabLabel = (TextView) bindings[9];
    this.estimatesTabLabel.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // Source id 1 is passed back to onItemClick as sourceId.
    this.clickListener =
        new PositionClickListener(GeneralPreferencesBindingImpl.this, 1);
    // Runs last, so the first rebind passes every mask test: 0x20 is part of each mask checked in
    // executeBindings. This first rebind installs the listeners and registers all five
    // observables.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 10 is handled, the same id passed to notifyPropertyChanged below. Any other
    // id returns false.
    if (10 == variableId) {
      InvoiceAppearanceViewModel viewModel = (InvoiceAppearanceViewModel) variable;
      // Registers the view model in slot 1 so that its BR._all notifications reach
      // onChangeViewModel. This replaces any earlier registration in that slot.
      updateRegistration(1, viewModel);
      this.listState = viewModel;
      synchronized (this) {
        // Set under the same lock that executeBindings uses to take the mask, so the bit cannot be
        // lost between the read and the clear.
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    InvoiceAppearanceViewModel viewModel = this.listState;
    // sourceId and view are ignored. An error event is posted only when a view model is present
    // and its customDomainLocked flag reads false; otherwise the tap does nothing.
    if (viewModel != null && !viewModel.getCustomDomainLocked().get()) {
      InvoicelyException exception =
          new InvoicelyException(ErrorCode.CUSTOM_DOMAIN_NOT_AVAILABLE, null);
      viewModel.getErrorEventMutable().setValue(viewModel.getErrorMessageFactory().create(exception));
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the base binding
    // that a bit was set and a rebind is needed; an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelCustomDomainLocked((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeViewModel((InvoiceAppearanceViewModel) object, fieldId);
      case 2:
        return onChangeViewModelEditorLiveData((ObservableField<PreferencesEditor>) object, fieldId);
      case 3:
        return onChangeViewModelRemovePdfBrandingLocked((ObservableBoolean) object, fieldId);
      case 4:
        return onChangeViewModelSavedEvent((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. 0x20 alone is enough because every mask checked in
      // executeBindings includes it.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True whenever any bit is pending, including the -1 starting value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the mask under the lock means a change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InvoiceAppearanceViewModel viewModel = this.listState;
    boolean customDomainLockedValue = false;
    boolean removePdfBrandingLockedValue = false;
    boolean savedEventValue = false;
    boolean brandingEnabled = false;
    String brandingText = null;
    String countryLabel = null;
    String currencyLabelText = null;
    String fiscalYearStartMonthName = null;
    String businessName = null;
    String numberFormatIdLabel = null;
    String decimalPlacesIdLabel = null;
    String dateFormatIdLabel = null;
    String secondValue = null;
    String numberFormatTitle = null;
    String decimalFormatTitle = null;
    String formattedCurrentDate = null;
    String mileageUnitTitle = null;
    String invoicesTabTitle = null;
    String billsTabTitle = null;
    String estimatesTabFullName = null;

    // 0x3f covers all six bits; with none set, the view model is not read at all. Example: after
    // setVariable (0x2), the 0x23, 0x26, 0x2a and 0x32 tests all pass, because each mask includes
    // 0x2. After only a savedEvent change (0x10), only the 0x32 test passes.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x23L) != 0) {
        ObservableBoolean customDomainLocked = viewModel != null ? viewModel.getCustomDomainLocked() : null;
        // Re-registering on every pass makes slot 0 follow the current view model's observable. A
        // null view model unregisters the slot.
        updateRegistration(0, customDomainLocked);
        if (customDomainLocked != null) {
          customDomainLockedValue = customDomainLocked.get();
        }
      }
      if ((dirtyFlags & 0x26L) != 0) {
        // 0x26 is the view model, editorLiveData or a full rebind.
        ObservableField<PreferencesEditor> editorLiveData = viewModel != null ? viewModel.getEditorLiveData() : null;
        updateRegistration(2, editorLiveData);
        PreferencesEditor editor = editorLiveData != null ? editorLiveData.get() : null;
        GeneralPreferencesDto shown = null;
        if (editor != null) {
          // Every label here is read from the dirty copy. When the editor is null they all stay
          // null, and the setText calls below then clear the views.
          numberFormatIdLabel = editor.getDirty().getNumberFormat().getTitle();
          currencyLabelText = CurrencyCatalog.INSTANCE.getCurrency(editor.getDirty().getDefaultCurrency()).getLabel();
          invoicesTabTitle = StatementFilterKt.toDisplayedLabel(editor.getDirty().getStatementListDefaultTabInvoices(), invoicesTabLabel.getResources());
          mileageUnitTitle = editor.getDirty().getMileageUnit().getFullName(mileageLabel.getResources());
          decimalPlacesIdLabel = editor.getDirty().getDecimalPlaces().getTitle();
          dateFormatIdLabel = editor.getDirty().getDateFormat().getFormattedCurrentDate();
          shown = editor.getDirty();
          // Read before the swap below, so secondValue always comes from the dirty copy.
          secondValue = shown.getCustomDomain();
          // Formats are shown from the original values unless editing is in progress.
          if (!editor.getHasChanges()) {
            shown = editor.getOriginal();
          }
          brandingEnabled = editor.getDirty().getShowBranding();
          estimatesTabFullName = StatementFilterKt.toDisplayedLabel(editor.getDirty().getStatementListDefaultTabEstimates(), estimatesTabLabel.getResources());
          // Month.of throws for values outside 1 to 12. The name is shown in full for the default
          // locale; for example, value 4 gives "April" in an English locale.
          fiscalYearStartMonthName = Month.of(editor.getDirty().getFiscalYearStart().getValue())
              .getDisplayName(TextStyle.FULL, Locale.getDefault());
          billsTabTitle = StatementFilterKt.toDisplayedLabel(editor.getDirty().getStatementListDefaultTabBills(), billsTabLabel.getResources());
          // Resolves the language to a country first, then looks up that country's label by its
          // code.
          countryLabel = CountryCodeResolver.INSTANCE.getCountry(CountryCodeResolver.INSTANCE.resolveCountry(editor.getDirty().getDefaultLanguage()).getCountryCode()).getLabel();
          businessName = editor.getDirty().getReceiptNumberPrefix();
        }
        DecimalFormat decimalFormat = null;
        NumberFormat numberFormat = null;
        DateFormat dateFormat = null;
        if (shown != null) {
          decimalFormat = shown.getDecimalPlaces();
          numberFormat = shown.getNumberFormat();
          dateFormat = shown.getDateFormat();
        }
        if (decimalFormat != null) {
          decimalFormatTitle = decimalFormat.getTitle();
        }
        if (numberFormat != null) {
          numberFormatTitle = numberFormat.getTitle();
        }
        if (dateFormat != null) {
          formattedCurrentDate = dateFormat.getFormattedCurrentDate();
        }
      }
      // 0x2a is the view model, removePdfBrandingLocked or a full rebind.
      long brandingFlags = dirtyFlags & 0x2aL;
      if (brandingFlags != 0) {
        ObservableBoolean removePdfBrandingLocked = viewModel != null ? viewModel.getRemovePdfBrandingLocked() : null;
        updateRegistration(3, removePdfBrandingLocked);
        if (removePdfBrandingLocked != null) {
          removePdfBrandingLockedValue = removePdfBrandingLocked.get();
        }
        if (brandingFlags != 0) {
          dirtyFlags |= removePdfBrandingLockedValue ? 0x80L : 0x40L;
        }
        // The lock flag chooses which branding string resource the checkbox shows.
        if (removePdfBrandingLockedValue) {
          brandingText = brandingCheckBox.getResources().getString(R.string.general_preferences_item_show_invoicely_branding);
        } else {
          brandingText = brandingCheckBox.getResources().getString(R.string.general_preferences_item_show_invoicely_branding_disabled);
        }
      }
      // 0x32 is the view model, savedEvent or a full rebind.
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableBoolean savedEvent = viewModel != null ? viewModel.getSavedEvent() : null;
        updateRegistration(4, savedEvent);
        if (savedEvent != null) {
          savedEventValue = savedEvent.get();
        }
      }
    }
    // Listeners are installed only on a full rebind. They read listState each time they fire, so
    // they stay valid when setVariable swaps the view model.
    if ((dirtyFlags & 0x20L) != 0) {
      this.header.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(this.businessNameInput, null, null, null, onNameTextChanged);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, onSecondTextChanged);
      CompoundButtonBindingAdapter.setListeners(this.brandingCheckBox, null, onCheckedChanged);
    }
    // The text views are written as a group whenever the editor or view model changes, including
    // null values when no editor exists.
    if ((dirtyFlags & 0x26L) != 0) {
      TextViewBindingAdapter.setText(this.titleLabel, countryLabel);
      TextViewBindingAdapter.setText(this.subtitleLabel, currencyLabelText);
      TextViewBindingAdapter.setText(this.fiscalYearStartView, fiscalYearStartMonthName);
      // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so an
      // inverse listener writing the same value back does not cause another edit.
      TextViewBindingAdapter.setText(this.businessNameInput, businessName);
      TextViewBindingAdapter.setText(this.numberFormatLabel, numberFormatIdLabel);
      TextViewBindingAdapter.setText(this.decimalPlacesLabel, decimalPlacesIdLabel);
      TextViewBindingAdapter.setText(this.dateFormatLabel, dateFormatIdLabel);
      TextViewBindingAdapter.setText(this.secondInput, secondValue);
      CompoundButtonBindingAdapter.setChecked(this.brandingCheckBox, brandingEnabled);
      TextViewBindingAdapter.setText(this.currencyLabel, numberFormatTitle);
      TextViewBindingAdapter.setText(this.languageLabel, decimalFormatTitle);
      TextViewBindingAdapter.setText(this.timeFormatLabel, formattedCurrentDate);
      TextViewBindingAdapter.setText(this.mileageLabel, mileageUnitTitle);
      TextViewBindingAdapter.setText(this.invoicesTabLabel, invoicesTabTitle);
      TextViewBindingAdapter.setText(this.billsTabLabel, billsTabTitle);
      TextViewBindingAdapter.setText(this.estimatesTabLabel, estimatesTabFullName);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The refresh indicator follows the savedEvent value, and is false when no view model is
      // set.
      ViewBindingsKt.setLoading(this.swipeRefresh, savedEventValue);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // The input's enabled state takes the customDomainLocked value as read, and is false without
      // a view model.
      this.secondInput.setEnabled(customDomainLockedValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      // Enabled state and text both come from removePdfBrandingLocked, read in the 0x2a branch
      // above.
      this.brandingCheckBox.setEnabled(removePdfBrandingLockedValue);
      TextViewBindingAdapter.setText(this.brandingCheckBox, brandingText);
    }
  }

    /**
     * Each field-change handler reacts only to BR._all and sets its source's bit. Any other field
     * id returns false and causes no rebind. This one handles slot 1, the view model.
     */
    private boolean onChangeViewModel(InvoiceAppearanceViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: sets 0x8, which triggers the 0x2a branch.
     */
    private boolean onChangeViewModelRemovePdfBrandingLocked(ObservableBoolean removePdfBrandingLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: sets 0x1, which triggers the 0x23 branch.
     */
    private boolean onChangeViewModelCustomDomainLocked(ObservableBoolean customDomainLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: sets 0x10, which triggers the 0x32 branch.
     */
    private boolean onChangeViewModelSavedEvent(ObservableBoolean savedEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: sets 0x4, which triggers the 0x26 branch and refreshes every text view.
     */
    private boolean onChangeViewModelEditorLiveData(ObservableField<PreferencesEditor> editorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}

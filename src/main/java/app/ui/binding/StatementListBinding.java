/*
 * Binds a statement list screen to a StatementListViewModel: the list, its swipe-to-refresh
 * loading state, a header text, a title shown when the list is empty, a footer, a panel tied to a
 * locked-feature controller, a connection panel and an add button. The view model and four of its
 * observables are registered under local ids 0 to 4, and a change to each sets its own dirty bit
 * (1, 2, 4, 8 or 16). invalidateAll sets bit 32 and also invalidates the included layout's
 * binding. executeBindings reads each value only when a mask holding its bit, bit 1 or bit 32 is
 * set, and records derived conditions as extra bits from 64 to 2048. It then writes each view
 * under the mask of the values it depends on and finally runs the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.provider.statement.StatementListViewModel;
import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;
import app.statement.factory.FeatureController;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.StatementType;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StatementListBinding extends ClientListBinding {
    /**
     * Describes the layout included inside this one, so that mapBindings can create its binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ButtonActionBinding mboundView1;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds an include of include_feature_locked, whose binding is stored
        // in slot 9.
        sIncludes.setIncludes(1, new String[]{"include_feature_locked"}, new int[]{9}, new int[]{R.layout.include_feature_locked});
        sViewsWithIds = null;
    }

    public StatementListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots: 0 to 8 with views and 9 with the included binding. No id map
        // is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StatementListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable ids (0 to 4) are reserved for the registrations made in setVariable and
        // executeBindings.
        super(bindingComponent, root, 5, (FloatingActionButton) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slot 9 holds a ButtonActionBinding created from the include, not a View.
        this.mboundView1 = (ButtonActionBinding) bindings[9];
        if (this.mboundView1 != null) {
            // mark this binding as the container of the included layout's binding
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.addButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData-backed values follow
        // the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 != variableId) {
            return false;
        }
        StatementListViewModel statementListViewModel = (StatementListViewModel) variable;
        // Registering under id 0 sends the model's own notifications to onFieldChange with local
        // id 0 and replaces any earlier registration there.
        updateRegistration(0, statementListViewModel);
        this.clientListModel = statementListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each local id matches one updateRegistration call, so the switch passes the observable
        // on with its real type.
        switch (localFieldId) {
            case 0:
                return onChangeClientListModel((StatementListViewModel) observable, fieldId);
            case 1:
                return onChangeClientListModelLockedFeatureControllerAccessAllowed((ObservableField) observable, fieldId);
            case 2:
                return onChangeClientListModelHasItems((ObservableBoolean) observable, fieldId);
            case 3:
                return onChangeClientListModelHeaderAdapter((StringLiveData) observable, fieldId);
            case 4:
                return onChangeClientListModelLoadingState((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeClientListModel(StatementListViewModel clientListModel, int fieldId) {
        // Only a notification with field id 0 counts; any other returns false and no rebind is
        // scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeClientListModelLockedFeatureControllerAccessAllowed(ObservableField accessAllowed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 marks the access flag as changed, which feeds every mask that includes 2 (35
            // and 39).
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeClientListModelHasItems(ObservableBoolean hasItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeClientListModelHeaderAdapter(StringLiveData stringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeClientListModelLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatementListViewModel clientListModel = this.clientListModel;
        boolean isNotEstimate;
        FeatureController lockedFeatureController;
        boolean hasNoClientFilter;
        ObservableField accessAllowed;
        Boolean accessAllowedValue;
        boolean isAccessAllowed;
        boolean hasItemsValue;
        boolean noItems;
        String headerText;
        boolean isLoading;
        // 63 is bits 1 through 32 together, so any pending change enters this block.
        if ((dirtyFlags & 63) != 0) {
            // 33 is bit 1 or bit 32. An unset type throws Kotlin's uninitialized-property
            // exception here instead of binding a default.
            if ((dirtyFlags & 33) != 0 && clientListModel != null) {
                StatementType statementType = clientListModel.type;
                if (statementType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                // The footer is shown for every statement type except ESTIMATE.
                isNotEstimate = statementType != StatementType.ESTIMATE;
            } else {
                isNotEstimate = false;
            }
            // 35 adds the access bit (2) to 33, because the controller and its access flag come
            // from the model.
            if ((dirtyFlags & 35) != 0) {
                boolean hasClientFilter;
                if (clientListModel != null) {
                    hasClientFilter = clientListModel.hasClientFilter();
                    lockedFeatureController = clientListModel.getLockedFeatureController();
                } else {
                    lockedFeatureController = null;
                    hasClientFilter = false;
                }
                hasNoClientFilter = !hasClientFilter;
                if ((dirtyFlags & 35) != 0) {
                    // Records 128 when there is no client filter and 64 otherwise; bit 128 is
                    // tested below for the connection panel.
                    dirtyFlags |= hasNoClientFilter ? 128 : 64;
                }
                if (lockedFeatureController != null) {
                    accessAllowed = lockedFeatureController.getAccessAllowed();
                } else {
                    accessAllowed = null;
                }
                // Registering under id 1 replaces the earlier listener, so only the current
                // controller's access flag triggers rebinds; null removes the listener.
                updateRegistration(1, accessAllowed);
                if (accessAllowed != null) {
                    accessAllowedValue = (Boolean) accessAllowed.get();
                } else {
                    accessAllowedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing controller counts as no
                // access.
                isAccessAllowed = safeUnbox(accessAllowedValue);
            } else {
                accessAllowed = null;
                accessAllowedValue = null;
                isAccessAllowed = false;
                lockedFeatureController = null;
                hasNoClientFilter = false;
            }
            // 39 adds the hasItems bit (4) to 35.
            if ((dirtyFlags & 39) != 0) {
                ObservableBoolean hasItems;
                if (clientListModel != null) {
                    hasItems = clientListModel.getHasItems();
                } else {
                    hasItems = null;
                }
                updateRegistration(2, hasItems);
                if (hasItems != null) {
                    hasItemsValue = hasItems.get();
                } else {
                    hasItemsValue = false;
                }
                noItems = !hasItemsValue;
                if ((dirtyFlags & 39) != 0) {
                    // Records 2048 when the list has no items; that bit triggers the access
                    // re-read below.
                    dirtyFlags |= noItems ? 2048 : 1024;
                }
            } else {
                hasItemsValue = false;
                noItems = false;
            }
            if ((dirtyFlags & 41) != 0) {
                ObservableField headerAdapter;
                if (clientListModel != null) {
                    headerAdapter = clientListModel.getHeaderAdapter();
                } else {
                    headerAdapter = null;
                }
                // Bit 8 comes from this registration, so a header text change rewrites only the
                // subtitle.
                updateRegistration(3, headerAdapter);
                if (headerAdapter != null) {
                    headerText = (String) headerAdapter.get();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            // 49 is the loading bit (16) plus bit 1 and bit 32.
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean loadingState;
                if (clientListModel != null) {
                    loadingState = clientListModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateRegistration(4, loadingState);
                if (loadingState != null) {
                    isLoading = loadingState.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
        } else {
            isNotEstimate = false;
            accessAllowed = null;
            accessAllowedValue = null;
            isAccessAllowed = false;
            headerText = null;
            isLoading = false;
            hasItemsValue = false;
            noItems = false;
            lockedFeatureController = null;
            hasNoClientFilter = false;
        }
        boolean showConnectionPanel;
        // The connection panel can show only with no client filter, and then only when the model
        // reports no connection filter; a null model counts as having no connection filter.
        if ((dirtyFlags & 128) != 0) {
            showConnectionPanel = !(clientListModel != null ? clientListModel.hasConnectionFilter() : false);
        } else {
            showConnectionPanel = false;
        }
        // The access flag can be stale or unset when only hasItems changed, so it is read
        // again here and its observable is registered again under id 1.
        if ((dirtyFlags & 2048) != 0) {
            if (clientListModel != null) {
                lockedFeatureController = clientListModel.getLockedFeatureController();
            }
            if (lockedFeatureController != null) {
                accessAllowed = lockedFeatureController.getAccessAllowed();
            }
            updateRegistration(1, accessAllowed);
            // When no observable is available, the value read earlier is used, and safeUnbox still
            // maps null to false.
            isAccessAllowed = safeUnbox(accessAllowed != null ? (Boolean) accessAllowed.get() : accessAllowedValue);
        }
        long filterFlags = dirtyFlags & 35;
        if (filterFlags != 0) {
            // A client filter hides the connection panel. With no client filter and no connection
            // filter it stays true, while a client filter makes it false.
            if (!hasNoClientFilter) {
                showConnectionPanel = false;
            }
            if (filterFlags != 0) {
                // Records 512 when the connection panel shows and 256 when it hides.
                dirtyFlags |= showConnectionPanel ? 512 : 256;
            }
        } else {
            showConnectionPanel = false;
        }
        long hasItemsFlags = dirtyFlags & 39;
        // The title shows only when the list is empty and access is allowed. For example, no items
        // with access true shows it, while any items hide it.
        boolean showTitle = hasItemsFlags != 0 && noItems ? isAccessAllowed : false;
        long accessFlags = dirtyFlags & 35;
        // The add button needs both the connection panel and access allowed; either one being
        // false hides it.
        boolean showAddButton = accessFlags != 0 ? (showConnectionPanel ? isAccessAllowed : false) : false;
        if ((dirtyFlags & 33) != 0) {
            // The included locked-feature layout gets the current controller whenever the model
            // changes or a full rebind runs.
            this.mboundView1.setViewModel(lockedFeatureController);
            ViewBindingsKt.setVisible(this.mboundView3, showConnectionPanel);
            ViewBindingsKt.setVisible(this.footerText, isNotEstimate);
        }
        if (accessFlags != 0) {
            // This panel follows the access flag directly, so it updates when bit 2 alone changes.
            ViewBindingsKt.setVisible(this.mboundView2, isAccessAllowed);
            ViewBindingsKt.setVisible(this.addButton, showAddButton);
        }
        if (hasItemsFlags != 0) {
            ViewBindingsKt.setVisible(this.titleText, showTitle);
        }
        // 41 is the header bit (8) plus bit 1 and bit 32.
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, headerText);
        }
        if ((dirtyFlags & 37) != 0) {
            // The list is shown while there are items, and the title, the empty text, in the
            // opposite case.
            ViewBindingsKt.setVisible(this.recyclerView, hasItemsValue);
        }
        if ((dirtyFlags & 49) != 0) {
            // The refresh indicator follows the loading observable, and defaults to not loading
            // when there is no model.
            ViewBindingsKt.setLoading(this.swipeRefresh, isLoading);
        }
        // The included binding runs its own pending work on every pass, after this binding has
        // handed it a controller.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true when this binding or the included one still has unapplied changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask above, so it makes each value be read again and each
            // view be written again.
            this.mDirtyFlags = 32;
        }
        // The included binding is invalidated too, because its state is not covered by this
        // binding's dirty bits.
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}

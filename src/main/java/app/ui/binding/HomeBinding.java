/*
 * Binds the home dashboard layout to a HomeViewModel: the invoiced, received and due amount texts,
 * whether the list or the empty text is visible, and the pull-to-refresh spinner. setVariable
 * stores and registers the model. onFieldChange turns change notifications from six observed
 * fields into dirty bits. executeBindings takes those bits and clears them, then re-reads and
 * re-applies only the values whose bits are set. All three paths share dirtyFlags and guard it by
 * synchronizing on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrodex.invoicely.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;
import app.di.dashboard.HomeViewModel;

public class HomeBinding extends ListScreenBinding {
    /**
     * Maps layout view ids to slots 7 to 15 of the bindings array. Slots 0 to 6 come from views
     * carrying binding tags, which the constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 1..32 follow the local field ids 0..5, bit 64 is a full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView invoicedAmountText;
    public final TextView receivedAmountText;
    public final TextView dueAmountText;
    public final TextView emptyText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.homeCurvedBackground, 7);
        sparseIntArray.put(R.id.home_vertical_guideline1, 8);
        sparseIntArray.put(R.id.home_vertical_guideline2, 9);
        sparseIntArray.put(R.id.home_horizontal_guideline, 10);
        sparseIntArray.put(R.id.home_container_invoiced, 11);
        sparseIntArray.put(R.id.home_container_received, 12);
        sparseIntArray.put(R.id.homeSummaryToggleButton, 13);
        sparseIntArray.put(R.id.home_summary_guideline_below_toggle, 14);
        sparseIntArray.put(R.id.homeAddNewItemFab, 15);
    }

    public HomeBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 16 covers slots 0 to 15, and the private constructor casts each slot
        // to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    /**
     * Passes the id-mapped views up to ListScreenBinding, then stores the tagged views; each
     * setTag(null) removes the binding tag that mapBindings used to find that view.
     */
    private HomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 6 observed local fields: 0 received, 1 view model, 2 invoiced, 3 due, 4 hasItems, 5
        // refreshing.
        super(dataBindingComponent, view, 6, (FloatingActionButton) bindings[15], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (View) bindings[7], (Guideline) bindings[10], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (Space) bindings[14], (TextView) bindings[13], (Guideline) bindings[8], (Guideline) bindings[9]);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.invoicedAmountText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.receivedAmountText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.dueAmountText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.emptyText = textView4;
        textView4.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit 64 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Reads and clears the pending bits in one locked step. A change that arrives while views
        // are being updated then sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listModel is read once per pass. When it is null, every observable below is unregistered
        // and the texts are set to null; hasItems counts as false, so the list is hidden and the
        // empty text shown.
        HomeViewModel homeViewModel = this.listModel;
        String receivedValue;
        boolean showEmptyText;
        boolean refreshingValue;
        String invoicedValue;
        String dueValue;
        boolean hasItemsValue;
        // 127 is all seven bits together, so this block runs whenever anything is pending.
        if ((dirty & 127) != 0) {
            // 67 = 64 + 2 + 1: a full rebind, a new view model, or a change to the received amount
            // (local field 0).
            if ((dirty & 67) != 0) {
                ObservableField receivedAmount;
                if (homeViewModel != null) {
                    receivedAmount = homeViewModel.receivedAmount;
                } else {
                    receivedAmount = null;
                }
                // updateRegistration moves the listener for local field 0 onto the current
                // observable, or drops it when that is null, so later changes reach onFieldChange
                // with id 0.
                updateRegistration(0, receivedAmount);
                if (receivedAmount != null) {
                    receivedValue = (String) receivedAmount.get();
                } else {
                    receivedValue = null;
                }
            } else {
                receivedValue = null;
            }
            // 70 = 64 + 4 + 2: a full rebind, a new view model, or a change to the invoiced amount
            // (local field 2).
            if ((dirty & 70) != 0) {
                ObservableField invoicedAmount;
                if (homeViewModel != null) {
                    invoicedAmount = homeViewModel.invoicedAmount;
                } else {
                    invoicedAmount = null;
                }
                // Re-points local field 2 at the current invoiced observable.
                updateRegistration(2, invoicedAmount);
                if (invoicedAmount != null) {
                    invoicedValue = (String) invoicedAmount.get();
                } else {
                    invoicedValue = null;
                }
            } else {
                invoicedValue = null;
            }
            // 74 = 64 + 8 + 2: a full rebind, a new view model, or a change to the due amount
            // (local field 3).
            if ((dirty & 74) != 0) {
                ObservableField dueAmount;
                if (homeViewModel != null) {
                    dueAmount = homeViewModel.dueAmount;
                } else {
                    dueAmount = null;
                }
                // Re-points local field 3 at the current due observable.
                updateRegistration(3, dueAmount);
                if (dueAmount != null) {
                    dueValue = (String) dueAmount.get();
                } else {
                    dueValue = null;
                }
            } else {
                dueValue = null;
            }
            // 82 = 64 + 16 + 2: full rebind, view model, or hasItems.
            if ((dirty & 82) != 0) {
                ObservableBoolean observableBoolean;
                if (homeViewModel != null) {
                    observableBoolean = homeViewModel.hasItems;
                } else {
                    observableBoolean = null;
                }
                // Re-points local field 4 at the current hasItems observable.
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    hasItemsValue = observableBoolean.get();
                } else {
                    hasItemsValue = false;
                }
                // The empty text is the exact opposite of the list, so exactly one of the two ends
                // up visible, including when no model is set.
                showEmptyText = !hasItemsValue;
            } else {
                // Defaults when hasItems is not re-read. The matching views are then not touched
                // below, so these values are never applied.
                hasItemsValue = false;
                showEmptyText = false;
            }
            // 98 = 64 + 32 + 2: a full rebind, a new view model, or a change to refreshing (local
            // field 5).
            if ((dirty & 98) != 0) {
                ObservableBoolean observableBoolean2;
                if (homeViewModel != null) {
                    observableBoolean2 = homeViewModel.refreshing;
                } else {
                    observableBoolean2 = null;
                }
                // Re-points local field 5 at the current refreshing observable; with no model, the
                // spinner is turned off.
                updateRegistration(5, observableBoolean2);
                if (observableBoolean2 != null) {
                    refreshingValue = observableBoolean2.get();
                } else {
                    refreshingValue = false;
                }
            } else {
                refreshingValue = false;
            }
        } else {
            // Nothing is pending, so every mask below is also zero and no view is touched; these
            // defaults only satisfy definite assignment.
            refreshingValue = false;
            receivedValue = null;
            dueValue = null;
            showEmptyText = false;
            hasItemsValue = false;
            invoicedValue = null;
        }
        // Each view is written only under the same mask that re-read its value. For example, if
        // only hasItems changes, onFieldChange sets 16 and dirty is 16. Of the masks, only 82
        // matches, so just the list and empty-text visibility are updated.
        if ((82 & dirty) != 0) {
            ViewBindingsKt.setVisible(this.recyclerView, hasItemsValue);
            ViewBindingsKt.setVisible(this.emptyText, showEmptyText);
        }
        if ((98 & dirty) != 0) {
            ViewBindingsKt.setLoading(this.refreshLayout, refreshingValue);
        }
        if ((70 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.invoicedAmountText, invoicedValue);
        }
        if ((67 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.receivedAmountText, receivedValue);
        }
        if ((dirty & 74) != 0) {
            TextViewBindingAdapter.setText(this.dueAmountText, dueValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            StringLiveData stringLiveData = (StringLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            HomeViewModel homeViewModel = (HomeViewModel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            StringLiveData stringLiveData2 = (StringLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            StringLiveData stringLiveData3 = (StringLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId != 5) {
            return false;
        } else {
            ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        HomeViewModel homeViewModel = (HomeViewModel) variable;
        // Registers the model as local field 1, so its own change notifications set bit 2. Bit 2
        // is also set just below, and it makes every value block re-read from the new model.
        updateRegistration(1, homeViewModel);
        this.listModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies listeners on this binding about id 10, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }
}

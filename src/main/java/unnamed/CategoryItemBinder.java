/*
 * Handles actions on category rows of a list adapter, where the owner is a configurator whose
 * fragment holds the category list view model. Mode 0 handles a row tap. Outside edit mode it
 * either returns the tapped category as an activity result, when the host activity is the category
 * picker, or opens the category detail screen. In edit mode it flips the row's selected flag and
 * rebinds the row. Mode 1 turns edit mode on when it is off and the view model allows it. Both
 * modes read editModeLiveData, and only Boolean.TRUE there counts as editing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galrodex.invoicely.android.data.DataExtensionsKt;
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity;
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity;

import app.ui.binding.InvoiceItemBinding;
import app.di.category.CategoryListItem;
import app.di.category.CategoryListViewModel;
import com.github.nitrico.lastadapter.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemBinder extends Lambda implements Function1<Holder<InvoiceItemBinding>, Unit> {
    public final Object owner;
    // Selects which of the merged handlers runs.
    public final int mode;

    public CategoryItemBinder(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Holder<InvoiceItemBinding> holder) {
        switch (this.mode) {
            case 0:
                // A null or FALSE LiveData value takes the non-edit path.
                if (!Intrinsics.areEqual((Boolean)((CategoryAdapterConfigurator)this.owner).fragment.getViewModel().editModeLiveData.getValue(), Boolean.TRUE)) {
                    Fragment fragment = ((CategoryAdapterConfigurator)this.owner).fragment;
                    CategoryListItem categoryItem = ((InvoiceItemBinding)holder.getBinding()).invoiceItemModel;
                    if (fragment == null) {
                        throw null;
                    }

                    // A row with no bound category model ignores the tap.
                    if (categoryItem != null) {
                        String activityName = null;
                        FragmentActivity currentActivity = fragment.getActivity();
                        if (currentActivity != null) {
                            Class activityClass = currentActivity.getClass();
                            if (activityClass != null) {
                                activityName = activityClass.getCanonicalName();
                            }
                        }

                        // Comparing canonical class names tells whether the host activity is the
                        // category picker. When getActivity returns null the name stays null, so
                        // the detail path is taken.
                        if (Intrinsics.areEqual(activityName, SelectCategoryItemActivity.class.getCanonicalName())) {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("invoicely.extras.category.item", DataExtensionsKt.toCategoryDto(categoryItem));
                                resultIntent.putExtra("invoicely.extras.category.type", categoryItem.type);
                                // Result code -1 is Activity.RESULT_OK. The picker activity then
                                // closes and hands the chosen category, converted to a DTO, and
                                // its type back to its caller.
                                activity.setResult(-1, resultIntent);
                                activity.finish();
                            }
                        } else {
                            Context context = fragment.getContext();
                            if (context != null) {
                                Bundle arguments = fragment.getArguments();
                                // With no arguments bundle, saving is optional by default (true).
                                // A bundle that lacks the key makes getBoolean return false.
                                boolean saveOptional = arguments != null ? arguments.getBoolean("invoicely.extras.category.save_optional") : true;
                                fragment.startActivity(CategoryDetailActivity.Companion.createIntent(context, categoryItem.id, categoryItem.type, saveOptional));
                            }
                        }
                    }
                } else {
                    CategoryListItem categoryItem = ((InvoiceItemBinding)holder.getBinding()).invoiceItemModel;
                    if (categoryItem != null) {
                        // The flag is flipped in place on the model object, which is why
                        // invalidateAll is needed to redraw the row.
                        categoryItem.selected = !categoryItem.selected;
                    }

                    ((InvoiceItemBinding)holder.getBinding()).invalidateAll();
                }

                return Unit.INSTANCE;
            case 1:
                // Edit mode is entered only when it is currently off and the view model's editMode
                // flag permits it. The inner check tests that flag again.
                if (!Intrinsics.areEqual((Boolean)((CategoryAdapterConfigurator)this.owner).fragment.getViewModel().editModeLiveData.getValue(), Boolean.TRUE)
                        && ((CategoryAdapterConfigurator)this.owner).fragment.getViewModel().editMode) {
                    CategoryListViewModel viewModel = ((CategoryAdapterConfigurator)this.owner).fragment.getViewModel();
                    if (viewModel.editMode) {
                        // postValue delivers the change to the main thread later, so refreshItems
                        // starts before observers see edit mode turned on.
                        viewModel.editModeMutable.postValue(Boolean.TRUE);
                        viewModel.refreshItems();
                    }
                }

                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}

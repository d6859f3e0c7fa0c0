/*
 * Keeps the payment integrations screen's toolbar and content frame as final fields, set once in
 * the constructor, with a mutable view model slot beside them. Nothing here binds or observes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.di.item.PaymentIntegrationsViewModel;

/**
 * Base of the payment integrations screen binding: the toolbar and the frame the content goes in.
 */
public abstract class PaymentIntegrationsBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    /**
     * Null until assigned by whoever binds the screen. This class never reads it.
     */
    public PaymentIntegrationsViewModel viewModel;

    public PaymentIntegrationsBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}

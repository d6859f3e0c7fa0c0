/*
 * Abstract data-binding holder for a layout with a title, a subtitle and one Material action
 * button. The constructor stores the three views it is handed, and a concrete subclass must
 * implement setViewModel to attach a FeatureController.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.factory.FeatureController;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonActionBinding extends ViewDataBinding {
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    public FeatureController viewModel;

    public ButtonActionBinding(Object obj, View view, int i, TextView textView, MaterialButton materialButton, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.actionButton = materialButton;
        this.subtitleText = textView2;
    }

    public abstract void setViewModel(FeatureController featureController);
}

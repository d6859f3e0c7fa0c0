/*
 * Gives ProgressContentBinding the file list's name without new state. All six views go up in the
 * order received: logo, title, frame, subtitle, footer, progress bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A row of the file list, as its fragment names the binding of the file item layout.
 */
public abstract class ItemFileBinding extends ProgressContentBinding {

    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, FrameLayout contentFrame, TextView subtitleText,
      TextView footerText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount, logoImage, titleText, contentFrame, subtitleText,
          footerText, progressBar);
    }
}

/*
 * Base binding for a loading layout. The constructor stores the logo, title, subtitle, footer,
 * content frame and progress bar that a subclass passes in. loadingState holds the FileListItem to
 * show, and the observed-field count goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.download.FileListItem;

public abstract class ProgressContentBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView titleText;

  public final FrameLayout contentFrame;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ProgressBar progressBar;

  public FileListItem loadingState;

  public ProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, FrameLayout contentFrame, TextView subtitleText,
      TextView footerText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.progressBar = progressBar;
  }
}

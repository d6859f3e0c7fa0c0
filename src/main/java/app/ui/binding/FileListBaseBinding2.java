/*
 * Abstract binding base for a file-list screen with an app bar, a content frame and a floating
 * action button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FileListBaseBinding2 extends ViewDataBinding {

    /**
     * None of the three view arguments is stored; only the view data reaches ViewDataBinding.
     */
    public FileListBaseBinding2(Object obj, View view, int i, SearchAppBarLayout appBarLayout, FrameLayout frameLayout, FloatingActionButton floatingActionButton) {
        super(obj, view, i);
    }
}

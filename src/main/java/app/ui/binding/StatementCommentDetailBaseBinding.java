/*
 * Abstract binding base for a statement comment detail screen with an app bar, content frame and
 * toolbar. It passes only the component, root and field count to ViewDataBinding and stores none
 * of the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class StatementCommentDetailBaseBinding extends ViewDataBinding {

    public StatementCommentDetailBaseBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppBarLayout statementCommentDetailAppBar,
                                             FrameLayout statementCommentDetailContentFrame,
                                             Toolbar statementCommentDetailToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

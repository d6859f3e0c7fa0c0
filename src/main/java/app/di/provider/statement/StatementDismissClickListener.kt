package app.di.provider.statement

import android.view.View
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.statements.StatementActivity

/**
 * The type argument does not change behaviour; any click goes back.
 */
internal class StatementDismissClickListener constructor(
    private val activity: StatementActivity,
    type: StatementType?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

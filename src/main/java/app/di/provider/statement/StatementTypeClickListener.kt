/*
 * On every click, passes the stored statement type, which may be null, to
 * StatementActivity.applyStatementType for the held activity; the clicked view is unused.
 */
package app.di.provider.statement

import android.view.View
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.statements.StatementActivity

internal class StatementTypeClickListener constructor(
    private val activity: StatementActivity,
    private val type: StatementType?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        StatementActivity.applyStatementType(activity, type)
    }
}

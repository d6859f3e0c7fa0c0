/*
 * Builds the pages of a statement screen's pager. Subclasses supply a page count and one index per
 * tab, and this class maps those indices to titles and to list fragments that receive the
 * statement type and hash as arguments. Tab names passed to getItemPosition resolve to the same
 * indices. The resume-only-current behaviour keeps only the visible page resumed.
 */
package app.di.cache

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.di.statement.StatementPaymentListFragment
import app.statement.comment.presenter.StatementCommentListFragment
import app.statement.di.StatementActivityListFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType

abstract class StatementTabsAdapter(
        private val context: Context,
        fragmentManager: FragmentManager,
        private val statementType: StatementType,
        private val statementHash: String)
    : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The indices must be distinct and lie within 0 until pageCount. A tab a subclass does not
     * show takes an out-of-range index, such as -1.
     */
    protected abstract val pageCount: Int
    protected abstract val activityIndex: Int
    protected abstract val commentsIndex: Int
    protected abstract val paymentsIndex: Int

    override fun getCount(): Int = pageCount

    /**
     * Takes a tab name rather than a page object, so it works as a name-to-index lookup. With the
     * estimate adapter, "tab_payments" yields -1. A non-String value or an unknown name throws.
     */
    override fun getItemPosition(value: Any): Int {
        if (value !is String) {
            throw IllegalArgumentException("Unsupported argument type ${value.javaClass}.")
        }

        return when (value) {
            "tab_activity" -> activityIndex
            "tab_comments" -> commentsIndex
            "tab_payments" -> paymentsIndex
            else -> throw IllegalStateException("No position for value $value found.")
        }
    }

    /**
     * Branches are tried top to bottom, so if two indices were equal the first listed tab would
     * win.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        activityIndex -> context.getString(R.string.activity_payments_comments_tab_activity)
        commentsIndex -> context.getString(R.string.activity_payments_comments_tab_comments)
        paymentsIndex -> context.getString(R.string.activity_payments_comments_tab_payments)
        else -> throw IllegalStateException("No page title for position $position found.")
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Each
     * fragment type gets its own key prefix for the same type and hash values.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        activityIndex -> StatementActivityListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("invoicely.extras.statement_activity.type", statementType)
                putString("invoicely.extras.statement_activity.hash", statementHash)
            }
        }

        commentsIndex -> StatementCommentListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("invoicely.extras.statement_comment.type", statementType)
                putString("invoicely.extras.statement_comment.hash", statementHash)
            }
        }

        paymentsIndex -> StatementPaymentListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("invoicely.extras.statement_payment.type", statementType)
                putString("invoicely.extras.statement_payment.hash", statementHash)
            }
        }

        else -> throw IllegalStateException("No fragment for position $position found.")
    }
}

/*
 * A search bar in a card with two modes. In inactive mode a TextView shows a text or hint for the
 * user to tap; in active mode an EditText takes the query and reports typing to the query listener
 * and the search key to the submit listener. setState switches between the modes, and a
 * settingState guard keeps the state's own writes from reaching the query listener. Icons come
 * from resource ids, where 0 hides the icon.
 */
package com.galrodex.invoicely.android.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.R

/**
 * The search bar: inactive it shows a text or hint to tap on, active it takes the query. Icons
 * show only when the state names one.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onQueryChanged(query: String)
    }

    interface QuerySubmitListener {
        fun onQuerySubmitted()
    }

    private val card: CardView
    private val startIcon: ImageView
    private val endIcon: ImageView
    private val searchEditText: EditText
    private val searchText: TextView

    private var queryListener: Listener? = null
    private var submitListener: QuerySubmitListener? = null

    // Set while the state writes the query, so only typing reaches the query listener.
    private var settingState = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true)
        // Assumes the card is the first child the layout adds to this frame.
        card = getChildAt(0) as CardView
        startIcon = findViewById(R.id.startIcon)
        endIcon = findViewById(R.id.endIcon)
        searchEditText = findViewById(R.id.searchEditText)
        searchText = findViewById(R.id.searchText)
        // A single line with the search action makes the keyboard show a search key instead of a
        // new line, which the editor-action listener below handles.
        searchEditText.setSingleLine()
        searchEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires after each edit, and null text is reported as "".
            override fun afterTextChanged(s: Editable?) {
                if (!settingState) {
                    queryListener?.onQueryChanged(s?.toString().orEmpty())
                }
            }
        })
        // Only the search action is consumed; any other action returns false so the default
        // handling still runs.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitListener?.onQuerySubmitted()
                true
            } else {
                false
            }
        }
    }

    fun setOnLeftIconClickListener(listener: View.OnClickListener?) {
        startIcon.setOnClickListener(listener)
    }

    fun setOnRightIconClickListener(listener: View.OnClickListener?) {
        endIcon.setOnClickListener(listener)
    }

    fun setOnSearchQueryListener(listener: Listener?) {
        queryListener = listener
    }

    fun setOnSearchSubmitQuery(listener: QuerySubmitListener?) {
        submitListener = listener
    }

    /**
     * A toolbar state or null leaves the bar as it is; the app bar hides it then.
     */
    fun setState(state: ToolbarViewState?) {
        when (state) {
            is ToolbarViewState.SearchState.InactiveSearch -> {
                searchEditText.visibility = View.GONE
                searchText.visibility = View.VISIBLE
                // The text is cleared so the hint can show. For example, hint=true with "Search
                // clients" shows greyed placeholder text.
                if (state.hint) {
                    searchText.text = null
                    searchText.hint = state.text
                } else {
                    searchText.text = state.text
                }
                showIcon(startIcon, state.leftIcon)
                showIcon(endIcon, state.rightIcon)
                card.setCardBackgroundColor(ContextCompat.getColor(context, state.backgroundColor))
            }
            is ToolbarViewState.SearchState.ActiveSearch -> {
                searchText.visibility = View.GONE
                searchEditText.visibility = View.VISIBLE
                // Raised around the writes below so that setText does not echo the query back
                // through afterTextChanged.
                settingState = true
                if (state.hint) {
                    searchEditText.hint = state.text
                } else if (searchEditText.text.toString() != state.text) {
                    searchEditText.setText(state.text)
                    // Puts the cursor after the last character of the new text.
                    searchEditText.setSelection(state.text.length)
                }
                settingState = false
                // The active bar never shows a start icon, whatever the state holds.
                showIcon(startIcon, 0)
                showIcon(endIcon, state.rightIcon)
                card.setCardBackgroundColor(ContextCompat.getColor(context, state.backgroundColor))
                // Focus moves to the field each time an active state is applied.
                searchEditText.requestFocus()
            }
            else -> {
            }
        }
    }

    private fun showIcon(icon: ImageView, drawableRes: Int) {
        // 0 means no drawable resource, so the icon is hidden instead of loaded.
        if (drawableRes == 0) {
            icon.visibility = View.GONE
        } else {
            icon.setImageResource(drawableRes)
            icon.visibility = View.VISIBLE
        }
    }
}

/*
 * An app bar holding a toolbar, a business switcher and a search bar. The state setter switches
 * between them: a toolbar state shows the title, colours, elevation and, optionally, the switcher;
 * a search state hides both and forwards the state to the search bar. Click listeners are public
 * fields read at click time, so owners may set or replace them after construction.
 */
package com.galrodex.invoicely.android.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.R
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar of the main and list screens: a toolbar with a title and the business switcher, or
 * a search bar, as the state says. The search bar's clicks go to the listeners set here.
 */
class SearchAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private val toolbar: Toolbar
    private val searchBar: SearchView
    private val businessSwitcherButton: ImageView
    // The button and the word beside it, shown and hidden together.
    private val businessSwitcher: View

    var onBusinessSwitcherClickListener: View.OnClickListener? = null
    var onSearchClickListener: View.OnClickListener? = null
    var onLeftIconClickListener: View.OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_app_bar, this, true)
        toolbar = findViewById(R.id.toolBar)
        searchBar = findViewById(R.id.searchBar)
        businessSwitcherButton = findViewById(R.id.businessSwitcherButton)
        // Assumes the button sits in its own wrapper in the layout; hiding that wrapper hides the
        // button and its label together.
        businessSwitcher = businessSwitcherButton.parent as View
        // Each lambda reads its field when clicked, so a listener assigned later, as
        // SelectClientActivity does, still takes effect; a null field ignores the click.
        businessSwitcherButton.setOnClickListener { onBusinessSwitcherClickListener?.onClick(it) }
        searchBar.setOnClickListener { onSearchClickListener?.onClick(it) }
        searchBar.setOnLeftIconClickListener { onLeftIconClickListener?.onClick(it) }
    }

    /**
     * Reads and writes the switcher button's image directly, with no copy kept here.
     */
    var businessDrawable: Drawable?
        get() = businessSwitcherButton.drawable
        set(value) {
            businessSwitcherButton.setImageDrawable(value)
        }

    /**
     * The value is stored before it is applied, so the getter returns the last state set,
     * including null.
     */
    var state: ToolbarViewState? = null
        set(value) {
            field = value
            when (value) {
                is ToolbarViewState.ToolbarState -> {
                    searchBar.visibility = View.GONE
                    toolbar.title = context.getString(value.title)
                    toolbar.setTitleTextColor(ContextCompat.getColor(context, value.textColor))
                    setBackgroundColor(ContextCompat.getColor(context, value.backgroundColor))
                    elevation = resources.getDimension(value.elevation)
                    businessSwitcher.visibility = if (value.hasBusinessSwitcher) View.VISIBLE else View.GONE
                }
                is ToolbarViewState.SearchState -> {
                    // The title is cleared so it does not show beside the search bar.
                    toolbar.title = null
                    businessSwitcher.visibility = View.GONE
                    searchBar.visibility = View.VISIBLE
                    searchBar.setState(value)
                }
                // Null is stored but changes nothing on screen.
                null -> {
                }
            }
        }
}

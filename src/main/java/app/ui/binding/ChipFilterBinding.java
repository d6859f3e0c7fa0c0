/*
 * Abstract binding for a filter chip layout. It keeps a start icon, an end icon, a close icon and
 * a search field, and it declares setters for the selected flag, a status editor and a category
 * line item, which subclasses must implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditableLineItem;

public abstract class ChipFilterBinding extends ViewDataBinding {
	
	public final ImageView startIcon;
	public final ImageView endIcon;
	public final ImageView closeIcon;
	public final EditText searchField;
	
	public BaseStatementEditor status;
	public Boolean selected;
	public EditableLineItem category;
	
	/**
	 * The arguments are stored under other names: fromDateIcon as startIcon, toDateIcon as
	 * endIcon, toDateClose as closeIcon and toDateInput as searchField.
	 */
	public ChipFilterBinding(Object obj, View view, int i, ImageView fromDateIcon, ChipGroup fromDateLayout, ImageView toDateIcon,
	                         ImageView toDateClose, EditText toDateInput) {
		super(obj, view, i);
		this.startIcon = fromDateIcon;
		this.endIcon = toDateIcon;
		this.closeIcon = toDateClose;
		this.searchField = toDateInput;
	}
	
	public abstract void setSelected(Boolean selected);
	
	public abstract void setStatus(BaseStatementEditor status);
	
	public abstract void setCategory(EditableLineItem category);
	
}

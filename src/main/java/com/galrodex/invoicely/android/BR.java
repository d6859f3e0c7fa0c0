/*
 * Plain int constants, one per binding variable or bindable property, which the binding classes
 * compare by value.
 */
package com.galrodex.invoicely.android;

/**
 * What the data-binding compiler generates for the app: the ids of the layout variables and
 * bindable properties, as the binding classes use them in setVariable and onFieldChange.
 */
public class BR {
  /**
   * Id 0 stands for every property at once.
   */
  public static final int _all = 0;

  public static final int item = 6;

  /** The selector rows' item; their bindings take it under the list item's id. */
  public static final int selectorItem = 6;

  public static final int viewModel = 10;
}

/*
 * Holds the single generated id, 0, that stands for every bindable property at once.
 */
package androidx.databinding.library.baseAdapters;

/**
 * What the data-binding compiler generates for the adapters library: its BR ids, of which only
 * the "all properties" id exists.
 */
public class BR {
  public static final int _all = 0;
}

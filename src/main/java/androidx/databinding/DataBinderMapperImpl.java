/*
 * Constructing this mapper registers the app's generated mapper with the merged mapper, so every
 * layout lookup is passed on to it.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for this app and DataBindingUtil loads by this name:
 * the merged mapper, which hands on to the app's own mapper (and, through its dependencies, to
 * the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the app's own mapper (and, through
 * its dependencies, the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velralin.DataBinderMapperImpl());
  }
}

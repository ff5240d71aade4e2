package androidx.databinding;

/**
 * Written by hand in place of the generated mapper that DataBindingUtil loads by this name in its
 * static initializer: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Adds the app's mapper once, when DataBindingUtil first creates this class.
   */
  DataBinderMapperImpl() {
    addMapper(new com.rennevio.tracer.DataBinderMapperImpl());
  }
}

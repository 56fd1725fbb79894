/*
 * Gives data binding one mapper that forwards every layout lookup on to the app's own package
 * mapper.
 */
package android.databinding;

/** The merged mapper DataBindingUtil creates: the app's mapper, and through it the adapters' mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dallatia.camviewplus.DataBinderMapperImpl());
  }
}

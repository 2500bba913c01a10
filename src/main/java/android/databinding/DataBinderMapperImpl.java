package android.databinding;

/**
 * The merged mapper that DataBindingUtil creates: it hands on to the app's own mapper, which adds
 * the adapters library's in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alnonix.nungeumnutrition.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil creates by this name (the data-binding
 * compiler writes it for an app): it holds the legacy app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garvora.galrifen.DataBinderMapperImpl());
    }
}

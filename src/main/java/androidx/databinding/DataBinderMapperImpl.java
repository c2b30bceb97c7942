package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. The build normally generates it; here it is written by
 * hand and adds the app's mapper, which brings in the module mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.base.chat.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/** DataBindingUtil instantiates this class by name; AGP normally generates it from each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.ttlock.DataBinderMapperImpl());
        addMapper(new com.dranelio.commponent.upgrade.DataBinderMapperImpl());
        addMapper(new com.module.external.business.DataBinderMapperImpl());
    }
}

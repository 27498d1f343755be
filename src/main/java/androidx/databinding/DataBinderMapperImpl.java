/*
 * Registers the app package's binding mapper so DataBindingUtil can find the app's bindings.
 */
package androidx.databinding;

/**
 * The app's mapper, as the binding compiler would generate it: hands
 * com.torneza.hziq.DataBinderMapperImpl (and, through collectDependencies, its dependencies) to
 * DataBindingUtil.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private: only code in androidx.databinding creates the mapper,
     * and addMapper adds the app's own mapper to the merged one.
     */
    DataBinderMapperImpl() {
        addMapper(new com.torneza.hziq.DataBinderMapperImpl());
    }
}

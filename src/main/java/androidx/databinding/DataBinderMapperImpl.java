/*
 * Registers the app's own binding mapper inside the merged mapper, so its layouts can be found.
 */
package androidx.databinding;

/** Normally generated: the mapper DataBindingUtil loads, holding the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsator.android.DataBinderMapperImpl());
    }
}

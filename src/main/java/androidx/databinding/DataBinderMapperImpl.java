package androidx.databinding;

/**
 * Generated per app by the data-binding compiler. DataBindingUtil loads this class by name and asks
 * it for every binding; it hands on to the app module's own mapper, which in turn names the
 * library's base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new milafen.hakka.calculator1.mahjong.DataBinderMapperImpl());
  }
}

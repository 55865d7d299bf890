package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: it carries a getter for each binding adapter
 * that is an instance method. All of this app's binding adapters are static, so it declares none.
 */
public interface DataBindingComponent {
}

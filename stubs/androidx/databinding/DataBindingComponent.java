// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime, not served by any registry).
package androidx.databinding;

/** Carries instance binding adapters; the app declares none, so bindings receive null. */
public interface DataBindingComponent {
}

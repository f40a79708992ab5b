// Stand-in for androidx.databinding:databinding-runtime (not served by Maven Central). No binding
// of this app calls an instance adapter, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

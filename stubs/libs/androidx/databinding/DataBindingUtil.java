// Stand-in for androidx.databinding:databinding-runtime (not served by Maven Central): inflates a
// layout, or sets an activity's content, and returns the binding the app's mapper makes for it.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {}

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent bindingComponent) {
    int before = parent != null && attachToParent ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (parent != null && attachToParent) {
      return bindToAddedView(bindingComponent, parent, before, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedView(sDefaultComponent, content, 0, layoutId);
  }

  private static <T extends ViewDataBinding> T bindToAddedView(DataBindingComponent bindingComponent,
      ViewGroup parent, int index, int layoutId) {
    // Binds only the view at index, unlike the library, which binds all the views added when a
    // layout adds more than one.
    return bind(bindingComponent, parent.getChildAt(index), layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    ViewDataBinding binding = ViewDataBinding.getBinding(root);
    if (binding == null) {
      binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
    // Throws here, unlike the library, which returns null for a layout no mapper knows.
    if (binding == null) {
      throw new IllegalArgumentException("No binding for layout "
          + root.getResources().getResourceEntryName(layoutId));
    }
    return (T) binding;
  }
}

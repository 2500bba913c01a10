/*
 * Stand-in for androidx/android.viewbinding.ViewBinding, which com.android.databinding:library 9.5.0
 * implements but no registry serves. Only the member ViewDataBinding needs.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

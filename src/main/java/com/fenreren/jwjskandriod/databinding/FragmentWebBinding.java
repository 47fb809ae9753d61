/*
 * Binds the fragment_web layout, pairing a ProgressBar with a jsbridge BridgeWebView under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which finds the progress bar first,
 * then the web view, and throws naming the first id it cannot find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.fenreren.jwjskandriod.R;

public final class FragmentWebBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayoutCompat, the class bind casts the incoming view to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as BridgeWebView, so a plain WebView under the webview id fails the cast in bind.
   */
  @NonNull
  public final BridgeWebView webview;

  private FragmentWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params matching the parent while
    // returning the root itself; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Searches the root's children and their descendants, never the root view itself.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayoutCompat or a subclass, otherwise
      // ClassCastException is thrown.
      return new FragmentWebBinding((LinearLayoutCompat) rootView, progressBar, webview);
    }
    // The failed id is converted to a package-qualified resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

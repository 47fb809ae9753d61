/*
 * Binds the activity_tabstack layout to typed references. inflate builds the view tree and hands
 * its root to bind, which looks up eight required child views by id and stores them in final
 * fields of a new instance. Lookup stops at the first id that is absent and raises a
 * NullPointerException naming that resource, so an instance only exists with every field filled.
 * The root must be a LinearLayout, which getRoot returns.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.widget.scroller.ConsecutiveScrollerLayout;

/**
 * Each public field is set once in the constructor and points into the tree under rootView, so
 * holding the binding keeps that tree reachable.
 */
public final class ActivityTabstackBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslStack;

  @NonNull
  public final LinearLayout flSink;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RecyclerView rvAllstack;

  @NonNull
  public final XRefreshView stackView;

  @NonNull
  public final TabLayout tabAllstackOne;

  @NonNull
  public final TabLayout tabAllstackThree;

  @NonNull
  public final TabLayout tabAllstackTwo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTabstackBinding(@NonNull LinearLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslStack, @NonNull LinearLayout flSink,
      @NonNull LinearLayout llOption, @NonNull RecyclerView rvAllstack,
      @NonNull XRefreshView stackView, @NonNull TabLayout tabAllstackOne,
      @NonNull TabLayout tabAllstackThree, @NonNull TabLayout tabAllstackTwo) {
    this.rootView = rootView;
    this.cslStack = cslStack;
    this.flSink = flSink;
    this.llOption = llOption;
    this.rvAllstack = rvAllstack;
    this.stackView = stackView;
    this.tabAllstackOne = tabAllstackOne;
    this.tabAllstackThree = tabAllstackThree;
    this.tabAllstackTwo = tabAllstackTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabstackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabstackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view, and it keeps the return value the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_tabstack, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabstackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // After a break, id still holds the value set just before the failed lookup, which is what the
    // error reports; the label and the later local variable share a name only because Java keeps
    // labels and variables apart.
    missingId:
    {
      // Lookups run in this order, so if both csl_stack and fl_sink are absent only csl_stack is
      // reported; findChildViewById searches the root's descendants, not the root itself.
      id = R.id.csl_stack;
      ConsecutiveScrollerLayout cslStack = ViewBindings.findChildViewById(rootView, id);
      if (cslStack == null) {
        break missingId;
      }

      id = R.id.fl_sink;
      LinearLayout flSink = ViewBindings.findChildViewById(rootView, id);
      if (flSink == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rv_allstack;
      RecyclerView rvAllstack = ViewBindings.findChildViewById(rootView, id);
      if (rvAllstack == null) {
        break missingId;
      }

      id = R.id.stack_view;
      XRefreshView stackView = ViewBindings.findChildViewById(rootView, id);
      if (stackView == null) {
        break missingId;
      }

      id = R.id.tab_allstack_one;
      TabLayout tabAllstackOne = ViewBindings.findChildViewById(rootView, id);
      if (tabAllstackOne == null) {
        break missingId;
      }

      id = R.id.tab_allstack_three;
      TabLayout tabAllstackThree = ViewBindings.findChildViewById(rootView, id);
      if (tabAllstackThree == null) {
        break missingId;
      }

      id = R.id.tab_allstack_two;
      TabLayout tabAllstackTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabAllstackTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTabstackBinding((LinearLayout) rootView, cslStack, flSink, llOption,
          rvAllstack, stackView, tabAllstackOne, tabAllstackThree, tabAllstackTwo);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

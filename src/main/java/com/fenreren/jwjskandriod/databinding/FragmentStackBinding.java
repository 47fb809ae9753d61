/*
 * Binds the fragment_stack layout, a RelativeLayout root holding a scroller layout, a
 * swipe-refresh container, three TabLayouts, a RadioGroup, a RecyclerView and assorted image, text
 * and container views. The two inflate overloads build the view tree and pass it to bind, which
 * resolves all fifteen children one after another and builds the binding in a single constructor
 * call. If any lookup fails, nothing is constructed and a NullPointerException naming that id is
 * thrown, so callers never see a partly filled binding. Every field is final and set exactly once,
 * so the references stay fixed for the binding's life.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.scroller.ConsecutiveScrollerLayout;

public final class FragmentStackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed RelativeLayout because bind casts the
   * incoming view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslStack;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final ImageView imgJiantou;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Typed FrameLayout despite its prefix, so the layout must declare ll_bg_vip as a FrameLayout or
   * a subclass of it.
   */
  @NonNull
  public final FrameLayout llBgVip;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSink;

  @NonNull
  public final RecyclerView rvAllstack;

  /**
   * The SwipeRefreshLayout is a separate child from the scroller in cslStack; both are required.
   */
  @NonNull
  public final SwipeRefreshLayout stackView;

  @NonNull
  public final TabLayout tabAllstackOne;

  @NonNull
  public final TabLayout tabAllstackThree;

  @NonNull
  public final TabLayout tabAllstackTwo;

  @NonNull
  public final RadioGroup tabStackLayout;

  @NonNull
  public final TextView tvAll;

  private FragmentStackBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslStack, @NonNull ImageView imgFind,
      @NonNull ImageView imgJiantou, @NonNull LinearLayout llAll, @NonNull FrameLayout llBgVip,
      @NonNull ImageView llBgVipIm, @NonNull LinearLayout llOption, @NonNull LinearLayout llSink,
      @NonNull RecyclerView rvAllstack, @NonNull SwipeRefreshLayout stackView,
      @NonNull TabLayout tabAllstackOne, @NonNull TabLayout tabAllstackThree,
      @NonNull TabLayout tabAllstackTwo, @NonNull RadioGroup tabStackLayout,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.cslStack = cslStack;
    this.imgFind = imgFind;
    this.imgJiantou = imgJiantou;
    this.llAll = llAll;
    this.llBgVip = llBgVip;
    this.llBgVipIm = llBgVipIm;
    this.llOption = llOption;
    this.llSink = llSink;
    this.rvAllstack = rvAllstack;
    this.stackView = stackView;
    this.tabAllstackOne = tabAllstackOne;
    this.tabAllstackThree = tabAllstackThree;
    this.tabAllstackTwo = tabAllstackTwo;
    this.tabStackLayout = tabStackLayout;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false sizes the root from the parent's layout params
    // yet returns the root itself; addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported; if img_find and tv_all were both absent, the message would name img_find.
    missingId: {
      id = R.id.csl_stack;
      // findChildViewById walks the root's children, so the root view cannot satisfy any of these
      // ids; the result is cast to the declared type on assignment.
      ConsecutiveScrollerLayout cslStack = ViewBindings.findChildViewById(rootView, id);
      if (cslStack == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.img_jiantou;
      ImageView imgJiantou = ViewBindings.findChildViewById(rootView, id);
      if (imgJiantou == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      // The unchecked generic result is cast to FrameLayout here, so a view of another type under
      // this id throws ClassCastException rather than binding.
      FrameLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_sink;
      LinearLayout llSink = ViewBindings.findChildViewById(rootView, id);
      if (llSink == null) {
        break missingId;
      }

      id = R.id.rv_allstack;
      RecyclerView rvAllstack = ViewBindings.findChildViewById(rootView, id);
      if (rvAllstack == null) {
        break missingId;
      }

      id = R.id.stack_view;
      // A null here means no SwipeRefreshLayout carries stack_view anywhere under the root.
      SwipeRefreshLayout stackView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tab_stack_layout;
      // tab_stack_layout must be a RadioGroup, not a TabLayout like the three tab_allstack views.
      RadioGroup tabStackLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabStackLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two same-typed views,
      // such as the three TabLayouts, would compile but bind the wrong widgets.
      return new FragmentStackBinding((RelativeLayout) rootView, cslStack, imgFind, imgJiantou,
          llAll, llBgVip, llBgVipIm, llOption, llSink, rvAllstack, stackView, tabAllstackOne,
          tabAllstackThree, tabAllstackTwo, tabStackLayout, tvAll);
    }
    // The id still holds the value of the failed step, and getResourceName turns it into a
    // readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

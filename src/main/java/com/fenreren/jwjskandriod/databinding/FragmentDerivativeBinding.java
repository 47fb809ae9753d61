/*
 * Holds typed references to the views of the fragment_derivative layout. Its root is an
 * XRefreshView that also serves as derivativeView, and eighteen further children are looked up
 * inside it. The inflate overloads create the tree and delegate to bind. bind casts the root
 * first, then finds each child by id in a fixed order. It returns a binding only when all eighteen
 * are found, and otherwise throws a NullPointerException naming the first missing id. The layout
 * holds several TabLayout and ViewPager widgets, but this class only stores references and links
 * none of them to each other.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentDerivativeBinding implements ViewBinding {
  /**
   * The same object as derivativeView, since bind passes the cast root for both.
   */
  @NonNull
  private final XRefreshView rootView;

  /**
   * Not found by a child lookup: ViewBindings.findChildViewById searches only below the root, so
   * the root itself is taken by cast in bind.
   */
  @NonNull
  public final XRefreshView derivativeView;

  @NonNull
  public final LinearLayout llBgOne;

  @NonNull
  public final LinearLayout llChannelOne;

  @NonNull
  public final LinearLayout llChannelTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The three ViewPager fields and the four TabLayout fields are only stored here; pairing tabs
   * with pagers is left to the caller.
   */
  @NonNull
  public final ViewPager pagerDerivativeBang;

  @NonNull
  public final ViewPager pagerDerivativeThree;

  @NonNull
  public final ViewPager pagerDerivativeTwo;

  @NonNull
  public final RecyclerView rvDerivativeOne;

  @NonNull
  public final TabLayout tabDerivativeBang;

  @NonNull
  public final TabLayout tabDerivativeMore;

  @NonNull
  public final TabLayout tabDerivativeThree;

  @NonNull
  public final TabLayout tabDerivativeTwo;

  @NonNull
  public final TextView tvMoreOne;

  @NonNull
  public final TextView tvTitleD;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTitleOne;

  /**
   * Private, so the only source of instances is bind, which has null-checked all eighteen children
   * and cast the root before calling.
   */
  private FragmentDerivativeBinding(@NonNull XRefreshView rootView,
      @NonNull XRefreshView derivativeView, @NonNull LinearLayout llBgOne,
      @NonNull LinearLayout llChannelOne, @NonNull LinearLayout llChannelTwo,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull ViewPager pagerDerivativeBang, @NonNull ViewPager pagerDerivativeThree,
      @NonNull ViewPager pagerDerivativeTwo, @NonNull RecyclerView rvDerivativeOne,
      @NonNull TabLayout tabDerivativeBang, @NonNull TabLayout tabDerivativeMore,
      @NonNull TabLayout tabDerivativeThree, @NonNull TabLayout tabDerivativeTwo,
      @NonNull TextView tvMoreOne, @NonNull TextView tvTitleD, @NonNull TextView tvTitleMore,
      @NonNull TextView tvTitleOne) {
    this.rootView = rootView;
    this.derivativeView = derivativeView;
    this.llBgOne = llBgOne;
    this.llChannelOne = llChannelOne;
    this.llChannelTwo = llChannelTwo;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.pagerDerivativeBang = pagerDerivativeBang;
    this.pagerDerivativeThree = pagerDerivativeThree;
    this.pagerDerivativeTwo = pagerDerivativeTwo;
    this.rvDerivativeOne = rvDerivativeOne;
    this.tabDerivativeBang = tabDerivativeBang;
    this.tabDerivativeMore = tabDerivativeMore;
    this.tabDerivativeThree = tabDerivativeThree;
    this.tabDerivativeTwo = tabDerivativeTwo;
    this.tvMoreOne = tvMoreOne;
    this.tvTitleD = tvTitleD;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDerivativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the XRefreshView root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDerivativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root is returned unattached. It is only added to parent
    // by the explicit addView, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_derivative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDerivativeBinding bind(@NonNull View rootView) {
    // The root view itself is the derivativeView; stops at the first missing child view.
    XRefreshView xRefreshView = (XRefreshView) rootView;

    // The root cast above runs before any lookup, so a root that is not an XRefreshView fails with
    // ClassCastException even when children are missing.
    int id;
    // The order runs from ll_bg_one to tv_title_one. If ll_one and tv_title_one are both missing,
    // only ll_one is reported, because the block exits at the first null.
    missingId: {
      id = R.id.ll_bg_one;
      LinearLayout llBgOne = ViewBindings.findChildViewById(rootView, id);
      if (llBgOne == null) {
        break missingId;
      }

      id = R.id.ll_channel_one;
      LinearLayout llChannelOne = ViewBindings.findChildViewById(rootView, id);
      if (llChannelOne == null) {
        break missingId;
      }

      id = R.id.ll_channel_two;
      LinearLayout llChannelTwo = ViewBindings.findChildViewById(rootView, id);
      if (llChannelTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.pager_derivative_bang;
      ViewPager pagerDerivativeBang = ViewBindings.findChildViewById(rootView, id);
      if (pagerDerivativeBang == null) {
        break missingId;
      }

      id = R.id.pager_derivative_three;
      ViewPager pagerDerivativeThree = ViewBindings.findChildViewById(rootView, id);
      if (pagerDerivativeThree == null) {
        break missingId;
      }

      id = R.id.pager_derivative_two;
      ViewPager pagerDerivativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (pagerDerivativeTwo == null) {
        break missingId;
      }

      // rv_derivative_one is the only RecyclerView in this layout's binding; the other list-like
      // areas are ViewPagers.
      id = R.id.rv_derivative_one;
      RecyclerView rvDerivativeOne = ViewBindings.findChildViewById(rootView, id);
      if (rvDerivativeOne == null) {
        break missingId;
      }

      id = R.id.tab_derivative_bang;
      TabLayout tabDerivativeBang = ViewBindings.findChildViewById(rootView, id);
      if (tabDerivativeBang == null) {
        break missingId;
      }

      id = R.id.tab_derivative_more;
      TabLayout tabDerivativeMore = ViewBindings.findChildViewById(rootView, id);
      if (tabDerivativeMore == null) {
        break missingId;
      }

      id = R.id.tab_derivative_three;
      TabLayout tabDerivativeThree = ViewBindings.findChildViewById(rootView, id);
      if (tabDerivativeThree == null) {
        break missingId;
      }

      id = R.id.tab_derivative_two;
      TabLayout tabDerivativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabDerivativeTwo == null) {
        break missingId;
      }

      id = R.id.tv_more_one;
      TextView tvMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOne == null) {
        break missingId;
      }

      id = R.id.tv_title_d;
      TextView tvTitleD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleD == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // rootView and xRefreshView name the same object, so getRoot() and derivativeView return one
      // view.
      return new FragmentDerivativeBinding((XRefreshView) rootView, xRefreshView, llBgOne,
          llChannelOne, llChannelTwo, llOne, llThree, llTwo, pagerDerivativeBang,
          pagerDerivativeThree, pagerDerivativeTwo, rvDerivativeOne, tabDerivativeBang,
          tabDerivativeMore, tabDerivativeThree, tabDerivativeTwo, tvMoreOne, tvTitleD, tvTitleMore,
          tvTitleOne);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_allsuggest layout to twenty-four typed fields plus its root. The root is an
 * XRefreshView and is also exposed as allsuggestView, while the other twenty-three views are
 * looked up by ID under that root. inflate creates the tree and calls bind, which runs the lookups
 * one after another and leaves the labelled block at the first missing view. The private
 * constructor is reached only when every lookup succeeded, and every field is final and set once.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentAllsuggestBinding implements ViewBinding {
  /**
   * The same XRefreshView as allsuggestView; getRoot returns it.
   */
  @NonNull
  private final XRefreshView rootView;

  /**
   * Not a child: bind assigns the root itself to this field, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final XRefreshView allsuggestView;

  /**
   * Three ConstraintLayouts found under cl_my_one, cl_my_two and cl_two. Like every looked-up
   * field, none can be null once the constructor has run.
   */
  @NonNull
  public final ConstraintLayout clMyOne;

  @NonNull
  public final ConstraintLayout clMyTwo;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * Four distinct ImageViews, found under img_vip_icon, img_vipicon1, img_vipicon2 and img_viptrue
   * respectively.
   */
  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final ImageView imgVipicon1;

  @NonNull
  public final ImageView imgVipicon2;

  @NonNull
  public final ImageView imgViptrue;

  @NonNull
  public final LinearLayout llNewuser;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTitleG;

  /**
   * tab_other_more is a Material TabLayout, while tab_otherstack_layout, despite the similar ID,
   * is a RadioGroup. Code using them needs different listener types: OnTabSelectedListener versus
   * OnCheckedChangeListener.
   */
  @NonNull
  public final TabLayout tabOtherMore;

  @NonNull
  public final RadioGroup tabOtherstackLayout;

  /**
   * Ten TextViews follow, from tvDetails to tvVipc, each found by its own ID.
   */
  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMoth;

  @NonNull
  public final TextView tvOtherVip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleB;

  @NonNull
  public final TextView tvTitleC;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTitleS;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipc;

  /**
   * A RecyclerView, even though its ID is view_otherstack_pager.
   */
  @NonNull
  public final RecyclerView viewOtherstackPager;

  /**
   * Parameters arrive in the same order as the fields are declared. bind must pass them in this
   * order, because many share a type and a swapped pair would still compile.
   */
  private FragmentAllsuggestBinding(@NonNull XRefreshView rootView,
      @NonNull XRefreshView allsuggestView, @NonNull ConstraintLayout clMyOne,
      @NonNull ConstraintLayout clMyTwo, @NonNull ConstraintLayout clTwo,
      @NonNull ImageView imgVipIcon, @NonNull ImageView imgVipicon1, @NonNull ImageView imgVipicon2,
      @NonNull ImageView imgViptrue, @NonNull LinearLayout llNewuser, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTitleG, @NonNull TabLayout tabOtherMore,
      @NonNull RadioGroup tabOtherstackLayout, @NonNull TextView tvDetails, @NonNull TextView tvMoth,
      @NonNull TextView tvOtherVip, @NonNull TextView tvTime, @NonNull TextView tvTitleB,
      @NonNull TextView tvTitleC, @NonNull TextView tvTitleMore, @NonNull TextView tvTitleS,
      @NonNull TextView tvUsername, @NonNull TextView tvVipc,
      @NonNull RecyclerView viewOtherstackPager) {
    this.rootView = rootView;
    this.allsuggestView = allsuggestView;
    this.clMyOne = clMyOne;
    this.clMyTwo = clMyTwo;
    this.clTwo = clTwo;
    this.imgVipIcon = imgVipIcon;
    this.imgVipicon1 = imgVipicon1;
    this.imgVipicon2 = imgVipicon2;
    this.imgViptrue = imgViptrue;
    this.llNewuser = llNewuser;
    this.llOne = llOne;
    this.llTitleG = llTitleG;
    this.tabOtherMore = tabOtherMore;
    this.tabOtherstackLayout = tabOtherstackLayout;
    this.tvDetails = tvDetails;
    this.tvMoth = tvMoth;
    this.tvOtherVip = tvOtherVip;
    this.tvTime = tvTime;
    this.tvTitleB = tvTitleB;
    this.tvTitleC = tvTitleC;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleS = tvTitleS;
    this.tvUsername = tvUsername;
    this.tvVipc = tvVipc;
    this.viewOtherstackPager = viewOtherstackPager;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllsuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllsuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the XRefreshView root is returned for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_allsuggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllsuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its lookup. After a break it still holds the failing one, which
    // the code below turns into the exception message.
    missingId: {
      // The root is cast, not searched for, because it is the view behind allsuggestView. A root
      // of another type throws ClassCastException before any lookup, so that case never yields the
      // missing-ID message.
      XRefreshView allsuggestView = (XRefreshView) rootView;

      // Lookups run in the order the fields are declared, starting with the three
      // ConstraintLayouts. For example, if both cl_two and tv_time are absent, the message names
      // cl_two, because it is checked first.
      id = R.id.cl_my_one;
      ConstraintLayout clMyOne = ViewBindings.findChildViewById(rootView, id);
      if (clMyOne == null) {
        break missingId;
      }

      id = R.id.cl_my_two;
      ConstraintLayout clMyTwo = ViewBindings.findChildViewById(rootView, id);
      if (clMyTwo == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      // The four ImageViews come next. findChildViewById searches the root's descendants, so a
      // matching ID on the root itself would not satisfy these checks.
      id = R.id.img_vip_icon;
      ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.img_vipicon1;
      ImageView imgVipicon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVipicon1 == null) {
        break missingId;
      }

      id = R.id.img_vipicon2;
      ImageView imgVipicon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVipicon2 == null) {
        break missingId;
      }

      id = R.id.img_viptrue;
      ImageView imgViptrue = ViewBindings.findChildViewById(rootView, id);
      if (imgViptrue == null) {
        break missingId;
      }

      id = R.id.ll_newuser;
      LinearLayout llNewuser = ViewBindings.findChildViewById(rootView, id);
      if (llNewuser == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_title_g;
      LinearLayout llTitleG = ViewBindings.findChildViewById(rootView, id);
      if (llTitleG == null) {
        break missingId;
      }

      // A view with this ID that is not a TabLayout is not caught by the null check. Instead, the
      // assignment from the generic lookup throws ClassCastException rather than the missing-ID
      // error.
      id = R.id.tab_other_more;
      TabLayout tabOtherMore = ViewBindings.findChildViewById(rootView, id);
      if (tabOtherMore == null) {
        break missingId;
      }

      id = R.id.tab_otherstack_layout;
      RadioGroup tabOtherstackLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabOtherstackLayout == null) {
        break missingId;
      }

      // The ten TextView lookups follow; removing any one of them from the layout makes every bind
      // of this layout throw.
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      TextView tvMoth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.tv_other_vip;
      TextView tvOtherVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherVip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_b;
      TextView tvTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleB == null) {
        break missingId;
      }

      id = R.id.tv_title_c;
      TextView tvTitleC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleC == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_s;
      TextView tvTitleS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vipc;
      TextView tvVipc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipc == null) {
        break missingId;
      }

      // The RecyclerView is the last required child, so reaching the constructor means all
      // twenty-three lookups returned a view.
      id = R.id.view_otherstack_pager;
      RecyclerView viewOtherstackPager = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherstackPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as allsuggestView, after the same cast done
      // above.
      return new FragmentAllsuggestBinding((XRefreshView) rootView, allsuggestView, clMyOne,
          clMyTwo, clTwo, imgVipIcon, imgVipicon1, imgVipicon2, imgViptrue, llNewuser, llOne,
          llTitleG, tabOtherMore, tabOtherstackLayout, tvDetails, tvMoth, tvOtherVip, tvTime,
          tvTitleB, tvTitleC, tvTitleMore, tvTitleS, tvUsername, tvVipc, viewOtherstackPager);
    }
    // getResourceName gives the full name of the failing ID, and concat appends it to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pop_download_chapters layout: a LinearLayout root with one
 * LinearLayout, nine TextViews and one plain View. The inflate overloads inflate the layout and
 * pass its root to bind, which is the only caller of the private constructor. Bind resolves the
 * eleven children by id in alphabetical order. It returns a binding only when every child is
 * found, and otherwise throws with the name of the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopDownloadChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentNotice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBecomeMonthly;

  @NonNull
  public final TextView tvCustomChapters;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownloadFreeAndBoughtChapters;

  @NonNull
  public final TextView tvFollow30Chapters;

  @NonNull
  public final TextView tvFollow50Chapters;

  @NonNull
  public final TextView tvFollowAllChapters;

  /**
   * Declared as View despite its tv prefix, so bind accepts any view class under tv_outside, and
   * TextView methods need a cast.
   */
  @NonNull
  public final View tvOutside;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Arguments arrive from bind in alphabetical id order, ll_payment_notice first and
   * tv_total_price last; nothing is checked again here.
   */
  private PopDownloadChaptersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentNotice, @NonNull TextView tvBalance,
      @NonNull TextView tvBecomeMonthly, @NonNull TextView tvCustomChapters,
      @NonNull TextView tvDown, @NonNull TextView tvDownloadFreeAndBoughtChapters,
      @NonNull TextView tvFollow30Chapters, @NonNull TextView tvFollow50Chapters,
      @NonNull TextView tvFollowAllChapters, @NonNull View tvOutside,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llPaymentNotice = llPaymentNotice;
    this.tvBalance = tvBalance;
    this.tvBecomeMonthly = tvBecomeMonthly;
    this.tvCustomChapters = tvCustomChapters;
    this.tvDown = tvDown;
    this.tvDownloadFreeAndBoughtChapters = tvDownloadFreeAndBoughtChapters;
    this.tvFollow30Chapters = tvFollow30Chapters;
    this.tvFollow50Chapters = tvFollow50Chapters;
    this.tvFollowAllChapters = tvFollowAllChapters;
    this.tvOutside = tvOutside;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() and
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root, not parent; parent only shapes
    // the layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.pop_download_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadChaptersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id at the first missing view; e.g. if
    // tv_down and tv_total_price are both absent, tv_down is reported.
    missingId: {
      id = R.id.ll_payment_notice;
      LinearLayout llPaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentNotice == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_become_monthly;
      TextView tvBecomeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeMonthly == null) {
        break missingId;
      }

      id = R.id.tv_custom_chapters;
      TextView tvCustomChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomChapters == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_download_free_and_bought_chapters;
      TextView tvDownloadFreeAndBoughtChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFreeAndBoughtChapters == null) {
        break missingId;
      }

      id = R.id.tv_follow_30_chapters;
      TextView tvFollow30Chapters = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow30Chapters == null) {
        break missingId;
      }

      id = R.id.tv_follow_50_chapters;
      TextView tvFollow50Chapters = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow50Chapters == null) {
        break missingId;
      }

      id = R.id.tv_follow_all_chapters;
      TextView tvFollowAllChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAllChapters == null) {
        break missingId;
      }

      // Looked up as View, so unlike its neighbours no TextView type is required for tv_outside.
      id = R.id.tv_outside;
      View tvOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvOutside == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // view handed to bind is not a LinearLayout.
      return new PopDownloadChaptersBinding((LinearLayout) rootView, llPaymentNotice, tvBalance,
          tvBecomeMonthly, tvCustomChapters, tvDown, tvDownloadFreeAndBoughtChapters,
          tvFollow30Chapters, tvFollow50Chapters, tvFollowAllChapters, tvOutside, tvTotalPrice);
    }
    // getResourceName maps the stored id to its package:type/entry name, which is then joined to
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the similarity_item layout so callers can reach them
 * without repeated lookups. Either inflate method creates the layout and hands its root to bind. A
 * caller can also call bind directly on a view that already holds that layout. bind looks up six
 * child IDs in a fixed order and throws on the first one it cannot find; otherwise it builds an
 * immutable holder whose root ConstraintLayout is exposed twice, through getRoot and as
 * clSimilarity.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * @noinspection ALL
 */
public final class SimilarityItemBinding implements ViewBinding {
  /**
   * The same object as clSimilarity; bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSimilarity;

  @NonNull
  public final ImageView imgSimilarityItem;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvCollet;

  @NonNull
  public final TextView tvSimilarityTab;

  private SimilarityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSimilarity, @NonNull ImageView imgSimilarityItem,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookText, @NonNull TextView tvBookname,
      @NonNull TextView tvCollet, @NonNull TextView tvSimilarityTab) {
    this.rootView = rootView;
    this.clSimilarity = clSimilarity;
    this.imgSimilarityItem = imgSimilarityItem;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookText = tvBookText;
    this.tvBookname = tvBookname;
    this.tvCollet = tvCollet;
    this.tvSimilarityTab = tvSimilarityTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while the view stays detached. The view is added on the next line only on request, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.similarity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarityItemBinding bind(@NonNull View rootView) {
    // The root itself serves as clSimilarity, so there is no child lookup for it; a root that is
    // not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout clSimilarity = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup so that a break leaves it holding the ID that was not found.
    // For example, if tv_book_author is absent, the image lookup succeeds, id becomes
    // R.id.tv_book_author, and the message below names that resource.
    missingId: {
      id = R.id.img_similarity_item;
      ImageView imgSimilarityItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSimilarityItem == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_text;
      TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      TextView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_similarity_tab;
      TextView tvSimilarityTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarityTab == null) {
        break missingId;
      }

      return new SimilarityItemBinding((ConstraintLayout) rootView, clSimilarity,
          imgSimilarityItem, tvBookAuthor, tvBookText, tvBookname, tvCollet, tvSimilarityTab);
    }
    // Reached only through a break; it turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

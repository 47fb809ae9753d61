/*
 * Supplies item offsets and paints the row dividers. getItemOffsets reserves the space and onDraw
 * fills the bottom strip of each visible child.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given size and colour below every row; in a grid of spanCount columns the same
 * size also separates the columns, shared evenly so all columns keep one width.
 */
public class LinearLayouDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, size;
    private final Paint paint = new Paint();

    public LinearLayouDecoration(Context context, int spanCount, @DimenRes int size, @ColorRes int color) {
        this.spanCount = spanCount;
        // Converts the dimension resource to whole pixels once.
        this.size = context.getResources().getDimensionPixelSize(size);
        paint.setColor(ContextCompat.getColor(context, color));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = size;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // The column is taken from the adapter position, which assumes each item takes one
            // span.
            int column = parent.getChildAdapterPosition(view) % spanCount;
            outRect.left = column * size / spanCount;
            // With spanCount 3 and size 30: column 0 gets left 0 and right 20, column 1 gets 10
            // and 10, and column 2 gets 20 and 0. Each column loses 20 px, and neighbours are 30
            // apart.
            outRect.right = size - (column + 1) * size / spanCount;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Paints only the bottom strip under each child, across the child's own width; the
            // column gaps stay unpainted.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}

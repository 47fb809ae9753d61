package com.fenreren.jwjskandriod.framework.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

public class FFImageLoader {

  /**
   * Load pictures directly
   * @param context context
   * @param iv ImagView object
   * @param url Pic url
   * @param placeholderResId Placeholder resource ID
   * @param errorResId Error resource ID
   */
  public static void loadImage(Context context, ImageView iv, String url, int placeholderResId,
      int errorResId) {
    //Generation of the request parameters
    RequestOptions options = new RequestOptions().skipMemoryCache(false)
        .placeholder(placeholderResId)
        .error(errorResId);

    //Using Glide loading
    Glide.with(context)
        .asDrawable()
        .apply(options)
        .load(url)
        .into(iv);
  }

  /**
   * Load pictures directly with a cross-fade, disk cache + cache signature
   * @param context context
   * @param iv ImagView object
   * @param url Pic url
   * @param useCropCache Cache signature key
   */
  public static void loadImage(Context context, ImageView iv, String url, String useCropCache) {

    // The log line joins the URL and the cache signature with no separator.
    FFLogUtil.d("image", url + useCropCache);
    //Generation of the request parameters
    RequestOptions options = new RequestOptions().
        skipMemoryCache(false).
        error(R.mipmap.imgmoren_icon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .signature(new ObjectKey(useCropCache));

    //Using Glide loading
    Glide.with(context)
        .asDrawable()
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .load(url)
        .into(iv);
  }

  /**
   * Load pictures directly, disk cache + cache signature, with rounded corners
   */
  public static void loadImage(Context context, ImageView iv, String url, String useCropCache,
      boolean isDetail) {
    FFLogUtil.d("image", url + useCropCache);
    //Generation of the request parameters
    RequestOptions options = new RequestOptions().
        skipMemoryCache(false).
        error(R.mipmap.imgmoren_icon).transform(
        new GlideRoundTransform(context.getResources().getDimension(R.dimen.size_dp_5), isDetail))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .signature(new ObjectKey(useCropCache));

    //Using Glide loading
    Glide.with(context)
            .asDrawable()
            .apply(options)
            .load(url)
            .into(iv);
  }

  /**
   * Loads url with rounded corners; on failure falls back to urlEnd via Picasso, or the default image.
   */
  public static void setImage(final Context context, final ImageView imageView,
      String url, final String urlEnd, String useCropCache, boolean isHomeShow) {

    // This uses the same rounding and signature as the other rounded loader, but sets no error
    // drawable because failures are handled by the listener below.
    RequestOptions options = new RequestOptions().skipMemoryCache(false)
        .transform(new GlideRoundTransform(
            context.getResources().getDimension(R.dimen.size_dp_5), isHomeShow))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .signature(new ObjectKey(useCropCache));

    // The ObjectKey signature becomes part of Glide's cache key, so the same URL with a different
    // useCropCache is fetched and cached separately.
    Glide.with(context).asDrawable().apply(options).load(url).listener(new RequestListener<Drawable> () {

      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
          boolean isFirstResource) {
        try {
          // The fallback is posted to the view's thread so it runs after Glide's failure callback
          // returns, and it then replaces whatever Glide left in the view.
          imageView.post(new Runnable() {
            @Override
            public void run() {
              // A null or empty urlEnd skips Picasso and shows the default image instead.
              if (!TextUtils.isEmpty(urlEnd)) {
                Picasso.get()
                    .load(urlEnd)
                    .transform(new RoundedCornersTransformation( 5))
                    .error(R.mipmap.imgmoren_icon)
                    .into(imageView);
              } else {
                imageView.setImageResource(R.mipmap.imgmoren_icon);
              }
            }
          });
        }catch (Exception exception){
          exception.printStackTrace();
        }

        // Returning false lets Glide still deliver the failure to its target, before the posted
        // fallback runs.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
          DataSource dataSource, boolean isFirstResource) {
        return false;
      }

    }).into(imageView);
  }
  /**
   * Load a resource image with rounded corners
   */
  public static void loadImage(Context context, ImageView iv, int resId,
      boolean isRightShow_) {

    FFLogUtil.d("image", String.valueOf(resId));
    //Generation of the request parameters
    RequestOptions options = new RequestOptions().transform(
        new GlideRoundTransform(context.getResources().getDimension(R.dimen.size_dp_15),
            isRightShow_)).skipMemoryCache(false);
    //Using Glide loading
    Glide.with(context).asDrawable().apply(options).load(resId).into(iv);
  }

  /**
   * @param context context
   * @param iv ImagView object
   * @param model model
   * @param radiusDp corner radius in dp
   */
  public static void loadRound(Context context, ImageView iv, Object model, int radiusDp) {
    // The radius is converted from dp to pixels. For example, 8 dp at density 2.0 gives 16 px, and
    // 5 dp at 2.625 gives 13.125, which the cast truncates to 13.
    float radiusInPixel = radiusDp * context.getResources().getDisplayMetrics().density;
    // CenterCrop runs first so the corners are rounded on the cropped area that actually fills the
    // view.
    RequestOptions options = new RequestOptions()
        .transform(
            new CenterCrop(),
            new RoundedCorners((int) radiusInPixel));
    Glide.with(context).load(model).apply(options).into(iv);
  }

  /**
   * Load pictures directly
   * @param context context
   * @param iv ImagView object
   * @param url Pic url
   */
  public static void loadImage(Context context, ImageView iv, String url) {
      // A null or empty url, or a missing view, returns without touching the view, so any earlier
      // image stays shown.
      if (StUtils.isEmpty(url) || iv == null) {
          return;
      }
    //Generation of the request parameters
    RequestOptions options = new RequestOptions().skipMemoryCache(false).error(R.mipmap.imgmoren_icon);
    //Using Glide loading
    Glide.with(context).asDrawable().apply(options).load(url).into(iv);
  }

  public static void loadCircleImage(Context context, ImageView iv, String url) {
      // The same guard as above applies here, and no placeholder or error image is set on this
      // path.
      if (StUtils.isEmpty(url) || iv == null) {
          return;
      }
      Glide.with(context)
              .load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()))
              .into(iv);
  }

  /**
   * Load pictures directly with rounded corners
   */
  public static void loadImageNoCache(Context context, ImageView iv, String path, boolean isRightShow_) {
    FFLogUtil.d("image", path);
    //Generation of the request parameters
    RequestOptions options = new RequestOptions().
        skipMemoryCache(false).transform(
        new GlideRoundTransform(context.getResources().getDimension(R.dimen.size_dp_5), isRightShow_));
    //Using Glide loading
    Glide.with(context).asDrawable().apply(options).load(path).into(iv);
  }

  /**
   * Load an image file from external storage, if it exists
   */
  public static void loadImage(Context ctx, final ImageView iv, String path,
      boolean isRightShow_) {
    // The path is resolved relative to the external storage root.
    File file = new File(Environment.getExternalStorageDirectory(), path);
    // If the file is missing, the view is left unchanged.
    if (file.exists()) {
        Glide.with(ctx).load(file).into(iv);
    }
  }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    public static int getImageWidth(Context context, String url) {
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals, so it writes into the array's slot.
        final int[] width = new int[1];

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false);

        try {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        width[0] = resource.getWidth();
                        return false;
                    }
                }).submit().get();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // get() waits for the load, which Glide refuses on the main thread. The result is 0 when
        // the load fails or is refused.
        return width[0];
    }

}

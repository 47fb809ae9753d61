/*
 * Common parent for the app's screens that adds fragment swapping and an advertising popup flow.
 * When a MessageResEvent with ifShow set is delivered, the handler reads today's popup counts and
 * last times from PopupDataManager and requests a popup through Bizz.getGlobalDialog. On a usable
 * reply it downloads the first image with Glide and records the popup under the cold-launch or
 * warm-launch counters. It then shows a dialog whose image or caption opens the first link in
 * WebActivity.
 */
package com.fenreren.jwjskandriod.config;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.MessageResEvent;
import com.fenreren.jwjskandriod.readActivity.bean.AdverInfo;
import com.fenreren.jwjskandriod.readActivity.bean.AdverInfoBean;
import com.fenreren.jwjskandriod.readActivity.dao.PopupDataManager;
import com.fenreren.jwjskandriod.util.CommonMethod;
import com.fenreren.jwjskandriod.widget.customdialog.IDialog;
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FFBaseActivity {
    public void replaceFragment(int container, Fragment fragment) {
        // Skips the swap once the activity is finishing, since a transaction started then has no
        // screen left to show in.
        if(this.isFinishing()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(container, fragment);
        // Commits while allowing state loss, so a call made after onSaveInstanceState does not
        // throw; the swap may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }


    /**
     * Passes the counts and last times on to the request; ifCoolOpen chooses both the launch-mode
     * string and which pair of counters is increased after the image loads.
     */
    public void resAdverData(int coldBootCount, String coldBootLastTime,int warmBootCount, String warmBootLastTime,boolean ifCoolOpen) {

        // ifCoolOpen set to true sends COOL_LAUNCH and false sends HOT_LAUNCH; the event handler
        // in this class always passes false.
        String launchMode = ifCoolOpen ? "COOL_LAUNCH" : "HOT_LAUNCH";

        // The argument order differs from this method's own: the warm last time comes before the
        // launch mode and the warm count after it, so keep it matched to the signature of
        // getGlobalDialog.
        Bizz.getGlobalDialog(coldBootCount,coldBootLastTime, warmBootLastTime, launchMode, warmBootCount,new FFNetWorkCallBack<AdverInfoBean>() {
            @Override
            public void onSuccess(AdverInfoBean bean) {
                // A null bean ends the flow with no popup and no counter change.
                if (bean != null) {
                    AdverInfo adverInfo = bean.getData();

                    ArrayList<String> imgUrlList = adverInfo.getImgUrlList();
                    ArrayList<String> linkList = adverInfo.getLinkList();

                    // Needs at least one image and one link; only the first of each is used, so
                    // image 0 is paired with link 0.
                    if(imgUrlList != null && !imgUrlList.isEmpty() && linkList != null && !linkList.isEmpty()) {
                        String url = imgUrlList.get(0);
                     // Loads the image as a Bitmap and submits it without a view target; the
                     // listener does the remaining work when the download finishes.
                     Glide.with(BaseActivity.this).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
                          @Override
                          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                              // Returning false lets Glide continue its normal failure handling;
                              // no counter is increased and no dialog is shown.
                              return false;
                          }

                          @Override
                          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {


                              // A counter is increased only after a successful load, so a failed
                              // image is not counted as a shown popup. For example, with a cold
                              // count of 2 today, this branch saves 3 together with the current
                              // time.
                              if(ifCoolOpen){
                                  int coldBootPopupCountToday = PopupDataManager.INSTANCE.getColdBootPopupCountToday(BaseActivity.this);
                                  coldBootPopupCountToday++;
                                  PopupDataManager.INSTANCE.saveColdBootPopupData(BaseActivity.this,coldBootPopupCountToday,PopupDataManager.INSTANCE.getCurrentTime());
                              }else{
                                  int warmBootPopupCountToday = PopupDataManager.INSTANCE.getWarmBootPopupCountToday(BaseActivity.this);
                                  warmBootPopupCountToday++;
                                  PopupDataManager.INSTANCE.saveWarmBootPopupData(BaseActivity.this,warmBootPopupCountToday,PopupDataManager.INSTANCE.getCurrentTime());
                              }
                              // submit() calls back on Glide's thread; the dialog needs the main one.
                              runOnUiThread(() -> setAppDialog(resource, linkList.get(0),adverInfo.getTitle()));
                              // Returning false lets Glide pass the bitmap on as usual, since the
                              // dialog was already handed its own reference.
                              return false;
                          }
                      }).submit();
                    }
                }
            }
        });
    }

    /**
     * 通知弹窗
     */
    private void setAppDialog(Bitmap bitmap, String adverUrl, String adverContent) {
        // Builds the popup from layout_show_app_dialog with a window background value of 0.7, and
        // with both cancel and outside-cancel turned off, so the dialog is closed through the
        // click handlers set below.
        new ShootDialog.Builder(this)
                .setDialogView(R.layout.layout_show_app_dialog)
                .setWindowBackgroundP(0.7f)
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setBuildChildListener((IDialog dialog, View rootView, int layoutRes) -> {
                    ImageView img = rootView.findViewById(R.id.ivAdvertise);
                    ImageView  ivCloseImg= rootView.findViewById(R.id.ivClosedPic);
                    TextView tvDesc = rootView.findViewById(R.id.tvPicDesc);
                    tvDesc.setText(adverContent);

                    // Widens the touch area of the small close icon by 10 before its listener is
                    // attached.
                    CommonMethod.expandClickArea(ivCloseImg, 10);
                    ivCloseImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    img.setImageBitmap(bitmap);

                    // Image and caption clicks do the same thing: open WebActivity on the popup's
                    // link with an empty page name, then dismiss the dialog.
                    img.setOnClickListener((View v) -> {
                        Intent intent = new Intent(BaseActivity.this, WebActivity.class);
                        intent.putExtra("WEB_URL", adverUrl);
                        intent.putExtra("WEB_NAME", "");
                        startActivity(intent);
                        dialog.dismiss();
                    });

                    tvDesc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(BaseActivity.this, WebActivity.class);
                            intent.putExtra("WEB_URL", adverUrl);
                            intent.putExtra("WEB_NAME", "");
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                })
                .show();
    }

    /**
     * Runs on the main thread; only events with ifShow set trigger a popup request, and it is
     * always treated as a warm launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageResEvent event) {
            if (event.ifShow) {
           // Reads the stored cold and warm counts and last popup times fresh on each event, so
           // the request reflects popups already shown today.
           resAdverData(PopupDataManager.INSTANCE.getColdBootPopupCountToday(this),
                        PopupDataManager.INSTANCE.getColdBootLastPopupTime(this),
                        PopupDataManager.INSTANCE.getWarmBootPopupCountToday(this),
                        PopupDataManager.INSTANCE.getWarmBootLastPopupTime(this)
                        ,false
                );
            }
    }

}

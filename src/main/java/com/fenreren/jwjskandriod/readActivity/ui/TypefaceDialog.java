/*
 * Bottom dialog that lets the reader pick one of six font rows, downloading a font file on demand.
 * initData binds the six rows into four parallel lists indexed 0–5 and requests the font list. On
 * success the data list gets an empty-URL entry at index 0 for the system font, followed by the
 * server fonts, and setTypeface styles each row and installs the click handlers. A click either
 * applies an already-downloaded font through the PageLoader and ReadSettingManager or starts
 * downFile, whose isDownFile flag blocks further clicks until the download ends. The caller's
 * PopTypefaceListener is told after a font is applied.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.ListWordResponse;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtil;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;

import java.util.ArrayList;
import java.util.List;

public class TypefaceDialog extends Dialog {

    private final Activity mActivity;
    private ReadSettingManager mSettingManager;
    private final PopTypefaceListener typefaceListener;

    /**
     * Font entries in row order; index 0 is the system-font placeholder with an empty URL, so row
     * i reads data.get(i).
     */
    private final List<ListWordResponse.DataBean> data = new ArrayList<>();
    //字体
    private final List<ConstraintLayout> mConstList = new ArrayList<>();
    private final List<ImageView> mImageList = new ArrayList<>();
    private final List<ImageView> mImageSList = new ArrayList<>();
    private final List<TextView> mTvList = new ArrayList<>();

    //选中时
    List<ConstraintLayout> lcList = new ArrayList<>();
    List<ImageView> imgOneList = new ArrayList<>();
    List<ImageView> imgTwoList = new ArrayList<>();
    List<TextView> tvList = new ArrayList<>();
    /**
     * Unselected and selected icons per row, indexed the same as lcList, so both arrays need one
     * entry per row.
     */
    int[] imgFalse = new int[]{R.mipmap.xitong_false, R.mipmap.siyuan_false, R.mipmap.mengwa_false, R.mipmap.heiti_false, R.mipmap.maoti_false, R.mipmap.kaiti_false};
    int[] imgTrue = new int[]{R.mipmap.xitong_true, R.mipmap.siyuan_true, R.mipmap.mengwa_true, R.mipmap.heiti_true, R.mipmap.maoti_true, R.mipmap.kaiti_true};
    /**
     * True while a download runs; checked by the click handler and the dismiss listener, cleared
     * by either download outcome.
     */
    boolean isDownFile = false;
    /**
     * Last file name computed during setTypeface; downFile takes its own name parameter and does
     * not use this field.
     */
    private String fileName;
    private final PageLoader mPageLoader;

    public TypefaceDialog(Activity activity, PageLoader pageLoader, PopTypefaceListener listener) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
        this.typefaceListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_typeface);

        setUpWindow();

        // Everything, including the network request, is set up in initData; rows stay unstyled and
        // without click handlers until the font list arrives.
        initData();

    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackground(null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();

        ConstraintLayout ll_fanhui = findViewById(R.id.ll_fanhui);
        ConstraintLayout cl_one = findViewById(R.id.cl_one);
        ImageView img_one = findViewById(R.id.img_one);
        ImageView imgSOne = findViewById(R.id.img_s_one);
        TextView tv_one = findViewById(R.id.tv_one);
        // Each row adds one entry to each of the four lists at the same position, so index i in
        // lcList, imgOneList, imgTwoList and tvList always refers to the same row.
        lcList.add(cl_one);
        imgOneList.add(img_one);
        imgTwoList.add(imgSOne);
        tvList.add(tv_one);

        ConstraintLayout cl_two = findViewById(R.id.cl_two);
        ImageView img_two = findViewById(R.id.img_two);
        ImageView img_s_two = findViewById(R.id.img_s_two);
        TextView tv_two = findViewById(R.id.tv_two);
        lcList.add(cl_two);
        imgOneList.add(img_two);
        imgTwoList.add(img_s_two);
        tvList.add(tv_two);

        ConstraintLayout cl_three = findViewById(R.id.cl_three);
        ImageView img_three = findViewById(R.id.img_three);
        ImageView img_s_three = findViewById(R.id.img_s_three);
        TextView tv_three = findViewById(R.id.tv_three);
        lcList.add(cl_three);
        imgOneList.add(img_three);
        imgTwoList.add(img_s_three);
        tvList.add(tv_three);

        ConstraintLayout cl_four = findViewById(R.id.cl_four);
        ImageView img_four = findViewById(R.id.img_four);
        ImageView img_s_four = findViewById(R.id.img_s_four);
        TextView tv_four = findViewById(R.id.tv_four);
        lcList.add(cl_four);
        imgOneList.add(img_four);
        imgTwoList.add(img_s_four);
        tvList.add(tv_four);

        ConstraintLayout cl_five = findViewById(R.id.cl_five);
        ImageView img_five = findViewById(R.id.img_five);
        ImageView img_s_five = findViewById(R.id.img_s_five);
        TextView tv_five = findViewById(R.id.tv_five);
        lcList.add(cl_five);
        imgOneList.add(img_five);
        imgTwoList.add(img_s_five);
        tvList.add(tv_five);

        ConstraintLayout cl_six = findViewById(R.id.cl_six);
        ImageView img_six = findViewById(R.id.img_six);
        ImageView img_s_six = findViewById(R.id.img_s_six);
        TextView tv_six = findViewById(R.id.tv_six);
        lcList.add(cl_six);
        imgOneList.add(img_six);
        imgTwoList.add(img_s_six);
        tvList.add(tv_six);

        // setTypeface runs only when the response reports ok(); when ok() is false the rows are
        // left unstyled.
        Bizz.listFonts(new FFNetWorkCallBack<ListWordResponse>() {
            @Override
            public void onSuccess(ListWordResponse responData) {
                if (responData.ok()) {
                    data.clear();
                    // The placeholder's empty URL marks the system font, which has nothing to
                    // download. Because setTypeface walks all six rows and reads data.get(i), the
                    // response must supply at least five fonts.
                    ListWordResponse.DataBean bean = new ListWordResponse.DataBean();
                    bean.setUrl("");
                    data.add(bean);
                    data.addAll(responData.getData());
                    setTypeface();
                }
            }
        });

        ll_fanhui.setOnClickListener(view -> {
            this.dismiss();
        });

        //监听dialog dismiss事件
        this.setOnDismissListener(dialogInterface -> {
            //如果是下载字体
            if (isDownFile)
                Log.e("下载未完成", "关闭了窗口，进入后台下载");
        });

    }

    /**
     * Styles every row from the saved position and path, then attaches one click handler per row.
     * Example: a saved position of 3 with an existing path highlights row 3 and dims the rest. A
     * saved position of 3 whose file is gone resets the saved setting to position 0 and highlights
     * row 0 instead, overriding the dimming row 0 got earlier in the loop.
     */
    public void setTypeface() {
        //当前选中的position
        int index = mSettingManager.getTypefacePos();
        String typefacePath = mSettingManager.getTypefacePath();
        for (int i = 0; i < lcList.size(); i++) {
            //系统字体排在第一位，不用判断是否下载
            if (i != 0) {

                //查看该字体是否已经下载到本地
                String[] split = data.get(i).getUrl().split("/");
                // Takes the last URL segment as the local file name, e.g. a URL ending in
                // /fonts/b.ttf gives b.ttf, which is looked up under Constant.BOOK_CACHE_PATH.
                fileName = split[split.length - 1];

                //如果文字下载到本地，更改状态
                if (FileUtil.checkFileExist(Constant.BOOK_CACHE_PATH + fileName)) {
                    // Only changes the text; whether the text is visible is decided below by
                    // whether the row is selected.
                    tvList.get(i).setText("已下载");
                }

            }
            //将当前的设置值的position位置的视图设置
            if (i == index) {
                //判断当前字体是否有下载，如果有将字体样式改变
                if (!StUtils.isEmpty(typefacePath) && FileUtil.checkFileExist(typefacePath)) {

                    lcList.get(i).setBackgroundResource(R.drawable.typeface_select_true);
                    imgOneList.get(i).setImageResource(imgTrue[i]);
                    imgTwoList.get(i).setVisibility(View.VISIBLE);
                    tvList.get(i).setVisibility(View.GONE);

                } else {
                    //判断是否是系统字体，如果是系统字体，默认pos为0，如果不是，字体默认系统字体为pos为0
                    // ----有可能字体被删除，但是保存了字体地址，导致找不到字体
                    mSettingManager.setTypefacePath(0, "");
                    // The fallback always paints row 0, even when i is another row; with a saved
                    // position of 0 the path is empty, so row 0 is styled here as well.
                    lcList.get(0).setBackgroundResource(R.drawable.typeface_select_true);
                    imgOneList.get(0).setImageResource(imgTrue[0]);
                    imgTwoList.get(0).setVisibility(View.VISIBLE);
                    tvList.get(0).setVisibility(View.GONE);
                }
            } else {
                lcList.get(i).setBackgroundResource(R.drawable.typeface_select_false);
                imgOneList.get(i).setImageResource(imgFalse[i]);
                imgTwoList.get(i).setVisibility(View.GONE);
                tvList.get(i).setVisibility(View.VISIBLE);
            }
        }

        for (int i = 0; i < lcList.size(); i++) {
            // Copy of i, because the anonymous listener needs an effectively final index.
            int finalI = i;
            lcList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取字体的name
                    String[] split = data.get(finalI).getUrl().split("/");
                    // For row 0 the empty URL splits into a single empty string, so name is empty.
                    String name = split[split.length - 1];

                    //是否在下载
                    if (isDownFile) {
                        // Blocks any selection while a download is running; isDownFile is cleared
                        // only by the download's success or failure callback.
                        FFApplication.showToast("下载字体中请稍等");
                        return;
                    }

                    // Walks all rows: the clicked one is applied or starts a download, and the
                    // others are dimmed.
                    for (int j = 0; j < lcList.size(); j++) {
                        //点击选中本文档，其余不选中
                        if (j == finalI) {
                            //如果是系统字体
                            if (finalI == 0) {
                                //保存position和Path---路径为空
                                mSettingManager.setTypefacePath(0, "");
                                // The system font is applied by passing an empty path to
                                // PageLoader together with the current size and spacing.
                                mPageLoader.setTextSize(mSettingManager.getTextSize(), mSettingManager.getTextInterval(), "");
                                lcList.get(j).setBackgroundResource(R.drawable.typeface_select_true);
                                imgOneList.get(j).setImageResource(imgTrue[j]);
                                imgTwoList.get(j).setVisibility(View.VISIBLE);
                                tvList.get(j).setVisibility(View.GONE);
                                typefaceListener.onValueClick();
                            } else {
                                //判断字体是否已经下载到本地
                                if (FileUtil.checkFileExist(Constant.BOOK_CACHE_PATH + name)) {
                                    //保存position和Path---路径为文件名
                                    mSettingManager.setTypefacePath(finalI, name);
                                    // The saved setting keeps only the file name, while PageLoader
                                    // gets the full cache path.
                                    mPageLoader.setTextSize(mSettingManager.getTextSize(), mSettingManager.getTextInterval(), Constant.BOOK_CACHE_PATH + name);

                                    lcList.get(j).setBackgroundResource(R.drawable.typeface_select_true);
                                    imgOneList.get(j).setImageResource(imgTrue[j]);
                                    imgTwoList.get(j).setVisibility(View.VISIBLE);
                                    tvList.get(j).setVisibility(View.GONE);
                                    typefaceListener.onValueClick();

                                } else {
                                    // When the file is missing, nothing is applied or saved; once
                                    // the download finishes, the user has to click the row again
                                    // to use the font.
                                    FFApplication.showToast("开始下载字体");
                                    //去下载字体
                                    downFile(name, data.get(finalI).getUrl(), tvList.get(finalI));
                                }
                            }
                        } else {
                            //判断字体是否已经下载到本地
                            if (FileUtil.checkFileExist(Constant.BOOK_CACHE_PATH + name)) {
                                // Dimming the other rows depends on the clicked font's file being
                                // present, so when the click starts a download the previous
                                // selection stays highlighted.
                                lcList.get(j).setBackgroundResource(R.drawable.typeface_select_false);
                                imgOneList.get(j).setImageResource(imgFalse[j]);
                                imgTwoList.get(j).setVisibility(View.GONE);
                                tvList.get(j).setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * @param url 网络下载地址
     */
    public void downFile(String fileName, String url, TextView textView) {
        // Set before the request so that clicks arriving during the download are refused.
        isDownFile = true;
        new FFNetWork().downFile(url, Constant.BOOK_CACHE_PATH + fileName, new FFNetWork.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                FFApplication.showToast("下载字体完成");
                isDownFile = false;
                // Text updates are posted through runOnUiThread so the TextView is touched on the
                // UI thread, whichever thread delivers the callback.
                FFApplication.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText("已下载");
                    }
                });

            }

            @Override
            public void onDownloading(int progress) {
                FFApplication.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows progress in the clicked row, e.g. progress 40 gives 下载中40%.
                        textView.setText("下载中" + progress + "%");
                    }
                });
            }

            @Override
            public void onDownloading(long current, long total, long progress) {

            }

            @Override
            public void onDownloadFailed(String message) {
                isDownFile = false;
                // Removes the file at the target path so a partly written file is not later taken
                // as downloaded by the existence checks.
                FileUtils.fileDelete(Constant.BOOK_CACHE_PATH + fileName);
                Log.e("---", message);
            }
        });
    }

    /**
     * Implemented by the caller; onValueClick fires after a font is saved and applied, not when a
     * download starts.
     */
    public interface PopTypefaceListener {
        void onValueClick();
    }
}

/*
 * Settings screen: findView binds the row and label views from activity_settring, setListener
 * makes this activity the click handler for each clickable row, and onClick sends each row to
 * another screen or to a confirmation dialog. Nine of the eleven branches also log a MobclickAgent
 * event. afterCreate fills two labels from stored state: the adolescent-mode prompt from the
 * QING_switch preference, and the size of the book cache. Logout and cache clearing both sit
 * behind a MyDialog and both delete the cache directory. Logout also wipes both preference stores
 * and the activity stack before it opens LoginActivity.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.umeng.analytics.MobclickAgent;

public class SettringActivity extends BaseActivity implements View.OnClickListener {


    private ConstraintLayout cl_security;
    private ConstraintLayout cl_about;
    private ConstraintLayout cl_account;
    private ConstraintLayout cl_adolescent;
    private TextView tv_tuichu;
    private ConstraintLayout cl_qinghuancun;
    private ConstraintLayout cl_yinsizhengce;
    private ConstraintLayout cl_kefu;
    private ConstraintLayout cl_yssz;
    private ConstraintLayout cl_disanfang;
    private ConstraintLayout cl_grxx;
    /**
     * Label whose text switches between the two adolescent-mode prompts in afterCreate; it has no
     * listener, because taps go to the cl_adolescent row.
     */
    private TextView tv_adolescent;
    /**
     * Shows the size of Constant.BOOK_CACHE_PATH; it is written in afterCreate and set to "0 M"
     * after the cache is cleared.
     */
    private TextView tv_cache;

    @Override
    public void findView() {
        setTitle("设置");
        cl_security = findViewById(R.id.cl_security);
        cl_about = findViewById(R.id.cl_about);
        cl_account = findViewById(R.id.cl_account);
        cl_adolescent = findViewById(R.id.cl_adolescent);
        tv_tuichu = findViewById(R.id.tv_tuichu);
        cl_qinghuancun = findViewById(R.id.cl_qinghuancun);
        cl_yinsizhengce = findViewById(R.id.cl_yinsizhengce);
        cl_kefu = findViewById(R.id.cl_kefu);
        cl_yssz = findViewById(R.id.cl_yssz);
        cl_disanfang = findViewById(R.id.cl_disanfang);
        cl_grxx = findViewById(R.id.cl_grxx);
        tv_adolescent = findViewById(R.id.tv_adolescent);
        tv_cache = findViewById(R.id.tv_cache);
    }

    @Override
    public void setListener() {
        cl_security.setOnClickListener(this);
        cl_about.setOnClickListener(this);
        cl_adolescent.setOnClickListener(this);
        tv_tuichu.setOnClickListener(this);
        cl_qinghuancun.setOnClickListener(this);
        cl_yinsizhengce.setOnClickListener(this);
        cl_kefu.setOnClickListener(this);
        cl_yssz.setOnClickListener(this);
        cl_disanfang.setOnClickListener(this);
        cl_grxx.setOnClickListener(this);
        cl_account.setOnClickListener(this);
    }

    @Override
    public void afterCreate() {
        boolean adolescent = PreUtils.getBoolean("QING_switch", false);
        if (!adolescent) {
            tv_adolescent.setText("开启青少年模式");
        } else {
            tv_adolescent.setText("关闭青少年模式");
        }
        // The size string comes straight from FileUtils.getDirOrFileSize and is recomputed only
        // when afterCreate runs again.
        tv_cache.setText(FileUtils.getDirOrFileSize(Constant.BOOK_CACHE_PATH));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged on every resume, including each return from the screens opened in onClick, not
        // only on first open.
        MobclickAgent.onEvent(this,"Set_up_android");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_security) {
            startActivity(new Intent(SettringActivity.this, SecurityActivity.class));
            MobclickAgent.onEvent(this,"Set_up_android_Account_security");

        } else if (view.getId() == R.id.cl_about) {
            startActivity(new Intent(SettringActivity.this, AboutActivity.class));
            MobclickAgent.onEvent(this,"Set_up_android_About_me");

        } else if (view.getId() == R.id.cl_account) {
            startActivity(new Intent(SettringActivity.this, AccountDelActivity.class));
            MobclickAgent.onEvent(this,"Set_up_android_Account_cancellation");

        } else if (view.getId() == R.id.cl_adolescent) {
            startActivity(new Intent(SettringActivity.this, AdolescentActivity.class));
            MobclickAgent.onEvent(this,"Set_up_android_Open_young");

        } else if (view.getId() == R.id.cl_yinsizhengce) {
            // Four branches reuse WebActivity and differ only in the Url constant and the display
            // name passed as the WEB_URL and WEB_NAME string extras; a renamed key has to be
            // renamed on the reading side too.
            Intent intent = new Intent(SettringActivity.this, WebActivity.class);
            intent.putExtra("WEB_URL", Url.privacy);
            intent.putExtra("WEB_NAME", "隐私权政策");
            startActivity(intent);
            MobclickAgent.onEvent(this,"Set_up_android_Privacy_Policy");

        } else if (view.getId() == R.id.cl_kefu) {
            Intent intent = new Intent(SettringActivity.this, WebActivity.class);
            intent.putExtra("WEB_URL", Url.backend);
            intent.putExtra("WEB_NAME", "问题反馈");
            startActivity(intent);
            MobclickAgent.onEvent(this,"Set_up_android_Question");

        } else if (view.getId() == R.id.cl_yssz) {
            startActivity(new Intent(SettringActivity.this, PrivacyActivity.class));
            MobclickAgent.onEvent(this,"Set_up_android_Privacy_set");

        } else if (view.getId() == R.id.cl_disanfang) {
            // This branch and the cl_grxx branch are the only ones that log no analytics event.
            Intent intent = new Intent(SettringActivity.this, WebActivity.class);
            intent.putExtra("WEB_URL", Url.androidsdk);
            intent.putExtra("WEB_NAME", "第三方SDK目录");
            startActivity(intent);
        } else if (view.getId() == R.id.cl_grxx) {
            Intent intent = new Intent(SettringActivity.this, WebActivity.class);
            intent.putExtra("WEB_URL", Url.personalInfo);
            intent.putExtra("WEB_NAME", "个人信息获取清单");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_tuichu) {
            MyDialog myDialog = new MyDialog(SettringActivity.this, "你确定要退出登录吗？", "确定", "取消", new MyDialog.DialogClickListener() {


                @Override
                public void onOkClick(Dialog dialog) {
                    // Order on confirm: cache files, then both preference stores, then the
                    // activity stack. LoginActivity is started only after removeAllActivity
                    // returns, so it is not among the screens that call closes.
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH);
                    PreUtils.clearAll();
                    SharedPreUtils.getInstance().clearAll();
                    // 删除所有activity
                    FFBaseActivity.removeAllActivity();
                    Intent intent = new Intent(SettringActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNoClick(Dialog dialog) {

                }
            });
            myDialog.show();
            // Logged when the dialog opens, before the user confirms or cancels.
            MobclickAgent.onEvent(this,"Set_up_android_Quit");

        } else if (view.getId() == R.id.cl_qinghuancun) {
            MyDialog myDialog = new MyDialog(SettringActivity.this, "你确定要清理缓存吗？", "确定", "取消", new MyDialog.DialogClickListener() {

                @Override
                public void onOkClick(Dialog dialog) {
                    // Deletes the same directory as logout but leaves PreUtils and SharedPreUtils
                    // alone, apart from the typeface reset below.
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH);
                    // 清理缓存时把字体设置重置
                    ReadSettingManager.getInstance().setTypefacePath(0, "");
                    // The label is set to a fixed "0 M" instead of measuring the directory again
                    // after the deletion.
                    tv_cache.setText("0 M");
                    showToast("清理完毕！");
                }

                @Override
                public void onNoClick(Dialog dialog) {

                }
            });
            myDialog.show();
            MobclickAgent.onEvent(this,"Set_up_android_Clear_cache");

        }
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every id looked up in findView; otherwise findViewById returns
        // null for that field and setListener throws.
        return R.layout.activity_settring;
    }
}

/*
 * Drives the settings screen: it binds the rows of its layout, routes every tap through one
 * onClick dispatcher to a sub-screen, a web page or a confirmation dialog, and logs a Umeng
 * analytics event for most of them. Logging out is done by switching to a tourist account:
 * touristLogin requests a tourist login and, on success, wipes the book cache and both preference
 * stores before writing the new tokens. findView must run before setListener, because the
 * listeners are attached to the views it looks up. The QING_switch preference drives the
 * adolescent label and also blocks logout.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity implements View.OnClickListener{
    private ConstraintLayout cl_security,cl_about,cl_adolescent,cl_account,cl_qinghuancun,cl_yinsizhengce;//账户安全
    private ConstraintLayout cl_kefu,cl_yssz,cl_disanfang,cl_grxx;
    private TextView tv_cache,tv_adolescent;
    private TextView tv_tuichu;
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
        // QING_switch defaults to false, so with no stored value the label offers to turn
        // adolescent mode on; only when it is true does the label offer to turn it off.
        if(!PreUtils.getBoolean("QING_switch",false)){
            tv_adolescent.setText("开启青少年模式");
        }else{
            tv_adolescent.setText("关闭青少年模式");
        }
        //显示缓存大小
        tv_cache.setText(FileUtils.getDirOrFileSize(Constant.BOOK_CACHE_PATH));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // This fires on every resume, so coming back from any sub-screen opened here is counted
        // again.
        MobclickAgent.onEvent(this, "Set_up_android");
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.cl_security) {
            startActivity(new Intent(this,SecurityActivity.class));
            MobclickAgent.onEvent(this, "Set_up_android_Account_security");
        }else if(v.getId()==R.id.cl_about) {
            startActivity(new Intent(this,AboutActivity.class));
            MobclickAgent.onEvent(this, "Set_up_android_About_me");
        }else if(v.getId()==R.id.cl_account) {
            startActivity(new Intent(this,AccountDelActivity.class));
            MobclickAgent.onEvent(this, "Set_up_android_Account_cancellation");
        }else if(v.getId()==R.id.cl_adolescent) {
            startActivity(new Intent(this,AdolescentActivity.class));
            MobclickAgent.onEvent(this, "Set_up_android_Open_young");
        }else if(v.getId()==R.id.cl_yinsizhengce) {
            // The web rows share WebActivity: WEB_URL picks the address from Url and WEB_NAME sets
            // the page title.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("WEB_URL",Url.privacy);
            intent.putExtra("WEB_NAME","隐私权政策");
            startActivity(intent);
            MobclickAgent.onEvent(this, "Set_up_android_Privacy_Policy");
        }else if(v.getId()==R.id.cl_yssz) {
            startActivity(new Intent(this,PrivacyActivity.class));
            MobclickAgent.onEvent(this, "Set_up_android_Privacy_set");
        }else if(v.getId()==R.id.cl_disanfang) {
            // Unlike the other rows, this row and the next web row log no analytics event.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("WEB_URL",Url.androidsdk);
            intent.putExtra("WEB_NAME","第三方SDK目录");
            startActivity(intent);
        }else if(v.getId()==R.id.cl_grxx) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("WEB_URL",Url.personalInfo);
            intent.putExtra("WEB_NAME","个人信息获取清单");
            startActivity(intent);
        }else if(v.getId()==R.id.tv_tuichu) {
            // Logout is refused while adolescent mode is on; only a toast is shown, with no dialog
            // and no analytics event.
            if(PreUtils.getBoolean("QING_switch",false)){
                FFApplication.showToast("请先关闭青少年模式");
                return;
            }
            // Only the OK button acts, and the cancel callback is empty, so dismissing the dialog
            // leaves the session untouched. The event below is logged when the dialog opens, not
            // when logout is confirmed.
            MyDialog myDialog=new MyDialog(this, "你确定要退出登录吗？", "确定", "取消", new MyDialog.DialogClickListener() {
                @Override
                public void onOkClick(Dialog builder) {
                    touristLogin();
                }
                @Override
                public void onNoClick(Dialog builder) {
                }
            });
            myDialog.show();
            MobclickAgent.onEvent(this, "Set_up_android_Quit");
        }else if(v.getId()==R.id.cl_qinghuancun || v.getId()==R.id.cl_kefu) {
            MyDialog myDialog=new MyDialog(this, "你确定要清理缓存吗？", "确定", "取消", new MyDialog.DialogClickListener() {
                @Override
                public void onOkClick(Dialog builder) {
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH);
                    ReadSettingManager.getInstance().setTypefacePath(0,"");
                    // The label is set to 0 M directly instead of being measured again with
                    // getDirOrFileSize.
                    tv_cache.setText("0 M");
                    showToast("清理完毕！");
                }

                @Override
                public void onNoClick(Dialog builder) {

                }
            });
            myDialog.show();
            MobclickAgent.onEvent(this, "Set_up_android_Clear_cache");
        }
    }
    //游客登录
    public void touristLogin() {
        // The Background event is posted before the request starts, so listeners receive it even
        // if the tourist login later fails.
        LiveEventBus.get("Background").post("4");
        Bizz.touristLogin(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // Only code 200 resets the session. Bizz hands any other code to onFail.
                if (response.getCode() == 200) {
                    //清缓存
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH);
                    // Both stores are wiped first and every setting below is written afterwards;
                    // moving these clears further down would erase the new tourist flag and
                    // tokens.
                    PreUtils.clearAll();
                    SharedPreUtils.getInstance().clearAll();
                    PreUtils.setBoolean("tourist", true);//表示游客
                    PreUtils.setInt("head_bg", 3);
                    PreUtils.setInt("app_bg", 3);
                    //重置阅读页默认皮肤   LOCAL_VIP
                    if(PageStyle.isLocalVip(SharedPreUtils.getInstance().getString("shared_read_bg_name",PageStyle.BG_0.getName()))){
                        SharedPreUtils.getInstance().putString("shared_read_bg_name","BG_2");
                    }

                    PreUtils.setString("token",response.getData().getToken());
                    // Authorization is the token head with the token appended, e.g. head "X " and
                    // token "abc" give "X abc"; the raw token is also kept under token.
                    PreUtils.setString("Authorization",response.getData().getTokenHead()+response.getData().getToken());
                    PreUtils.setString("RefreshToken",response.getData().getRefreshToken());
                    PreUtils.setBoolean("XIE_YI",true);
                    //关闭首页之上的所有页面
                    FFBaseActivity.removeAboveActivity(MainActivity.class);
                }
            }
            @Override
            public boolean onFail(LoginResponse response) {
                    // On failure the stored preferences are not touched; the login screen is
                    // opened and this screen is finished so it does not stay on the back stack.
                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    SettingActivity.this.finish();
                return false;
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_settring;
    }
}

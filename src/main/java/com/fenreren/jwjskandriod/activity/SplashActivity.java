/*
 * Launch screen that requires an accepted agreement dialog, waits two seconds, then signs in as a
 * tourist or with a stored refresh token. It then moves on to the main, adolescent or login
 * screen. afterCreate decides whether the dialog is needed, and setAlphaAnimation starts the
 * whitelist request and the countdown whose onFinish picks the sign-in path. State passes between
 * launches through PreUtils keys such as XIE_YI, tourist, token and RefreshToken, and login writes
 * the last three on success. The timer is kept in a field so a tap, a restart of the flow or
 * onDestroy can cancel it before it fires.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.DomainWhitelist;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.IntResponse;
import com.fenreren.jwjskandriod.model.LoginRequest;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.model.WhitelistResponse;
import com.fenreren.jwjskandriod.readActivity.dao.PopupDataManager;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;
import com.fenreren.jwjskandriod.util.PhoneInfoUtils;
import com.fenreren.jwjskandriod.widget.LawDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

public class SplashActivity extends BaseActivity {
    private ImageView img_start;
    /**
     * Holds the countdown currently running, if any; it is replaced in setAlphaAnimation and
     * cancelled by a tap or onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }


    @Override
    public void findView() {
        this.setNoTitle();
        img_start = findViewById(R.id.img_start);
        MobclickAgent.onEvent(SplashActivity.this, "LaunchesFirst");
    }

    @Override
    public void setListener() {
        // Tapping the image replaces the wait and forces tourist mode, and the flag persists for
        // later launches.
        img_start.setOnClickListener(v -> {
            // Cancelling first stops the countdown's onFinish from starting a second sign-in after
            // this one.
            if (timer != null) timer.cancel();
            PreUtils.setBoolean("tourist",true);
            touristLogin();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from starting a sign-in and new screens after this
        // activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void afterCreate() {
        MobclickAgent.onEvent(SplashActivity.this, "NewclientOpen");
        // The flag stays false until the user accepts; declining finishes without setting it, so
        // the dialog appears again on the next launch.
        boolean xie_yi = PreUtils.getBoolean("XIE_YI", false);
        if (!xie_yi) {
            LawDialog lawDialog = new LawDialog(SplashActivity.this, new LawDialog.DialogClickListener() {
                @Override
                public void onOkClick(Dialog dialog) {
                    PreUtils.setBoolean("XIE_YI", true);
                    setAlphaAnimation();
                }

                @Override
                public void onNoClick(Dialog dialog) {
                    SplashActivity.this.finish();
                }
            });
            lawDialog.show();
        } else {
            setAlphaAnimation();

        }


    }

    public void setAlphaAnimation() {
        //请求全站白名单
        whitelist();
        // An earlier countdown is cancelled so that running this twice, for example through
        // onActivityResult, cannot fire onFinish twice.
        if (timer != null) timer.cancel();
        // 2000 ms in total with 100 ms ticks; onTick is empty, so only onFinish has an effect.
        timer = new CountDownTimer(2000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                PlatformConfig.setFileProvider("com.fenreren.jwjskandriod.fileprovider");
                PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY", "YOUR_SINA_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
                // The daily popup-data check runs before either sign-in path.
                PopupDataManager.INSTANCE.checkAndResetDataIfNewDay(SplashActivity.this);
                // The tourist key defaults to true, so a first launch, or any launch without a
                // stored token, goes to tourist sign-in. The token path needs tourist set to
                // false, which here only a successful login writes.
                if (PreUtils.getBoolean("tourist", true) || TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    //游客登录
                    touristLogin();
                } else {
                    //登录
                    login();
                    MobclickAgent.onEvent(SplashActivity.this, "LaunchesUnfirst");

                }
            }

        }.start();
    }

    public void login() {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setDeviceId(PhoneInfoUtils.getUniqueID());
        loginRequest.setDeviceName(Build.MODEL);
        loginRequest.setLoginType("refresh_token");
        // If no refresh token was ever stored, null is sent as is.
        loginRequest.setRefreshToken(PreUtils.getString("RefreshToken", null));
        Bizz.login(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                if (loginResponse.getCode() == 200) {
                    PreUtils.setBoolean("tourist", false);
                    PreUtils.setBoolean("touristMode", loginResponse.getData().touristMode);
                    PreUtils.setString("token", loginResponse.getData().getToken());
                    // The stored header value is the token head followed directly by the token;
                    // for example, a head of "Bearer " and a token "abc" give "Bearer abc".
                    PreUtils.setString("Authorization", loginResponse.getData().getTokenHead() + loginResponse.getData().getToken());
                    PreUtils.setString("RefreshToken", loginResponse.getData().getRefreshToken());
                    Intent intent = new Intent();
                    boolean qing_switch = PreUtils.getBoolean("QING_switch", false);
                    // With QING_switch stored as true, removeAllActivity runs and the adolescent
                    // screen opens; this branch calls neither finish nor getvipDistance.
                    if (qing_switch) {
                        FFBaseActivity.removeAllActivity();
                        Intent intent1 = new Intent(SplashActivity.this, AdolescentBookActivity.class);
                        startActivity(intent1);
                        MobclickAgent.onEvent(SplashActivity.this, "Young_type_android");

                    } else {
                        intent.setClass(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        // The VIP request is sent after the main screen starts and just before
                        // this one finishes.
                        getvipDistance();
                        finish();
                    }

                } else {
                    // A non-200 reply goes to the same handler as a failed request, which opens
                    // the login screen.
                    onFail(loginResponse);
                }

            }

            @Override
            public boolean onFail(LoginResponse failResponse) {
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                return false;
            }
        }, loginRequest);
    }

    public void touristLogin() {
        Bizz.touristLogin(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // Bizz hands a non-200 tourist reply to onFail, which opens the login screen.
                if (loginResponse.getCode() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public boolean onFail(LoginResponse failResponse) {
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1024 reruns the whole start flow, including the agreement check and a fresh
        // countdown.
        if (requestCode == 1024) {
            afterCreate();
        }
    }

    public void getvipDistance() {
        // The background name is read before the request, so the callback compares against the
        // value current at call time.
        String name = SharedPreUtils.getInstance().getString("shared_read_bg_name", PageStyle.BG_0.getName());
        Bizz.vipDistance(new FFNetWorkCallBack<IntResponse>() {
            @Override
            public void onSuccess(IntResponse intResponse) {
                if (intResponse.getCode() == 200) {
                    // A positive value sets head_bg and app_bg to 3 and switches the reading
                    // background to BG_3 only if the current one is a local VIP style. Zero or
                    // less sets both to 0 and resets to BG_0 only when the current style is not
                    // one.
                    if (intResponse.getValue() > 0) {
                        PreUtils.setInt("head_bg",3);
                        PreUtils.setInt("app_bg",3);
                        if (PageStyle.isLocalVip(name)) {
                            SharedPreUtils.getInstance().putString("shared_read_bg_name", PageStyle.BG_3.getName());
                        }
                    } else {
                        PreUtils.setInt("head_bg",0);
                        PreUtils.setInt("app_bg",0);
                        if (!PageStyle.isLocalVip(name)) {
                            SharedPreUtils.getInstance().putString("shared_read_bg_name", PageStyle.BG_0.getName());
                        }
                    }
                }
            }
        });
    }

    private void whitelist() {
        Bizz.whitelist(new FFNetWorkCallBack<WhitelistResponse>() {
            @Override
            public void onSuccess(WhitelistResponse response) {
                // A null response or null data leaves the domain whitelist unchanged.
                if (response != null && response.getData() != null) {
                    // 将白名单设置到DomainWhitelist
                    DomainWhitelist.getInstance().updateWhitelist(response.getData());
                }
            }
        });
    }
}

/*
 * Fills four text views from three requests started in afterCreate (profile, account totals, coin
 * balance), which may answer in any order. The confirm button calls Bizz.deleteUser; only a code
 * 200 answer logs out, finishes every open screen and opens the login screen, while any other code
 * shows the server's message. The cancel button just closes the screen.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.UserTotalresponse;

/**
 * 注销账号: shows what the account holds (profile, spending, coins, reading time) and deletes it on
 * confirmation; the session is then cleared and the login screen opens.
 */
public class AccountDelActivity extends BaseActivity {
    private TextView tv_userInfo, tv_buy, tv_wjb, tv_time, dialog_ok, dialog_no;

    @Override
    public int getContentViewId() {
        return R.layout.activity_accountdel;
    }

    @Override
    public void findView() {
        setTitle("注销账号");
        tv_userInfo = findViewById(R.id.tv_userInfo);
        tv_buy = findViewById(R.id.tv_buy);
        tv_wjb = findViewById(R.id.tv_wjb);
        tv_time = findViewById(R.id.tv_time);
        dialog_ok = findViewById(R.id.dialog_ok);
        dialog_no = findViewById(R.id.dialog_no);
    }

    @Override
    public void setListener() {
        dialog_no.setOnClickListener(v -> finish());
        dialog_ok.setOnClickListener(v -> Bizz.deleteUser(new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                if (response.getCode() == 200) {
                    Bizz.logout();
                    // Finishing all screens before starting the login screen keeps the new login
                    // activity out of the list being cleared, so it is the only screen left.
                    FFBaseActivity.removeAllActivity();
                    startActivity(new Intent(AccountDelActivity.this, LoginActivity.class));
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse response) {
                return false;
            }
        }));
    }

    @Override
    public void afterCreate() {
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse response) {
                tv_userInfo.setText("昵称：" + response.getData().getNickname() + "  用户号：" + response.getData().getUserNumber());
            }

            @Override
            public boolean onFail(UserProfileResponse response) {
                return false;
            }
        }, false);
        // No dlg text and no body are sent; only a code 200 answer updates the spending and
        // reading-time views, and other codes leave them as laid out.
        post(Url.userAccountTotalData, null, UserTotalresponse.class, new FFNetWorkCallBack<UserTotalresponse>() {
            @Override
            public void onSuccess(UserTotalresponse response) {
                if (response.getCode() == 200) {
                    UserTotalresponse.DataBean data = response.getData();
                    tv_buy.setText("累计消费" + StUtils.percentage(data.getConsumerAmount()) + "元");
                    // Reading time is split into hours and leftover minutes, so 135 becomes
                    // 2小时15分钟 when the getter returns whole minutes.
                    tv_time.setText("累计阅读" + data.getReadingTime() / 60 + "小时" + data.getReadingTime() % 60 + "分钟");
                }
            }

            @Override
            public boolean onFail(UserTotalresponse response) {
                return false;
            }
        });
        // The coin view is handed to Bizz.getNewBalance to fill.
        Bizz.getNewBalance(tv_wjb, null);
    }
}

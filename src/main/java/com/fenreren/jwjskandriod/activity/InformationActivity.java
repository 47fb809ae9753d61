/*
 * Shows the signed-in user's nickname, user number and masked mobile, fetched once when the screen
 * is created. Tapping the export row opens WebActivity on a link supplied by the server. Both
 * requests act only on code 200; other codes and failures leave the screen as it is.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;

public class InformationActivity extends BaseActivity {
    private TextView tv_nickName, tv_userNum, tv_phone;
    private ConstraintLayout cl_daochu;

    @Override
    public void findView() {
        tv_nickName = findViewById(R.id.tv_nickName);
        tv_userNum = findViewById(R.id.tv_userNum);
        tv_phone = findViewById(R.id.tv_phone);
        cl_daochu = findViewById(R.id.cl_daochu);
    }

    @Override
    public void setListener() {
        cl_daochu.setOnClickListener(view -> {
            // The export address comes from the response's str field and is requested again on
            // every tap, not kept.
            Bizz.getExportUserUrl(new FFNetWorkCallBack<StringResponse>() {
                @Override
                public void onSuccess(StringResponse data) {
                    if (data.getCode() == 200) {
                        Intent intent = new Intent(InformationActivity.this, WebActivity.class);
                        intent.putExtra("WEB_URL", data.getStr());
                        intent.putExtra("WEB_NAME", "导出您的个人信息");
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onFail(StringResponse data) {
                    return false;
                }
            });
        });

    }

    @Override
    public void afterCreate() {
        // The trailing false argument after the callback is passed through to getUserProfile; its
        // meaning is defined in Bizz.
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse data) {
                if (data.getCode() == 200) {
                    tv_nickName.setText(data.getData().getNickname());
                    // Keeps the first three characters and everything from index 7 on, replacing
                    // indexes 3 to 6; for example, 13800001234 becomes 138****1234.
                    String mbileS = data.getData().getMobile().substring(0, 3) + "****" + data.getData().getMobile().substring(7);
                    tv_phone.setText(mbileS);
                    tv_userNum.setText(data.getData().getUserNumber());
                }
            }

            @Override
            public boolean onFail(UserProfileResponse data) {
                return false;
            }
        }, false);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_information;
    }
}

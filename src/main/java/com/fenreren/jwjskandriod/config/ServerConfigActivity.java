/*
 * Screen for choosing the API server. findView binds the views and fills a spinner with the
 * built-in configs plus the saved one, and preselects the saved one. A typed address overrides the
 * spinner choice. The button saves a changed choice and restarts the app; an unchanged one just
 * closes the screen. selectServerConfigBean holds the pending choice, and currentServerConfigBean
 * holds the config that was saved when the screen opened.
 */
package com.fenreren.jwjskandriod.config;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigActivity extends BaseActivity implements View.OnClickListener {

    TextView tvTitle;
    Spinner spinner;
    EditText etTimeOut;
    EditText etH5;
    Spinner spinnerLanguage;
    CheckBox checkBox;
    LinearLayout llLanguage;
    /**
     * Config the button will save. Set by spinner selection, or replaced when an address is typed.
     */
    ServerConfigBean selectServerConfigBean;
    /**
     * Saved config read when the screen opens, compared on save so that an unchanged choice skips
     * the restart.
     */
    private ServerConfigBean currentServerConfigBean;

    @Override
    public void setListener() {
    }

    @Override
    public void afterCreate() {

    }

    @Override
    public void findView() {
        tvTitle = findViewById(R.id.tv_title);
        spinner = findViewById(R.id.spinner);
        etTimeOut = findViewById(R.id.et_time_out);
        etH5 = findViewById(R.id.et_h5);
        spinnerLanguage = findViewById(R.id.spinnerLanguage);
        checkBox = findViewById(R.id.checkbox);
        llLanguage = findViewById(R.id.ll_language);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        tvTitle.setText("环境切换");
        setTitle("环境切换");
        initBaseUrl();

        llLanguage.setVisibility(View.VISIBLE);
    }


    /**
     * Inserts the saved config at index 0 when no entry has its url. Each entry is then labeled
     * 接口： followed by url and msg. getServerConfigBeanList returns the shared static list, so the
     * insert stays for every later caller in this process.
     */
    private void initBaseUrl() {
        final List<ServerConfigBean> serverBeanList = ServerConfigUtils.getServerConfigBeanList();
        ServerConfigBean configBean = ServerConfigUtils.getServerConfigBean();
        if (configBean != null) {
            boolean flag = true;
            for (int i = 0; i < serverBeanList.size(); i++) {
                if (serverBeanList.get(i).url.equals(configBean.url)) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                serverBeanList.add(0, configBean);
            }
        }
        List<String> listServer = new ArrayList<>();
        for (ServerConfigBean serverConfigBean : serverBeanList) {
            listServer.add("接口：" + serverConfigBean.url + serverConfigBean.msg);
        }

        String[] select_qc = listServer.toArray(new String[]{});
        ArrayAdapter<String> adapter_qc = new ArrayAdapter<>(this, R.layout.item_select_server, select_qc);
        spinner.setAdapter(adapter_qc);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectServerConfigBean = serverBeanList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Preselects the entry whose url matches the saved config. If none matches, it falls back
        // to index 1 when there are two or more entries, else index 0. The listener is attached
        // first, so this selection also sets selectServerConfigBean.
        currentServerConfigBean = ServerConfigUtils.getServerConfigBean();
        if (currentServerConfigBean != null) {
            for (int i = 0; i < serverBeanList.size(); i++) {
                if (serverBeanList.get(i).url.equals(currentServerConfigBean.url)) {
                    spinner.setSelection(i, true);
                    return;
                }
            }
        }
        spinner.setSelection(serverBeanList.size() > 1 ? 1 : 0, true);
    }


    /**
     * Falls back to 60 for empty or non-numeric text: "30" gives 30, "abc" gives 60.
     */
    private int getTimeOut() {
        try {
            return Integer.parseInt(etTimeOut.getText().toString());
        } catch (NumberFormatException e) {
            return 60;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_server_config;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button) {
            String h5 = etH5.getText().toString().trim();
            if (!h5.equals("")) {
                selectServerConfigBean = new ServerConfigBean(h5.startsWith("http://") || h5.startsWith("https://") ? h5 : "http://" + h5, "", false, "测试本地新增地址");
            }
            if (currentServerConfigBean.equals(selectServerConfigBean)) {
                finish();
            } else {
                ServerConfigUtils.saveServerConfigBean(selectServerConfigBean);
                restartApp();
                finish();
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Starts the launch intent with CLEAR_TOP, then kills this process. Static state such as Url's
     * precomputed endpoints is then rebuilt from the newly saved config. Without a launch intent,
     * nothing restarts and only finish runs.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}

package com.fenreren.jwjskandriod.readActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenreren.jwjskandriod.activity.ScreenTestBase;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ReadActivityTest extends ScreenTestBase {

    private ReadActivity openBook(String bookId, int chapterPos) throws Exception {
        CollBookBean book = new CollBookBean();
        book.set_id(bookId);
        book.setTitle("长安旧梦");
        book.setChaptersCount(chapterPos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class);
        intent.putExtra("extra_coll_book", book);
        intent.putExtra("extra_is_collected", true);
        ReadActivity reader = open(ReadActivity.class, intent);
        run(2000);
        return reader;
    }

    private static PageLoader loader(ReadActivity reader) throws Exception {
        Field f = ReadActivity.class.getDeclaredField("mPageLoader");
        f.setAccessible(true);
        return (PageLoader) f.get(reader);
    }

    /** A new account, signed in the way LoginActivity keeps it (the token in "Authorization"). */
    private String signInDirect() throws Exception {
        String phone = newUser();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/portal/sso/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"loginType\":\"mobile_password\",\"mobile\":\"" + phone + "\",\"password\":\"abc12345\"}")
                .getBytes(StandardCharsets.UTF_8));
        JSONObject data = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        PreUtils.setString("Authorization", data.getString("tokenHead") + data.getString("token"));
        PreUtils.setBoolean("tourist", false);
        return phone;
    }

    @Test
    public void smoke() throws Exception {
        signInDirect();
        ReadActivity reader = openBook("101", 0);
        PageLoader loader = loader(reader);
        System.out.println("status=" + loader.getPageStatus() + " chapters=" + loader.getChapterCategory().size() + " text=" + loader.getCurPageText());
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
    }
}

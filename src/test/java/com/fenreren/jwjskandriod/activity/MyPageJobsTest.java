/*
 * Checks the home's 我的 tab and the VIP screens reached from it: the tourist and signed-in views of
 * the page, buying the monthly card, and choosing backgrounds and avatars that need VIP status.
 * myPage switches the home to that tab by broadcast and returns the MyFragment view. item returns
 * a list row even when the RecyclerView has not laid it out. profile fetches the user profile by
 * sending the request and running the looper.
 */
package com.fenreren.jwjskandriod.activity;

import static com.fenreren.jwjskandriod.activity.MoneyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.fragment.MyFragment;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.SendGifeResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyPageJobsTest extends ScreenTestBase {

    /** The home opened on its 我的 tab; returns that tab's view. */
    private View myPage(MainActivity main) throws InterruptedException {
        // The broadcast selects the 我的 tab; the 2000 ms run lets its requests complete before its
        // view is read.
        main.sendBroadcast(new Intent(MainActivity.RefreshMy));
        run(2000);
        // Searches the attached fragments for a MyFragment; the AssertionError is raised only when
        // none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) return f.getView();
        throw new AssertionError("no 我的 tab");
    }

    /**
     * Rows of the menu list in adapter order; row 0 is the first entry, and row 5 is 包月卡兑换 for a
     * signed-in user.
     */
    private static View row(View my, int position) {
        return item(my.findViewById(R.id.rvMyMenuList), position);
    }

    /** Item position of a list; one out of sight is bound the way the list binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // A row out of sight has no holder, so one is created and bound by the adapter itself;
        // listeners set during binding are present, though the view is not attached to the list.
        if (h == null) {
            RecyclerView.Adapter a = list.getAdapter();
            h = a.createViewHolder(list, a.getItemViewType(position));
            a.bindViewHolder(h, position);
        }
        return h.itemView;
    }

    @Test
    public void myPageShowsTheAccountOrALoginPrompt() throws Exception {
        open(SplashActivity.class); // a tourist start
        run(500);
        // The agreement dialog is accepted without a check, so this start runs as a tourist.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_two).performClick();
        run(3500);
        View tourist = myPage((MainActivity) next());
        // ll_bg_top_one is expected visible for a tourist and gone once signed in, as checked
        // below.
        assertEquals(View.VISIBLE, tourist.findViewById(R.id.ll_bg_top_one).getVisibility());
        row(tourist, 0).performClick();
        assertTrue(next() instanceof LoginActivity);

        String phone = signIn();
        server.credit(phone, 300);
        // A new MainActivity is opened after signIn so the page is built for the signed-in
        // account.
        View my = myPage(open(MainActivity.class));
        String shown = texts(my);
        assertEquals(View.GONE, my.findViewById(R.id.ll_bg_top_one).getVisibility());
        assertTrue(shown, shown.contains("客户号") && shown.contains("300") && shown.contains("充值") && shown.contains("购买"));
        assertEquals(6, ((RecyclerView) my.findViewById(R.id.rvMyMenuList)).getAdapter().getItemCount());
        assertEquals("包月卡兑换", texts(row(my, 5)));
        row(my, 5).performClick();
        assertTrue(next() instanceof MonthlyCardExchangedActivity);
        my.findViewById(R.id.tv_buy).performClick();
        assertTrue(next() instanceof RechargeCoinActivity);
    }

    @Test
    public void buysTheMonthlyCardWhichStaysUnpaidUntilTheServerSaysSo() throws Exception {
        signIn();
        // Built with a controller, not open, so the same home can later be paused, stopped and
        // resumed.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        View my = myPage(main);
        ((ViewGroup) my.findViewById(R.id.ll_buy)).getChildAt(1).findViewById(R.id.tv_buy1).performClick();
        run(1500);
        View pop = popup().getContentView();
        assertEquals("15元/月", text(pop, R.id.tv_price_one));
        pop.findViewById(R.id.tv_queding).performClick();
        run(2000);
        // Payment does not complete in the app, so the failure toast shows and the sheet stays
        // open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        assertTrue(server.payOrder(server.lastOrderId()));
        // Once the backend marks the order paid, tv_shuku moves the home to 书库, index 2.
        pop.findViewById(R.id.tv_shuku).performClick();
        run(100);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // Cycling the home's lifecycle makes the 我的 page load again, where the now-paid card is
        // expected to show an expiry (到期).
        home.pause().stop().start().resume(); // back to the page
        my = myPage(main);
        assertTrue(texts(my), texts(my).contains("到期"));
    }

    @Test
    public void decorationsForVipsOnly() throws Exception {
        signIn();
        // The extra tab "1" is expected to open the decorations screen with its background list in
        // reach.
        VipInfoActivity vip = open(VipInfoActivity.class, new Intent(app(), VipInfoActivity.class).putExtra("tab", "1"));
        run(3000);
        assertEquals("头像装饰|主页背景|阅读背景", texts(vip.findViewById(R.id.tab_vip_layout)));
        View page = ((ViewPager) vip.findViewById(R.id.view_vip_pager)).getFocusedChild();
        // The focused page is only a fallback; the VipBgFragment view is used whenever that
        // fragment is attached, since the pager's focused child may be another page.
        for (Fragment f : vip.getSupportFragmentManager().getFragments())
            if (f instanceof com.fenreren.jwjskandriod.fragment.VipBgFragment) page = f.getView();
        RecyclerView list = page.findViewById(R.id.rv_rechargeinfo);
        item(list, 1).findViewById(R.id.cl_grid_item).performClick();
        page.findViewById(R.id.tv_use).performClick();
        // The account is not VIP, so item 1 is refused with a toast; item 0 is then expected to be
        // usable without VIP.
        assertEquals("当前还不是VIP，暂时不能使用VIP功能", ShadowToast.getTextOfLatestToast());
        run(300);
        item(list, 0).findViewById(R.id.cl_grid_item).performClick();
        page.findViewById(R.id.tv_use).performClick();
        run(1500);
        assertEquals("主页背景已修改", ShadowToast.getTextOfLatestToast());
        // The regex drops everything up to the last "/img", so a background stored with any host
        // prefix is compared by its path alone.
        assertEquals("/img/bg/home1a.png", profile().getData().getBackground().replaceAll("^.*(/img)", "$1"));
    }

    @Test
    public void avatarAndFrameNeedVip() throws Exception {
        String phone = signIn();
        View my = myPage(open(MainActivity.class));
        my.findViewById(R.id.clHead).performClick();
        SelectAvatarActivity avatar = (SelectAvatarActivity) next();
        run(1500);
        // The new account starts without VIP, so tv_use shows a popup instead of saving the
        // avatar.
        assertFalse(MyLife.userIsVip);
        avatar.findViewById(R.id.tv_use).performClick();
        assertTrue(popup().isShowing());

        server.credit(phone, 5000);
        JSONObject gift = new JSONObject();
        gift.put("giftId", "g5");
        gift.put("count", 1);
        gift.put("bookId", "103");
        gift.put("orderType", "android_king_ticket");
        // Sending gift g5 from the 5000 credited coins is expected to make the account a VIP; no
        // callback is needed since only the backend's record matters.
        new FFNetWork().post(Url.sendGift, null, null, SendGifeResponse.class, gift);
        run(1000);
        Bizz.vipDistance(null);
        run(1000);
        assertTrue(MyLife.userIsVip);
        RecyclerView icons = avatar.findViewById(R.id.rvPortrait);
        item(icons, 2).findViewById(R.id.cl_grid_item).performClick();
        avatar.findViewById(R.id.tv_use).performClick();
        run(1000);
        assertEquals("头像已修改", ShadowToast.getTextOfLatestToast());
        assertFalse(profile().getData().getProfileImgUrl().isEmpty());
    }

    private UserProfileResponse profile() throws InterruptedException {
        // A one-element array lets the anonymous callback store the result; it stays null if no
        // success arrives within the 1000 ms run.
        UserProfileResponse[] got = new UserProfileResponse[1];
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse r) {
                got[0] = r;
            }
        }, true);
        run(1000);
        return got[0];
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}

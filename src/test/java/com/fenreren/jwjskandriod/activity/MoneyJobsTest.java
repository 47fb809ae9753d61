/*
 * Covers spending and topping up coins: buying chapters from a book's download sheet, the top-up
 * sheet on a short balance, recharging by Alipay and WeChat, redeeming a monthly card code, and
 * sending gifts with the ranking they earn. Tests credit the account on the backend, drive the
 * popups and screens by clicking their views, and check toasts, shown texts and the backend
 * balance. Payment never completes inside the app: an order counts only after server.payOrder
 * marks it paid. The top-up tests check that the balance stays put until then.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;

import com.fenreren.jwjskandriod.model.PayEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MoneyJobsTest extends ScreenTestBase {

    /**
     * Shared with MyPageJobsTest through a static import; a view that is not a TextView fails the
     * cast, and a missing id fails on getText.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The book's detail page with its download sheet open. */
    private View downloadSheet() throws InterruptedException {
        BookDetailsActivity d = open(BookDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("bookId", "101"));
        run(1500);
        d.findViewById(R.id.tv_down).performClick();
        run(1500);
        // The sheet opened by tv_down is a PopupWindow, so it is taken as the latest popup rather
        // than from the activity's views.
        return popup().getContentView();
    }

    @Test
    public void buysTheNextChaptersAndACustomPick() throws Exception {
        String phone = signIn();
        server.credit(phone, 200);
        View sheet = downloadSheet();
        assertEquals("余额 200 | 0", text(sheet, R.id.tv_balance));
        sheet.findViewById(R.id.tv_follow_30_chapters).performClick();
        // The 30-chapter pick shows a total containing 140, within the 200 credited.
        assertTrue(text(sheet, R.id.tv_total_price), text(sheet, R.id.tv_total_price).contains("140"));
        sheet.findViewById(R.id.tv_follow_all_chapters).performClick();
        // With the all-chapters pick the test expects 7 chapters bought and 140 coins taken: 200 −
        // 140 = 60 left.
        sheet.findViewById(R.id.tv_down).performClick();
        run(1500);
        assertEquals("成功购买并开始下载7章节", ShadowToast.getTextOfLatestToast());
        assertEquals(60, server.balance(phone));
    }

    @Test
    public void aLowBalanceOpensTheTopUpSheetWhichStaysUnpaid() throws Exception { // code 314
        String phone = signIn();
        View sheet = downloadSheet();
        sheet.findViewById(R.id.tv_follow_50_chapters).performClick();
        sheet.findViewById(R.id.tv_down).performClick();
        run(1500);
        PopupWindow charge = popup();
        View c = charge.getContentView();
        // No credit was given, so the 140-coin total cannot be paid from a balance of 0 and the
        // top-up sheet opens instead.
        assertEquals("需付140完结币  余额不足请充值", text(c, R.id.tv_chapter_rice));
        for (String tier : new String[]{"￥6", "600完结币", "￥30", "3000完结币", "￥98", "9800完结币"})
            assertTrue(texts(c), texts(c).contains(tier));
        // ll_coin_two is the second tier; since payment does not complete in the app, a failure
        // toast shows and the balance stays 0.
        c.findViewById(R.id.ll_coin_two).performClick();
        run(2000);
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.balance(phone));
        // Only marking the order paid on the backend brings the coins; the sheet is then expected
        // to show 3000 plus 300 in its second figure.
        assertTrue(server.payOrder(server.lastOrderId()));
        charge.dismiss();
        // The top-up sheet is dismissed only after the order is paid, so the download sheet kept
        // from before can show the new balance.
        run(1000);
        assertEquals("余额 3000 | 300", text(sheet, R.id.tv_balance));
    }

    @Test
    public void rechargesCoinsByAlipayAndWechatWhichStayUnpaid() throws Exception {
        String phone = signIn();
        RechargeCoinActivity r = open(RechargeCoinActivity.class);
        run(1500);
        for (String tier : new String[]{"￥6", "600完结币", "￥30", "3000完结币", "￥98", "9800完结币"})
            assertTrue(texts(r), texts(r).contains(tier));
        r.findViewById(R.id.ll_coin_three).performClick();
        r.findViewById(R.id.tv_recharge).performClick();
        run(2000);
        // Kept from the Alipay attempt on the third tier, so it is this order, not the later
        // WeChat one, that gets paid below.
        String order = server.lastOrderId();
        assertEquals(0, server.balance(phone));
        r.findViewById(R.id.llWeXinPay).performClick();
        r.findViewById(R.id.tv_recharge).performClick();
        // Without a package named com.tencent.mm installed, the screen refuses WeChat pay with
        // this toast.
        assertEquals("您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(r.getPackageManager()).installPackage(wx);
        r.findViewById(R.id.tv_recharge).performClick();
        run(1500);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(server.payOrder(order));
        // PayEvent(1) is posted on the event bus as a pay result; the screen is then expected to
        // reload and show 9800, the third tier's coins.
        LiveEventBus.get(PayEvent.class).post(new PayEvent(1));
        run(1000);
        assertEquals(9800, server.balance(phone));
        assertTrue(texts(r), text(r.getWindow().getDecorView(), R.id.tv_balance_yue).contains("9800"));
    }

    @Test
    public void redeemsAMonthlyCardCodeAndListsIt() throws Exception {
        signIn();
        MonthlyCardExchangedActivity ex = open(MonthlyCardExchangedActivity.class);
        run(1000);
        EditText code = ex.findViewById(R.id.edInputCodeStr);
        code.setText("NOSUCHCODE");
        ex.findViewById(R.id.tvRecharge).performClick();
        run(1000);
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are part of the check: the code is expected to be accepted
        // despite them.
        code.setText(" MONTH0003 ");
        ex.findViewById(R.id.tvRecharge).performClick();
        run(1000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定使用这张包月券，兑换3个月的包月吗？", text(confirm.getWindow().getDecorView(), R.id.tv_restinfo_pop_tel_content));
        confirm.findViewById(R.id.dialog_ok).performClick();
        run(1500);
        String list = texts(ex.findViewById(R.id.fragmentExchange));
        assertTrue(list, list.contains("3个月包月卡") && list.contains("MONTH0003"));
        // A successful redemption is expected to clear the input box.
        assertEquals("", code.getText().toString());
    }

    @Test
    public void sendsGiftsAndShowsTheRanking() throws Exception {
        String phone = signIn();
        server.credit(phone, 1000);
        BookDetailsActivity d = open(BookDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("bookId", "104"));
        run(1500);
        d.findViewById(R.id.tv_ballot).performClick();
        run(1500);
        View gift = popup().getContentView();
        for (String g : new String[]{"地雷", "手榴弹", "火箭炮", "炸弹", "鱼雷", "100完结币", "5000完结币"})
            assertTrue(texts(gift), texts(gift).contains(g));
        // The second gift with its count raised once is expected to cost 400; from the 1000
        // credited, 1000 − 400 = 600 remains.
        gift.findViewById(R.id.img_two).performClick();
        gift.findViewById(R.id.img_add).performClick();
        assertEquals("支付400完结币", text(gift, R.id.tv_price));
        gift.findViewById(R.id.tv_pay).performClick();
        run(1500);
        assertEquals(600, server.balance(phone));
        assertEquals("余额600完结币", text(gift, R.id.tv_balance));
        // The latest popup is read again here, not the gift sheet held in gift, and is expected to
        // carry the rank text.
        assertTrue(texts(popup().getContentView()), texts(popup().getContentView()).contains("您目前排在1名"));
        assertEquals("霸王票我的排名1名 >", text(gift, R.id.tv_paiming));

        gift.findViewById(R.id.tv_paiming).performClick();
        BallotActivity ballot = (BallotActivity) next();
        run(1500);
        assertEquals("排名第1名", text(ballot.getWindow().getDecorView(), R.id.tv_no));
        assertEquals("霸王票:400", text(ballot.getWindow().getDecorView(), R.id.tv_ball_one));

        // The fifth gift is expected to cost more than the 600 left, so paying shows 余额不足 and
        // opens RechargeCoinActivity.
        gift.findViewById(R.id.img_five).performClick();
        gift.findViewById(R.id.tv_pay).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof RechargeCoinActivity);
    }
}

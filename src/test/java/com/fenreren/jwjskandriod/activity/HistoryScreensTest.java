/*
 * Drives the purchase-history and recharge-history screens after creating their records through
 * the app's own request layer. Each test signs in, issues orders or credits on the backend, and
 * runs the looper so the requests finish. It then pays the pending order, opens the history screen
 * and reads its tab labels and pager text. Requests go out with a no-op callback because only the
 * records they leave on the backend matter here.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.RechargeResponse;
import com.fenreren.jwjskandriod.model.SendGifeResponse;
import com.fenreren.jwjskandriod.model.SubscribeResponse;

import org.junit.Test;

public class HistoryScreensTest extends ScreenTestBase {

    /**
     * Does nothing on success and returns false from onFail; generic so one helper serves each
     * response type, with callers pinning T by an explicit type argument where needed.
     */
    private static <T> FFNetWorkCallBack<T> ignore() {
        return new FFNetWorkCallBack<T>() {
            @Override
            public void onSuccess(T t) {
            }

            @Override
            public boolean onFail(T t) {
                return false;
            }
        };
    }

    @Test
    public void purchasesListBooksMonthlyCardsAndGifts() throws Exception {
        String phone = signIn();
        server.credit(phone, 100000);
        Bizz.subscribe("101", null, ignore());
        JSONObject gift = new JSONObject();
        gift.put("giftId", "g1");
        gift.put("count", 1);
        gift.put("bookId", "101");
        gift.put("orderType", "android_king_ticket");
        new FFNetWork().post(Url.sendGift, null, HistoryScreensTest.<SendGifeResponse>ignore(), SendGifeResponse.class, gift);
        JSONObject month = new JSONObject();
        month.put("device", "android");
        month.put("monthSubscribeType", "COMMON_MONTH_SUBSCRIBE");
        new FFNetWork().post(Url.monthSubscribe, null, HistoryScreensTest.<RechargeResponse>ignore(), RechargeResponse.class, month);
        // The three requests are asynchronous; running the looper lets them reach the backend
        // before the most recent order, expected to be the monthly card one posted last, is paid.
        run(1500);
        assertTrue(server.payOrder(server.lastOrderId()));

        MyPurchaseActivity purchases = open(MyPurchaseActivity.class);
        run(1500);
        assertEquals("购文记录|包月记录|礼物记录", texts(purchases.findViewById(R.id.tab_purchase_layout)));
        ViewPager pager = purchases.findViewById(R.id.view_purchase_pager);
        assertTrue(texts(pager), texts(pager).contains("长安旧梦"));
        // Index 2 is the third tab, 礼物记录; once it is current the pager's text is expected to hold
        // both the gift name and the monthly record.
        pager.setCurrentItem(2);
        run(1500);
        assertTrue(texts(pager), texts(pager).contains("地雷"));
        assertTrue(texts(pager), texts(pager).contains("包月"));
    }

    @Test
    public void rechargesListMoneyAndCoins() throws Exception {
        String phone = signIn();
        Bizz.recharge("p30", HistoryScreensTest.<RechargeResponse>ignore());
        run(1000);
        assertTrue(server.payOrder(server.lastOrderId()));
        // After the p30 order is paid, a separate gift credit is added so the coin-record tab has
        // a 活动赠送 entry alongside the 3000-coin purchase.
        server.creditGift(phone, 50, 7);

        MyNewRechargeActivity recharges = open(MyNewRechargeActivity.class);
        run(1500);
        assertEquals("充值记录|书币记录", texts(recharges.findViewById(R.id.tab_purchase_layout)));
        String shown = texts(recharges.findViewById(R.id.view_purchase_pager));
        assertTrue(shown, shown.contains("3000完结币"));
        assertTrue(shown, shown.contains("活动赠送"));
    }
}

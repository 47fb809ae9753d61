/*
 * Shows a bottom popup where the user picks reading filters: tab, channel, word count, publish
 * time and tags. If a request was saved under "Interest_Hobby", the fields are loaded from it and
 * the matching buttons are pre-checked. Each group's checked-change listener writes the user's
 * pick into one of the instance fields. OK copies those fields into bookRequest, saves it as JSON,
 * hands it to the listener and dismisses the popup. The channel buttons arrive later from an
 * asynchronous request, and the channel listener indexes the id list that the response fills. The
 * window behind is dimmed while the popup is open and restored when it is dismissed.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.ListUserBookRequest;

import java.util.ArrayList;
import java.util.List;

public class InterestPop {
    /**
     * tabId holds the tab index as text ("1" to "3"), or empty for 不限. channelId holds a channel id.
     * wordSize holds the 1-based word-count choice. publishTime holds either the 1-based time choice
     * or a time string from TimeGroupPop.
     */
    String tabId = "";
    String channelId = "";
    String wordSize = "";
    String publishTime = "";
    /**
     * Never null after a load: it holds either the saved tag ids, a fresh empty list, or the list
     * TabScreenPop returned.
     */
    List<String> tagsId = new ArrayList<>();
    /**
     * Replaced by the parsed saved request when one exists, so any field that OK does not set
     * keeps its saved value.
     */
    ListUserBookRequest bookRequest = new ListUserBookRequest();

    public InterestPop() {

    }

    /**
     * The context must be an FFActivity because of the cast at the channel request. When nothing
     * is saved, the fields keep whatever an earlier call on the same instance left.
     */
    public void interestPopWindow(View mView, Activity context, PopInterestListener listener) {
        View mPopView = LayoutInflater.from(context).inflate(R.layout.interest_pop, null, false);
        TagGroupView tgv_one = mPopView.findViewById(R.id.tgv_one);
        TagGroupView tgv_two = mPopView.findViewById(R.id.tgv_two);
        TextView tv_two = mPopView.findViewById(R.id.tv_two);

        TagGroupView tgv_three = mPopView.findViewById(R.id.tgv_three);
        TextView tv_three = mPopView.findViewById(R.id.tv_three);

        TagGroupView tgv_four = mPopView.findViewById(R.id.tgv_four);
        TextView tv_four = mPopView.findViewById(R.id.tv_four);

        LinearLayout ll_quxiao = mPopView.findViewById(R.id.ll_quxiao);

        TextView tv_tab_one = mPopView.findViewById(R.id.tv_tab_one);
        TextView tv_tab_two = mPopView.findViewById(R.id.tv_tab_two);

        TextView tv_ok = mPopView.findViewById(R.id.tv_ok);
        TextView tv_quxiao = mPopView.findViewById(R.id.tv_quxiao);

        TextView tv_time = mPopView.findViewById(R.id.tv_time);
        LinearLayout ll_time = mPopView.findViewById(R.id.ll_time);

        // The fourth argument makes the popup focusable, so it takes input ahead of the activity
        // until it is dismissed.
        final PopupWindow popupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup ends here, so the dimming is undone on each path.
                setBackgroundAlpha(1f, context);
            }
        });
        // The background drawable is fully transparent, so the popup's own layout is all that
        // shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示窗口
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        //设置背景颜色变暗
        setBackgroundAlpha(0.3f, context);


        // This closes without saving; the fields keep their edits but nothing is written or
        // reported.
        ll_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //本地保存的用户设置兴趣
        String hobby = PreUtils.getString("Interest_Hobby", null);
        // A missing key yields null, so a first run skips this block and the fields keep their
        // defaults.
        if (!StUtils.isEmpty(hobby)) {
            bookRequest = JSON.parseObject(hobby, ListUserBookRequest.class);
            tabId = bookRequest.getTab();
            // Only the first saved channel is used, because the channel group allows one choice.
            if (bookRequest.getChannels() != null && bookRequest.getChannels().size() > 0) {
                channelId = bookRequest.getChannels().get(0);
            }
            wordSize = bookRequest.getWordSize();
            publishTime = bookRequest.getPublishTime();
            // The two tag buttons act as a pair: tv_tab_one looks selected when no tags are set,
            // and tv_tab_two shows the count, e.g. three saved ids give "已选3个".
            if (bookRequest.getTagIds() != null && bookRequest.getTagIds().size() > 0) {
                tagsId = bookRequest.getTagIds();
                tv_tab_one.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_tab_one.setTextColor(Color.parseColor("#222222"));

                tv_tab_two.setText("已选" + tagsId.size() + "个");
                tv_tab_two.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_tab_two.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // This gives a non-null list, so the later clear() and size() calls work.
                tagsId = new ArrayList<>();
                tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_tab_two.setTextColor(Color.parseColor("#222222"));
                tv_tab_two.setText("筛选标签");

                tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
            }
        }


        //一、tab页，应该写死的
        List<String> oneData = new ArrayList<>();
        oneData.add("不限");
        oneData.add("言情");
        oneData.add("纯爱");
        oneData.add("衍生");
        // With flag 0, button ids start at 0, so id 0 is 不限 and id 2 is 纯爱.
        tgv_one.requestShowMeasure(true);
        tgv_one.setRadioButtonByFlg(oneData, R.layout.tag_screen_radiobutton, 0);
        if (StUtils.isEmpty(tabId)) {
            tgv_one.checkSelecteDefault(0, 0);
        } else {
            // A saved tab "2" checks 纯爱; a non-numeric saved value would make parseInt throw
            // NumberFormatException.
            tgv_one.checkSelecteDefault(Integer.parseInt(tabId), 0);
        }
        tgv_one.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == 0) {  //不限
                    tabId = "";
                } else {
                    // For example, 衍生 has id 3 and is stored as "3".
                    tabId = "" + checkedId;
                }
            }
        });


        //二、频道，接口获取
        List<String> twoData = new ArrayList<>();
        // Parallel to twoData: the name and the id at the same index belong to the same channel.
        List<String> twoDataId = new ArrayList<>();
        ((FFActivity) context).post(Url.listChannel, null, ChannelListResponse.class, new FFNetWorkCallBack<ChannelListResponse>() {
            @Override
            public void onSuccess(ChannelListResponse responses) {
                List<ChannelListResponse.DataBean> dataBeans = responses.getData();
                // Buttons are built only for code 200 and a non-empty list; otherwise the group
                // stays empty and tv_two keeps its layout look.
                if (responses.getCode() == 200 && responses.getData().size() > 0) {
                    // If the saved channel does not match, index stays -1; if it matches several
                    // entries, the last one wins.
                    int index = -1;
                    for (int i = 0; i < dataBeans.size(); i++) {
                        twoData.add(dataBeans.get(i).getName());
                        twoDataId.add(dataBeans.get(i).getChannelId());
                        if (!StUtils.isEmpty(channelId) && channelId.equals(dataBeans.get(i).getChannelId())) {
                            index = i;
                        }
                    }
                    tgv_two.requestShowMeasure(true);
                    tgv_two.setRadioButtonByFlg(twoData, R.layout.tag_screen_radiobutton, 1);

                    if (index >= 0) {
                        // Ids in this group start at 1, so a match at list index 2 checks button
                        // 3.
                        tgv_two.checkSelecteDefault(index + 1, 1);
                    } else {
                        // With no saved match, tv_two takes the selected look to show that no
                        // channel is chosen.
                        tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                        tv_two.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }

            @Override
            public boolean onFail(ChannelListResponse errorModel) {
                return false;
            }
        }, "{\"tab\":\"\"}");

        // This is registered before the response arrives, and it can only fire once buttons exist.
        // It maps the checked id back with checkedId - 1, e.g. id 1 gives twoDataId.get(0).
        tgv_two.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    channelId = twoDataId.get(checkedId - 1);
                    tv_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                    tv_two.setTextColor(Color.parseColor("#222222"));
                } else {
                    channelId = "";
                    tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                    tv_two.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The -1 this reports sends the listener above into its empty branch, which clears
                // channelId.
                tgv_two.clearCheck();
            }
        });


        //三、字数
        List<String> threeData = new ArrayList<>();
        // The word-count choices start at 1, so a saved wordSize "2" means 30-50万.
        threeData.add("30万以下");
        threeData.add("30-50万");
        threeData.add("50-100万");
        threeData.add("100万以上");
        tgv_three.requestShowMeasure(true);
        tgv_three.setRadioButtonByFlg(threeData, R.layout.tag_screen_radiobutton, 1);
        if (!StUtils.isEmpty(wordSize)) {
            // parseInt turns the saved "3" back into id 3 (50-100万).
            tgv_three.checkSelecteDefault(Integer.parseInt(wordSize), 1);
            tv_three.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_three.setTextColor(Color.parseColor("#222222"));
        }
        tgv_three.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    wordSize = "" + checkedId;
                    tv_three.setBackgroundResource(R.drawable.tag_screen_select_false);
                    tv_three.setTextColor(Color.parseColor("#222222"));
                } else {
                    wordSize = "";
                    tv_three.setBackgroundResource(R.drawable.item_tab_text_true);
                    tv_three.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        // Clearing the group goes through the listener's -1 branch, which empties wordSize and
        // restores tv_three's selected look.
        tv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tgv_three.clearCheck();
            }
        });


        //四、日期
        List<String> fourData = new ArrayList<>();
        fourData.add("近1年");
        fourData.add("近2年");
        fourData.add("近3年");
        tgv_four.requestShowMeasure(true);
        tgv_four.setRadioButtonByFlg(fourData, R.layout.tag_screen_radiobutton, 1);
        if (!StUtils.isEmpty(publishTime)) {
            // A button choice is "1" to "3" and never contains "20", so containing "20" marks a
            // custom time from TimeGroupPop.
            if (publishTime.contains("20")) {
                ll_time.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_time.setTextColor(Color.parseColor("#ffffff"));
                tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_four.setTextColor(Color.parseColor("#222222"));
                tv_time.setText(publishTime);
            } else {
                // For example, "2" checks 近2年.
                tgv_four.checkSelecteDefault(Integer.parseInt(publishTime), 1);
                tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_four.setTextColor(Color.parseColor("#222222"));
            }
        }
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time picker opens over the same anchor; its result arrives in onOkClick.
                TimeGroupPop.selectTimeGroupPop(mView, context, new TimeGroupPop.PopDismissListener() {
                    @Override
                    public void onOkClick(String time) {
                        // An empty result leaves the current time choice as it was.
                        if (!StUtils.isEmpty(time)) {
                            tv_time.setText(time);
                            // publishTime must be set before clearCheck. The listener's -1 branch then
                            // sees the custom time and keeps it instead of clearing it.
                            publishTime = time;
                            tgv_four.clearCheck();

                            // The button row and the custom time box take opposite looks, since
                            // only one of them is in force.
                            tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                            tv_four.setTextColor(Color.parseColor("#222222"));

                            ll_time.setBackgroundResource(R.drawable.item_tab_text_true);
                            tv_time.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                });
            }
        });
        tgv_four.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    publishTime = "" + checkedId;
                    tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                    tv_four.setTextColor(Color.parseColor("#222222"));

                    // Picking a button replaces any custom time in publishTime, so the time box goes
                    // back to its unselected look.
                    ll_time.setBackgroundResource(R.drawable.tag_screen_select);
                    tv_time.setTextColor(Color.parseColor("#222222"));
                } else {
                    // After a custom time has been set, clearCheck lands here with a "20" value,
                    // which is kept and left untouched.
                    if (!publishTime.contains("20")) {
                        publishTime = "";
                        tv_four.setBackgroundResource(R.drawable.item_tab_text_true);
                        tv_four.setTextColor(Color.parseColor("#ffffff"));

                        ll_time.setBackgroundResource(R.drawable.tag_screen_select);
                        tv_time.setTextColor(Color.parseColor("#222222"));
                    }
                }
            }
        });
        tv_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanking publishTime before clearCheck makes the listener's -1 branch do a full
                // reset, including a custom time and the time box's look.
                publishTime = "";
                tgv_four.clearCheck();
            }
        });


        //标签
        tv_tab_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared list in place; OK then sends null tags because the list is
                // empty.
                tagsId.clear();
                tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_tab_two.setTextColor(Color.parseColor("#222222"));
                tv_tab_two.setText("筛选标签");

                tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        tv_tab_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转选择标签
                new TabScreenPop().tabScreenPopWindow(mView, context, tagsId, new TabScreenPop.PopTabScreenListener() {
                    @Override
                    public void onValueClick(List<String> data) {
                        // The returned list replaces tagsId. An empty result would show "已选0个",
                        // while OK would still send null tags.
                        tagsId = data;
                        tv_tab_one.setBackgroundResource(R.drawable.tag_screen_select_false);
                        tv_tab_one.setTextColor(Color.parseColor("#222222"));

                        tv_tab_two.setText("已选" + data.size() + "个");
                        tv_tab_two.setBackgroundResource(R.drawable.item_tab_text_true);
                        tv_tab_two.setTextColor(Color.parseColor("#ffffff"));
                    }
                });
            }
        });


        //底部按钮
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            // Resets what is on screen but neither saves nor dismisses. channelId is cleared through
            // the channel listener's -1 branch.
            @Override
            public void onClick(View v) {
                //一、tab页，应该写死的
                tgv_one.checkSelecteDefault(0, 0);
                //二、频道，接口获取
                tgv_two.clearCheck();
                // tv_two is also set directly here instead of relying only on the listener.
                tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_two.setTextColor(Color.parseColor("#ffffff"));
                //三、字数
                wordSize = "";
                tgv_three.clearCheck();
                tv_three.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_three.setTextColor(Color.parseColor("#ffffff"));
                //四、日期
                publishTime = "";
                // publishTime is blanked on the previous line so that clearCheck also drops a
                // custom time.
                tgv_four.clearCheck();
                tv_four.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_four.setTextColor(Color.parseColor("#ffffff"));
                //标签
                tagsId.clear();
                tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_tab_two.setTextColor(Color.parseColor("#222222"));
                tv_tab_two.setText("筛选标签");

                tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookRequest.setTab(tabId);
                // A chosen channel is sent as a one-element list; no channel is sent as null.
                if (!StUtils.isEmpty(channelId)) {
                    List<String> ids = new ArrayList<>();
                    ids.add(channelId);
                    bookRequest.setChannels(ids);
                } else {
                    bookRequest.setChannels(null);
                }
                bookRequest.setWordSize(wordSize);
                bookRequest.setPublishTime(publishTime);
                // An empty tag list is sent as null rather than as [].
                if (tagsId != null && tagsId.size() > 0)
                    bookRequest.setTagIds(tagsId);
                else bookRequest.setTagIds(null);

                // Each new filter restarts paging from the first item, 10 per page.
                bookRequest.setOffset(0);
                bookRequest.setLimit(10);

                // Saving before notifying means the next opening shows these choices again.
                PreUtils.setString("Interest_Hobby", JSON.toJSONString(bookRequest));
                listener.onValueClick(bookRequest);
                // Dismissing triggers the dismiss listener, which restores full window opacity.
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Receives the same request object that was just saved, with offset 0 and limit 10.
     */
    public interface PopInterestListener {
        void onValueClick(ListUserBookRequest result);
    }


    /**
     * Sets the alpha of the activity's whole window: 0.3 dims it behind the popup and 1 makes it
     * fully opaque again.
     */
    public void setBackgroundAlpha(float alpha, Activity mContext) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}

/*
 * Builds and shows a bottom popup where the user picks reading-preference filters (category tab,
 * channel, word count, publish time, read status, sort order and tags), then saves them and hands
 * them back. Each call to interestPopWindow first restores the saved choices from the
 * "Interest_Hobby" preference into the instance fields, then wires every button group so its
 * listener rewrites one of those fields. The channel group is filled asynchronously:
 * getListChannel waits 500 ms, asks the server for the current tab's channels, and
 * setListChannelData rebuilds the group from the reply. Only the OK button copies the fields into
 * bookRequest, writes them back to the same preference and calls the listener.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.ListUserBookRequest;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;
import com.fenreren.jwjskandriod.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class PopInterest {

    /**
     * Selection state shared by all listeners of the popup; empty string means no restriction. If
     * no saved preference exists, values from an earlier call on the same instance are kept.
     */
    private String tabId = "";
    private String channelId = "";
    private String wordSize = "";
    private String publishTime = "";
    private String readingStatus;
    private String sortType;
    List<String> tagsId = new ArrayList<>();
    /**
     * Request returned to the caller; its fields are only fully set when OK is pressed.
     */
    ListUserBookRequest bookRequest = new ListUserBookRequest();

    /**
     * tags is an optional tag id to preselect; ifFromMyFragment decides whether OK also posts the
     * jump-to-search event.
     */
    public void interestPopWindow(boolean ifFromMyFragment, View mView, Activity context, String tags,PopInterestListener listener) {
        View menuView = View.inflate(context, R.layout.pop_interest, null);
        // Sets the tag on bookRequest right away; the OK handler later replaces it with the full
        // tagsId list anyway.
        if (tags != null && !tags.isEmpty()) {
            List<String> tagsList = new ArrayList<>();
            tagsList.add(tags);
            bookRequest.setTagIds(tagsList);
        }
        TagGroupView tgv_one = menuView.findViewById(R.id.tgv_one);
        TagGroupView tgv_two = menuView.findViewById(R.id.tgv_two);
        TextView tv_two = menuView.findViewById(R.id.tv_two);
        TagGroupView tgv_three = menuView.findViewById(R.id.tgv_three);
        TextView tv_three = menuView.findViewById(R.id.tv_three);
        TagGroupView tgv_four = menuView.findViewById(R.id.tgv_four);
        TextView tv_four = menuView.findViewById(R.id.tv_four);
        LinearLayout ll_quxiao = menuView.findViewById(R.id.ll_quxiao);
        TextView tv_tab_one = menuView.findViewById(R.id.tv_tab_one);
        TextView tv_tab_two = menuView.findViewById(R.id.tv_tab_two);
        TextView tv_ok = menuView.findViewById(R.id.tv_ok);
        TextView tv_quxiao = menuView.findViewById(R.id.tv_quxiao);
        TextView tv_time = menuView.findViewById(R.id.tv_time);
        TagGroupView tgv_six = menuView.findViewById(R.id.tgv_six);
        LinearLayout ll_time = menuView.findViewById(R.id.ll_time);

        final TagGroupView tgv_five = menuView.findViewById(R.id.tgv_five);
        //构造成对象
        ListUserBookRequest listUserBookRequest = GsonUtils.fromJson(PreUtils.getString("Interest_Hobby", ""), ListUserBookRequest.class);

        if (listUserBookRequest != null) {
            tabId = listUserBookRequest.getTab();
            List<String> channels = listUserBookRequest.getChannels();
            if (channels != null) {
                // Only the first saved channel is restored, because the OK handler stores at most
                // one.
                channelId = channels.get(0);
            }

            wordSize = listUserBookRequest.getWordSize();
            publishTime = listUserBookRequest.getPublishTime();
            readingStatus = listUserBookRequest.getReadingStatus();
            sortType = listUserBookRequest.getSortType();
            tagsId = listUserBookRequest.getTagIds();
            // Keeps tagsId non-null so the contains/add and size checks below cannot fail.
            if (tagsId == null) {
                tagsId = new ArrayList<>();
            }
        }
        // The passed-in tag joins the saved tags without duplicating one already present.
        if (tags != null && !tags.isEmpty() && !tagsId.contains(tags)) {
            tagsId.add(tags);
        }

        // Focusable popup as wide as the screen; the transparent background drawable lets touches
        // outside close it, and the dismiss listener undoes the dimming set just below.
        final PopupWindow popupWindow = new PopupWindow(menuView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1.0f, context));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.3f, context);
        // Closes without saving; field changes made so far stay in this instance only.
        ll_quxiao.setOnClickListener(v -> popupWindow.dismiss());
        // Tab one stands for "no tag filter" and tab two shows the tag count, e.g. three saved
        // tags show "已选3个"; exactly one of them is highlighted.
        if (tagsId != null && tagsId.size() > 0) {
            tv_tab_one.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_one.setTextColor(Color.parseColor("#222222"));

            tv_tab_two.setText("已选" + tagsId.size() + "个");
            tv_tab_two.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_two.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_two.setTextColor(Color.parseColor("#222222"));
            tv_tab_two.setText("筛选标签");
            tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
        }

        List<String> one_list = new ArrayList<>();
        one_list.add("不限");
        one_list.add("言情");
        one_list.add("纯爱");
        one_list.add("衍生");
        tgv_one.requestShowMeasure(true);
        // Flag 0 here, and the listener treats id 0 as the unrestricted first option, so a saved
        // tabId of "2" selects the third button.
        tgv_one.setRadioButtonByFlg(one_list, R.layout.tag_screen_radiobutton, 0);
        if (StUtils.isEmpty(tabId)) {
            tgv_one.checkSelecteDefault(0, 0);
        } else {
            // Expects tabId to be the numeric string written by the listener below.
            tgv_one.checkSelecteDefault(Integer.parseInt(tabId), 0);

        }

        // Parallel lists shared by the fetch callbacks and the channel listener: index i of
        // channelNames names channelIds.get(i).
        List<String> channelNames = new ArrayList<>();
        List<String> channelIds = new ArrayList<>();

        // Changing the tab refetches that tab's channels. For id 0 tabId is stored as "" but "0"
        // is sent to the server.
        tgv_one.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == 0) {
                tabId = "";
            } else {
                tabId = "" + checkedId;
            }

            getListChannel( "" + checkedId,new ListChannelInter() {
                @Override
                public void getListData(ChannelListResponse listChannelResponse) {
                    setListChannelData(listChannelResponse,channelNames,channelIds,tgv_two,tv_two);
                }
            });


        });
        // Initial fetch for the restored tab, which may be "".
        getListChannel( tabId,new ListChannelInter() {
            @Override
            public void getListData(ChannelListResponse listChannelResponse) {
                setListChannelData(listChannelResponse,channelNames,channelIds,tgv_two,tv_two);
            }
        });
        // The channel group uses 1-based ids, so checkedId 1 maps to channelIds index 0; -1
        // (nothing checked) clears channelId and highlights tv_two as the unrestricted choice.
        tgv_two.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId > -1) {
                channelId = channelIds.get(checkedId - 1);

                tv_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_two.setTextColor(Color.parseColor("#222222"));

            } else {
                channelId = "";
                tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_two.setTextColor(Color.parseColor("#ffffff"));
            }
        });


        // Clearing the group fires its listener with -1, which empties channelId and highlights this
        // button.
        tv_two.setOnClickListener(v -> tgv_two.clearCheck());
        List<String> three_list = new ArrayList<>();
        three_list.add("30万以下");
        three_list.add("30-50万");
        three_list.add("50-100万");
        three_list.add("100万以上");
        tgv_three.requestShowMeasure(true);
        tgv_three.setRadioButtonByFlg(three_list, R.layout.tag_screen_radiobutton, 1);
        // No default is checked when wordSize is empty; the tv_three button then keeps its layout
        // look as the unrestricted choice.
        if (!StUtils.isEmpty(wordSize)) {
            tgv_three.checkSelecteDefault(Integer.parseInt(wordSize), 1);
            tv_three.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_three.setTextColor(Color.parseColor("#222222"));
        }

        // 字数
        tgv_three.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId > -1) {
                wordSize = checkedId + "";
                tv_three.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_three.setTextColor(Color.parseColor("#222222"));
            } else {
                wordSize = "";
                tv_three.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_three.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        // Clearing already triggers the -1 branch above; setting wordSize again here is redundant
        // but harmless.
        tv_three.setOnClickListener(v -> {
            tgv_three.clearCheck();
            wordSize = "";
        });
        List<String> four_list = new ArrayList<>();
        four_list.add("近2年");
        four_list.add("近3年");

        tgv_four.requestShowMeasure(true);
        tgv_four.setRadioButtonByFlg(four_list, R.layout.tag_screen_radiobutton, 1);
        // A value containing "20" is treated as a custom time text from the time picker; otherwise
        // it is a preset button id, e.g. "1" checks the first preset.
        if (!StUtils.isEmpty(publishTime)) {
            if (publishTime.contains("20")) {
                //设置自定义的时间
                ll_time.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_time.setTextColor(Color.parseColor("#ffffff"));

                tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_four.setTextColor(Color.parseColor("#222222"));
                tv_time.setText(publishTime);
            } else {
                tgv_four.checkSelecteDefault(Integer.parseInt(publishTime), 1);
                tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_four.setTextColor(Color.parseColor("#222222"));

            }
        }

        List<String> five_list = new ArrayList<>();
        five_list.add("不限");
        five_list.add("已读");
        five_list.add("未读");

        // 已读未读
        tgv_five.requestShowMeasure(true);
        // Flag 0 as in the first group: id 0 is "不限" and maps to an empty readingStatus.
        tgv_five.setRadioButtonByFlg(five_list, R.layout.tag_screen_radiobutton, 0);
        if (StUtils.isEmpty(readingStatus)) {
            tgv_five.checkSelecteDefault(0, 0);
        } else {
            tgv_five.checkSelecteDefault(Integer.parseInt(readingStatus), 0);
        }
        tgv_five.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == 0) {
                readingStatus = "";
            } else {
                readingStatus = checkedId + "";
            }
        });

        // Sort labels come from MyLife.sortTypeList when it has entries, otherwise from three
        // built-in labels.
        List<String> mysix_list = new ArrayList<>();
        // 排序
        if (MyLife.sortTypeList == null || MyLife.sortTypeList.isEmpty()) {
            mysix_list.add("累计热度");
            mysix_list.add("销售量");
            mysix_list.add("完结时间");
        } else {
            for (ChannelSortListResponse.DataSortBean data : MyLife.sortTypeList) {
                mysix_list.add(data.getName());
            }
        }

        tgv_six.requestShowMeasure(true);
        tgv_six.setRadioButtonByFlg(mysix_list, R.layout.tag_screen_radiobutton, 1);

        // With flag 1 the first option has id 1, so an empty sortType preselects the first label.
        if (StUtils.isEmpty(sortType)) {
            tgv_six.checkSelecteDefault(1, 1);
        } else {
            tgv_six.checkSelecteDefault(Integer.parseInt(sortType), 1);
        }

        // 排序
        tgv_six.setOnCheckedChangeListener((group, checkedId) -> {
            if (MyLife.sortTypeList == null || MyLife.sortTypeList.isEmpty()) {
                sortType = checkedId + "";
            } else {
                sortType = MyLife.sortTypeList.get(checkedId - 1).getValue();
            }
            sortType = checkedId + "";
        });

        /**
         * 设置自定义的时间
         */

        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择
                TimeGroupPop.selectTimeGroupPop(mView, context, new TimeGroupPop.PopDismissListener() {
                    @Override
                    public void onOkClick(String time) {
                        if (!StUtils.isEmpty(time)) {
                            //更改UI
                            tv_time.setText(time);
                            // publishTime must be set before clearCheck: the -1 callback that
                            // follows sees a value containing "20" and leaves both publishTime and
                            // this highlighting alone.
                            publishTime = time;
                            tgv_four.clearCheck();

                            tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                            tv_four.setTextColor(Color.parseColor("#222222"));

                            ll_time.setBackgroundResource(R.drawable.item_tab_text_true);
                            tv_time.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                });
            }
        });

        /**
         * 按照时间
         */
        tgv_four.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking a preset replaces any custom time and removes the custom-time highlight.
                if (checkedId > -1) {
                    publishTime = checkedId + "";
                    tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                    tv_four.setTextColor(Color.parseColor("#222222"));
                    ll_time.setBackgroundResource(R.drawable.tag_screen_select);
                    tv_time.setTextColor(Color.parseColor("#222222"));
                } else {
                    //含有"20"的是自定义时间，取消选中时保留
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
                // publishTime is emptied before clearCheck, so the -1 callback takes its reset branch
                // even when a custom time was set, and the "unlimited" button is highlighted
                // again.
                publishTime = "";
                tgv_four.clearCheck();

            }
        });


        tv_tab_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab one drops all tags; the cleared list is what OK will see.
                if (tagsId != null) tagsId.clear();

                tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_tab_two.setTextColor(Color.parseColor("#222222"));
                tv_tab_two.setText("筛选标签");

                tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
            }
        });


        tv_tab_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new tag screen is created on each tap and starts from the current tagsId.
                PopTagFilterScreen popTagFilterScreen = new PopTagFilterScreen();


                popTagFilterScreen.pop(mView, context, tagsId, new PopTagFilterScreen.PopTabScreenListener() {
                    @Override
                    public void onValueClick(List<String> tags) {
                        // A null result means the user removed all tags, so the display falls back
                        // to tab one.
                        if (tags == null) {
                            tagsId.clear();
                            tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                            tv_tab_two.setTextColor(Color.parseColor("#222222"));
                            tv_tab_two.setText("筛选标签");
                            tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
                            tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            // tagsId now refers to the list returned by the tag screen, so later
                            // clears act on that list.
                            tagsId = tags;

                            tv_tab_one.setBackgroundResource(R.drawable.tag_screen_select_false);
                            tv_tab_one.setTextColor(Color.parseColor("#222222"));
                            tv_tab_two.setText("已选" + tags.size() + "个");
                            tv_tab_two.setBackgroundResource(R.drawable.item_tab_text_true);
                            tv_tab_two.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                });
            }
        });


        // Resets every group and field to its unrestricted default without saving; the user still
        // has to press OK to store it.
        tv_quxiao.setOnClickListener(v1 -> {
            /**初始化成默认了**/
            tgv_one.checkSelecteDefault(0, 0);
            tgv_two.clearCheck();
            tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_two.setTextColor(Color.parseColor("#ffffff"));

            wordSize = "";
            tgv_three.clearCheck();

            tv_three.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_three.setTextColor(Color.parseColor("#ffffff"));

            // Emptied before clearCheck for the same reason as in tv_four's handler, so the reset
            // branch runs even after a custom time.
            publishTime = "";
            tgv_four.clearCheck();
            ll_time.setBackgroundResource(R.drawable.tag_screen_select);
            tv_time.setTextColor(Color.parseColor("#222222"));
            tv_four.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_four.setTextColor(Color.parseColor("#ffffff"));
            readingStatus = "";
            tgv_five.checkSelecteDefault(0);
            sortType = "";
            tgv_six.checkSelecteDefault(0);
            tagsId.clear();
            tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_two.setTextColor(Color.parseColor("#222222"));
            tv_tab_two.setText("筛选标签");
            tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
        });
        // Copies the fields into bookRequest: empty channel or tag selections become null, and
        // offset 0 with limit 10 restarts paging from the first page.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bookRequest.setTab(tabId);
                if (StUtils.isEmpty(channelId)) {
                    bookRequest.setChannels(null);
                } else {
                    List<String> channels = new ArrayList<>();
                    channels.add(channelId);
                    bookRequest.setChannels(channels);
                }
                bookRequest.setWordSize(wordSize);
                bookRequest.setPublishTime(publishTime);
                bookRequest.setReadingStatus(readingStatus);
                bookRequest.setSortType(sortType);
                if (tagsId != null && tagsId.size() > 0) {
                    bookRequest.setTagIds(tagsId);
                } else {
                    bookRequest.setTagIds(null);
                }
                bookRequest.setOffset(0);
                bookRequest.setLimit(10);
                //兴趣偏好
                PreUtils.setString("Interest_Hobby", JSON.toJSONString(bookRequest));
                // The caller gets the request before the popup closes.
                listener.onValueClick(bookRequest);

                popupWindow.dismiss();

                /**
                 * 通知跳转去搜索页
                 */
                if (ifFromMyFragment){
                    LiveEventBus.get("goto_search_by_selected").post(0);
                }

            }
        });
    }

    /**
     * Rebuilds the channel group from a response. Both lists are kept parallel by index. They are
     * cleared and refilled only for code 200 with a non-empty list. Otherwise they and the group
     * stay as they were.
     */
    private void setListChannelData(ChannelListResponse response, List<String> channelNames, List<String> channelIds, TagGroupView tgv_two, TextView tv_two) {
        // Example: if channelId is "c7" and the reply lists it at index 2, defPosition becomes 2
        // and checkSelecteDefault(3, 1) checks it, matching the 1-based ids used by the channel
        // listener.
        List<ChannelListResponse.DataBean> listChannel = response.getData();

        int defPosition = -1;
        // The unbraced if wraps the whole inner block, so codes other than 200 leave everything
        // unchanged.
        if (response.getCode() == 200)
            if (response.getData().size() > 0) {
                channelNames.clear();
                channelIds.clear();
                for (int i = 0; i < listChannel.size(); i++) {
                    channelNames.add(listChannel.get(i).getName());
                    channelIds.add(listChannel.get(i).getChannelId());
                    if (!StUtils.isEmpty(channelId)) {
                        if (channelId.equals(listChannel.get(i).getChannelId())) {
                            defPosition = i;
                        }
                    }
                }

                tgv_two.requestShowMeasure(true);
                tgv_two.setRadioButtonByFlg(channelNames, R.layout.tag_screen_radiobutton, 1);


                // A saved channel missing from the new list checks nothing and highlights tv_two,
                // but channelId itself is not cleared here.
                if (defPosition >= 0) {
                    tgv_two.checkSelecteDefault(defPosition + 1, 1);
                } else {
                    tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                    tv_two.setTextColor(Color.parseColor("#ffffff"));
                }

            }
    }


    /**
     * Dims or restores the whole activity window through its alpha: 0.3 while the popup is open
     * and 1.0 when it closes.
     */
    public void setBackgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Callback through which getListChannel hands the channel reply to setListChannelData.
     */
    private interface ListChannelInter {
        void getListData(ChannelListResponse listChannelResponse);
    }

    /**
     * Receives the confirmed request when OK is pressed.
     */
    public interface PopInterestListener {
        void onValueClick(ListUserBookRequest model);
    }

    //查询频道列表
    private void getListChannel(String id, ListChannelInter listChannelInter) {
        // The request starts 500 ms later from the main looper. Only onSuccess is forwarded here,
        // so a reply that never reaches it leaves the channel group as it was. Quick tab changes
        // each start their own request, and each reply rebuilds the group in the order it arrives.
        new Handler(Looper.getMainLooper()).postDelayed(() -> Bizz.listChannel(id, new FFNetWorkCallBack<ChannelListResponse>() {
            @Override
            public void onSuccess(ChannelListResponse listChannelResponse) {
                listChannelInter.getListData(listChannelResponse);
            }
        }), 500);
    }
}

/*
 * Shows a bottom filter popup for a listing and returns the chosen filters as a new
 * AllStackRequest. popWindow inflates the layout, dims the activity, copies the incoming request
 * into instance fields and wires six tag groups plus two tag-filter tabs. Every listener writes
 * the same fields, and confirming packs them into the new request for the PopOptionalListener.
 * Channel names and the full tag list load asynchronously through Bizz callbacks in
 * requestTypeData and listTag, which read those fields and update the views later. Because the
 * fields belong to the instance, a second popWindow call on the same object starts with the tabId
 * left by the first.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.AllStackRequest;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.TagListResopnse;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OptionalPop {
    private TextView tv_tab_two;
    private BaseActivity mActivity;
    /**
     * Selected tag ids. It becomes null when the request carries no tag list, so each handler that
     * clears or fills it checks for null first.
     */
    private List<String> tagsId = new ArrayList<>();
    private TextView tv_tab_one;
    /**
     * Only tabId starts as an empty string. The other ids stay null until copied from the request
     * or set by a tap.
     */
    private String channelId, wordSize, publishTime, readingStatus, sortType, tabId = "";
    /**
     * Tag list from the last successful listTag response; it is only read inside that callback.
     */
    private List<TagListResopnse.DataBean> dataBeans;

    /**
     * Builds and shows the popup anchored at the bottom of view, which is also the anchor for the
     * time and tag child popups. allStackRequest is read before any null check, so it must not be
     * null. context must be a BaseActivity because of the cast below.
     */
    public void popWindow(View view, Activity context, AllStackRequest allStackRequest, PopOptionalListener popOptionalListener) {
        View popView = View.inflate(context, R.layout.optional_pop, null);
        mActivity = (BaseActivity) context;
        if (allStackRequest.getTagIds() != null) {
            tagsId = new ArrayList<>(allStackRequest.getTagIds());
        }
        TagGroupView tgv_one = popView.findViewById(R.id.tgv_one);
        TagGroupView tgv_two = popView.findViewById(R.id.tgv_two);
        TextView tv_two = popView.findViewById(R.id.tv_two);
        TagGroupView tgv_three = popView.findViewById(R.id.tgv_three);
        TextView tv_three = popView.findViewById(R.id.tv_three);
        TagGroupView tgv_four = popView.findViewById(R.id.tgv_four);
        TextView tv_four = popView.findViewById(R.id.tv_four);
        TagGroupView tgv_five = popView.findViewById(R.id.tgv_five);
        TagGroupView tgv_six = popView.findViewById(R.id.tgv_six);
        TextView tv_ok = popView.findViewById(R.id.tv_ok);
        TextView tv_quxiao = popView.findViewById(R.id.tv_quxiao);
        LinearLayout ll_quxiao = popView.findViewById(R.id.ll_quxiao);
        tv_tab_one = popView.findViewById(R.id.tv_tab_one);
        tv_tab_two = popView.findViewById(R.id.tv_tab_two);
        TextView tv_time = popView.findViewById(R.id.tv_time);
        LinearLayout ll_time = popView.findViewById(R.id.ll_time);


        // The last argument makes the popup focusable, so it takes key and touch input while
        // shown.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        // Every way of closing (cancel area, confirm, outside touch) goes through dismiss and so
        // restores full opacity, undoing the 0.3 dim applied below.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1.0f, context));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.3f, context);

        MobclickAgent.onEvent(context, "Stacks_more_page");

        //分类
        List<String> channelNames = new ArrayList<>();
        // Parallel to channelNames: index k of both lists describes the same channel. For a group
        // built with flag 1, as the listeners here treat it, the listener index for item k is k +
        // 1.
        List<String> channelIds = new ArrayList<>();
        //类型
        List<String> oneTypes = new ArrayList<>();
        oneTypes.add("不限");
        oneTypes.add("言情");
        oneTypes.add("纯爱");
        oneTypes.add("衍生");
        tgv_one.requestShowMeasure(true);
        tgv_one.setRadioButtonByFlg(oneTypes, R.layout.tag_screen_radiobutton, 0);
        // tabId is not reset from the request, so a choice made earlier on this instance is
        // preselected again. Empty maps to button 0 ("不限").
        if (StUtils.isEmpty(tabId)) {
            tgv_one.checkSelecteDefault(0, 0);
        } else {
            tgv_one.checkSelecteDefault(Integer.parseInt(tabId), 0);
        }
        // With flag 0 the index matches the list position, so tapping the third label gives i = 2,
        // tabId "2" and a channel reload for type "2".
        tgv_one.setOnCheckedChangeListener(((radioGroup, i) -> {
            if (i == 0) {
                tabId = "";
            } else {
                tabId = String.valueOf(i);
            }
            // Changing the type reloads the channel list for that index. channelId is kept and
            // rechecked if the new list still holds it.
            requestTypeData("" + i, channelNames, channelIds, tgv_two, tv_two);
        }));
        // Only closes the popup; the reset of all choices is done by tv_quxiao.
        ll_quxiao.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        if (allStackRequest != null) {
            if (allStackRequest.getChannels() != null && allStackRequest.getChannels().size() > 0) {
                // Only the first channel of the request is kept; the confirm button sends a single
                // channel back.
                channelId = allStackRequest.getChannels().get(0);
            }
            wordSize = allStackRequest.getWordSize();
            publishTime = allStackRequest.getPublishTime();
            // A copy of the request's list, so the clear() calls in the tab and reset handlers
            // leave the caller's list untouched.
            tagsId = allStackRequest.getTagIds() == null ? null : new ArrayList<>(allStackRequest.getTagIds());
            readingStatus = allStackRequest.getReadingStatus();
            sortType = allStackRequest.getSortType();
        }

        // A non-empty tag list lights the second tab with its count, for example two ids show
        // "已选2个"; otherwise the first tab is shown as selected.
        if (allStackRequest.getTagIds() != null && allStackRequest.getTagIds().size() > 0) {
            tagsId = new ArrayList<>(allStackRequest.getTagIds());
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
        // The first channel load always uses an empty type, whatever tabId was preselected above.
        requestTypeData("", channelNames, channelIds, tgv_two, tv_two);
        // Button i maps to channelIds.get(i - 1), so button 3 selects the third loaded channel.
        // The -1 branch is the cleared state, which empties channelId and lights tv_two.
        tgv_two.setOnCheckedChangeListener(((radioGroup, i) -> {
            if (i > -1) {
                channelId = channelIds.get(i - 1);
                tv_two.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_two.setTextColor(Color.parseColor("#222222"));
            } else {
                channelId = "";
                tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_two.setTextColor(Color.parseColor("#ffffff"));
            }
            MobclickAgent.onEvent(context, "Stacks_more_self_screen_type", channelId);
        }));
        // tv_two stands for all channels; clearing the group leads to the cleared branch of the
        // listener above.
        tv_two.setOnClickListener(v -> {
            tgv_two.clearCheck();
        });

        //字数
        List<String> threeTypes = new ArrayList<>();
        threeTypes.add("30万以下");
        threeTypes.add("30-50万");
        threeTypes.add("50-100万");
        threeTypes.add("100万以上");
        tgv_three.requestShowMeasure(true);
        tgv_three.setRadioButtonByFlg(threeTypes, R.layout.tag_screen_radiobutton, 1);
        // Word count has no "all" button. An empty wordSize leaves the group unchecked and lights
        // tv_three instead.
        if (!StUtils.isEmpty(wordSize)) {
            // wordSize holds the button index, so "2" checks the second listed range.
            tgv_three.checkSelecteDefault(Integer.parseInt(wordSize), 1);
            tv_three.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_three.setTextColor(Color.parseColor("#222222"));
        }
        tgv_three.setOnCheckedChangeListener(((radioGroup, i) -> {
            if (i > -1) {
                wordSize = String.valueOf(i);
                tv_three.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_three.setTextColor(Color.parseColor("#222222"));
            } else {
                wordSize = "";
                tv_three.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_three.setTextColor(Color.parseColor("#ffffff"));
            }
            MobclickAgent.onEvent(context, "Stacks_more_self_screen_word_count", wordSize);
        }));
        tv_three.setOnClickListener(v -> {
            tgv_three.clearCheck();
        });

        //发布时间
        List<String> fourType = new ArrayList<>();
        fourType.add("近2年");
        fourType.add("近3年");
        tgv_four.requestShowMeasure(true);
        tgv_four.setRadioButtonByFlg(fourType, R.layout.tag_screen_radiobutton, 1);
        // Values containing "20" are treated as a custom range from TimeGroupPop and shown as text
        // in tv_time. Any other value is parsed as a preset index, for example "2" checks the
        // second preset.
        if (!StUtils.isEmpty(publishTime)) {
            if (publishTime.contains("20")) {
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
        ll_time.setOnClickListener(v -> {
            // The lambda parameter shadows the field, hence this.publishTime. An empty pick changes
            // nothing.
            TimeGroupPop.selectTimeGroupPop(view, context, publishTime -> {
                if (!StUtils.isEmpty(publishTime)) {
                    tv_time.setText(publishTime);
                    this.publishTime = publishTime;
                    // publishTime is assigned before clearCheck because the cleared branch of the
                    // tgv_four listener keeps the value only when it contains "20".
                    tgv_four.clearCheck();
                    tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                    tv_four.setTextColor(Color.parseColor("#222222"));
                    ll_time.setBackgroundResource(R.drawable.item_tab_text_true);
                    tv_time.setTextColor(Color.parseColor("#ffffff"));
                }
            });
        });
        // A preset pick switches ll_time back to its unselected look but leaves the old custom
        // text in tv_time.
        tgv_four.setOnCheckedChangeListener(((radioGroup, i) -> {
            if (i > -1) {
                publishTime = String.valueOf(i);
                tv_four.setBackgroundResource(R.drawable.tag_screen_select_false);
                tv_four.setTextColor(Color.parseColor("#222222"));
                ll_time.setBackgroundResource(R.drawable.tag_screen_select);
                tv_time.setTextColor(Color.parseColor("#222222"));
                MobclickAgent.onEvent(context, "Stacks_more_self_screen_release_time", publishTime);
            } else if (!publishTime.contains("20")) {
                // a custom time range chosen in the time picker stays selected
                publishTime = "";
                tv_four.setBackgroundResource(R.drawable.item_tab_text_true);
                tv_four.setTextColor(Color.parseColor("#ffffff"));
                ll_time.setBackgroundResource(R.drawable.tag_screen_select);
                tv_time.setTextColor(Color.parseColor("#222222"));
            }
        }));
        // publishTime is emptied before clearCheck so the "20" test in the cleared branch fails
        // and that branch runs its reset of tv_four.
        tv_four.setOnClickListener(v -> {
            publishTime = "";
            tgv_four.clearCheck();
        });

        //阅读状态
        List<String> fiveType = new ArrayList<>();
        fiveType.add("不限");
        fiveType.add("已读");
        fiveType.add("未读");
        tgv_five.requestShowMeasure(true);
        tgv_five.setRadioButtonByFlg(fiveType, R.layout.tag_screen_radiobutton, 0);
        // Flag 0 group: an empty status checks button 0, otherwise the stored index is checked
        // directly.
        if (StUtils.isEmpty(readingStatus)) {
            tgv_five.checkSelecteDefault(0, 0);
        } else {
            tgv_five.checkSelecteDefault(Integer.parseInt(readingStatus), 0);
        }
        // Button 0 is sent as an empty status; buttons 1 and 2 are sent as their index strings.
        tgv_five.setOnCheckedChangeListener(((radioGroup, i) -> {
            if (i == 0) {
                readingStatus = "";
            } else {
                readingStatus = String.valueOf(i);
            }
            // The event logs the group's checked button, not the readingStatus string.
            MobclickAgent.onEvent(context, "Stacks_more_self_screen_read_status", String.valueOf(tgv_five.getRadioButtonCheck()));
        }));

        //排序
        List<String> sixType = new ArrayList<>();
        // Sort labels come from the request's sortData when it has entries. Otherwise three
        // built-in labels are used and their index is sent as the sort value.
        if (allStackRequest.getSortData() != null && !allStackRequest.getSortData().isEmpty()) {
            for (ChannelSortListResponse.DataSortBean dataDTO : allStackRequest.getSortData()) {
                sixType.add(dataDTO.getName());
            }
        } else {
            sixType.add("累计热度");
            sixType.add("销售量");
            sixType.add("完结时间");
        }
        tgv_six.requestShowMeasure(true);
        tgv_six.setRadioButtonByFlg(sixType, R.layout.tag_screen_radiobutton, 1);

        // An empty sortType checks button 1, the first label. With sortData, sortType is matched
        // against each entry's value: a match at j = 2 checks button 3, and no match falls back to
        // button 1. Without sortData the string is parsed as the index.
        if (StUtils.isEmpty(sortType)) {
            tgv_six.checkSelecteDefault(1, 1);
        } else if (allStackRequest.getSortData() != null && !allStackRequest.getSortData().isEmpty()) {
            int sixIndex = 1;
            for (int j = 0; j < allStackRequest.getSortData().size(); j++) {
                if (sortType.equals(allStackRequest.getSortData().get(j).getValue())) {
                    sixIndex = j + 1;
                    break;
                }
            }
            tgv_six.checkSelecteDefault(sixIndex, 1);
        } else {
            tgv_six.checkSelecteDefault(Integer.parseInt(sortType), 1);
        }
        // Reverse of the mapping above: button i sends sortData.get(i - 1).getValue(), or the
        // index string when there is no sortData.
        tgv_six.setOnCheckedChangeListener(((radioGroup, i) -> {
            if (allStackRequest.getSortData() != null && !allStackRequest.getSortData().isEmpty()) {
                sortType = allStackRequest.getSortData().get(i - 1).getValue();
            } else {
                sortType = String.valueOf(i);
            }
            MobclickAgent.onEvent(context, "Stacks_more_self_screen_sort_by", sortType);
        }));

        // The first tab means no tag filter. It empties the current list in place and swaps the
        // two tabs' looks.
        tv_tab_one.setOnClickListener(v -> {
            if (tagsId != null) {
                tagsId.clear();
            }
            tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_two.setTextColor(Color.parseColor("#222222"));
            tv_tab_two.setText("筛选标签");
            tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
        });

        // Opens the tag picker with the current ids; its result, which may be null, goes through
        // selectTab.
        tv_tab_two.setOnClickListener(v -> {
            new PopTagFilterScreen().pop(view, context, tagsId, tags -> {
                selectTab(tags);
            });
            MobclickAgent.onEvent(context, "Stacks_more_self_screen_label");
        });

        // Resets every filter field to an empty string, returns each group to its default or
        // unchecked state and clears the tags, but leaves the popup open.
        tv_quxiao.setOnClickListener(v -> {
            tabId = "";
            channelId = "";
            tgv_two.clearCheck();
            tgv_one.checkSelecteDefault(0);
            tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_two.setTextColor(Color.parseColor("#ffffff"));
            wordSize = "";
            tgv_three.clearCheck();
            tv_three.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_three.setTextColor(Color.parseColor("#ffffff"));
            publishTime = "";
            tgv_four.clearCheck();
            tv_four.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_four.setTextColor(Color.parseColor("#ffffff"));
            readingStatus = "";
            tgv_five.checkSelecteDefault(0);
            sortType = "";
            tgv_six.checkSelecteDefault(0);
            if (tagsId != null && tagsId.size() > 0) {
                tagsId.clear();
            }
            tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_two.setTextColor(Color.parseColor("#222222"));
            tv_tab_two.setText("筛选标签");
            tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
        });
        // Builds a fresh request from the fields. channels always has exactly one element,
        // channelId, even when that is null or empty, and tab ends up as tabId because the second
        // setTab overwrites the first.
        tv_ok.setOnClickListener(v -> {
            AllStackRequest allStack = new AllStackRequest();
            allStack.setTab(allStackRequest.getTab());
            List<String> channels = new ArrayList<>();
            channels.add(channelId);
            allStack.setTab(tabId);
            allStack.setChannels(channels);
            allStack.setWordSize(wordSize);
            allStack.setPublishTime(publishTime);
            allStack.setTagIds(tagsId);
            allStack.setReadingStatus(readingStatus);
            allStack.setSortType(sortType);
            // Paging restarts at offset 0 with 10 items per page, since the filters changed.
            allStack.setOffset(0);
            allStack.setLimit(10);
            popOptionalListener.onValueClick(allStack);
            popupWindow.dismiss();
            MobclickAgent.onEvent(context, "Stacks_more_self_screen_sure");
        });
        // Runs last, after the fields are seeded, because its callback merges a tag found by name
        // into tagsId.
        listTag(allStackRequest);
    }

    /**
     * The channels for type s are fetched 500 ms later on the main thread. Only a 200 response
     * with data empties both lists and rebuilds the group; otherwise the lists stay as they were.
     */
    private void requestTypeData(String s, List<String> channelNames, List<String> channelIds, TagGroupView tgv_two, TextView tv_two) {
        // The request is posted 500 ms later on the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            Bizz.listChannel(s, new FFNetWorkCallBack<ChannelListResponse>() {
                @Override
                public void onSuccess(ChannelListResponse response) {
                    List<ChannelListResponse.DataBean> dataBeans = response.getData();
                    int maxChannel = -1;
                    // maxChannel ends as the index of the channel equal to channelId. It is -1 when
                    // channelId is empty or not in the new list.
                    if (response.getCode() == 200 && response.getData().size() > 0) {
                        channelNames.clear();
                        channelIds.clear();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            channelNames.add(dataBeans.get(i).getName());
                            channelIds.add(dataBeans.get(i).getChannelId());
                            if (!StUtils.isEmpty(channelId) && channelId.equals(dataBeans.get(i).getChannelId())) {
                                maxChannel = i;
                            }
                        }
                        tgv_two.requestShowMeasure(true);
                        tgv_two.setRadioButtonByFlg(channelNames, R.layout.tag_screen_radiobutton, 1);
                        if (maxChannel >= 0) {
                            // The + 1 matches the flag-1 numbering: a match at index 0 checks
                            // button 1.
                            tgv_two.checkSelecteDefault(maxChannel + 1, 1);
                        } else {
                            tv_two.setBackgroundResource(R.drawable.item_tab_text_true);
                            tv_two.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                }
            });
        }, 500);
    }

    /**
     * 切换开关
     */
    private void selectTab(List<String> tags) {
        if (tags == null) {
            if (tagsId == null) {
                tagsId = new ArrayList<>();
            }
            tv_tab_two.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_two.setTextColor(Color.parseColor("#222222"));
            tv_tab_two.setText("筛选标签");
            tv_tab_one.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_one.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tagsId = tags;
            tv_tab_one.setBackgroundResource(R.drawable.tag_screen_select_false);
            tv_tab_one.setTextColor(Color.parseColor("#222222"));
            tv_tab_two.setText("已选" + tags.size() + "个");
            tv_tab_two.setBackgroundResource(R.drawable.item_tab_text_true);
            tv_tab_two.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public interface PopOptionalListener {
        void onValueClick(AllStackRequest value);
    }

    /**
     * Sets the alpha of the activity's whole window; popWindow passes 0.3 to dim it and the
     * dismiss listener passes 1.0 to restore it.
     */
    public void setBackgroundAlpha(float bgAlpha, Activity app) {
        WindowManager.LayoutParams lp = app.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        app.getWindow().setAttributes(lp);
    }

    /**
     * 标签所有接口
     */
    private void listTag(AllStackRequest value) {
        Bizz.listTag(new FFNetWorkCallBack<TagListResopnse>() {
            @Override
            public void onSuccess(TagListResopnse resopnse) {
                if (resopnse.getCode() == 200) {
                    dataBeans = resopnse.getData();
                    if (value != null && !TextUtils.isEmpty(value.getFindString())) {
                        if (tagsId == null) {
                            tagsId = new ArrayList<>();
                        }
                        for (int i = 0; i < dataBeans.size(); i ++) {
                            if (value.getFindString().equals(dataBeans.get(i).getName()) && !tagsId.contains(dataBeans.get(i).getTagId())) {
                                tagsId.add(dataBeans.get(i).getTagId());
                            }
                        }
                        selectTab(tagsId);
                    } else {
                        selectTab(tagsId);
                    }
                }
            }

            @Override
            public boolean onFail(TagListResopnse resopnse) {
                return false;
            }
        });
    }
}

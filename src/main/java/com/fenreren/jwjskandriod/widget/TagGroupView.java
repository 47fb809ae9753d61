/*
 * A RadioGroup that lays its children out as wrapping rows of tags instead of one line, and builds
 * those children from a list of strings. Each setter inflates one button or check box per string
 * and gives it an id equal to its index, or index plus offset. It also sets fixed margins and, in
 * most setters, a listener that records the selection in fields read back through the getters.
 * onMeasure and onLayout share the same wrapping rule; onMeasure also counts wraps so that, after
 * requestShowMeasure(false), the height can be folded. The default-selection methods look up views
 * by the ids the setters stored, so they must run after a setter.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.widget.ToggleRadioButton;

import java.util.ArrayList;
import java.util.List;

/*  标签流
 */

public class TagGroupView extends RadioGroup {
    /**
     * Set by both constructors; every tag setter inflates its children through it.
     */
    private LayoutInflater mInflater;
    /**
     * The last list passed to a setter; selecteCheckBoxState uses its size to decide how many
     * children to check.
     */
    private List<String> tags;
    /**
     * The full unfolded height, padding included, from the last onMeasure.
     */
    private int totalShowHeight;

    /**
     * Optional; when set, every check box change reports the number of selected caller ids to it.
     */
    private GetCurrentClickInter getCurrentClickInter;


    public TagGroupView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }


    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获得容器的宽和测量模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthmode = MeasureSpec.getMode(widthMeasureSpec);

        //获得容器的高和测量模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);

        // Children are measured with this view's own specs, so the getMeasuredWidth calls below
        // are already valid; the margins are added by hand.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        //计算控件的实际长和宽
        int width = 0;
        int height = 0;

        //记录某一行中的宽度和高度
        int lineWidth = 0;
        int lineHeight = 0;
        wrapCount = 0;
        totalFolderShowHeight = 0;

        //获得容器中孩子数目
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            //1、 先处理每一个孩子的大小，同时处理好自身的测量的模式
            View childView = getChildAt(i);
            //获取layoutParams
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //获得child的测量宽度
            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            //获得child的测量高度
            int childHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            //判断是否换行，获得
            int maxWidth;
            // Wraps when the child would pass the right padding. For example, with no padding, a
            // width of 300 and each child 95 wide including margins, the first three end at 95,
            // 190 and 285. The fourth would reach 380 > 300, so it starts row two. A child wider
            // than the row also counts as a wrap, even as the first child.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                //换行,并且记录当前最大的宽度
                maxWidth = Math.max(lineWidth, width);

                //记录行宽 ：必须把换行的点加上
                lineWidth = childWidth;

                //由于是新的一行，也许当前元素的高度比当前的高度还大，要记录下
                height += lineHeight;
                //行高，新的一行再加上一次上边距
                lineHeight = childView.getMeasuredHeight()  + layoutParams.topMargin+ layoutParams.bottomMargin + layoutParams.topMargin;
                // The new row's height just set counts its top margin twice. This matches the
                // extra offset onLayout adds to each wrapped row, so the measured height covers
                // the shifted children.
                wrapCount++;
                // Holds the height of the rows above the latest wrap, up to the second wrap,
                // without padding. With two rows that is the first row; with three or more it is
                // the first two.
                if(wrapCount <= MAX_SHOW_COUNT){
                            totalFolderShowHeight = height;
                }
            } else {
                //以上情况最后一行也许不会被记录下来
                //不换行的情况：第一个元素、中间元素
                lineWidth += childWidth;
                //取多个控件的最大高度
                lineHeight = Math.max(lineHeight, childHeight);
                maxWidth = width;

            }
            //记录每个child元素的宽和高
            if (i == childCount - 1) {
                //如果是最后一行，记录值
                width = Math.max(lineWidth, maxWidth);
                // The current row is added only at the last child, because until then each row is
                // added when the next wrap happens.
                height += lineHeight ;
            } else {
                width = maxWidth;
            }
        }
        //修正后的宽和高，因为自身的测量包含了padding
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        totalShowHeight = height;
        //2、保存两个值：修正后的真实的宽和高
        setMeasuredDimension(widthmode == MeasureSpec.EXACTLY ? widthSize : width,
                heightmode == MeasureSpec.EXACTLY ? heightSize : height);
        // Folded mode replaces the first result. The height becomes totalFolderShowHeight, or the
        // full height while that is still 0 (as with a single row); an EXACTLY height spec still
        // wins.
        if(!bShowAll){
            //2、保存两个值：修正后的真实的宽和高
            setMeasuredDimension(widthmode == MeasureSpec.EXACTLY ? widthSize : width,
                    heightmode == MeasureSpec.EXACTLY ? heightSize :  totalFolderShowHeight > 0 ?  totalFolderShowHeight : height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int left = 0 + getPaddingLeft();   //ViewGroup上级联的左值，不要漏了
        int top = 0 + getPaddingTop();
        // Reset on each layout pass; only children on the first row get the extra left-margin
        // shift.
        firstLine = true;
        //顺次摆放控件
        int lineHeight = 0;
        int offsetSum = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);

            //获取margingLayoutParam
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //下一个控件的起点从未加左边距的位置算起
            int startLeft;
            //换行：切换到下一行,并换行的情况需要把上一行的高度加进去
            if (left + childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + getPaddingRight() > r - l) {
                // The same wrap rule as onMeasure, tested against this view's width r - l.
                left = 0 + getPaddingLeft();
                top += lineHeight;
                //要更新一下行高
                lineHeight = getChildAt(i).getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                //需要增加偏移量
                offsetSum += layoutParams.topMargin;
                // offsetSum grows by one top margin per wrapped row. With a top margin of 10, the
                // second row sits 10 below its row top and the third 20, matching the space
                // onMeasure reserved.
                firstLine = false;
                startLeft = left;
            } else {
                //不换行的时候，需要比较以前的行高和当前的高度,取最大的
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
                startLeft = left;
                // On the first row each child is shifted right by its left margin. On later rows a
                // child starts at the running position, so only first-row children get that
                // leading gap.
                if(firstLine){
                    left = left + layoutParams.leftMargin;
                }

            }
            childView.layout(left, top + offsetSum, left + childView.getMeasuredWidth(), top + offsetSum + childView.getMeasuredHeight());
            // Advances from the unshifted start, so on every row the next child comes one
            // left-plus-right margin after this one ends.
            left = startLeft + layoutParams.leftMargin + childView.getMeasuredWidth() + layoutParams.rightMargin;


        }

    }

    /**
     * Ids of the children built by the last setter, in tag order; the default-selection methods
     * map positions to views through it.
     */
    private final List<Integer> radioButtonDefaultId = new ArrayList<>();
    /**
     * The 1-based position of the last button to become checked, 0 until then. Most radio setters
     * keep it when a button is unchecked, while setRadioButtonTagsByLeft resets it to 0.
     * setRadioButtonByFlg attaches no listener, so its buttons never update it.
     */
    private int mRadioButtonCheck;
    /**
     * The id of the last button those listeners recorded.
     */
    private int mRadioButtonId;

    /**
     * 设置控件标签
     *
     * @param tags
     * @param resId
     * @param hasDrawable 是否有前缀
     */

    public void setRadioButtonTags(List<String> tags, int resId, boolean hasDrawable) {
        this.tags = tags;
        // Old children and ids are dropped first, so a null or empty list leaves the group empty.
        this.removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.size() <= 0) {
            this.postInvalidate();
            return;
        }

        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            RadioButton rb = (RadioButton) mInflater.inflate(resId, null);
            // Ids are the indices 0..n-1, so id and position coincide. checkSelecteDefault and the
            // callers' checkedId > -1 test rely on this.
            rb.setId(i);
            MarginLayoutParams params = new MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT, FFUtils.getPx(26));
            // Margins and padding are passed as raw values, while the height goes through
            // FFUtils.getPx.
            params.setMargins(10, 10, 10, 10);
            rb.setLayoutParams(params);
            rb.setPadding(25, 0, 25, 0);
            rb.setText(this.tags.get(position));
            rb.setTag(position);
            radioButtonDefaultId.add(rb.getId());
            // Only the first three tags get the leading icon, sized 18 through FFUtils.getPx on
            // both sides.
            if (hasDrawable && position < 3) {
                Drawable drawable = getResources().getDrawable(R.drawable.prosperous_icon);
                drawable.setBounds(0, 0, FFUtils.getPx(18), FFUtils.getPx(18));
                rb.setCompoundDrawables(drawable, null, null, null);
            }
            rb.setOnCheckedChangeListener((button, b) -> {
                if (b) {
                    // Stored 1-based, so the first tag gives 1; unchecking a button leaves the
                    // value unchanged.
                    mRadioButtonCheck = position + 1;
                    mRadioButtonId = rb.getId();
                }
            });

            this.addView(rb);
        }
        this.postInvalidate();
    }

    /**
     * 设置控件标签
     *
     * @param tags
     * @param resId
     */

    public void setRadioButtonTags(List<String> tags, int resId) {
        this.tags = tags;
        this.removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.size() <= 0) {
            this.postInvalidate();
            return;
        }

        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            RadioButton rb = (RadioButton) mInflater.inflate(resId, null);
            rb.setId(i);
            MarginLayoutParams params = new MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT, FFUtils.getPx(26));
            params.setMargins(10, 10, 10, 10);
            rb.setLayoutParams(params);
            rb.setPadding(25, 0, 25, 0);
            rb.setText(this.tags.get(position));
            rb.setTag(position);
            radioButtonDefaultId.add(rb.getId());
            rb.setOnCheckedChangeListener((button, b) -> {
                if (b) {
                    mRadioButtonCheck = position + 1;
                    mRadioButtonId = rb.getId();
                }
            });
            this.addView(rb);
        }
        this.postInvalidate();
    }



    /**
     * 设置控件标签
     *
     * @param tags
     * @param resId
     */

    public void setRadioButtonTagsByScren(List<String> tags, int resId) {
        this.tags = tags;
        this.removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.size() <= 0) {
            this.postInvalidate();
            return;
        }

        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            // The layout resource must inflate to a ToggleRadioButton, or this cast throws.
            ToggleRadioButton rb = (ToggleRadioButton) mInflater.inflate(resId, null);
            rb.setId(i);
            // A fixed width of 75 through FFUtils.getPx, one line ending in an ellipsis and at
            // most 4 ems, so long labels are cut rather than widening the tag.
            MarginLayoutParams params = new MarginLayoutParams(
                    FFUtils.getPx(75), FFUtils.getPx(26));
            params.setMargins(10, 10, 10, 10);
            rb.setLayoutParams(params);
            rb.setPadding(25, 0, 25, 0);
            rb.setText(this.tags.get(position));
            rb.setLines(1);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setMaxEms(4);
            rb.setTag(position);
            radioButtonDefaultId.add(rb.getId());
            rb.setOnCheckedChangeListener((button, b) -> {
                if (b) {
                    mRadioButtonCheck = position + 1;
                    mRadioButtonId = rb.getId();
                }
            });
            this.addView(rb);
        }
        this.postInvalidate();
    }


    /**
     * 设置控件标签
     *
     * @param tags
     * @param resId
     */

    public void setRadioButtonTagsByLeft(List<String> tags, int resId) {
        this.tags = tags;
        this.removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.size() <= 0) {
            this.postInvalidate();
            return;
        }

        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            RadioButton rb = (RadioButton) mInflater.inflate(resId, null);
            rb.setId(i);
            MarginLayoutParams params = new MarginLayoutParams(
                    FFUtils.getPx(75), FFUtils.getPx(26));
            params.setMargins(10, 10, 10, 10);
            rb.setLayoutParams(params);
            rb.setPadding(25, 0, 25, 0);
            rb.setText(this.tags.get(position));
            rb.setLines(1);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setMaxEms(4);
            rb.setTag(position);
            radioButtonDefaultId.add(rb.getId());
            rb.setOnCheckedChangeListener((button, b) -> {
                if (b) {
                    mRadioButtonCheck = position + 1;
                    mRadioButtonId = rb.getId();
                }else{
                    // Unlike the other radio setters, unchecking resets the position to 0, so the
                    // getter reports no selection once a button is cleared.
                    mRadioButtonCheck = 0;
                    mRadioButtonId = rb.getId();
                }
            });
            this.addView(rb);
        }
        this.postInvalidate();
    }


    /**
     * 设置控件标签
     *
     * @param tags
     * @param resId
     */

    public void setRadioButtonByFlg(List<String> tags, int resId,int offset) {
        this.tags = tags;
        this.removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.size() <= 0) {
            this.postInvalidate();
            return;
        }
        // Ids and tags run from offset to offset + size - 1. For example, offset 10 with three
        // labels gives ids 10, 11 and 12, reading list indexes 0..2. Select these with
        // checkSelecteDefault(position, offset) using the shifted numbering.
        int currentTag = offset + this.tags.size();
        for (int i = offset; i < currentTag; i++) {
            RadioButton rb = (RadioButton) mInflater.inflate(resId, null);
            rb.setId(i);
            MarginLayoutParams params = new MarginLayoutParams(
                    FFUtils.getPx(75), FFUtils.getPx(26));
            params.setMargins(10, 10, 10, 10);
            rb.setLayoutParams(params);
            rb.setPadding(25, 0, 25, 0);
            rb.setText(this.tags.get(i - offset));
            rb.setLines(1);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setMaxEms(4);
            rb.setTag(i);
            radioButtonDefaultId.add(rb.getId());
            this.addView(rb);
        }
        this.postInvalidate();
    }



    /**
     * Label text, view id and caller-supplied id of each checked box, in check order; each box's
     * listener adds to and removes from all three together.
     */
    private final List<String> mCheckBoxCheck = new ArrayList<>();
    private final List<Integer> mCheckBoxIdList = new ArrayList<>();
    private final List<String>  mCheckBoxIds = new ArrayList<>();
    /**
     * 设置控件标签
     *
     * @param tags
     * @param resId
     */
    public void setCheckBoxTags(List<String> tags,List<String> ids,int resId) {
        // ids must hold at least as many entries as tags, since each box reads ids.get(position).
        this.tags = tags;
        this.removeAllViews();
        radioButtonDefaultId.clear();
        mCheckBoxCheck.clear();
        mCheckBoxIdList.clear();
        mCheckBoxIds.clear();
        if (this.tags == null || this.tags.size() <= 0) {
            this.postInvalidate();
            return;
        }

        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            CheckBox rb = (CheckBox) mInflater.inflate(resId, null);
            rb.setId(i);
            MarginLayoutParams params = new MarginLayoutParams(
                    FFUtils.getPx(75), FFUtils.getPx(26));
            params.setMargins(10, 10, 10, 10);
            rb.setLayoutParams(params);
            rb.setPadding(25, 0, 25, 0);
            rb.setText(this.tags.get(position));
            rb.setLines(1);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setMaxEms(4);
            rb.setTag(position);
            radioButtonDefaultId.add(rb.getId());
            rb.setOnCheckedChangeListener((button, b) -> {
                if (b) {
                    mCheckBoxCheck.add(rb.getText().toString().trim());
                    mCheckBoxIdList.add(rb.getId());
                    mCheckBoxIds.add(ids.get(position));
                } else {
                    mCheckBoxCheck.remove(rb.getText().toString().trim());
                    // Integer.valueOf makes this remove by value. A plain int would be read as an
                    // index and remove a different entry or throw.
                    mCheckBoxIdList.remove(Integer.valueOf(rb.getId()));
                    mCheckBoxIds.remove(ids.get(position));
                }
                // Reports the count of selected caller ids after every change, both checks and
                // unchecks.
                if(getCurrentClickInter !=null){
                    getCurrentClickInter.getCurrentSelected(checkBoxSelect().size());
                }
            });
            this.addView(rb);
        }
        this.postInvalidate();
    }

    /**
     * True by default, so the full height is used until requestShowMeasure(false) folds it.
     */
    private boolean bShowAll = true;

    public void requestShowMeasure(boolean bAll){
        bShowAll = bAll;
        // requestLayout makes onMeasure run again with the new mode.
        requestLayout();
    }

    public int getRadioButtonCheck() {
        return mRadioButtonCheck;
    }


    /**
     * Returns the live list that the listeners modify, not a copy.
     */
    public List<String> getCheckBoxCheck() {
        return mCheckBoxCheck;
    }

    public void checkSelecteDefault(int position) {
        List<Integer> tmp = new ArrayList<>(radioButtonDefaultId);
        // Out-of-range positions, including the -1 used for no default, change nothing. Otherwise
        // the matching button is checked and all others unchecked; for example, position 1 of
        // three checks the second.
        if (tmp.size() > 0 && position < tmp.size() && position >= 0) {
            for (int i = 0; i < tmp.size(); i++) {
                RadioButton rb = findViewById(tmp.get(i));
                rb.setChecked(i == position);
            }
        }
    }

    public void checkSelecteDefault(int position,int offset) {
        List<Integer> tmp = new ArrayList<>(radioButtonDefaultId);
        // position uses the shifted numbering of setRadioButtonByFlg, so offset 10 with position
        // 11 checks id 11. A position below offset passes this test but matches no button, so
        // every button ends up unchecked.
        if (tmp.size() + offset > 0 && position < tmp.size() + offset && position >= 0) {
            int temp = offset + tmp.size();
            for (int i = offset; i < temp; i++) {
                RadioButton rb = findViewById(tmp.get(i - offset));
                if(rb !=null)
                rb.setChecked(i == position);
            }
        }
    }


    /**
     * Checks each in-range listed position, skips out-of-range entries and never unchecks others.
     * Each new check runs the box listener, so the selection lists fill as well.
     */
    public void selecteCheckBoxStateDefault(List<Integer> posotion) {
        List<Integer> tmp = new ArrayList<>(radioButtonDefaultId);
        for (int j = 0; j < posotion.size(); j++) {
            if (tmp.size() > 0 && posotion.get(j) < tmp.size() && posotion.get(j) >= 0) {
                for (int i = 0; i < tmp.size(); i++) {
                    if (i == posotion.get(j)) {
                        CheckBox rb = findViewById(tmp.get(i));
                        rb.setChecked(true);
                    }
                }
            }
        }
    }

    public List<String> checkBoxSelect() {

        // The caller ids of the checked boxes, in check order, as a live list.
        return mCheckBoxIds;
    }

    public void selecteCheckBoxState() {
        if (this.tags == null || this.tags.size() <= 0) {
            return;
        }
        for (int i = 0; i < this.tags.size(); i++) {
            // Every child is cast to CheckBox, so this fits only groups built by setCheckBoxTags;
            // each newly checked box also runs its listener.
            CheckBox rb = (CheckBox) this.getChildAt(i);
            rb.setChecked(true);
        }
    }

    public void clearCheckBoxState() {
        // Iterates a copy because each setChecked(false) runs the listener, which removes that id
        // from mCheckBoxIdList during the loop.
        List<Integer> tmp = new ArrayList<>(mCheckBoxIdList);
        if (tmp.size() > 0) {
            for (int i = 0; i < tmp.size(); i++) {
                CheckBox rb = findViewById(tmp.get(i));
                rb.setChecked(false);
            }
        }
    }

    /**
     * Written by onMeasure: wrapCount counts row wraps and totalFolderShowHeight holds the folded
     * height. firstLine is written by onLayout.
     */
    private int wrapCount = 0;
    private boolean firstLine = true;
    private int totalFolderShowHeight = 0;

    /**
     * True after two or more wraps, which with an ordinary first row means three or more rows; it
     * is meaningful only after a measure pass.
     */
    public boolean bHasMultiline() {
        return wrapCount >= MAX_SHOW_COUNT;
    }

    /**
     * The number of wraps up to which onMeasure keeps updating the folded height, and the
     * threshold for bHasMultiline.
     */
    private static final int MAX_SHOW_COUNT = 2;


    public  interface  GetCurrentClickInter{
        void getCurrentSelected(int position);
    }

    /**
     * Registers the callback used by the setCheckBoxTags listeners; passing null stops the
     * reports.
     */
    public void getSelectedNum(GetCurrentClickInter mgetCurrentClickInter ){
        this.getCurrentClickInter = mgetCurrentClickInter;
    }


}

/*
 * Shows a bottom-anchored text settings sheet for the reader, with font size steps, line spacing,
 * typeface choice, an auto-page entry and a link to further page-turning settings. Current values
 * come from the ReadSettingManager singleton and are written into the views before any listener is
 * attached, so opening the sheet changes nothing. Size and spacing changes are sent to the
 * PageLoader together with the stored typeface path. Auto-page requests go to AutoPageState, and
 * typeface choice is delegated to TypefaceDialog.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;

public class ReadTextDialog extends Dialog {

    private final Activity mActivity;
    private final PageLoader mPageLoader;
    private boolean isTextDefault;
    TextView tv_typeface;
    LinearLayout ll_typeface;
    TextView mTvFontMinus;
    TextView mTvFont;
    TextView mTvFontPlus;
    RadioGroup readSettingLineSpacing;
    RadioButton reader_icon_line_spacing_small;
    RadioButton reader_icon_line_spacing_middle;
    RadioButton reader_icon_line_spacing_big;
    RadioButton reader_icon_line_spacing_two;
    AutoPageState autoPageState;
    LinearLayout ll_more_setting;
    LinearLayout ll_autopage;
    LinearLayout ll_bg;
    /**
     * Labels indexed by the stored typeface position, so that position must stay within 0 to 5.
     */
    String[] ziti = {"系统字体", "思源宋体", "三极萌娃体", "思源黑体", "三极真喵体", "三极拙楷体"};

    private ReadSettingManager mSettingManager;
    private int mBrightness;
    private int mTextSize;
    private PageMode mPageMode;
    private PageStyle mPageStyle;

    /**
     * autoPageState receives the auto-page request and is called without a null check.
     */
    public ReadTextDialog(Activity activity, PageLoader pageLoader, AutoPageState autoPageState) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
        this.autoPageState = autoPageState;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_read_text);
        // setContentView must come before the lookups in initWidget; the rest follows the order
        // read settings, bind views, attach listeners.
        setUpWindow();
        initData();
        initWidget();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setBackground(null);
    }

    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        mBrightness = mSettingManager.getBrightness();
        mTextSize = mSettingManager.getTextSize();
        isTextDefault = mSettingManager.isDefaultTextSize();
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();
    }

    private void initWidget() {
        ll_typeface = findViewById(R.id.ll_typeface);
        tv_typeface = findViewById(R.id.tv_typeface);

        mTvFontMinus = findViewById(R.id.read_setting_tv_font_minus);
        mTvFont = findViewById(R.id.read_setting_tv_font);
        mTvFontPlus = findViewById(R.id.read_setting_tv_font_plus);
        readSettingLineSpacing = findViewById(R.id.read_setting_line_spacing);
        ll_more_setting = findViewById(R.id.ll_more_setting);
        ll_autopage = findViewById(R.id.ll_autopage);
        ll_bg = findViewById(R.id.ll_bg);

        reader_icon_line_spacing_small = findViewById(R.id.reader_icon_line_spacing_small);
        Drawable drawableSmall = mActivity.getResources().getDrawable(R.drawable.read_line_select_five);
        // setCompoundDrawables uses the drawable's bounds as given, so the bounds are set first:
        // left 0, top getPx(5), right and bottom getPx(25). The same bounds are used for all four
        // spacing icons.
        drawableSmall.setBounds(0, FFUtils.getPx(5), FFUtils.getPx(25), FFUtils.getPx(25));
        reader_icon_line_spacing_small.setCompoundDrawables(null, drawableSmall, null, null);

        reader_icon_line_spacing_middle = findViewById(R.id.reader_icon_line_spacing_middle);
        Drawable drawableMiddle = mActivity.getResources().getDrawable(R.drawable.read_line_select_four);
        drawableMiddle.setBounds(0, FFUtils.getPx(5), FFUtils.getPx(25), FFUtils.getPx(25));
        reader_icon_line_spacing_middle.setCompoundDrawables(null, drawableMiddle, null, null);

        reader_icon_line_spacing_big = findViewById(R.id.reader_icon_line_spacing_big);
        Drawable drawableBig = mActivity.getResources().getDrawable(R.drawable.read_line_select_three);
        drawableBig.setBounds(0, FFUtils.getPx(5), FFUtils.getPx(25), FFUtils.getPx(25));
        reader_icon_line_spacing_big.setCompoundDrawables(null, drawableBig, null, null);

        reader_icon_line_spacing_two = findViewById(R.id.reader_icon_line_spacing_two);
        Drawable drawableTwo = mActivity.getResources().getDrawable(R.drawable.read_line_select_two);
        drawableTwo.setBounds(0, FFUtils.getPx(5), FFUtils.getPx(25), FFUtils.getPx(25));
        reader_icon_line_spacing_two.setCompoundDrawables(null, drawableTwo, null, null);

        int textInterval = mSettingManager.getTextInterval();
        // Intervals 2, 3 and 4 select middle, big and two; 1 and any other value fall to the
        // default small button. The button is checked before the group listener exists, so this
        // resends nothing to the loader.
        switch (textInterval) {
            default:
                reader_icon_line_spacing_small.setChecked(true);
                break;
            case 2:
                reader_icon_line_spacing_middle.setChecked(true);
                break;
            case 3:
                reader_icon_line_spacing_big.setChecked(true);
                break;
            case 4:
                reader_icon_line_spacing_two.setChecked(true);
                break;
        }
        // The label shows half the stored text size; for example, a stored size of 36 displays as
        // 18, and changeFontSize doubles the label value back.
        mTvFont.setText(String.valueOf(mTextSize >> 1));

        if (mSettingManager.isNightMode()) {
            ll_bg.setBackgroundResource(R.drawable.shape_black);
        } else {
            ll_bg.setBackgroundResource(R.drawable.shape_while);
        }
        int typefacePos = mSettingManager.getTypefacePos();

        // Appends a marker after the label of the current typeface.
        tv_typeface.setText(ziti[typefacePos] + " >");
    }

    /**
     * Reads the current value from the label rather than from a field, so the label holds the
     * displayed size. Example: with the label at 18, plus gives 19 and the loader gets size 38
     * with the stored interval and typeface path.
     */
    private void changeFontSize(boolean isPlus) {
        int curFont = Integer.parseInt(mTvFont.getText().toString());
        if (isPlus) curFont += 1;
        else curFont -= 1;
        // A result below 7 is dropped, so minus stops at 7; there is no upper limit.
        if (curFont < 7) {
            return;
        }
        mTvFont.setText(String.valueOf(curFont));
        mPageLoader.setTextSize(curFont << 1, mSettingManager.getTextInterval(), mSettingManager.getTypefacePath());
    }

    private void initClick() {
        ll_autopage.setOnClickListener(v -> {
            // Tells the owner to start auto paging, then closes this sheet.
            autoPageState.onItemClick(true);
            dismiss();
        });

        ll_typeface.setOnClickListener(v -> {
            TypefaceDialog typefaceDialog = new TypefaceDialog(mActivity, mPageLoader, new TypefaceDialog.PopTypefaceListener() {
                @Override
                public void onValueClick() {
                    // The callback carries no value, so the label is refreshed from the typeface
                    // position read back from the settings.
                    int pos = mSettingManager.getTypefacePos();

                    tv_typeface.setText(ziti[pos] + " >");
                }
            });
            typefaceDialog.show();
        });

        mTvFontMinus.setOnClickListener(v -> changeFontSize(false));
        mTvFontPlus.setOnClickListener(v -> changeFontSize(true));
        readSettingLineSpacing.setOnCheckedChangeListener((group, checkedId) -> {
            // Starts at 1 so an unexpected id falls back to the small spacing.
            int intervalPos = 1;
            switch (checkedId) {
                case R.id.reader_icon_line_spacing_small:
                    intervalPos = 1;
                    break;
                case R.id.reader_icon_line_spacing_two:
                    intervalPos = 4;
                    break;
                case R.id.reader_icon_line_spacing_big:
                    intervalPos = 3;
                    break;
                case R.id.reader_icon_line_spacing_middle:
                    intervalPos = 2;
                    break;
            }
            // The current size is taken from the label so a spacing change keeps the displayed
            // font size; the interval is saved before the loader is given the doubled size.
            int curFont = Integer.valueOf(mTvFont.getText().toString());
            mTvFont.setText(String.valueOf(curFont));
            mSettingManager.setTextInvterval(intervalPos);
            mPageLoader.setTextSize(curFont << 1, intervalPos, mSettingManager.getTypefacePath());
        });

        ll_more_setting.setOnClickListener(v -> {
            // Opens the page-turning dialog on top of this one without dismissing it.
            ReadTurningDialog readTurningDialog = new ReadTurningDialog(mActivity, mPageLoader);
            readTurningDialog.show();
        });
    }

    /**
     * Implemented by the owner; this sheet only ever passes true.
     */
    public interface AutoPageState {
        void onItemClick(boolean autoPage);
    }
}

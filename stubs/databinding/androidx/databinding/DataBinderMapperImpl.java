package androidx.databinding;

import android.view.View;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.databinding.DialogShareLayoutBindingImpl;

/**
 * Stand-in for the DataBinderMapperImpl that data binding's annotation processor generates into each
 * app (no served artifact holds it; DataBindingUtil creates one): maps the app's one data-binding
 * layout, dialog_share_layout, whose root carries the tag "layout/dialog_share_layout_0", to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String SHARE_TAG = "layout/dialog_share_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_share_layout) {
            return null;
        }
        Object tag = view.getTag();
        if (!SHARE_TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
        }
        return new DialogShareLayoutBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return SHARE_TAG.equals(tag) ? R.layout.dialog_share_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}

package com.brilavan.lite.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

/**
 * PopupWindow whose content is a view binding. Subclasses set the size (constructor or
 * setWidth/setHeight) and then call initPopup, which creates the binding, runs bindViews, sets
 * the content and runs initView and initData. The popup takes focus and closes on an outside
 * tap; a subclass may turn that off in initView.
 */
public abstract class BasePopupWindow<VB extends ViewBinding> extends PopupWindow implements BaseInterface {

    protected Activity activity;
    protected VB binding;

    public BasePopupWindow() {
        super();
    }

    public BasePopupWindow(int width, int height) {
        super(width, height);
    }

    /**
     * 创建viewbinding
     */
    protected abstract VB createBinding(Context context);

    /**
     * Reads the views of the binding into fields; runs before initView.
     */
    protected abstract void bindViews();

    protected void initPopup(Activity activity) {
        this.activity = activity;
        binding = createBinding(activity);
        bindViews();
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        initData();
    }

    /**
     * Shows the popup under the shelf's "more" icon, with its right edge on the icon's right edge.
     */
    public void showAsDropDownShelf(View anchor) {
        showAsDropDown(anchor, anchor.getWidth() - getWidth(), 0);
    }

    @Override
    public void errorInfo(String tag) {

    }
}

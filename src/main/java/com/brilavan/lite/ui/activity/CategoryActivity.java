/*
 * Screen that reads a content type from its launching intent and requests the matching category
 * list, passing the reply to the inherited response listener.
 */
package com.brilavan.lite.ui.activity;

import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityCategoryBinding;
import com.brilavan.lite.net.HttpUtils;

public class CategoryActivity extends BaseActivity<ActivityCategoryBinding> {
    /**
     * Set in initView from the "content_type" extra and read by initData.
     */
    String contentType;

    @Override
    protected ActivityCategoryBinding createBinding() {
        return ActivityCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        return 0;
    }

    @Override
    public void initData() {
        // Relies on initView having already set contentType.
        readerParams.putExtraParams("content_type", contentType);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/book/category-list", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initView() {
        contentType = intent.getStringExtra("content_type");
    }

    @Override
    public void onThemeChanged() {

    }

    @Override
    public void initInfo(String info) {

    }
}

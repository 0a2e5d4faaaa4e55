/*
 * Runs a search screen that swaps between two fragments in one container: a default page shown
 * when the screen opens, and a results page shown after a keyword search. The keyword box drives
 * the swap. Pressing the keyboard's search action calls gotoSearch, which hides the default page
 * and then adds or reshows the results page with the new key. currentFragmentPage records which
 * page is visible. Back press, the cancel button and the no-data event all use it to return to the
 * default page before the activity finishes. Both fragments are created once, cached in fields and
 * afterwards only hidden or shown, and theme changes are passed on to whichever of them exists.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivitySearchBinding;
import com.brilavan.lite.eventbus.SearchNoData;
import com.brilavan.lite.ui.fragment.SearchDefaultFragment;
import com.brilavan.lite.ui.fragment.SearchShowContentFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.Input;
import com.brilavan.lite.utils.SystemUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    ImageView clearButton;
    EditText keywordEdit;

    /**
     * Only gotoSearch sets this to 1, and only setFragment sets it back to 0.
     */
    private int currentFragmentPage = 0; // 当前显示，默认显示0,搜索默认页，1，显示搜索结果界面
    private SearchDefaultFragment searchDefaultFragment;
    private SearchShowContentFragment searchShowContentFragment;
    /**
     * Read from the launching intent, defaulting to 1 when the extra is absent, and handed to both
     * fragment constructors.
     */
    private int productType;


    @Override
    public void initInfo(String id) {
    }

    @Override
    public int initContentView() {
        // The content view is built from the view binding in createBinding, so no layout id is
        // returned here.
        fullScreen = true;
        return 0;
    }

    @Override
    protected ActivitySearchBinding createBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        clearButton = binding.activitySearchEditDelete;
        keywordEdit = binding.activitySearchKeywords;
        // The clear icon and the cancel button share onSearchClick, which branches on the view id.
        binding.activitySearchEditDelete.setOnClickListener(this::onSearchClick);
        binding.activitySearchCancel.setOnClickListener(this::onSearchClick);
        productType = getIntent().getIntExtra("productType", 1);
        // Shows the default page as soon as the views are bound and sets currentFragmentPage to 0.
        setFragment();
        binding.activitySearchEditLayout.setBackground(MyShape.setMyShape(activity, 5, ColorsUtil.getSearchBgColor(activity)));
        keywordEdit.clearFocus();
        // Only the search action is consumed by returning true; any other editor action returns
        // false so normal handling still applies.
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clearButton.setVisibility(View.GONE);
                keywordEdit.setCursorVisible(false);
                String key = "" + keywordEdit.getText().toString();
                if (TextUtils.isEmpty(key) && Pattern.matches("\\s*", key)) {
                    keywordEdit.setText(key);
                }
                // gotoSearch ignores an empty key, so submitting an empty box only hides the clear
                // icon, the cursor and the keyboard.
                gotoSearch(key);
                Input.getInstance().hindInput(keywordEdit, activity);
                return true;
            }
            return false;
        });
        // Tapping the box brings back the cursor hidden by the search action and shows the clear
        // icon only when there is text.
        keywordEdit.setOnClickListener(v -> {
            if (keywordEdit.getText().toString().length() > 0) {

                clearButton.setVisibility(View.VISIBLE);
            } else {

                clearButton.setVisibility(View.GONE);
            }
            keywordEdit.setCursorVisible(true);
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear icon in step with the text, including when the text is set in
                // code by onSearchClick, onBackPressed or setHotText.
                if (s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Received on the main thread. It acts only while the results page is showing: it hides and
     * empties that page, then brings back the default page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchNoData(SearchNoData maiList) {
        if (maiList.noSearchData) {  // 主界面搜出的数据为空，进入展示默认界面，以便点击搜索热榜
            if (currentFragmentPage == 1) {
                hideFragments(1);
                setFragment();
                if (searchShowContentFragment != null) {
                    searchShowContentFragment.clear();
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    public void onSearchClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_search_edit_delete) {
            keywordEdit.setText("");
        } else if (id == R.id.activity_search_cancel) {
            onBackPressed();
        }
    }

    /**
     * Example: the first search for "a" creates the results fragment with "a". A later search for
     * "b" reshows that same instance and passes "b" through setSearKey.
     */
    public void gotoSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        currentFragmentPage = 1;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Commits its own separate transaction that hides both pages before this one shows the
        // results.
        hideFragments(2);
        if (searchShowContentFragment == null) {
            searchShowContentFragment = new SearchShowContentFragment(productType, key);
            transaction.add(
                    R.id.activity_search_fragment_container,
                    searchShowContentFragment,
                    "show_content"
            );
        } else {
            transaction.show(searchShowContentFragment);
            searchShowContentFragment.setSearKey(key);
        }
        // Allowing state loss lets the commit go through even after the activity state has been
        // saved, but the change may then not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fills the box, which shows the clear icon through the text watcher. It does not start a
     * search.
     */
    public void setHotText(String key) {
        keywordEdit.setText(key);
    }

    // 单击设备屏幕键盘返回键时触发
    @Override
    public void onBackPressed() {
        // On the results page, back empties the box and returns to the default page. Only a back
        // press on the default page finishes the activity.
        if (currentFragmentPage == 1) {
            keywordEdit.setText("");
            hideFragments(1);
            setFragment();
            if (searchShowContentFragment != null) {
                searchShowContentFragment.clear();
            }
            return;
        }
        finish();
    }

    private void setFragment() {
        // 默认展示推荐 fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        currentFragmentPage = 0;
        // Created once with the tag "default". Later calls only reshow the cached instance.
        if (searchDefaultFragment == null) {
            searchDefaultFragment = new SearchDefaultFragment(activity, productType);
            transaction.add(R.id.activity_search_fragment_container, searchDefaultFragment, "default");
        } else {
            transaction.show(searchDefaultFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * type 0 hides the default page, 1 hides the results page, and 2 hides both. The results page
     * is emptied before it is hidden. Any other value commits an empty transaction.
     */
    private void hideFragments(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (type == 0 || type == 2) {
            if (searchDefaultFragment != null) {
                transaction.hide(searchDefaultFragment);
            }
        }
        if (type == 1 || type == 2) {
            if (searchShowContentFragment != null) {
                searchShowContentFragment.clear();
                transaction.hide(searchShowContentFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideFragments(2);
    }

    @Override
    public void onThemeChanged() {
        // Reapplies the theme and recolours the background, keyword text and search box shape to
        // match the current light or dark mode.
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activitySearchLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        keywordEdit.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activitySearchEditLayout.setBackground(MyShape.setMyShape(activity, 5, ColorsUtil.getSearchBgColor(activity)));
        if (searchDefaultFragment != null) {
            searchDefaultFragment.onThemeChanged();
        }
        // Null until the first search creates it, so the check is needed here.
        if (searchShowContentFragment != null) {
            searchShowContentFragment.onThemeChanged();
        }
    }
}

/*
 * Lists the app languages and switches the app locale when one is tapped. initView builds seven
 * rows, then setDefault labels row 0 with the detected system language and marks the active row,
 * and then the adapter is attached with a click handler. A tap on an unmarked row, with taps
 * spaced at least 400ms apart, maps the row index to a Locale, hands it to
 * LanguageUtil.reFreshLanguage and closes the screen. Row order must match the index switches in
 * both the click handler and setDefault: 0 follows the system, then simplified Chinese,
 * traditional Chinese, English, Thai, Spanish and Portuguese.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityLanguageswitchBinding;
import com.brilavan.lite.model.PayGoldDetail;
import com.brilavan.lite.ui.adapter.GoldRecordAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 设置语言
 * */

@SuppressLint("NonConstantResourceId")
public class LanguageSwitchActivity extends BaseActivity<ActivityLanguageswitchBinding> {


    private GoldRecordAdapter optionAdapter;
    /**
     * The system locale reduced to one of the supported languages by setDefault; it is the locale
     * applied when row 0 is chosen.
     */
    private Locale LocaleDefault;

    /**
     * Also sets up the recycler view as a side effect, so it has to run before initAdapter
     * attaches the adapter.
     */
    @NonNull
    private List<PayGoldDetail> getPayGoldDetails() {
        setupRecyclerView(binding.activityLanguageSwitchRecyclerview, 1, 0);
        List<PayGoldDetail> payGoldDetails = new ArrayList<>();
        // Row 0 is the follow-system option; setDefault later overwrites its time field with the
        // detected language name.
        PayGoldDetail payGoldDetail = new PayGoldDetail(LanguageUtil.getString(activity, R.string.Language_switch_anto), "", false);
        payGoldDetails.add(payGoldDetail);
        payGoldDetail = new PayGoldDetail("简体中文", LanguageUtil.getString(activity, R.string.Language_switch_zh), false);
        payGoldDetails.add(payGoldDetail);
        payGoldDetail = new PayGoldDetail("繁體中文", LanguageUtil.getString(activity, R.string.Language_switch_tw), false);
        payGoldDetails.add(payGoldDetail);
        payGoldDetail = new PayGoldDetail("English", LanguageUtil.getString(activity, R.string.Language_switch_en), false);
        payGoldDetails.add(payGoldDetail);
        payGoldDetail = new PayGoldDetail("ไทย", LanguageUtil.getString(activity, R.string.Language_switch_th), false);
        payGoldDetails.add(payGoldDetail);
        payGoldDetail = new PayGoldDetail("Español", LanguageUtil.getString(activity, R.string.Language_switch_es), false);
        payGoldDetails.add(payGoldDetail);
        payGoldDetail = new PayGoldDetail("português", LanguageUtil.getString(activity, R.string.Language_switch_pt), false);
        payGoldDetails.add(payGoldDetail);
        return payGoldDetails;
    }

    @Override
    public int initContentView() {
        titleResId = R.string.SettingsActivity_language;
        hasTopBar = true;
        fullScreen = true;
        return 0;
    }


    @Override
    public void initView() {
        List<PayGoldDetail> payGoldDetails = getPayGoldDetails();
        // setDefault must run before initAdapter, so the marks and the row 0 label are already set
        // when the adapter first binds.
        setDefault(payGoldDetails);
        initAdapter(payGoldDetails);
    }


    private void initAdapter(List<PayGoldDetail> list) {
        // The list is fixed, so paging and pull-to-refresh are both off.
        binding.activityLanguageSwitchRecyclerview.setLoadingMoreEnabled(false);
        binding.activityLanguageSwitchRecyclerview.setPullRefreshEnabled(false);
        optionAdapter = new GoldRecordAdapter(list, activity, true, new SCOnItemClickListener<PayGoldDetail>() {
            @Override
            public void OnItemClickListener(int outsideIndex, int inIndex, PayGoldDetail payGoldDetailsBean) {
                // Tapping the row that is already marked does nothing.
                if (!payGoldDetailsBean.ChooseLanguage) {
                    long nows = System.currentTimeMillis();
                    // startTime is kept across taps, so a second tap is ignored if it comes within
                    // 400ms; for example, a gap of 300ms is dropped.
                    if (nows - startTime > 400) {
                        startTime = nows;
                        // temp defaults to the normalized system locale, which is what row 0
                        // applies after clearing the saved "Language" value.
                        Locale temp = LocaleDefault;
                        switch (inIndex) {
                            case 0:
                                ShareUtils.putString(activity, "Language", null);
                                break;
                            case 1:
                                temp = Locale.SIMPLIFIED_CHINESE;
                                break;
                            case 2:
                                temp = Locale.TRADITIONAL_CHINESE;
                                break;
                            case 3:
                                // The English row always uses Locale.UK.
                                temp = Locale.UK;
                                break;
                            case 4:
                                temp = new Locale("th", "TH");
                                break;
                            case 5:
                                temp = new Locale("es", "ES");
                                break;
                            case 6:
                                temp = new Locale("pt", "PT");
                                break;
                        }
                        // The chosen locale goes to LanguageUtil, and then this screen closes.
                        LanguageUtil.reFreshLanguage(temp, activity, LanguageSwitchActivity.class);
                        finish();
                    }

                }
            }

            @Override
            public void OnItemLongClickListener(int outsideIndex, int inIndex, PayGoldDetail payGoldDetailsBean) {
            }
        });
        binding.activityLanguageSwitchRecyclerview.setAdapter(optionAdapter);
    }

    @Override
    protected ActivityLanguageswitchBinding createBinding() {
        return ActivityLanguageswitchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initInfo(String str) {
    }

    @Override
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {
    }

    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityLanguageSwitchLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        ImageView imageView = binding.getRoot().findViewById(R.id.public_sns_topbar_back_img);
        ColorsUtil.setTintColor(imageView, ColorsUtil.getFontWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activityLanguageSwitchRecyclerview.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        // Rebinding all rows applies the new theme colors to them.
        optionAdapter.notifyDataSetChanged();
    }

    private void setDefault(List<PayGoldDetail> list) {
        // The starting value is the current default Locale, before it is reduced to a supported
        // one below.
        LocaleDefault = Locale.getDefault();
        PayGoldDetail payGoldDetail = list.get(0);
        // Matches on the language code alone, except for Chinese; for example, "fr" falls to the
        // default branch and becomes Locale.UK with the "English" label.
        switch (LocaleDefault.getLanguage()) {
            case "th":
                LocaleDefault = new Locale("th", "TH");
                payGoldDetail.time = "ไทย";
                break;
            case "es":
                LocaleDefault = new Locale("es", "ES");
                payGoldDetail.time = "Española";
                break;
            case "pt":
                LocaleDefault = new Locale("pt", "PT");
                payGoldDetail.time = "português";
                break;
            case "zh":
                // Only country CN counts as simplified Chinese; any other zh country, such as TW
                // or HK, maps to traditional.
                if (LocaleDefault.getCountry().equals("CN")) {
                    LocaleDefault = Locale.SIMPLIFIED_CHINESE;
                    payGoldDetail.time = "简体中文";
                } else {
                    LocaleDefault = Locale.TRADITIONAL_CHINESE;
                    payGoldDetail.time = "繁体中文";
                }
                break;
            default :
                LocaleDefault = Locale.UK;
                payGoldDetail.time = "English";
                break;
        }
        // An empty saved "Language" means the app follows the system, so only row 0 is marked.
        if (!TextUtils.isEmpty(ShareUtils.getString(activity, "Language", ""))) {
            // The saved code picks the row: "tw" marks row 2, and any code not listed, including
            // English, marks row 3.
            switch (LanguageUtil.getLANGUAGE(activity)) {
                case "zh":
                    list.get(1).ChooseLanguage = true;
                    break;
                case "tw":
                    list.get(2).ChooseLanguage = true;
                    break;
                case "th":
                    list.get(4).ChooseLanguage = true;
                    break;
                case "es":
                    list.get(5).ChooseLanguage = true;
                    break;
                case "pt":
                    list.get(6).ChooseLanguage = true;
                    break;
                default:
                    list.get(3).ChooseLanguage = true;
                    break;
            }
        } else {
            payGoldDetail.ChooseLanguage = true;
        }

    }
}

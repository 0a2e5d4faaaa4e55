/*
 * Holds one reading page: its chapter id, text lines whose first titleLines entries are title,
 * style id, and flags and view references for ad or author-comment pages. getLineTexts joins the
 * body lines after the title, and equals treats pages of the same chapter as equal.
 */
package com.brilavan.lite.ui.read.page;

import android.view.View;

import androidx.annotation.Nullable;

import com.brilavan.lite.ui.bwad.AdPoolBeen;

import java.util.List;

public class TxtPage {
    /**
     * 页面位置
     */
    public boolean AdPosition;
    public int position;
    /**
     * 页面样式id
     */
    public int pageStyle = 0;
    public String title;
    /**
     * Count of leading title entries in lines; getLineTexts skips them, and -1 means skip none.
     */
    public int titleLines;
    /**
     * 当前页的阅读章节ID
     */
    public long chapterId;
    public List<String> lines;
    /**
     * 是否首个章节页
     */
    public boolean isFirstContentPage;
    public boolean isFirstPage;
    /**
     * 视图广告ad、interstitialAd、bannerView
     */
    public View adView;
    // 是否为大众广告页

    public boolean isLordAdPage;
    // 是否为作者评论页

    public boolean isAuthorPage = false;
    public AdPoolBeen adPoolBeen;
    //绘制广告是否结束
    public boolean isDrawAdOver = false;
    public boolean isShoTenCentAd = false;

    public TxtPage() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof TxtPage) {
            TxtPage page = (TxtPage) obj;
            // Only chapterId is compared, so two different pages of one chapter are equal.
            return this.chapterId == page.chapterId;
        }
        // Any other type, or null, falls back to identity comparison and so yields false.
        return super.equals(obj);
    }

    /*是否为插屏广告*/
    public boolean isInterstitialAd = false;


    /**
     * 拼接标题行之后的正文行
     */
    public String getLineTexts() {
        String contentStr = "";
        if (null != lines && !lines.isEmpty()) {
            StringBuilder contentBuffer = new StringBuilder();

            // With titleLines 2 and five lines, indexes 2 to 4 are appended with no separator.
            for(int index=titleLines == -1 ? 0 : titleLines;index<lines.size();index++)
            {
                contentBuffer.append(lines.get(index));
            }

            contentStr = contentBuffer.toString();
        }
        return contentStr;
    }

    public TxtPage(long chapterId) {
        this.chapterId = chapterId;
    }
}

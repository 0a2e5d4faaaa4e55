package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.model.FeedBackAnswerNameBean;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

/**
 * The FAQ by category: a row per category, its name above its questions, each of which opens to
 * show its answer. Opening the last answer of the last category asks the host to scroll down.
 */
public class FeedBackAnswerAdapter extends BaseListAdapter<FeedBackAnswerNameBean> {
    private FeedBackAnswerListAdapter.OnScrollListener onScrollListener;

    public FeedBackAnswerAdapter(Activity activity, List<FeedBackAnswerNameBean> list) {
        super(activity, list);
    }

    public void setOnScrollListener(FeedBackAnswerListAdapter.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_feed_back_answer_caption;
    }

    @Override
    public View getOwnView(int position, FeedBackAnswerNameBean item, View contentView, ViewGroup parent) {
        TextView name = contentView.findViewById(R.id.activity_feed_back_title);
        contentView.findViewById(R.id.activity_feed_back_answer).setVisibility(View.GONE);
        name.setText(item.name);
        name.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // The question list is added to the row once and kept with it.
        RecyclerView questions = (RecyclerView) contentView.getTag();
        if (questions == null) {
            questions = new RecyclerView(activity);
            questions.setLayoutManager(new LinearLayoutManager(activity));
            questions.setNestedScrollingEnabled(false);
            ((LinearLayout) contentView).addView(questions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setTag(questions);
        }
        FeedBackAnswerListAdapter adapter = new FeedBackAnswerListAdapter(item.list, activity, position == list.size() - 1);
        adapter.setOnScrollListener(onScrollListener);
        questions.setAdapter(adapter);
        return contentView;
    }
}

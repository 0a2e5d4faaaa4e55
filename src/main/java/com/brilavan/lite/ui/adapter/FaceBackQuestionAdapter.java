/*
 * Shows a numbered list of feedback questions and, when a row is tapped, opens the feedback screen
 * for a result. The constructor keeps the category list, and each click passes that whole list to
 * FeedBackActivity as an extra. A click also marks both the tapped question and the shared
 * category bean as clicked, so the calling activity can read those flags once the result returns.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemFacebackQuestionBinding;
import com.brilavan.lite.model.FeedBackAnswerListBean;
import com.brilavan.lite.model.FeedBackAnswerNameBean;
import com.brilavan.lite.ui.activity.FeedBackActivity;

import java.io.Serializable;
import java.util.List;

public class FaceBackQuestionAdapter extends BaseRecAdapter<FeedBackAnswerListBean, FaceBackQuestionAdapter.ViewHolder> {

    /**
     * Must be assigned from outside before any row is clicked, because every click sets its
     * isClick flag.
     */
    public FeedBackAnswerNameBean feedBackAnswerNameBean;
    /**
     * The list sent whole as the intent extra on every click; it is not used to build rows.
     */
    private List<FeedBackAnswerNameBean> feedBackQuestionClassifyList;

    public FaceBackQuestionAdapter(List<FeedBackAnswerNameBean> feedBackQuestionClassifyList, List<FeedBackAnswerListBean> list, Activity activity) {
        super(list, activity);
        this.feedBackQuestionClassifyList = feedBackQuestionClassifyList;

    }


    @Override
    public FaceBackQuestionAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemFacebackQuestionBinding binding = ItemFacebackQuestionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, final FeedBackAnswerListBean bean, int position) {
        // Numbering starts at 1 from the adapter position, so position 0 with title "Login" shows
        // "(1) Login".
        holder.binding.itemFacebackQuestionText.setText("(" + (position + 1) + ") " + bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are set on the shared bean objects before the activity starts, so the
                // caller sees them when the result comes back.
                bean.isClick = true;
                feedBackAnswerNameBean.isClick = true;
                Intent intent = new Intent(activity, FeedBackActivity.class);
                // The cast only succeeds if the runtime list class implements Serializable.
                intent.putExtra("FeedBackAnswerNameBean", (Serializable) feedBackQuestionClassifyList);
                // The result is delivered to the hosting activity's onActivityResult under request
                // code 111.
                activity.startActivityForResult(intent,111);
            }
        });
    }

    class ViewHolder extends BaseRecViewHolder<ItemFacebackQuestionBinding> {
        public ViewHolder(ItemFacebackQuestionBinding binding) {
            super(binding);

        }
    }
}

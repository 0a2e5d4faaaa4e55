/*
 * Binds each task entry to a row that shows its label, award and description, plus a status
 * button. The button's text and background depend on the task state. The button is sized from the
 * screen width, and the divider under each row is hidden on the last one. The list and the click
 * listener go to BaseRecAdapter, which calls onCreateHolder and onHolder.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemListTaskcenterBinding;
import com.brilavan.lite.model.TaskCenter;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

public class TaskCenterAdapter extends BaseRecAdapter<TaskCenter.TaskCenter2.Taskcenter, TaskCenterAdapter.ViewHolder> {

    public TaskCenterAdapter(List<TaskCenter.TaskCenter2.Taskcenter> books, Activity activity, SCOnItemClickListener listener) {
        super(books, activity, listener);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemListTaskcenterBinding binding = ItemListTaskcenterBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, TaskCenter.TaskCenter2.Taskcenter item, int position) {
        ViewGroup.LayoutParams params = holder.statusButton.getLayoutParams();
        // Width scales from a 375-wide design with a height ratio of 87:29. For example, on a
        // 1080px screen the width is 1080*87/375 = 250 after integer division, and the height is
        // 250*29/87 = 83.
        params.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() * 87 / 375;
        params.height = params.width * 29 / 87;
        holder.statusButton.setLayoutParams(params);
        //处理数据
        holder.taskLabel.setText(item.getTask_label());
        holder.taskAward.setText(item.getTask_award());
        holder.taskDesc.setText(item.getTask_desc());
        // Only state 0 counts as unfinished and gets the go-complete text on a gradient between
        // main_color_s and main_color_e with 20dp corners. Any other state shows the completed
        // text on a flat main_color_alpha_80 shape.
        if (item.getTask_state() == 0) {
            holder.statusButton.setText(LanguageUtil.getString(activity, R.string.TaskCenterActivity_gocomplete));
            holder.statusButton.setBackground(MyShape.setGradient(ContextCompat.getColor(activity, R.color.main_color_s), ContextCompat.getColor(activity, R.color.main_color_e), (int) ImageUtil.dp2px(activity, 20), 0));
        } else {
            holder.statusButton.setText(LanguageUtil.getString(activity, R.string.TaskCenterActivity_yetcomplete));
            holder.statusButton.setBackground(MyShape.setMyshape((int) ImageUtil.dp2px(activity, 20), ContextCompat.getColor(activity, R.color.main_color_alpha_80)));
        }
        // Both branches set visibility because holders are recycled. A holder that last showed the
        // final row must show its divider again.
        if (position != list.size() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the binding's views so that onHolder does not look them up again on every bind.
     */
    class ViewHolder extends BaseRecViewHolder<ItemListTaskcenterBinding> {
        TextView taskLabel, taskAward, taskDesc, statusButton;
        View line;

        public ViewHolder(ItemListTaskcenterBinding viewBinding) {
            super(viewBinding);
            taskLabel = viewBinding.listviewTaskcenterTaskLabe;
            taskAward = viewBinding.listviewTaskcenterAward;
            taskDesc = viewBinding.listviewTaskcenterTaskDesc;
            statusButton = viewBinding.listviewTaskcenterStatus;
            // The divider is found by id on the root view, not through a binding field.
            line = viewBinding.getRoot().findViewById(R.id.listview_task_center_line);
        }
    }
}

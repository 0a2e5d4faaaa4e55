/*
 * Lists groups of tasks. Each row shows a group's title and subtitle above a nested vertical
 * RecyclerView. For every bind it creates a fresh TaskCenterAdapter over that group's task_list,
 * and clicks on the inner rows are handled here. A click on an unfinished task checks login first
 * and then hands the task to its own navigation. Row background and divider colours come from
 * ColorsUtil, which chooses the app's colours.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemListTaskcenterOutBinding;
import com.brilavan.lite.model.TaskCenter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.List;

public class TaskCenterOutAdapter extends BaseRecAdapter<TaskCenter.TaskCenter2, TaskCenterOutAdapter.ViewHolder> {

    public TaskCenterOutAdapter(List<TaskCenter.TaskCenter2> books, Activity activity) {
        super(books, activity);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemListTaskcenterOutBinding binding = ItemListTaskcenterOutBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, TaskCenter.TaskCenter2 item, int position) {
        // The cast requires the card's parent in the row layout to be a RelativeLayout. Any other
        // parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ViewHolder.getLayout(holder).getLayoutParams();
        // Only the last group gets a 10dp bottom margin. Other rows reset it to 0 so a recycled
        // holder does not keep the margin from an earlier last row.
        if (position == list.size() - 1)
            layoutParams.bottomMargin = ImageUtil.dp2px(activity, 10);
        else
            layoutParams.bottomMargin = 0;

        ViewHolder.getLayout(holder).setLayoutParams(layoutParams);
        // Rounded 10-radius card filled with the app's white or black background colour.
        ViewHolder.getLayout(holder).setBackground(MyShape.setMyShape(activity, 10, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        ViewHolder.getTitle(holder).setText(item.getTask_title());
        ViewHolder.getSubTitle(holder).setText(item.getSub_title());
        ViewHolder.getLine(holder).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        // A new layout manager and inner adapter are made on every bind, so the nested list always
        // shows the current group's task_list.
        ViewHolder.getList(holder).setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        TaskCenterAdapter taskCenterAdapter = new TaskCenterAdapter(item.getTask_list(), activity, new SCOnItemClickListener() {
            @Override
            public void OnItemClickListener(int viewType, int position, Object data) {
                // The task is read from this group's task_list at the inner position, not taken
                // from the data argument.
                TaskCenter.TaskCenter2.Taskcenter task = item.getTask_list().get(position);
                // Tasks in state 1 ignore clicks. For other tasks, intentBannerTo runs only when
                // LoginUtils.goToLogin returns true.
                if(task.getTask_state() != 1){
                    if(LoginUtils.goToLogin(activity)){
                        task.intentBannerTo(activity);
                    }
                }
            }

            @Override
            public void OnItemLongClickListener(int viewType, int position, Object data) {

            }
        });
        ViewHolder.getList(holder).setAdapter(taskCenterAdapter);
    }

    /**
     * Keeps the binding's views in private fields. The static getters expose them to onHolder.
     */
    class ViewHolder extends BaseRecViewHolder<ItemListTaskcenterOutBinding> {
        private RecyclerView listViewForScrollView;
        private TextView item_list_taskcenter_out_title, item_list_taskcenter_out_title2;
        private View layout, line;

        public ViewHolder(ItemListTaskcenterOutBinding viewBinding) {
            super(viewBinding);
            listViewForScrollView = viewBinding.itemListTaskcenterOutList;
            layout = viewBinding.itemListTaskcenterOutLay;
            item_list_taskcenter_out_title = viewBinding.itemListTaskcenterOutTitle;
            item_list_taskcenter_out_title2 = viewBinding.itemListTaskcenterOutTitle2;
            // The divider is found by id on the root view, not through a binding field.
            line = viewBinding.getRoot().findViewById(R.id.public_list_line_id);
        }

        static TextView getTitle(ViewHolder holder) {
            return holder.item_list_taskcenter_out_title;
        }

        static TextView getSubTitle(ViewHolder holder) {
            return holder.item_list_taskcenter_out_title2;
        }

        static View getLayout(ViewHolder holder) {
            return holder.layout;
        }

        static View getLine(ViewHolder holder) {
            return holder.line;
        }

        static RecyclerView getList(ViewHolder holder) {
            return holder.listViewForScrollView;
        }
    }
}

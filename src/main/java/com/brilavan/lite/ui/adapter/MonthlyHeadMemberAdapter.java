/*
 * Supplies a grid with one view per member privilege. A recycled view is re-bound through its
 * binding instead of being inflated again. The icon, title and colour are set on every call so the
 * cell always shows the current item.
 */
package com.brilavan.lite.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.databinding.ItemMonthlyHeadMemberBinding;
import com.brilavan.lite.model.BaseStoreMemberCenterBean;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;

import java.util.List;

/**
 * Member privileges of the monthly library header grid: icon over title.
 */
public class MonthlyHeadMemberAdapter extends BaseAdapter {

    private final FragmentActivity activity;
    private final List<BaseStoreMemberCenterBean.MemberPrivilege> list;

    public MonthlyHeadMemberAdapter(FragmentActivity activity, List<BaseStoreMemberCenterBean.MemberPrivilege> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BaseStoreMemberCenterBean.MemberPrivilege getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind finds the children already inside convertView, so only a new cell costs an
        // inflation; convertView is expected to be this layout's root.
        ItemMonthlyHeadMemberBinding binding = convertView == null
                ? ItemMonthlyHeadMemberBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemMonthlyHeadMemberBinding.bind(convertView);
        BaseStoreMemberCenterBean.MemberPrivilege privilege = list.get(position);
        // The image loads on every call so a recycled cell swaps its old icon for this
        // privilege's.
        MyGlide.GlideImageNoSize(activity, privilege.image, binding.itemMonthlyHeadMemberImage);
        binding.itemMonthlyHeadMemberDec.setText(privilege.title);
        // The text colour is re-read per call to follow the current theme.
        binding.itemMonthlyHeadMemberDec.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        return binding.getRoot();
    }
}

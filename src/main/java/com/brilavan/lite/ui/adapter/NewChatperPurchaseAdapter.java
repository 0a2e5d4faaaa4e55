/*
 * Binds PurchaseItem options into selectable rows for a chapter purchase list, built on
 * BaseRecAdapter, which supplies the activity, the item list, the click listener and the
 * oldPosition value each row is compared against. Items with a null actual_cost become a manual
 * quantity row with minus and add buttons and an editable count. All other items show a label
 * followed by a discount colored in the main color. The buttons only rewrite the count text, and
 * the text watcher copies that text into the item's etNum and then notifies the listener, so the
 * host hears of quantity changes through one path.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemNewChapterPurchaseBinding;
import com.brilavan.lite.model.PurchaseItem;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.SoftInputUtil;
import com.brilavan.lite.ui.utils.TextStyleUtils;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.List;

public class NewChatperPurchaseAdapter extends BaseRecAdapter<PurchaseItem, NewChatperPurchaseAdapter.ViewHolder> {

    /**
     * The listener is handed to the base class, and onHolder later calls it through the inherited
     * BasescOnItemClickListener field with an id of 0.
     */
    public NewChatperPurchaseAdapter(FragmentActivity activity, List<PurchaseItem> viewList, SCOnItemClickListener<PurchaseItem> BasescOnItemClickListener) {
        super(viewList, activity, BasescOnItemClickListener);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take the RecyclerView's
        // layout params while the RecyclerView attaches the view itself.
        ItemNewChapterPurchaseBinding viewBing = ItemNewChapterPurchaseBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(viewBing);
    }

    @Override
    public void onHolder(ViewHolder holder, PurchaseItem data, int position) {

        // Only the row whose position equals oldPosition gets the main color stroke and tinted
        // fill, and every other row is reset to the gray pair, so a reused view never keeps an old
        // highlight.
        if(oldPosition == position){

            holder.itemLayout.setBackground(MyShape.setMyshapeStroke(activity, 4, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color_f0e5)));
        }else{

            holder.itemLayout.setBackground(MyShape.setMyshapeStroke(activity, 4, 1, ContextCompat.getColor(activity, R.color.gray_e5), ContextCompat.getColor(activity, R.color.gray_fc)));
        }

        // A null actual_cost marks the manual quantity option; any other item is a fixed offer
        // handled in the else branch.
        if (data.actual_cost == null) {
            String getstring = LanguageUtil.getString(activity, R.string.BookInfoActivity_down_title_chapter);
            String delToastString = getstring;
            // The tag text is cut to four characters plus a period, so an eight-character title
            // such as "Chapters" shows as "Chap.", while four or fewer characters are shown whole.
            if (getstring.length() > 4) {
                delToastString = getstring.substring(0, 4) + ".";
            }
            holder.chapterTagText.setText(delToastString);
            // Padding is cleared here because the fixed-offer branch sets 10dp side padding, so
            // each branch must set its own value.
            holder.itemLayout.setPadding(0, 0, 0, 0);

            // Marking the holder non-recyclable keeps RecyclerView from handing it to another
            // position, so the listeners and the watcher added below, which capture this data and
            // position, are not reused for a different item.
            holder.setIsRecyclable(false);
            holder.manualNumEdit.setText(String.valueOf(data.etNum));
            holder.minusButton.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 4, 0, 0, 4, ContextCompat.getColor(activity, R.color.white_f5)));
            holder.addButton.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 0, 4, 4, 0, ContextCompat.getColor(activity, R.color.white_f5)));
            holder.manualLayout.setVisibility(View.VISIBLE);
            holder.numText.setVisibility(View.GONE);
            //新增
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String textNum = holder.manualNumEdit.getText().toString();
                    // The add button stops at exactly 99999, and an empty box counts as 0, so the
                    // first tap on an empty box gives 1.
                    if (textNum.equals("99999")) {
                        return;
                    }
                    int num = Integer.parseInt(textNum.equals("") ? "0" : textNum);
                    num += 1;
                    // setText runs afterTextChanged at once, which stores num in data.etNum, so
                    // the check below already sees the new value: going from 1 to 2 sets etNum to
                    // 2 and turns the minus line black.
                    holder.manualNumEdit.setText(String.valueOf(num));
                    if (data.etNum > 1) {
                        holder.minusLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
                    }

                }
            });
            //减少
            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String textNum = holder.manualNumEdit.getText().toString();
                    if (textNum.equals("")) {
                        return;
                    }
                    // The count only decrements when it is above 1, so this button never takes it
                    // below 1; stepping from 2 to 1 turns the minus line gray to show the floor is
                    // reached.
                    if (Integer.parseInt(textNum) > 1) {
                        int num = Integer.parseInt(textNum);
                        num -= 1;
                        holder.manualNumEdit.setText(String.valueOf(num));
                        if (num == 1) {
                            holder.minusLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_6c));
                        }
                    }

                }
            });
            //输入
            holder.manualNumEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the box opens the keyboard and reports the row with id 0, the same
                    // call the watcher makes after each edit.
                    SoftInputUtil.showSoftInputFrom(holder.manualNumEdit);
                    BasescOnItemClickListener.OnItemClickListener(0, position, data);
                }
            });

            holder.manualNumEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text starting with a digit other than 0 is parsed into etNum. Text starting
                    // with 0, such as "05", is replaced with "1", which re-enters this method and
                    // stores 1 before the outer call also stores 1 and notifies.
                    if (!s.toString().equals("") && s.toString().charAt(0) != '0') {
                        data.etNum = Integer.parseInt(s.toString());
                    } else if (!s.toString().equals("") && s.toString().charAt(0) == '0') {
                        holder.manualNumEdit.setText("1");
                        data.etNum = Integer.parseInt("1");
                    }
                    // This runs after every edit, including one that empties the box, in which
                    // case etNum keeps its last value.
                    BasescOnItemClickListener.OnItemClickListener(0, position, data);
                }
            });
        } else {
            holder.manualLayout.setVisibility(View.GONE);
            holder.numText.setVisibility(View.VISIBLE);
            // The label and the discount are joined with one space, and everything after the
            // label, the space included, is colored: label "10" and discount "20%" give "10 20%",
            // with the span covering indexes 2 to 6.
            String text = data.getLabel() + " " + data.getDiscount();
            new TextStyleUtils(activity, text, holder.numText)
                    .setColorSpan(ContextCompat.getColor(activity, R.color.main_color ), data.getLabel().length(), text.length(), 0)
                    .setSpanner();

            // 10dp is converted to pixels for the side padding, which the manual branch resets to
            // zero.
            int p = ImageUtil.dp2px(activity, 10);
            holder.itemLayout.setPadding(p, 0, p, 0);
        }

    }

    /**
     * Holds the binding's views under short field names that onHolder styles and wires for each
     * row.
     */
    public class ViewHolder extends BaseRecViewHolder<ItemNewChapterPurchaseBinding> {

        TextView numText;
        EditText manualNumEdit; //输入框
        TextView chapterTagText;

        ConstraintLayout addButton;           //新增
        FrameLayout minusButton;     //减少
        ConstraintLayout manualLayout;
        ConstraintLayout itemLayout;
        View minusLine;

        public ViewHolder(ItemNewChapterPurchaseBinding viewBing) {
            super(viewBing);
            numText = viewBing.itemTvNumNewChapterPurchase;
            manualNumEdit = viewBing.itemEtManualnumNewChapterPurchase;
            chapterTagText = viewBing.itemTvChapterTagNewChapterPurchase;
            addButton = viewBing.itemAddNewChapterPurchase;
            minusButton = viewBing.itemMinusNewChapterPurchase;
            manualLayout = viewBing.itemConstraintManualNewChapterPurchase;
            itemLayout = viewBing.itemConstraintNewChapterPurchase;
            minusLine = viewBing.itemViewMinusNewChapterPurchase;
        }
    }
}

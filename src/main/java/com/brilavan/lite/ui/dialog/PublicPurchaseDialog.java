package com.brilavan.lite.ui.dialog;

/**
 * 购买回调：BookPurchaseDialog 买成功后给出买到的章节 id 和所选的数量
 */
public class PublicPurchaseDialog {

    public interface BuySuccess {
        void buySuccess(long[] ids, int num);
    }
}

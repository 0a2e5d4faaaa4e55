package com.brilavan.lite;

import com.brilavan.lite.model.BookChapter_;
import com.brilavan.lite.model.BookMarkBean_;
import com.brilavan.lite.model.Book_;
import com.brilavan.lite.model.ComicChapter_;
import com.brilavan.lite.model.Comic_;
import com.brilavan.lite.pay.GoogleOrder_;
import com.brilavan.lite.pay.PayPurchaseToken_;

import io.objectbox.BoxStoreBuilder;

/**
 * Starting point for working with your ObjectBox. All boxes are set up based on your entities:
 * Book (1), BookChapter (2), Comic (3), ComicChapter (4), BookMarkBean (5), GoogleOrder (7) and
 * PayPurchaseToken (8).
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder();
        builder.entity(Book_.__INSTANCE);
        builder.entity(BookChapter_.__INSTANCE);
        builder.entity(Comic_.__INSTANCE);
        builder.entity(ComicChapter_.__INSTANCE);
        builder.entity(BookMarkBean_.__INSTANCE);
        builder.entity(GoogleOrder_.__INSTANCE);
        builder.entity(PayPurchaseToken_.__INSTANCE);
        return builder;
    }
}

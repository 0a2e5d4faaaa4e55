/*
 * Carries a book id and a cover between Android components as a Parcel, with equality and hash on
 * book_id alone, so a set or a list lookup treats two beans with the same id but different covers
 * as one.
 */
package com.brilavan.lite.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book of the detail pager: its id and cover. Two beans are equal when their book_id is.
 */
public class BookIdsBean implements Parcelable {
    public long book_id;
    public String cover;

    public BookIdsBean(long book_id, String cover) {
        this.book_id = book_id;
        this.cover = cover;
    }

    /**
     * Leaves cover null; writeToParcel still writes it, as Parcel.writeString accepts null.
     */
    public BookIdsBean(long book_id) {
        this.book_id = book_id;
    }

    /**
     * Reads in the same order writeToParcel writes, a long then a string; changing one order
     * without the other breaks unparcelling.
     */
    protected BookIdsBean(Parcel in) {
        book_id = in.readLong();
        cover = in.readString();
    }

    public long getBook_id() {
        return book_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookIdsBean)) return false;
        return book_id == ((BookIdsBean) o).book_id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(book_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(book_id);
        dest.writeString(cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookIdsBean> CREATOR = new Creator<BookIdsBean>() {
        @Override
        public BookIdsBean createFromParcel(Parcel in) {
            return new BookIdsBean(in);
        }

        @Override
        public BookIdsBean[] newArray(int size) {
            return new BookIdsBean[size];
        }
    };
}

/*
 * Holds the app's single pending navigation target as a LinkBean, built from either a link URL or
 * server data. setLinkUrl splits the URL's query with setUrlToMap and also saves any "code"
 * parameter to preferences. It picks a type by keyword matches on the whole URL: book detail 1,
 * book reading 2, comic detail 3, comic reading 4. setBook builds a reading target directly. Each
 * setter replaces the previous bean, and callers read it through the shared instance.
 */
package com.brilavan.lite.ui.link;

import android.content.Context;
import android.text.TextUtils;

import com.brilavan.lite.utils.ShareUtils;

import java.util.HashMap;
import java.util.Map;

public class LinkJumpManager {

    private static volatile LinkJumpManager linkJumpManager;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static LinkJumpManager getInstance() {

        if (linkJumpManager == null) {
            linkJumpManager = new LinkJumpManager();
        }
        return linkJumpManager;
    }

   private LinkBean linkBean;

    public LinkBean getLinkBean() {
        return linkBean;
    }

    public void setLinkUrl(Context context,String url) {
        // The old target is dropped first, so a URL with a query that matches no case leaves
        // getLinkBean returning null.
        if (linkBean != null) {
            linkBean = null;
        }

        // A URL with no usable query gives null or an empty map. That becomes a type 0 bean, which
        // setLink has no case for, so it navigates nowhere.
        Map<String, String> map = setUrlToMap(url);
        if (map!=null&&!map.isEmpty()){

            // This tests the full URL text, not the map keys. The value stored is whatever the map
            // holds under "code".
            if (url.contains("code")){
                ShareUtils.putString(context,"AFCODE", map.get("code"));
            }

            // Order matters: the first keyword found in the URL decides the type, and a missing id
            // leaves the bean null. Ids must be decimal numbers, since Long.parseLong throws
            // otherwise. Example: "bookinfo" with book_id=12 gives type 1 and book id 12.
            if (url.contains("bookinfo")) {
                if (url.contains("book_id")) {
                    linkBean = new LinkBean();
                    linkBean.setType(1);
                    linkBean.setBook_id(Long.parseLong(map.get("book_id")));
                }
            } else if (url.contains("bookread")) {
                if (url.contains("book_id") && url.contains("chapter_id")) {
                    linkBean = new LinkBean();
                    linkBean.setType(2);
                    linkBean.setBook_id(Long.parseLong(map.get("book_id")));
                    linkBean.setChapter_id(Long.parseLong(map.get("chapter_id")));
                }
            } else if (url.contains("comicinfo")) {
                if (url.contains("comic_id")) {
                    linkBean = new LinkBean();
                    linkBean.setType(3);
                    linkBean.setComic_id(Long.parseLong(map.get("comic_id")));
                }
            } else if (url.contains("comicread")) {
                if (url.contains("comic_id")) {
                    linkBean = new LinkBean();
                    linkBean.setType(4);
                    linkBean.setComic_id(Long.parseLong(map.get("comic_id")));
                }
            }
        }else {
            linkBean = new LinkBean();
            linkBean.setType(0);
        }
    }

    /**
     * Builds a target from server-provided strings. Type 1 means a book and becomes a book reading
     * target (type 2). Any other type becomes a comic reading target (type 4), which also carries
     * the display order. All the numeric strings must parse.
     */
    public void setBook(int type,String book_id,String chapter_id,String display_order){
        if (type == 1) {
            linkBean = new LinkBean();
            linkBean.setType(2);
            linkBean.setBook_id(Long.parseLong(book_id));
            linkBean.setChapter_id(Long.parseLong(chapter_id));
        } else {
            linkBean = new LinkBean();
            linkBean.setType(4);
            linkBean.setComic_id(Long.parseLong(book_id));
            linkBean.setChapter_id(Long.parseLong(chapter_id));
            linkBean.setDisplay_order(Integer.parseInt(display_order));
        }
    }


    /**
     * Id fields left unset stay 0, and setLink treats 0 as absent.
     */
    public static class LinkBean {

        /**
         * type
         * //type	int	1-open bookInfo；2-open bookRead；3-open comicInfo；4-open comicRead；
         */
        public int type;
        public long book_id;
        public long comic_id;
        public long chapter_id;
        /**
         * display_order is filled only for comic reading targets and is left out of toString.
         */
        public int display_order;


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getBook_id() {
            return book_id;
        }

        public void setBook_id(long book_id) {
            this.book_id = book_id;
        }

        public long getComic_id() {
            return comic_id;
        }

        public void setComic_id(long comic_id) {
            this.comic_id = comic_id;
        }

        public long getChapter_id() {
            return chapter_id;
        }

        public int getDisplay_order() {
            return display_order;
        }

        public void setDisplay_order(int display_order) {
            this.display_order = display_order;
        }

        public void setChapter_id(long chapter_id) {
            this.chapter_id = chapter_id;
        }

        @Override
        public String toString() {
            return "LinkBean{" +
                    "type=" + type +
                    ", book_id=" + book_id +
                    ", comic_id=" + comic_id +
                    ", chapter_id=" + chapter_id +
                    '}';
        }
    }

    /**
     * Takes the text after the last '?' as the query and splits it into pairs. The result is null
     * when there is no '?' or the query is empty. Example: "?book_id=7&chapter_id=9" gives
     * {book_id=7, chapter_id=9}.
     */
    public static Map<String, String> setUrlToMap(String url) {
        Map<String, String> actionParams = null;
        // Because the last '?' is used, a '?' inside a parameter value cuts the query at that
        // point.
        int queryIndex = url.lastIndexOf('?');
        if (url.contains("?")) {
            String queryString = url.substring(queryIndex + 1);
            if (TextUtils.isEmpty(queryString)) {
                return null;

            }
            actionParams = new HashMap<>();
            // With several pairs, a pair is kept only if it splits into exactly two parts. "a="
            // splits into just ["a"], because split drops trailing empty strings, so that pair is
            // skipped.
            if (queryString.contains("&")) {
                String[] params = queryString.split("[&]");
                for (String param : params) {
                    String keyValue[] = param.split("[=]");
                    if (keyValue == null || keyValue.length != 2 || TextUtils.isEmpty(keyValue[0]) || TextUtils.isEmpty(keyValue[0])) {
                        continue;
                    }
                    actionParams.put(keyValue[0], keyValue[1]);
                }
            } else {
                String keyValue[] = queryString.split("[=]");
                // A lone pair is accepted with two or more parts. "a=b=c" stores a→b.
                if (keyValue == null || keyValue.length <= 1 || TextUtils.isEmpty(keyValue[0]) || TextUtils.isEmpty(keyValue[0])) {

                } else {
                    actionParams.put(keyValue[0], keyValue[1]);
                }
            }
        }

        return actionParams;
    }
}

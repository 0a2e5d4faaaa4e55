package com.brilavan.lite.model;

import java.util.List;

/**
 * The store's channels: one store tab per channel.
 */
public class StoreChannelBean {
    public List<ChannelBean> list;

    public static class ChannelBean {
        public int channel_id;
        public String channel_name;
        public int content_type;
    }
}

/*
 * Collects string parameters in a map and serialises them with Gson as one JSON object. destroy
 * clears the collections and sets them and the Gson reference to null.
 */
package com.brilavan.lite.net;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReaderNameValuePair {
    private Gson gson;
    /**
     * key value集合
     */
    private HashMap<String, String> map;
    /**
     * key value List集合
     */
    private List<Map<String, String>> paramsList;

    public ReaderNameValuePair() {
        super();
        paramsList = new ArrayList<Map<String, String>>();
        map = new HashMap<String, String>();
        // The Gson instance comes from HttpUtils.getGson() rather than being built here.
        gson = HttpUtils.getGson();
    }

    /**
     * 当前类销毁时调用
     */
    public void destroy() {
        if (map != null) {
            map.clear();
            map = null;
        }
        if (paramsList != null) {
            paramsList.clear();
            paramsList = null;
        }
        gson = null;
    }

    public Gson getGson() {
        return gson;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public List<Map<String, String>> getParamsList() {
        return paramsList;
    }

    public void put(String ket, String value) {
        map.put(ket, value);
    }

    /**
     * Only key is used; value is ignored.
     */
    public void remove(String key, String value) {
        map.remove(key);
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }

    public void setParamsList(List<Map<String, String>> paramsList) {
        this.paramsList = paramsList;
    }

    public String toJson() {
        paramsList.clear();
        paramsList.add(map);
        String str = gson.toJson(paramsList);

        // The map is wrapped in a one-element list and the outer brackets are cut off. Example:
        // {"a":"1"} serialises as [{"a":"1"}], which becomes {"a":"1"}.
        return str.substring(1, str.length() - 1);
    }

}

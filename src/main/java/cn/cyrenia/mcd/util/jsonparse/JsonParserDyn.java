/*
 * Turns JSON response text into objects, lists or single values using one shared Gson instance.
 * The node-based methods first read the text as a root JSON object through getRootObject, pick one
 * named child, and bind only that child. The whole-text methods hand the string straight to Gson.
 * Every failure is caught and comes back as null (or 0 for the int reader), so callers test for
 * null rather than catch exceptions. One list variant edits the parsed tree before binding, so
 * each list item also carries a value taken from the root.
 */
package cn.cyrenia.mcd.util.jsonparse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * 动态模块接口返回数据的解析(gson)。
 * 返回的数据是一个json对象，列表默认放在"item"节点下；解析失败或节点不存在时返回null。
 */
public class JsonParserDyn {

    /**
     * Node name that the two-argument parseJson2List reads when the caller gives no node.
     */
    private static final String DEFAULT_LIST_NODE = "item";

    /**
     * Shared by every method; a Gson instance keeps no per-call state, so reusing it avoids
     * rebuilding its adapters on each call.
     */
    private static Gson gson = new Gson();

    /**
     * 取根对象，不是json对象时返回null
     */
    private static JsonObject getRootObject(String json) {
        try {
            // Any exception from parsing, such as malformed text, falls into the catch below and
            // becomes null instead of reaching the caller.
            JsonElement root = JsonParser.parseString(json);
            // A root that is an array or a primitive also gives null, so no node-based method can
            // read a top-level array; parseJson2ListNoItem covers that case.
            return root.isJsonObject() ? root.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 整个json解析为对象
     */
    public static <T> T parseJson2Vo(String json, Class<T> clazz) {
        try {
            // The whole text is bound, with no node lookup, and a binding error is printed before
            // null is returned.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 指定节点解析为对象
     */
    public static <T> T parseJson2Vo(String json, Class<T> clazz, String nodeName) {
        // Class implements Type, so this simply reuses the Type-based node reader and follows its
        // null rules.
        return parseItem2Vo(json, clazz, nodeName);
    }

    /**
     * 指定节点按type解析(对象或列表)
     */
    public static <T> T parseItem2Vo(String json, Type type, String nodeName) {
        JsonObject root = getRootObject(json);
        // The three checks cover a non-object root, a missing node and an explicit JSON null, so
        // {"item":null} gives null without calling Gson.
        if (root == null || !root.has(nodeName) || root.get(nodeName).isJsonNull()) {
            return null;
        }
        try {
            // The Type may be a plain class or a generic list type, which is why one path serves
            // both single objects and lists.
            return gson.fromJson(root.get(nodeName), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "item"节点下的列表
     */
    public static <T> T parseJson2List(String json, Type type) {
        // There is no array check here, so a non-array "item" node bound to a list type fails
        // inside Gson and yields null.
        return parseItem2Vo(json, type, DEFAULT_LIST_NODE);
    }

    /**
     * 指定节点下的列表
     */
    public static <T> T parseJson2List(String json, Type type, String nodeName) {
        return parseItem2Vo(json, type, nodeName);
    }

    /**
     * 指定节点下的列表，并把根节点上countNodeName的值(如总数"count")放到列表每一项的同名字段中
     */
    public static <T> T parseJson2List(String json, Type type, String nodeName, String countNodeName) {
        JsonObject root = getRootObject(json);
        // Unlike parseItem2Vo, this variant requires the node to be an array, because it walks the
        // items before binding.
        if (root == null || !root.has(nodeName) || !root.get(nodeName).isJsonArray()) {
            return null;
        }
        JsonArray array = root.getAsJsonArray(nodeName);
        // get returns null when the root has no such field; copying is then skipped and the list
        // binds unchanged.
        JsonElement count = root.get(countNodeName);
        if (count != null) {
            for (JsonElement item : array) {
                if (item.isJsonObject()) {
                    // For {"item":[{"a":1},"x"],"count":5} the first item becomes
                    // {"a":1,"count":5} and "x" is left alone. add replaces any field of the same
                    // name that an item already has.
                    item.getAsJsonObject().add(countNodeName, count);
                }
            }
        }
        try {
            return gson.fromJson(array, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 整个json就是一个数组(没有"item"节点)
     */
    public static <T> T parseJson2ListNoItem(String json, Type type) {
        try {
            // Use this when the whole text is itself the array (or the target type); no root
            // object or node is involved.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根节点下某个字段的字符串值，不存在时返回null
     */
    public static String parseJsonByNodeName(String json, String nodeName) {
        JsonObject root = getRootObject(json);
        if (root == null || !root.has(nodeName)) {
            return null;
        }
        JsonElement node = root.get(nodeName);
        if (node.isJsonNull()) {
            return null;
        }
        // A primitive gives its raw text, so "abc" comes back without quotes and 12 as "12". An
        // object or array comes back as compact JSON text.
        return node.isJsonPrimitive() ? node.getAsString() : node.toString();
    }

    /**
     * 同parseJsonByNodeName
     */
    public static String getStringByNodeName(String json, String nodeName) {
        // Plain alias that keeps the same null rules.
        return parseJsonByNodeName(json, nodeName);
    }

    /**
     * 根节点下某个字段的整数值，不存在或不是数字时返回0
     */
    public static int parseJsonByNodeNameAsInt(String json, String nodeName) {
        String value = parseJsonByNodeName(json, nodeName);
        if (value == null) {
            return 0;
        }
        try {
            // The value is trimmed before parsing, so " 7 " gives 7, while "12.0", "abc" or a
            // value beyond int range all give 0. A 0 result therefore cannot be told apart from a
            // missing node.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 对象转json
     */
    public static String toJson(Object object) {
        // Serialises with the same shared Gson, so field names match those used when binding.
        return gson.toJson(object);
    }
}

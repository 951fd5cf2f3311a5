/*
 * Gson-based JSON helpers similar to JsonParserDyn. Some entry points take an already parsed
 * JsonElement instead of text. Text input goes through getRootObject, and node lookups go through
 * parseNode, which turns a missing or null node and any binding error into null.
 * parseJson2JsonArray returns the array node itself, not bound objects.
 */
package cn.cyrenia.mcd.util.jsonparse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * json解析工具(gson)，解析失败或节点不存在时返回null
 */
public class JsonParserUtil {

    private static Gson gson = new Gson();

    /**
     * json字符串解析为对象
     */
    public static <T> T parseJson2Vo(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JsonElement解析为对象
     */
    public static <T> T JsonElement2Obj(JsonElement json, Class<T> clazz) {
        // A null or JsonNull element leads Gson to return null; a shape that does not match clazz
        // is printed and gives null.
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JsonElement中"item"节点下的列表
     */
    public static <T> T parseJsonElement2List(JsonElement json, Type type) {
        // An array, primitive or null element yields null here, because the list is always looked
        // up under the fixed "item" key of an object.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        return parseNode(json.getAsJsonObject(), "item", type);
    }

    /**
     * json字符串中指定节点下的列表
     */
    public static <T> T parseJson2List(String json, Type type, String nodeName) {
        JsonObject root = getRootObject(json);
        if (root == null) {
            return null;
        }
        // No array check is made, so a node whose shape does not match the type fails in Gson and
        // comes back as null.
        return parseNode(root, nodeName, type);
    }

    /**
     * json字符串中指定节点的数组
     */
    public static JsonArray parseJson2JsonArray(String json, String nodeName) {
        JsonObject root = getRootObject(json);
        // Only an array node is returned; a missing node or an object or primitive under that name
        // gives null.
        if (root == null || !root.has(nodeName) || !root.get(nodeName).isJsonArray()) {
            return null;
        }
        // The returned JsonArray belongs to the freshly parsed tree, so later edits to it do not
        // reach any other caller.
        return root.getAsJsonArray(nodeName);
    }

    private static <T> T parseNode(JsonObject object, String nodeName, Type type) {
        JsonElement node = object.get(nodeName);
        // get returns null for an absent key, and the JsonNull check catches an explicit null, so
        // Gson only ever sees a real value.
        if (node == null || node.isJsonNull()) {
            return null;
        }
        try {
            return gson.fromJson(node, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JsonObject getRootObject(String json) {
        try {
            JsonElement root = JsonParser.parseString(json);
            // A non-object root gives null, just as malformed text does in the catch below.
            return root.isJsonObject() ? root.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Turns response JSON into objects with Gson. It can map a whole document to one class, a whole
 * array to a list, or one member of the root object to a string or a list. getNode parses the root
 * and fetches that member. Every path catches exceptions, so callers get null or an empty list
 * instead of a throw.
 */
package cn.cyrenia.mcd.vo.buy;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 商城接口返回的json解析
 */
public class JsonParserBuy
{
	/**
	 * 整个json解析成对象，解析失败返回null
	 */
	public static <T> T parseJson2Vo(String json, Class<T> cls) {
		try {
			return new Gson().fromJson(json, cls);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 取根节点下某个节点的值，没有该节点返回null
	 */
	public static String parseNodeResult(String json, String nodeName) {
		JsonElement node = getNode(json, nodeName);
		if (node == null || node.isJsonNull()) {
			return null;
		}
		if (node.isJsonPrimitive()) {
			// A number such as 200 comes back as "200", and a JSON string comes back as its text
			// without quotes.
			return node.getAsString();
		}
		// Objects and arrays come back as compact JSON text, for example {"x":1}.
		return node.toString();
	}

	/**
	 * 解析item节点下的列表
	 */
	public static ArrayList parseJson2List(String json, Type type) {
		return parseToListByNode(json, type, "item");
	}

	/**
	 * 整个json就是列表
	 */
	public static ArrayList parseJson2ListNoItem(String json, Type type) {
		try {
			return new Gson().fromJson(json, type);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 解析指定节点下的列表，没有该节点返回空列表，解析失败返回null
	 */
	public static ArrayList parseToListByNode(String json, Type type, String nodeName) {
		JsonElement node = getNode(json, nodeName);
		// A missing member, a non-array member and malformed JSON all return an empty list here,
		// so null appears only when the array itself fails to convert.
		if (node == null || !node.isJsonArray()) {
			return new ArrayList();
		}
		try {
			return new Gson().fromJson(node, type);
		} catch (Exception e) {
			return null;
		}
	}

	private static JsonElement getNode(String json, String nodeName) {
		if (json == null) {
			return null;
		}
		try {
			JsonElement root = JsonParser.parseString(json);
			// An array or primitive root has no named members, so it is treated like a missing
			// node.
			if (!root.isJsonObject()) {
				return null;
			}
			JsonObject obj = root.getAsJsonObject();
			return obj.get(nodeName);
		} catch (Exception e) {
			return null;
		}
	}
}

/*
 * Parses a JSON string into the given Result subclass with one shared Gson. On any exception it
 * prints the trace and returns null.
 */
package cn.cyrenia.ckj10901777.view;

import cn.cyrenia.mcd.vo.model.Result;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JSONUtil {
	private static Gson gson = new Gson();
	private static JsonParser jsonParser = new JsonParser();
	
	public static Result parserJson(String json,Class<? extends Result> objClass ){
		Result vo = null;
		try{
			JsonElement jsonElement = jsonParser.parse(json);
			vo = gson.fromJson(jsonElement, objClass);
		}catch (Exception e) {
			  e.printStackTrace();
		}
		return vo;
	}
}

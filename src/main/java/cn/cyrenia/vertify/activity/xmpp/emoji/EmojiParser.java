/*
 * Holds the chat emoji set as lowercase hex code points, built once per process. It also turns a
 * hex code back into the emoji string.
 */
package cn.cyrenia.vertify.activity.xmpp.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天表情：Unicode表情符号，表情面板按十六进制码点显示和插入
 */
public class EmojiParser {

	private static EmojiParser instance;

	/**
	 * 表情码点（十六进制），取Unicode的表情符号区 U+1F600 ~ U+1F64F
	 */
	private List<String> emojiCodes = new ArrayList<String>();

	private EmojiParser(Context context) {
		// The loop is inclusive at both ends, so it yields 80 codes, from "1f600" to "1f64f".
		for (int code = 0x1F600; code <= 0x1F64F; code++) {
			emojiCodes.add(Integer.toHexString(code));
		}
	}

	public static synchronized EmojiParser getInstance(Context context) {
		if (instance == null) {
			instance = new EmojiParser(context);
		}
		return instance;
	}

	public List<String> getEmojiCodes() {
		return emojiCodes;
	}

	/**
	 * 十六进制码点转成表情字符
	 */
	public static String toEmoji(String code) {
		// Parses the code as base 16, then builds the UTF-16 chars. For example, "1f600" becomes a
		// surrogate pair of two chars. A non-hex string throws `NumberFormatException`.
		return new String(Character.toChars(Integer.parseInt(code, 16)));
	}
}

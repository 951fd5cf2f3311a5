/*
 * Keeps a search history for each key as a JSON list in an app-private file, named with a fixed
 * prefix plus the key. saveHistory reads the whole list, edits it in memory and writes it back
 * through PrivateFileReadSave. clearHistory deletes the file, so the next read starts from an
 * empty list.
 */
package cn.cyrenia.mcd.util.file;

import android.content.Context;

import cn.cyrenia.mcd.vo.dyn.Dyn3012SearchHistoryVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 高级搜索的搜索历史，按key分别保存在应用私有目录的文件中(json)。
 * 最新的在最前面，相同关键字只保留一条，最多保留MAX_COUNT条。
 */
public class AdvanceSearchHistory2File {

    private static final int MAX_COUNT = 10;
    private static final String FILE_PREFIX = "search_history_";

    /**
     * 读取搜索历史，没有时返回空列表
     */
    public static ArrayList<Dyn3012SearchHistoryVo> readFile2Object(Context context, String key) {
        String json = PrivateFileReadSave.read(FILE_PREFIX + key, context);
        ArrayList<Dyn3012SearchHistoryVo> list = null;
        // A missing file (null), an empty file or JSON that fails to parse all end up as an empty
        // list.
        if (json != null && json.length() > 0) {
            try {
                list = new Gson().fromJson(json, new TypeToken<ArrayList<Dyn3012SearchHistoryVo>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<Dyn3012SearchHistoryVo>() : list;
    }

    /**
     * 加入一条搜索历史
     */
    public static void saveHistory(Context context, Dyn3012SearchHistoryVo history, String key) {
        ArrayList<Dyn3012SearchHistoryVo> list = readFile2Object(context, key);
        // Walking backwards lets remove(i) run without skipping the element after it. Entries with
        // a null keyName are never treated as duplicates.
        for (int i = list.size() - 1; i >= 0; i--) {
            String keyName = list.get(i).getKeyName();
            if (keyName != null && keyName.equals(history.getKeyName())) {
                list.remove(i);
            }
        }
        list.add(0, history);
        // Drops the oldest entries from the tail. With 10 saved and a new keyword added, the 11th
        // entry is removed.
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        PrivateFileReadSave.save(FILE_PREFIX + key, new Gson().toJson(list), context);
    }

    /**
     * 清空搜索历史
     */
    public static void clearHistory(Context context, String key) {
        context.deleteFile(FILE_PREFIX + key);
    }
}

/*
 * Stores scan results in one table and reads them back newest first. Each row keeps the text,
 * barcode format name and timestamp of a ZXing Result, plus details that can be added later to the
 * newest row with the same text. buildHistoryItems rebuilds Result objects from the rows, and
 * deleteHistoryItem takes a position in that newest-first list and deletes the row at that offset,
 * so a position stays valid only until the table changes.
 */
package cn.cyrenia.mcd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.cyrenia.mcd.vo.model.QcodeHistoryItem;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

/**
 * 扫码记录，最新的在前
 */
public class CaptureHistoryManager {

    private DBManager dbManager;

    public CaptureHistoryManager(Context context) {
        dbManager = DBManager.getInstance(context, DBConstant.DB_NAME);
    }

    /**
     * 保存一次扫码结果
     */
    public void addHistoryItem(Result result) {
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_TEXT, result.getText());
        // The format is stored as its enum name so BarcodeFormat.valueOf can restore it; a null
        // format stays null.
        values.put(DBConstant.S_FORMAT, result.getBarcodeFormat() == null ? null : result.getBarcodeFormat().toString());
        values.put(DBConstant.S_TIMESTAMP, result.getTimestamp());
        SQLiteTemplate.getInstance(dbManager, false).insert(DBConstant.TABLE_CAPTURE_HISTORY, values);
    }

    /**
     * Adds the details to the newest record of the scanned text; nothing happens when the text
     * was never saved.
     */
    public void addHistoryItemDetails(String itemText, String details) {
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_DETAILS, details);
        // The subquery takes the highest id among rows with this text, so only that row changes;
        // with no match max gives null, and id = null matches no row.
        String where = DBConstant.ID + " = (select max(" + DBConstant.ID + ") from " + DBConstant.TABLE_CAPTURE_HISTORY
                + " where " + DBConstant.S_TEXT + "=?)";
        SQLiteTemplate.getInstance(dbManager, false).update(DBConstant.TABLE_CAPTURE_HISTORY, values, where, new String[]{itemText});
    }

    /**
     * 全部记录，最新的在前；列表位置就是deleteHistoryItem的序号
     */
    public List<QcodeHistoryItem> buildHistoryItems() {
        String sql = "select * from " + DBConstant.TABLE_CAPTURE_HISTORY + " order by " + DBConstant.ID + " desc";
        return SQLiteTemplate.getInstance(dbManager, false).queryForList(new SQLiteTemplate.RowMapper<QcodeHistoryItem>() {
            @Override
            public QcodeHistoryItem mapRow(Cursor cursor, int index) {
                String format = cursor.getString(cursor.getColumnIndex(DBConstant.S_FORMAT));
                // Raw bytes and result points are not stored, so the rebuilt Result has null for
                // both.
                Result result = new Result(cursor.getString(cursor.getColumnIndex(DBConstant.S_TEXT)), null, null,
                        format == null ? null : BarcodeFormat.valueOf(format),
                        cursor.getLong(cursor.getColumnIndex(DBConstant.S_TIMESTAMP)));
                QcodeHistoryItem item = new QcodeHistoryItem();
                item.setResult(result);
                item.setDetails(cursor.getString(cursor.getColumnIndex(DBConstant.S_DETAILS)));
                return item;
            }
        }, sql, null);
    }

    /**
     * 删除第number条记录(按buildHistoryItems的顺序)
     */
    public void deleteHistoryItem(int number) {
        // Example: number 0 selects the newest row with offset 0, and number 2 the third newest;
        // an offset past the end selects nothing, so nothing is deleted.
        String where = DBConstant.ID + " = (select " + DBConstant.ID + " from " + DBConstant.TABLE_CAPTURE_HISTORY
                + " order by " + DBConstant.ID + " desc limit 1 offset ?)";
        SQLiteTemplate.getInstance(dbManager, false).deleteByCondition(DBConstant.TABLE_CAPTURE_HISTORY, where,
                new String[]{String.valueOf(number)});
    }

    public void clearHistory() {
        // With no condition, every row is removed.
        SQLiteTemplate.getInstance(dbManager, false).deleteByCondition(DBConstant.TABLE_CAPTURE_HISTORY, null, null);
    }
}

/*
 * Opens the app's SQLite databases and creates their tables. getInstance keeps one DBManager per
 * database name in a static map, and each one wraps its own SQLiteOpenHelper. openDatabase hands
 * callers that helper's writable connection. The first openDatabase on a new file runs onCreate,
 * which builds the chat, podcast, app history and scan history tables from DBConstant names in one
 * pass.
 */
package cn.cyrenia.mcd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据库管理：每个库一个实例，第一次打开时建表
 */
public class DBManager {

    /**
     * Keyed by database name and only read or written inside the synchronized getInstance, so two
     * threads cannot create two helpers for one file.
     */
    private static final Map<String, DBManager> managers = new HashMap<String, DBManager>();

    private DBHelper dbHelper;

    private DBManager(Context context, String dbName) {
        // The application context outlives any activity, so keeping it in the helper for the
        // process lifetime holds no screen alive.
        dbHelper = new DBHelper(context.getApplicationContext(), dbName);
    }

    /**
     * One manager per database name; the context of the first call is kept.
     */
    public static synchronized DBManager getInstance(Context context, String dbName) {
        DBManager manager = managers.get(dbName);
        if (manager == null) {
            manager = new DBManager(context, dbName);
            managers.put(dbName, manager);
        }
        return manager;
    }

    /**
     * 打开数据库，SQLiteOpenHelper保持同一个连接
     */
    public SQLiteDatabase openDatabase() {
        // The first call on a missing file creates it and runs onCreate before returning. Opening
        // can throw SQLiteException if the file cannot be opened for writing.
        return dbHelper.getWritableDatabase();
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context, String dbName) {
            // A null cursor factory gives the default cursors. The version passed here decides
            // between onCreate and onUpgrade.
            super(context, dbName, null, DBConstant.DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Ends in a comma and a space, so the next column name can be appended directly after
            // it.
            String id = DBConstant.ID + " integer primary key autoincrement, ";
            // Ends with the closing parenthesis of the table, so it must be the last piece of any
            // create statement it joins. Both message tables append it after their own jid column.
            String msgColumns = DBConstant.S_MSG_READSTATUS + " integer, "
                    + DBConstant.S_MSG_SENDTYPE + " integer, "
                    + DBConstant.S_MSG_SENDSTATUS + " integer, "
                    + DBConstant.S_MSGCONTRENT_TYPE + " integer, "
                    + DBConstant.S_MSGCONTENT + " text, "
                    + DBConstant.S_MSG_TIME + " text)";

            db.execSQL("create table if not exists " + DBConstant.TABLE_ROASTER_MSG + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USERJID + " text, "
                    + DBConstant.S_ROASTERJID + " text, " + msgColumns);
            db.execSQL("create table if not exists " + DBConstant.TABLE_ROASTER_INFO + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USERJID + " text, "
                    + DBConstant.S_ROASTERJID + " text, " + DBConstant.S_ROASTERNAME + " text, "
                    + DBConstant.S_ROASTERHEADURL + " text, " + DBConstant.s_ROASTER_REMARK + " text)");
            db.execSQL("create table if not exists " + DBConstant.TABLE_APPLY_ROASTER + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USERJID + " text, "
                    + DBConstant.S_ROASTERJID + " text, " + DBConstant.S_ROASTERNAME + " text, "
                    + DBConstant.S_ROASTERHEADURL + " text, " + DBConstant.S_ROASTERSTATUS + " text, "
                    + DBConstant.s_ROASTER_ISADD + " text)");
            db.execSQL("create table if not exists " + DBConstant.TABLE_SERVER_MSG + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USERJID + " text, "
                    + DBConstant.S_SERVERJID + " text, " + msgColumns);
            db.execSQL("create table if not exists " + DBConstant.TABLE_SERVER_INFO + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USERJID + " text, "
                    + DBConstant.S_SERVERJID + " text, " + DBConstant.S_SERVERNAME + " text, "
                    + DBConstant.S_SERVERHEADURL + " text)");
            // Podcast rows key the user by userId rather than userJid. Fee type, duration,
            // progress, the last flag and play time are integer columns.
            db.execSQL("create table if not exists " + DBConstant.TABLE_PODCAST_PLAYER_HISTORY + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USER_ID + " text, "
                    + DBConstant.S_PROGRAM_ID + " text, " + DBConstant.S_ALBUM_ID + " text, "
                    + DBConstant.S_PIC_URL + " text, " + DBConstant.S_PROGRAM_TITLE + " text, "
                    + DBConstant.S_ALBUM_TITLE + " text, " + DBConstant.S_FEE_TYPE + " integer, "
                    + DBConstant.S_DURATION + " integer, " + DBConstant.S_PROGRESS + " integer, "
                    + DBConstant.S_IS_LAST + " integer, " + DBConstant.S_PLAY_TIME + " integer)");
            db.execSQL("create table if not exists " + DBConstant.TABLE_APPS_HISTORY + " (" + id
                    + DBConstant.S_APPID + " text, " + DBConstant.S_USER_ID + " text, "
                    + DBConstant.S_UPDATE_TIME + " text, " + DBConstant.S_CLIENT_UPDATE_TIME + " text)");
            // Scan history has no appId or user column, so its rows are not split by account.
            db.execSQL("create table if not exists " + DBConstant.TABLE_CAPTURE_HISTORY + " (" + id
                    + DBConstant.S_TEXT + " text, " + DBConstant.S_FORMAT + " text, "
                    + DBConstant.S_TIMESTAMP + " integer, " + DBConstant.S_DETAILS + " text)");
        }

        /**
         * Because this is empty, a higher DB_VERSION only makes SQLiteOpenHelper record the new
         * version; no table is altered.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 只有第一个版本
        }
    }
}

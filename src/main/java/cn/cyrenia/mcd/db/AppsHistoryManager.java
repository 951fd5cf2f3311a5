/*
 * Keeps a per-user table of apps with two times for each: the server's update time and the local
 * time the app's resources were last refreshed, where NO_RECORD_TIME stands for none. saveApps
 * inserts or updates the server times, getAll reads rows back in id order, and getClientUpdateTime
 * and updateClientUpdateTime read and set the local time by app id. resetAllLastTime puts
 * NO_RECORD_TIME back into every row. All access goes through SQLiteTemplate over the shared
 * DBManager.
 */
package cn.cyrenia.mcd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.cyrenia.mcd.vo.model.AppListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的应用：记录每个应用服务器上的更新时间和本地最后更新时间
 */
public class AppsHistoryManager {
    /**
     * 2000年的时间表示本地没有预览记录
     */
    private static final String NO_RECORD_TIME = "2000-00-00 00:00:00.000";

    private DBManager dbManager;

    public AppsHistoryManager(Context context) {
        dbManager = DBManager.getInstance(context, DBConstant.DB_NAME);
    }

    /**
     * Saves the server's update time of each app for the user. A new app starts with no local
     * record; an app already saved keeps its local time.
     */
    public void saveApps(List<AppListResult.AppVo> apps, String userId) {
        // A null list does nothing; an empty list loops zero times.
        if (apps == null) {
            return;
        }
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        for (AppListResult.AppVo app : apps) {
            ContentValues values = new ContentValues();
            values.put(DBConstant.S_UPDATE_TIME, app.getUpdateTime());
            String where = DBConstant.S_APPID + "=? and " + DBConstant.S_USER_ID + "=?";
            String[] args = new String[]{app.getId(), userId};
            // A row is matched by app id and user id; updating only the server time leaves the
            // local time as it was. Example: app A saved earlier and now reported with a newer
            // server time keeps its local time and takes the new server time.
            if (st.getCount("select " + DBConstant.ID + " from " + DBConstant.TABLE_APPS_HISTORY + " where " + where, args) > 0) {
                st.update(DBConstant.TABLE_APPS_HISTORY, values, where, args);
            } else {
                // Only new rows get ids and NO_RECORD_TIME as their local time.
                values.put(DBConstant.S_APPID, app.getId());
                values.put(DBConstant.S_USER_ID, userId);
                values.put(DBConstant.S_CLIENT_UPDATE_TIME, NO_RECORD_TIME);
                st.insert(DBConstant.TABLE_APPS_HISTORY, values);
            }
        }
    }

    /**
     * 用户的全部应用，按保存的先后顺序
     */
    public ArrayList<AppListResult.AppVo> getAll(String userId) {
        String sql = "select * from " + DBConstant.TABLE_APPS_HISTORY + " where " + DBConstant.S_USER_ID + "=? order by "
                + DBConstant.ID + " asc";
        List<AppListResult.AppVo> list = SQLiteTemplate.getInstance(dbManager, false).queryForList(
                new SQLiteTemplate.RowMapper<AppListResult.AppVo>() {
                    @Override
                    public AppListResult.AppVo mapRow(Cursor cursor, int index) {
                        AppListResult.AppVo vo = new AppListResult.AppVo();
                        // Only the id and the two time columns are mapped; other AppVo fields stay
                        // unset.
                        vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                        vo.setUpdateTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_UPDATE_TIME)));
                        vo.setClientUpdateTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_CLIENT_UPDATE_TIME)));
                        return vo;
                    }
                }, sql, new String[]{userId});
        // Copied into an ArrayList to match the return type.
        return new ArrayList<AppListResult.AppVo>(list);
    }

    /**
     * 应用的本地更新时间，没有记录返回null
     */
    public String getClientUpdateTime(String appId) {
        // The query filters by app id alone, with no user condition.
        String sql = "select * from " + DBConstant.TABLE_APPS_HISTORY + " where " + DBConstant.S_APPID + "=?";
        return SQLiteTemplate.getInstance(dbManager, false).queryForObject(new SQLiteTemplate.RowMapper<String>() {
            @Override
            public String mapRow(Cursor cursor, int index) {
                return cursor.getString(cursor.getColumnIndex(DBConstant.S_CLIENT_UPDATE_TIME));
            }
        }, sql, new String[]{appId});
    }

    /**
     * 应用资源更新完成后记录本地更新时间
     */
    public void updateClientUpdateTime(String appId, String updateTime) {
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_CLIENT_UPDATE_TIME, updateTime);
        SQLiteTemplate.getInstance(dbManager, false).updateByField(DBConstant.TABLE_APPS_HISTORY, DBConstant.S_APPID, appId, values);
    }

    /**
     * 清除缓存后，所有应用回到没有预览记录
     */
    public void resetAllLastTime() {
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_CLIENT_UPDATE_TIME, NO_RECORD_TIME);
        // No condition is passed, so all rows, for every user, get NO_RECORD_TIME.
        SQLiteTemplate.getInstance(dbManager, false).update(DBConstant.TABLE_APPS_HISTORY, values, null, null);
    }
}

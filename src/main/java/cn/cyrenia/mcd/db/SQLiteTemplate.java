/*
 * Wraps SQLiteDatabase calls for the DAOs. Each method fetches the connection through DBManager,
 * runs one statement with values bound to ? placeholders, and returns a row id, an affected-row
 * count, or rows turned into objects by a RowMapper. Query methods close their cursor in a finally
 * block, so mapped objects must not keep hold of the cursor.
 */
package cn.cyrenia.mcd.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作模板：增删改查，参数都以?绑定
 */
public class SQLiteTemplate {

    private DBManager dbManager;

    private SQLiteTemplate(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * isTransaction: every caller passes false; each call here is a single statement.
     */
    public static SQLiteTemplate getInstance(DBManager dbManager, boolean isTransaction) {
        // Returns a new template on each call. It holds nothing but the manager, so DAOs create
        // one per method.
        return new SQLiteTemplate(dbManager);
    }

    /**
     * 插入，返回新行的id，失败返回-1
     */
    public long insert(String table, ContentValues values) {
        return getDb().insert(table, null, values);
    }

    /**
     * 按条件更新，返回更新的行数
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return getDb().update(table, values, whereClause, whereArgs);
    }

    public int updateById(String table, String id, ContentValues values) {
        // The id arrives as text. The integer affinity of _id makes SQLite convert a numeric
        // string such as "5" before comparing, so it still matches row 5.
        return getDb().update(table, values, DBConstant.ID + "=?", new String[]{id});
    }

    public int updateByField(String table, String field, String value, ContentValues values) {
        // Only the value is bound. The field name is pasted into the SQL, so it has to be a real
        // column name such as a DBConstant field.
        return getDb().update(table, values, field + "=?", new String[]{value});
    }

    public int deleteById(String table, String id) {
        return getDb().delete(table, DBConstant.ID + "=?", new String[]{id});
    }

    public int deleteByField(String table, String field, String value) {
        return getDb().delete(table, field + "=?", new String[]{value});
    }

    /**
     * 按条件删除，whereClause里的?与whereArgs一一对应
     */
    public int deleteByCondition(String table, String whereClause, String[] whereArgs) {
        // A null whereClause deletes every row of the table.
        return getDb().delete(table, whereClause, whereArgs);
    }

    public boolean isExistsByField(String table, String field, String value) {
        return getCount("select " + DBConstant.ID + " from " + table + " where " + field + "=?", new String[]{value}) > 0;
    }

    /**
     * 查询结果的行数
     */
    public int getCount(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = getDb().rawQuery(sql, selectionArgs);
            return cursor.getCount();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 查询一条记录，没有记录返回null
     */
    @SuppressWarnings("unchecked")
    public <T> T queryForObject(RowMapper<?> rowMapper, String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = getDb().rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                // Only the first row is mapped, always with index 0; any further rows are ignored.
                // Because the cast is unchecked, assigning the result to a type the mapper does
                // not produce fails with ClassCastException at the call site.
                return (T) rowMapper.mapRow(cursor, 0);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 查询列表
     */
    public <T> List<T> queryForList(RowMapper<T> rowMapper, String sql, String[] args) {
        Cursor cursor = null;
        List<T> list = new ArrayList<T>();
        try {
            cursor = getDb().rawQuery(sql, args);
            // A fresh cursor sits before the first row, so moveToNext both advances and reports
            // whether a row exists. An empty result gives an empty list, never null.
            while (cursor.moveToNext()) {
                list.add(rowMapper.mapRow(cursor, cursor.getPosition()));
            }
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 分页查询：跳过startResult行，取maxResult行
     */
    public <T> List<T> queryForList(RowMapper<T> rowMapper, String sql, int startResult, int maxResult) {
        // For example, startResult 20 and maxResult 10 return rows 21 to 30. The sql must carry no
        // limit clause or placeholders of its own, since only these two values are bound.
        return queryForList(rowMapper, sql + " limit ?, ?", new String[]{String.valueOf(startResult), String.valueOf(maxResult)});
    }

    private SQLiteDatabase getDb() {
        return dbManager.openDatabase();
    }

    /**
     * 把查询结果的一行转成对象
     */
    public interface RowMapper<T> {
        /**
         * Called with the cursor already on the row. The mapper should read columns and not move
         * the cursor.
         */
        T mapRow(Cursor cursor, int index);
    }
}

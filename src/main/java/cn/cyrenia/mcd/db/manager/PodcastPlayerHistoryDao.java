/*
 * Stores and reads podcast playback history in a local SQLite table, keyed by the application's
 * client flag and the logged-in user id. A save copies the program held in the application's music
 * history, clears the last-played flag on that album's rows, then updates the program's existing
 * row or inserts a new one, trimming the table after an insert once it holds more than
 * maxRecordCount rows. The paged album queries read only rows still flagged as last, one per
 * album, newest play time first, while the program lookups return stored progress. Every method
 * relies on the static DBManager, row mapper and client info that getInstance sets up, so
 * getInstance must run first.
 */
package cn.cyrenia.mcd.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.db.DBConstant;
import cn.cyrenia.mcd.db.DBManager;
import cn.cyrenia.mcd.db.SQLiteTemplate;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.List;

/**
 * 播客音乐播放记录
 */
public class PodcastPlayerHistoryDao {

    /**
     * Row cap for the whole table; queryOverflowHistory uses it as the offset, so anything older
     * than the newest 500 rows gets removed.
     */
    private static int maxRecordCount = 500;

    private static PodcastPlayerHistoryDao instance;
    /**
     * Static, so every caller of getInstance shares one database manager.
     */
    private static DBManager dbManager;

    private static ProgramRowMapper rowMapper;
    private static ClientPersionInfo clientInfo;

    private PodcastPlayerHistoryDao(Context context) {
        dbManager = DBManager.getInstance(context, DBConstant.DB_NAME);
    }

    /**
     * Lazily builds the single instance; rowMapper and clientInfo are also created only on this
     * first call, so any Context passed later is ignored.
     */
    public static PodcastPlayerHistoryDao getInstance(Context context) {
        if (instance == null) {
            instance = new PodcastPlayerHistoryDao(context);
            rowMapper = new ProgramRowMapper();
            clientInfo = new ClientPersionInfo(context);
        }
        return instance;
    }


    /**
     * 分页查询播放记录
     */
    public List<PodcastProgramVo> queryPageByAlbum(int currenPage, int pageSize) {
        // With no logged-in user this returns null rather than an empty list, so callers must
        // check for null.
        if (clientInfo.getUserId() == null) {
            return null;
        }
        // The app flag and user id are concatenated into the SQL text. saveHistory keeps one row
        // per album and user with the last flag set to 1, and GROUP BY then yields one entry per
        // album.
        String sql = "select * from " + DBConstant.TABLE_PODCAST_PLAYER_HISTORY + " where appId = " + HQCHApplication.CLIENT_FLAG
                + " and userId = " + clientInfo.getUserId() + " and " + DBConstant.S_IS_LAST + " = 1 "
                + " GROUP BY " + DBConstant.S_ALBUM_ID + " order by " + DBConstant.S_PLAY_TIME + " desc";

        // Pages are 1-based: page 3 with size 20 skips 40 rows and returns up to 20.
        return SQLiteTemplate.getInstance(dbManager, false).queryForList(rowMapper, sql, (currenPage - 1) * pageSize, pageSize);
    }

    /**
     * 分页查询播放记录数量
     */
    public int queryPageCountByAlbum() {
        if (clientInfo.getUserId() == null) {
            return 0;
        }
        // Same filter and grouping as queryPageByAlbum, so the count matches the rows that paging
        // can return.
        String sql = "select * from " + DBConstant.TABLE_PODCAST_PLAYER_HISTORY + " where appId = " + HQCHApplication.CLIENT_FLAG
                + " and userId = " + clientInfo.getUserId() + " and " + DBConstant.S_IS_LAST + " = 1 "
                + " GROUP BY " + DBConstant.S_ALBUM_ID;

        return SQLiteTemplate.getInstance(dbManager, false).getCount(sql, null);
    }

    /**
     * 查询节目表播放记录
     *
     * @param programs
     */
    public void queryListByProgramList(List<PodcastProgramVo> programs) {
        // Works in place on the caller's list. The early return on an empty list also avoids
        // building an empty "in ()" clause.
        if (clientInfo.getUserId() == null || programs.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String[] programIds = new String[programs.size()];
        int index = 0;
        for (PodcastProgramVo vo : programs) {
            // One placeholder per program with a leading comma; three programs give ",?,?,?"
            // before the first comma is dropped.
            sb.append(",?");
            programIds[index++] = String.valueOf(vo.getProgramId());
        }
        sb.replace(0, 1, "");

        String sql = "select * from " + DBConstant.TABLE_PODCAST_PLAYER_HISTORY + " where appId = " + HQCHApplication.CLIENT_FLAG
                + " and userId = " + clientInfo.getUserId() + " and programId in (" + sb.toString() + ") ";

        // The list that queryForList returns is discarded. The useful effect is setProgress on
        // matching objects from the caller's list.
        SQLiteTemplate.getInstance(dbManager, false).queryForList(new SQLiteTemplate.RowMapper<PodcastProgramVo>() {
            @Override
            public PodcastProgramVo mapRow(Cursor rs, int rowNum) {
                String programId = rs.getString(rs.getColumnIndex(DBConstant.S_PROGRAM_ID));
                PodcastProgramVo returnVo = null;
                for (PodcastProgramVo temp : programs) {
                    // The first program with an equal id wins; a row whose id matches none yields
                    // null, and nothing is set for it.
                    if (programId.equals(temp.getProgramId())) {
                        returnVo = temp;
                        break;
                    }
                }
                if (returnVo != null) {
                    returnVo.setProgress(rs.getInt(rs.getColumnIndex(DBConstant.S_PROGRESS)));
                }
                return returnVo;
            }

        }, sql, programIds);
    }

    /**
     * Passes only the album id as the match, with no user or app condition.
     */
    public long deletePodcastPlayerHistoryByAlbumId(String albumId) {
        return SQLiteTemplate.getInstance(dbManager, false).deleteByField(DBConstant.TABLE_PODCAST_PLAYER_HISTORY, DBConstant.S_ALBUM_ID, albumId);
    }

    public long deletePodcastPlayerHistoryByProgramId(String ProgramId) {
        return SQLiteTemplate.getInstance(dbManager, false).deleteByField(DBConstant.TABLE_PODCAST_PLAYER_HISTORY, DBConstant.S_PROGRAM_ID, ProgramId);
    }

    /**
     * 保存应用内的最近播放
     */
    public void savePodcastPlayerHistoryByApplication() {
        // Both a current program and a logged-in user are required; otherwise nothing is saved.
        if (HQCHApplication.musicHistoryVo.getProgramVo() == null) {
            return;
        }
        if (clientInfo.getUserId() == null) {
            return;
        }
        // A fresh object is filled field by field, so the saved snapshot does not share state with
        // the application's program object.
        PodcastProgramVo programVo = new PodcastProgramVo();
        programVo.setProgramId(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
        programVo.setAlbumId(HQCHApplication.musicHistoryVo.getProgramVo().getAlbumId());
        programVo.setPicUrl(HQCHApplication.musicHistoryVo.getProgramVo().getPicUrl());
        programVo.setTitle(HQCHApplication.musicHistoryVo.getProgramVo().getTitle());
        programVo.setAlbumTitle(HQCHApplication.musicHistoryVo.getProgramVo().getAlbumTitle());
        programVo.setFeeType(HQCHApplication.musicHistoryVo.getProgramVo().getFeeType());
        programVo.setDuration(HQCHApplication.musicHistoryVo.getProgramVo().getDuration());
        // Integer division: a raw progress of 65432 becomes 65.
        programVo.setProgress(HQCHApplication.musicHistoryVo.getProgress() / 1000);
        // The play time is always set here, so updateHistory's positive play time check passes on
        // this path.
        programVo.setPlayTime(System.currentTimeMillis());
        // A result of 0 or less is stored as 1; for example, raw 999 becomes 0 and then 1. A saved
        // row therefore never reports 0, which is the "no record" value.
        if (programVo.getProgress() <= 0) {
            programVo.setProgress(1);
        }

        saveHistory(programVo);

    }

    /**
     * 根据播放节目ID查询播放进度
     *
     * @param ProgramId
     */
    public int queryPodcastPlayerHistoryProgressByProgramId(String ProgramId) {
        // Returns 0 when no row exists for this user and program.
        PodcastProgramVo vo = findByProgramId(ProgramId);
        if (vo == null) {
            return 0;
        } else {
            return vo.getProgress();
        }
    }

    /**
     * 根据播放节目ID查询播放记录对象
     *
     * @param programId
     */
    private PodcastProgramVo findByProgramId(String programId) {
        // Only the program id is bound as a parameter; the app flag and user id are part of the
        // SQL text.
        return (PodcastProgramVo) SQLiteTemplate.getInstance(dbManager, false).queryForObject(rowMapper,
                "select * from " + DBConstant.TABLE_PODCAST_PLAYER_HISTORY + " where " + DBConstant.S_APPID + " = " + HQCHApplication.CLIENT_FLAG + " and " + DBConstant.S_USER_ID + " = "
                        + clientInfo.getUserId() + " and " + DBConstant.S_PROGRAM_ID + " = " + "? ", new String[]{programId});
    }


    /**
     * 保存播放进度
     */

    private void saveHistory(PodcastProgramVo programVo) {
        //更新相同的专辑ID的最后播放标记为0
        clearLastFlagByAlbumId(programVo.getAlbumId());

        // The flag is cleared first, so the row written next is the only one of this album flagged
        // as last. A row found by app, user and program is updated and keeps its id; otherwise a
        // new row is inserted.
        PodcastProgramVo savedVo = findByProgramId(programVo.getProgramId());
        if (savedVo != null) {
            updateHistory(String.valueOf(savedVo.getId()), programVo);
        } else {
            insertHistory(programVo);
            //插入播放历史后需要再检查一下播放历史的条目是否超过了条目限制（500）
            PodcastProgramVo overVo = queryOverflowHistory();
            // Trimming follows only an insert, because an update does not change the row count.
            if (overVo != null) {
                // Deletes the overflow row and every row with an equal or earlier play time, so
                // rows that tie with it also go.
                deleteHistoryBefore(overVo.getPlayTime());
            }
        }
    }

    /**
     * Only rows currently flagged 1 for this album and the logged-in user are touched.
     */
    private void clearLastFlagByAlbumId(String albumId) {
        String whereClause = DBConstant.S_ALBUM_ID + "= ? and " + DBConstant.S_USER_ID + " = ? and " + DBConstant.S_IS_LAST + " = ? ";

        ContentValues values = new ContentValues();
        values.put(DBConstant.S_IS_LAST, 0);

        // Album id, user id and the flag value "1" are bound in the order of the three
        // placeholders.
        SQLiteTemplate.getInstance(dbManager, false).update(DBConstant.TABLE_PODCAST_PLAYER_HISTORY, values, whereClause, new String[]{albumId, clientInfo.getUserId(), "1"});
    }

    /**
     * Writes the full row with the last flag set to 1 and returns the value from
     * SQLiteTemplate.insert.
     */
    private long insertHistory(PodcastProgramVo programVo) {
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_APPID, HQCHApplication.CLIENT_FLAG);
        values.put(DBConstant.S_USER_ID, clientInfo.getUserId());
        values.put(DBConstant.S_PROGRAM_ID, programVo.getProgramId());
        values.put(DBConstant.S_ALBUM_ID, programVo.getAlbumId());
        values.put(DBConstant.S_PIC_URL, programVo.getPicUrl());
        values.put(DBConstant.S_PROGRAM_TITLE, programVo.getTitle());
        values.put(DBConstant.S_ALBUM_TITLE, programVo.getAlbumTitle());
        values.put(DBConstant.S_FEE_TYPE, programVo.getFeeType());
        values.put(DBConstant.S_DURATION, programVo.getDuration());
        values.put(DBConstant.S_PROGRESS, programVo.getProgress());
        values.put(DBConstant.S_IS_LAST, 1);
        values.put(DBConstant.S_PLAY_TIME, programVo.getPlayTime());
        return SQLiteTemplate.getInstance(dbManager, false).insert(DBConstant.TABLE_PODCAST_PLAYER_HISTORY, values);
    }

    /**
     * Program id, album id, app flag and user id are not rewritten, since the row was found by
     * those values.
     */
    private long updateHistory(String id, PodcastProgramVo programVo) {
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_PIC_URL, programVo.getPicUrl());
        values.put(DBConstant.S_PROGRAM_TITLE, programVo.getTitle());
        values.put(DBConstant.S_ALBUM_TITLE, programVo.getAlbumTitle());
        values.put(DBConstant.S_FEE_TYPE, programVo.getFeeType());
        values.put(DBConstant.S_DURATION, programVo.getDuration());
        values.put(DBConstant.S_PROGRESS, programVo.getProgress());
        values.put(DBConstant.S_IS_LAST, 1);

        //仅在playTime大于0的时候更新播放时间
        if (programVo.getPlayTime() > 0) {
            values.put(DBConstant.S_PLAY_TIME, programVo.getPlayTime());
        }
        return SQLiteTemplate.getInstance(dbManager, false).updateById(DBConstant.TABLE_PODCAST_PLAYER_HISTORY, id, values);
    }

    /**
     * 当前存在的播放历史达到上限后，按播放时间降序获取超出上限的第一条记录
     */
    private PodcastProgramVo queryOverflowHistory() {
        // Rows are sorted newest first, skipping maxRecordCount rows and taking one. With 503 rows
        // this returns the 501st newest. With 500 rows or fewer it finds nothing and returns null.
        String sql = "select * from " + DBConstant.TABLE_PODCAST_PLAYER_HISTORY + " order by " + DBConstant.S_PLAY_TIME + " desc limit " + maxRecordCount + ",1 ";
        // There is no app or user filter, so the cap counts rows of all users together.
        return (PodcastProgramVo) SQLiteTemplate.getInstance(dbManager, false).queryForObject(rowMapper, sql, null);
    }

    private long deleteHistoryBefore(long targetTime) {
        // The cutoff time is bound as a string parameter.
        return SQLiteTemplate.getInstance(dbManager, false).deleteByCondition(DBConstant.TABLE_PODCAST_PLAYER_HISTORY, " platTime <= ?", new String[]{
                String.valueOf(targetTime)});
    }

    /**
     * Holds no state, so one shared static instance serves every query that maps full history
     * rows.
     */
    static class ProgramRowMapper implements SQLiteTemplate.RowMapper<PodcastProgramVo> {

        public PodcastProgramVo mapRow(Cursor rs, int rowNum) {
            PodcastProgramVo vo = new PodcastProgramVo();
            vo.setId(rs.getInt(rs.getColumnIndex(DBConstant.ID)));
            vo.setAppId(rs.getString(rs.getColumnIndex(DBConstant.S_APPID)));
            vo.setUserId(rs.getString(rs.getColumnIndex(DBConstant.S_USER_ID)));
            vo.setProgramId(rs.getString(rs.getColumnIndex(DBConstant.S_PROGRAM_ID)));
            vo.setAlbumId(rs.getString(rs.getColumnIndex(DBConstant.S_ALBUM_ID)));
            vo.setPicUrl(rs.getString(rs.getColumnIndex(DBConstant.S_PIC_URL)));
            vo.setTitle(rs.getString(rs.getColumnIndex(DBConstant.S_PROGRAM_TITLE)));
            vo.setAlbumTitle(rs.getString(rs.getColumnIndex(DBConstant.S_ALBUM_TITLE)));
            vo.setFeeType(rs.getInt(rs.getColumnIndex(DBConstant.S_FEE_TYPE)));
            vo.setDuration(rs.getInt(rs.getColumnIndex(DBConstant.S_DURATION)));
            vo.setProgress(rs.getInt(rs.getColumnIndex(DBConstant.S_PROGRESS)));
            // Read as a long, because saves store System.currentTimeMillis values.
            vo.setPlayTime(rs.getLong(rs.getColumnIndex(DBConstant.S_PLAY_TIME)));

            return vo;
        }

    }
}

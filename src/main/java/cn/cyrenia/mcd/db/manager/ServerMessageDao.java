/*
 * Stores chats with service providers, and their profile rows, in the shared local database on top
 * of SQLiteTemplate. Messages go in through saveXIMMessage and are read back in several ways: page
 * by page, as the newest message per provider for the history list, or filtered to images. Status
 * updates and deletes change them in place. Provider name and avatar live in a separate table,
 * filled by saveOrUpdateServerInfo and joined in when the history list is built.
 */
package cn.cyrenia.mcd.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.cyrenia.mcd.db.DBConstant;
import cn.cyrenia.mcd.db.DBManager;
import cn.cyrenia.mcd.db.SQLiteTemplate;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;

import java.util.List;

/**
 * 服务商聊天消息和服务商信息
 */
public class ServerMessageDao {

    /**
     * Static, yet assigned in the constructor, so it stays null until getInstance has run once.
     */
    private static DBManager dbManager;
    private static ServerMessageDao instance;

    private ServerMessageDao(Context context) {
        dbManager = DBManager.getInstance(context, DBConstant.DB_NAME);
    }

    /**
     * Only the first caller's context opens the database.
     */
    public static ServerMessageDao getInstance(Context context) {
        if (null == instance) {
            instance = new ServerMessageDao(context);
        }
        return instance;
    }

    /**
     * 保存或更新服务商信息，按serverJid匹配；名称和头像为空时不覆盖已有的值
     */
    public long saveOrUpdateServerInfo(ServerInfoVo serverInfoVo) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        // appId, userJid and serverJid are always put, so an update overwrites the stored ones
        // even when only the name changed.
        values.put(DBConstant.S_APPID, serverInfoVo.getAppId());
        values.put(DBConstant.S_USERJID, serverInfoVo.getUserJid());
        values.put(DBConstant.S_SERVERJID, serverInfoVo.getServerJid());
        if (StringUtil.isNotNull(serverInfoVo.getServiceName()))
            values.put(DBConstant.S_SERVERNAME, serverInfoVo.getServiceName());
        if (StringUtil.isNotNull(serverInfoVo.getServiceHeadFace()))
            values.put(DBConstant.S_SERVERHEADURL, serverInfoVo.getServiceHeadFace());

        // The match is on serverJid alone, whatever the appId or userJid.
        if (st.isExistsByField(DBConstant.TABLE_SERVER_INFO, DBConstant.S_SERVERJID, serverInfoVo.getServerJid())) {
            // This branch yields the count of updated rows, widened to long, while the insert
            // branch yields the new row id or -1. The returned number is therefore a row count on
            // update and a row id on insert.
            return st.updateByField(DBConstant.TABLE_SERVER_INFO, DBConstant.S_SERVERJID, serverInfoVo.getServerJid(), values);
        } else {
            return st.insert(DBConstant.TABLE_SERVER_INFO, values);
        }
    }

    /**
     * 本地保存的服务商信息，没有返回null
     */
    public ServerInfoVo getServerInfoByJID(String serverJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_SERVER_INFO).append(" where ").append(DBConstant.S_SERVERJID)
                .append("=?");

        // queryForObject maps only the first matching row and gives null when there is none.
        ServerInfoVo serverInfoVo = st.queryForObject(new SQLiteTemplate.RowMapper<ServerInfoVo>() {
            @Override
            public ServerInfoVo mapRow(Cursor cursor, int index) {
                ServerInfoVo vo = new ServerInfoVo();
                vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setServerJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_SERVERJID)));
                vo.setServiceName(cursor.getString(cursor.getColumnIndex(DBConstant.S_SERVERNAME)));
                vo.setServiceHeadFace(cursor.getString(cursor.getColumnIndex(DBConstant.S_SERVERHEADURL)));
                return vo;
            }
        }, sb.toString(), new String[]{serverJid});
        return serverInfoVo;
    }

    /**
     * 获取聊天历史记录：每个服务商一条(最新的消息)，带服务商名称、头像和未读数
     */
    public List<XChartMsgVo> getServerHisList(String userJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);

        StringBuilder sb = new StringBuilder();
        // Each history row takes every message column plus the provider's name, avatar and unread
        // count from the joins. The left joins keep a message whose provider has no info row, with
        // a null name and avatar.
        sb.append(" select msg.*, info.").append(DBConstant.S_SERVERNAME).append(", info.").append(DBConstant.S_SERVERHEADURL)
                .append(", msgCount.noRead");
        sb.append(" from ").append(DBConstant.TABLE_SERVER_MSG).append(" as msg");
        sb.append(" left join ").append(DBConstant.TABLE_SERVER_INFO).append(" as info");
        sb.append(" on info.").append(DBConstant.S_SERVERJID).append(" = msg.").append(DBConstant.S_SERVERJID);
        // Counts unread messages per provider for this user, where readStatus 0 means unread.
        sb.append(" left join (select ").append(DBConstant.S_SERVERJID).append(", count(*) as noRead from ")
                .append(DBConstant.TABLE_SERVER_MSG).append(" where ").append(DBConstant.S_MSG_READSTATUS).append("=0 and ")
                .append(DBConstant.S_USERJID).append("=? group by ").append(DBConstant.S_SERVERJID).append(") as msgCount");
        sb.append(" on msgCount.").append(DBConstant.S_SERVERJID).append(" = msg.").append(DBConstant.S_SERVERJID);
        // The newest message of each server: the row with the highest id in its group.
        sb.append(" where msg.").append(DBConstant.ID).append(" in (select max(").append(DBConstant.ID).append(") from ")
                .append(DBConstant.TABLE_SERVER_MSG).append(" where ").append(DBConstant.S_USERJID).append("=? group by ")
                .append(DBConstant.S_SERVERJID).append(")");
        // Sorting by _id descending puts the provider with the most recently inserted message
        // first.
        sb.append(" order by msg.").append(DBConstant.ID).append(" desc");

        return st.queryForList(new SQLiteTemplate.RowMapper<XChartMsgVo>() {

            @Override
            public XChartMsgVo mapRow(Cursor cursor, int index) {
                XChartMsgVo vo = rowToXChartMsg(cursor);
                vo.setServerName(cursor.getString(cursor.getColumnIndex(DBConstant.S_SERVERNAME)));
                vo.setServerHeadUrl(cursor.getString(cursor.getColumnIndex(DBConstant.S_SERVERHEADURL)));
                // The last-message time is the same msgTime that rowToXChartMsg already read as
                // the create time.
                vo.setLastMsgTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSG_TIME)));
                // A server with no unread message gets a null noRead, which getInt reads as 0.
                vo.setNotReadMsgSum(cursor.getInt(cursor.getColumnIndex("noRead")));
                return vo;
            }
        }, sb.toString(), new String[]{userJid, userJid});
    }

    /**
     * 保存一条消息，返回新行的id
     */
    public long saveXIMMessage(XChartMsgVo vo) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_APPID, vo.getAppId());
        values.put(DBConstant.S_USERJID, vo.getUserJid());
        values.put(DBConstant.S_SERVERJID, vo.getServerJid());
        values.put(DBConstant.S_MSG_READSTATUS, vo.getReadStatus());
        values.put(DBConstant.S_MSG_SENDTYPE, vo.getSendType());
        values.put(DBConstant.S_MSG_SENDSTATUS, vo.getSendStatus());
        values.put(DBConstant.S_MSGCONTRENT_TYPE, vo.getMsgContentType());
        values.put(DBConstant.S_MSGCONTENT, vo.getMsgContent());
        // The create time is stored as text in msgTime, and that column orders the paging and
        // latest-message queries.
        values.put(DBConstant.S_MSG_TIME, vo.getCreateTime());
        // Returns the new row id, or -1 when the insert fails.
        return st.insert(DBConstant.TABLE_SERVER_MSG, values);
    }

    /**
     * 更新一条消息的发送状态
     */
    public void updateMsgSendStatus(String id, int sendStatus) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_MSG_SENDSTATUS, sendStatus);
        // Changes only sendStatus of the one row whose _id equals id. No row is touched when id
        // matches nothing.
        st.updateById(DBConstant.TABLE_SERVER_MSG, id, values);
    }

    /**
     * Like RoasterMessageDao.updateMsgSendStatusByRosterJid, writes the value into the read
     * status of every message of the conversation.
     */
    public void updateMsgSendStatusByServerJid(String appId, String userJid, String serverJid, int status) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_MSG_READSTATUS, status);
        StringBuilder sb = new StringBuilder();
        sb.append(DBConstant.S_APPID).append("=? and ");
        sb.append(DBConstant.S_SERVERJID).append("=? and ");
        sb.append(DBConstant.S_USERJID).append("=? ");
        // The argument order must follow the placeholders: appId, serverJid, then userJid.
        st.update(DBConstant.TABLE_SERVER_MSG, values, sb.toString(), new String[]{appId, serverJid, userJid});
    }

    // 获取和某一服务商的聊天记录数
    public int getChatMsgCount2Server(String serverJid) {
        // Returns 0 without querying when StringUtil.isNull reports the jid as missing.
        if (StringUtil.isNull(serverJid)) {
            return 0;
        }
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select ").append(DBConstant.ID).append(" from ").append(DBConstant.TABLE_SERVER_MSG).append(" where ");
        sb.append(DBConstant.S_SERVERJID).append("=? ");
        // Counts every row with this serverJid, across all userJid and appId values.
        return st.getCount(sb.toString(), new String[]{serverJid});
    }

    /**
     * One page of a conversation in ascending time order, counted back from the total as in
     * RoasterMessageDao.getMessageListByFrom.
     */
    public List<XChartMsgVo> getMessageListByFrom(String userJid, String serverJid, int cPage, int pageSize, int sumNum) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_SERVER_MSG);
        sb.append(" where ").append(DBConstant.S_SERVERJID).append("=? and ").append(DBConstant.S_USERJID).append("=? ");
        //按照消息接收时间排序
        sb.append("order by ").append(DBConstant.S_MSG_TIME).append(" asc limit ? , ? ");
        // Pages are counted from the newest end, with cPage 1 being the last pageSize rows. For
        // example, with sumNum 45 and pageSize 20, cPage 1 gives offset 25 (rows 26 to 45), cPage
        // 2 gives offset 5 (rows 6 to 25), and cPage 3 gives offset -15, which SQLite treats as 0.
        int offset = sumNum - (cPage * pageSize);
        // A short last page shrinks the limit: for cPage 3 above it is 20 - 15 = 5, giving rows 1
        // to 5. Clamping to 0 matters because SQLite reads a negative limit as no limit, so cPage
        // 4 would otherwise return everything.
        int limit = offset < 0 ? Math.max(0, pageSize + offset) : pageSize;
        return st.queryForList(new MsgRowMapper(), sb.toString(),
                new String[]{serverJid, userJid, offset + "", limit + ""});
    }

    /**
     * 和某一服务商的最新一条消息，没有返回null
     */
    public XChartMsgVo getLatestMessageByFrom(String userJid, String serverJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_SERVER_MSG);
        sb.append(" where ").append(DBConstant.S_SERVERJID).append("=? and ").append(DBConstant.S_USERJID).append("=? ");
        // Descending text order on msgTime puts the newest first, and limit 1 keeps only that row.
        // Null comes back when the conversation is empty.
        sb.append("order by ").append(DBConstant.S_MSG_TIME).append(" desc limit 1");
        return st.queryForObject(new MsgRowMapper(), sb.toString(), new String[]{serverJid, userJid});
    }

    /**
     * 获取服务商的图片消息列表
     */
    public List<XChartMsgVo> getServerHisPicList(String serverJid, String appId, String userJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_SERVER_MSG).append(" where ").append(DBConstant.S_SERVERJID).append("=? ");
        sb.append(" and ").append(DBConstant.S_APPID).append("=? ");
        sb.append(" and ").append(DBConstant.S_USERJID).append("=? ");
        sb.append(" and ").append(DBConstant.S_MSGCONTRENT_TYPE).append("=? ");
        // "2" selects image messages by the content type codes in DBConstant. It is bound as text
        // and converted by the integer column's affinity before comparing.
        return st.queryForList(new MsgRowMapper(), sb.toString(), new String[]{serverJid, appId, userJid, "2"});
    }

    public void delMsgById(String id) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        // Deletes at most one row, since _id is the primary key.
        st.deleteById(DBConstant.TABLE_SERVER_MSG, id);
    }

    //删除和某一服务商的聊天记录
    public int delServiceChatLogByJID(String appId, String serverJid, String userJid) {
        if (StringUtil.isNull(serverJid)) {
            return 0;
        }
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append(DBConstant.S_APPID).append("=? and ");
        sb.append(DBConstant.S_SERVERJID).append("=? and ");
        sb.append(DBConstant.S_USERJID).append("=? ");
        // Returns the number of rows removed, or 0 when the conversation was already empty.
        return st.deleteByCondition(DBConstant.TABLE_SERVER_MSG, sb.toString(), new String[]{appId, serverJid, userJid});
    }

    /**
     * Reads the columns by name, so it works both for select * rows and for the history query's
     * msg.* rows.
     */
    private static XChartMsgVo rowToXChartMsg(Cursor cursor) {
        XChartMsgVo vo = new XChartMsgVo();
        vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.ID)));
        vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
        vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
        vo.setServerJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_SERVERJID)));
        vo.setReadStatus(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_READSTATUS)));
        vo.setSendType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_SENDTYPE)));
        vo.setSendStatus(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_SENDSTATUS)));
        vo.setMsgContentType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSGCONTRENT_TYPE)));
        vo.setMsgContent(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSGCONTENT)));
        vo.setCreateTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSG_TIME)));
        return vo;
    }

    /**
     * Stateless, so each query can build a new one without cost.
     */
    static class MsgRowMapper implements SQLiteTemplate.RowMapper<XChartMsgVo> {
        @Override
        public XChartMsgVo mapRow(Cursor cursor, int index) {
            return rowToXChartMsg(cursor);
        }
    }
}

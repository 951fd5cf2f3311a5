/*
 * Stores and reads instant-messaging data in SQLite through SQLiteTemplate, spread over three
 * tables: friend profiles (TABLE_ROASTER_INFO), friend requests (TABLE_APPLY_ROASTER) and chat
 * messages (TABLE_ROASTER_MSG). Callers obtain the shared object through getInstance, which must
 * run with a Context before any other method, because every method asks SQLiteTemplate for a fresh
 * template over the static dbManager. Friend and request writes are upserts keyed on the friend
 * JID alone. Message reads map cursor rows into XChartMsgVo objects, and the friend's JID travels
 * in the vo's serverJid field. Conversation reads come in three shapes: a one-row-per-friend
 * summary, a page in time order, and a single latest message.
 */
package cn.cyrenia.mcd.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.db.DBConstant;
import cn.cyrenia.mcd.db.DBManager;
import cn.cyrenia.mcd.db.SQLiteTemplate;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;

import java.util.List;

public class RoasterMessageDao {

    /**
     * Static, so it is shared by every object of this class; each call to the public constructor
     * replaces it, and the newly assigned manager is then used by all instances.
     */
    private static DBManager dbManager;
    private static RoasterMessageDao instance;

    public RoasterMessageDao(Context context) {
        dbManager = DBManager.getInstance(context, DBConstant.DB_NAME);
    }

    /**
     * Lazily creates the single cached instance on first call. The Context passed on later calls
     * is ignored because the instance already exists.
     */
    public static RoasterMessageDao getInstance(Context context) {
        if (null == instance) {
            instance = new RoasterMessageDao(context);
        }
        return instance;
    }
    /**
     * Upserts a friend profile keyed on the friend JID, so a second row for the same JID is never
     * inserted here. App id, user JID and friend JID are always written. Name, head image URL and
     * remark are only written when StringUtil.isNotNull accepts them, so an update with a blank
     * name keeps the stored name rather than clearing it.
     */
    public long saveOrUpdateRosterInfo(RoasterInfoVo roasterInfoVo){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_APPID, roasterInfoVo.getAppId());
        values.put(DBConstant.S_USERJID, roasterInfoVo.getUserJid());
        values.put(DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid());


        if (StringUtil.isNotNull(roasterInfoVo.getRoasterName()))
            values.put(DBConstant.S_ROASTERNAME, roasterInfoVo.getRoasterName());
        if (StringUtil.isNotNull(roasterInfoVo.getRoasterHeadFace()))
            values.put(DBConstant.S_ROASTERHEADURL, roasterInfoVo.getRoasterHeadFace());
        if (StringUtil.isNotNull(roasterInfoVo.getRoasterRemark()))
            values.put(DBConstant.s_ROASTER_REMARK, roasterInfoVo.getRoasterRemark());
        // The existence check matches on the friend JID only, not on app id or user JID, so one
        // profile row per friend JID is shared across users. The update branch returns what
        // updateByField returns; the insert branch returns the insert result narrowed to int and
        // then widened back to long.
        if (st.isExistsByField(DBConstant.TABLE_ROASTER_INFO, DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid())) {
            return st.updateByField(DBConstant.TABLE_ROASTER_INFO, DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid(), values);
        } else {
            return (int) st.insert(DBConstant.TABLE_ROASTER_INFO, values);
        }
    }

    //保存或更新好友请求
    public long saveApplyFriend(RoasterInfoVo roasterInfoVo) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_APPID, roasterInfoVo.getAppId());
        values.put(DBConstant.S_USERJID, roasterInfoVo.getUserJid());
        values.put(DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid());
        values.put(DBConstant.S_ROASTERSTATUS, roasterInfoVo.getStatus());
        values.put(DBConstant.s_ROASTER_ISADD, roasterInfoVo.getRoaster_isadd());

        if (StringUtil.isNotNull(roasterInfoVo.getRoasterName()))
            values.put(DBConstant.S_ROASTERNAME, roasterInfoVo.getRoasterName());
        if (StringUtil.isNotNull(roasterInfoVo.getRoasterHeadFace()))
            values.put(DBConstant.S_ROASTERHEADURL, roasterInfoVo.getRoasterHeadFace());

        if (st.isExistsByField(DBConstant.TABLE_APPLY_ROASTER, DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid())) {
            return st.updateByField(DBConstant.TABLE_APPLY_ROASTER, DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid(), values);
        } else {
            return (int) st.insert(DBConstant.TABLE_APPLY_ROASTER, values);
        }
    }


    /**
     * Looks up one friend profile by JID with a bound parameter. The mapper fills id, app id, user
     * JID, friend JID, name and head URL; the stored remark is not copied into the result.
     */
    public RoasterInfoVo getRosterInfoByJID(String roasterJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_ROASTER_INFO).append(" where ").append(DBConstant.S_ROASTERJID)
                .append("=?");

        RoasterInfoVo roasterInfoVo = st.queryForObject(new SQLiteTemplate.RowMapper() {
            @Override
            public Object mapRow(Cursor cursor, int index) {
                return rowToRoasterInfo(cursor, index);
            }

            public RoasterInfoVo rowToRoasterInfo(Cursor cursor, int index) {
                RoasterInfoVo vo = new RoasterInfoVo();
                vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.ID)));
                vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setRoasterJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setRoasterName(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERNAME)));
                vo.setRoasterHeadFace(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERHEADURL)));
                return vo;
            }
        }, sb.toString(), new String[]{roasterJid});
        return roasterInfoVo;

    }


    /**
     * 获取聊天历史记录
     */
    public List<XChartMsgVo> getRosterHisList(String userJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);

        StringBuilder sb = new StringBuilder();
        // With max() in the select, the msg columns of each group come from the friend's newest message.
        sb.append(" select msg.*, info.roasterName, info.roasterHeadUrl, info.roasterRemark,msgCount.noRead, max(msg._id)");
        sb.append(" from ").append("roaster_msg").append(" as msg");

        // Left join, so a friend who has messages but no profile row still appears, with null
        // name, head URL and remark.
        sb.append(" left join ").append("roaster_info").append(" as info ");
        sb.append(" on info.roasterJid = msg.roasterJid ");

        // The subquery counts messages with readStatus 0 per friend JID across every user JID,
        // because it has no userJid filter. For example, two unread messages from friend A, one
        // stored under user U1 and one under user U2, give noRead 2 in U1's summary.
        sb.append(" left join ");
        sb.append("(select roasterJid, count(*) as noRead from ").append("roaster_msg");
        sb.append(" where ").append("readStatus").append("=0");
        sb.append(" group by roasterJid");
        sb.append(" ) as msgCount ");
        sb.append(" on msg.roasterJid = msgCount.roasterJid ");

        // The user JID is the only bound parameter; the grouping by friend JID is what collapses
        // each conversation into one row.
        sb.append(" where msg.userJid=? group by msg.roasterJid");

        List<XChartMsgVo> list = st.queryForList(new SQLiteTemplate.RowMapper() {

            @Override
            public Object mapRow(Cursor cursor, int index) {
                return rowToXChartMsg(cursor, index);
            }

            public XChartMsgVo rowToXChartMsg(Cursor cursor, int index) {
                XChartMsgVo vo = new XChartMsgVo();
                vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.ID)));
                vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setServerJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setServerHeadUrl(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERHEADURL)));
                vo.setServerName(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERNAME)));

                // Both createTime and lastMsgTime are filled from the same message-time column of
                // the newest message.
                vo.setCreateTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSG_TIME)));

                vo.setLastMsgTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSG_TIME)));
                vo.setMsgContent(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSGCONTENT)));

                vo.setRemark(cursor.getString(cursor.getColumnIndex(DBConstant.s_ROASTER_REMARK)));
                vo.setMsgContentType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSGCONTRENT_TYPE)));
                // noRead is read by the alias given in the subquery, not through a DBConstant
                // name.
                vo.setNotReadMsgSum(cursor.getInt(cursor.getColumnIndex("noRead")));

                return vo;
            }
        }, sb.toString(), new String[]{String.valueOf(userJid)});

        return list;
    }

    /**
     * Inserts one chat message and returns the insert result. The vo's serverJid is stored in the
     * friend-JID column, which is the column that the readers below map back into serverJid.
     */
    public long saveXIMMessage(XChartMsgVo vo) {

        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();

        values.put(DBConstant.S_APPID, vo.getAppId());
        values.put(DBConstant.S_USERJID, vo.getUserJid());
        values.put(DBConstant.S_ROASTERJID, vo.getServerJid());


        values.put(DBConstant.S_MSG_READSTATUS, vo.getReadStatus());
        values.put(DBConstant.S_MSG_SENDTYPE, vo.getSendType());
        values.put(DBConstant.S_MSG_SENDSTATUS, vo.getSendStatus());
        values.put(DBConstant.S_MSGCONTRENT_TYPE, vo.getMsgContentType());
        values.put(DBConstant.S_MSGCONTENT, vo.getMsgContent());
        values.put(DBConstant.S_MSG_TIME, vo.getCreateTime());

        return st.insert(DBConstant.TABLE_ROASTER_MSG, values);

    }

    /**
     * Sets only the send-status column of the message row with the given id; all other columns are
     * left unchanged.
     */
    public void updateMsgSendStatue(String id,int sendStatus){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_MSG_SENDSTATUS, sendStatus);
        st.updateById(DBConstant.TABLE_ROASTER_MSG,id,values);
    }
    /**
     * Counts friend requests whose is-added flag equals the string "0", across all users and app
     * ids. The query selects only _id because getCount is given the SQL text and counts its rows.
     */
    public int getAddFriendCount() {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select _id from ").append(DBConstant.TABLE_APPLY_ROASTER).append(" where ");
        sb.append(DBConstant.s_ROASTER_ISADD).append("=? ");

        String[] params = new String[1];
        params[0] = "0";

        return st.getCount(sb.toString(), params);
    }

    /**
     * Writes the sendStatus argument into the read-status column of every message that matches app
     * id, friend JID and user JID, for example to mark a whole conversation read in one statement.
     */
    public void updateMsgSendStatusByRosterJid(String appId, String userJid, String roasterJid, int sendStatus) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_MSG_READSTATUS, sendStatus);
        StringBuilder sb = new StringBuilder();
        sb.append(DBConstant.S_APPID).append("=? and ");
        sb.append(DBConstant.S_ROASTERJID).append("=? and ");
        sb.append(DBConstant.S_USERJID).append("=? ");
        // The argument array lists appId, roasterJid and userJid in that order, matching the order
        // of the placeholders built above.
        st.update(DBConstant.TABLE_ROASTER_MSG, values, sb.toString(), new String[]{appId, roasterJid, userJid});
    }

    /**
     * Deletes a single message by its row id.
     */
    public void delMsgById(String id){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        st.deleteById(DBConstant.TABLE_ROASTER_MSG, id);
    }
    /**
     * Sets the read-status column of one message row by id.
     */
    public void updateStatus(String id,int status){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues cv=new ContentValues();
        cv.put(DBConstant.S_MSG_READSTATUS, status);
        st.updateById(DBConstant.TABLE_ROASTER_MSG,id,cv);
    }
    //更新好友请求的是否已添加状态
    public int updateIsAdd(RoasterInfoVo roasterInfoVo,String isAdd){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_APPID, roasterInfoVo.getAppId());
        values.put(DBConstant.S_USERJID, roasterInfoVo.getUserJid());
        values.put(DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid());
        values.put(DBConstant.s_ROASTER_ISADD,isAdd);

        return st.updateByField(DBConstant.TABLE_APPLY_ROASTER,
                DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid(), values);

    }

    /**
     * Returns one page of a conversation in ascending time order. The offset is counted back from
     * the total: with sumNum 45, cPage 2 and pageSize 20 the offset is 45 - 40 = 5, so rows 6 to
     * 25 come back. When cPage * pageSize exceeds sumNum the offset goes negative, SQLite
     * treats a negative offset as zero, and the page is shortened to the remaining oldest rows.
     */
    public List<XChartMsgVo> getMessageListByFrom(String userJid,String roasterJid, int cPage, int pageSize, int sumNum) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        // The friend JID is bound first and the user JID second, the reverse of the method's
        // parameter order; the argument array below follows the SQL order.
        sb.append("select * from ").append(DBConstant.TABLE_ROASTER_MSG);
        sb.append(" where ").append(DBConstant.S_ROASTERJID).append("=? and ").append(DBConstant.S_USERJID).append("=? ");

        //按照消息接收时间排序
        sb.append("order by ").append(DBConstant.S_MSG_TIME).append(" asc limit ? , ? ");
        int offset = sumNum - (cPage * pageSize);
        // Shrinks the page when it reaches past the oldest row. With sumNum 45, cPage 3 and
        // pageSize 20, the offset is -15 and the limit is 20 - 15 = 5, so rows 1 to 5 come back
        // and do not overlap page 2. With cPage 4, the offset is -35 and the limit is max(0, -15)
        // = 0, so the list is empty.
        int limit = offset < 0 ? Math.max(0, pageSize + offset) : pageSize;
        List<XChartMsgVo> list = st.queryForList(new SQLiteTemplate.RowMapper() {

            @Override
            public Object mapRow(Cursor cursor, int index) {
                return rowToXChartMsg(cursor, index);
            }

            public XChartMsgVo rowToXChartMsg(Cursor cursor, int index) {
                XChartMsgVo vo = new XChartMsgVo();
                vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.ID)));
                vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setServerJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setReadStatus(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_READSTATUS)));
                vo.setSendType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_SENDTYPE)));
                vo.setSendStatus(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_SENDSTATUS)));
                vo.setMsgContentType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSGCONTRENT_TYPE)));
                vo.setMsgContent(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSGCONTENT)));
                vo.setCreateTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSG_TIME)));

                return vo;
            }
        }, sb.toString(), new String[]{roasterJid, userJid, offset + "", limit + ""});
        return list;
    }

    /**
     * Fetches the single message with the greatest message-time value between one user and one
     * friend, by sorting descending and keeping one row. It maps the same columns as the paging
     * query.
     */
    public XChartMsgVo getLatestMessageByFrom(String userJid,String roasterJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_ROASTER_MSG);
        sb.append(" where ").append(DBConstant.S_ROASTERJID).append("=? and ").append(DBConstant.S_USERJID).append("=? ");

        //按照消息接收时间排序
        sb.append("order by ").append(DBConstant.S_MSG_TIME).append(" desc limit 1");
        XChartMsgVo vo = st.queryForObject(new SQLiteTemplate.RowMapper() {

            @Override
            public Object mapRow(Cursor cursor, int index) {
                return rowToXChartMsg(cursor, index);
            }

            public XChartMsgVo rowToXChartMsg(Cursor cursor, int index) {
                XChartMsgVo vo = new XChartMsgVo();
                vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.ID)));
                vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setServerJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setReadStatus(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_READSTATUS)));
                vo.setSendType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_SENDTYPE)));
                vo.setSendStatus(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSG_SENDSTATUS)));
                vo.setMsgContentType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSGCONTRENT_TYPE)));
                vo.setMsgContent(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSGCONTENT)));
                vo.setCreateTime(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSG_TIME)));

                return vo;
            }
        }, sb.toString(), new String[]{roasterJid, userJid});
        return vo;
    }
    // 获取某一个好友的聊天记录数
    public int getChatMsgCount2Roster(String roasterJid) {

        if (StringUtil.isNull(roasterJid)){
            return 0;
        }
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select _id from ").append(DBConstant.TABLE_ROASTER_MSG).append(" where ");
        sb.append(DBConstant.S_ROASTERJID).append("=? ");

        String[] params = new String[1];
        params[0] = roasterJid;

        return st.getCount(sb.toString(), params);

    }
    //删除某一用户的聊天记录
    public int delRosterChatLogByJID(String appId, String roasterJid, String userJid) {
        if (StringUtil.isNull(roasterJid)){
            return 0;
        }
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append(DBConstant.S_APPID).append("=? and ");
        sb.append(DBConstant.S_ROASTERJID).append("=? and ");
        sb.append(DBConstant.S_USERJID).append("=? ");

        String[] params = new String[3];
        params[0] = appId;
        params[1] = roasterJid;
        params[2] = userJid;

        return st.deleteByCondition(DBConstant.TABLE_ROASTER_MSG,sb.toString(), params);
    }

    /**
     * 获取好友的发送图片列表
     */
    public List<XChartMsgVo> getRosterHisPicList(String roasterJid, String appId, String userJid) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);

        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_ROASTER_MSG).append(" where ").append(DBConstant.S_ROASTERJID).append("=? ");
        sb.append(" and ").append(DBConstant.S_APPID).append("=? ");
        sb.append(" and ").append(DBConstant.S_USERJID).append("=? ");
        sb.append(" and ").append(DBConstant.S_MSGCONTRENT_TYPE).append(" = 2");

        List<XChartMsgVo> list = st.queryForList(new SQLiteTemplate.RowMapper() {

            @Override
            public Object mapRow(Cursor cursor, int index) {
                return rowToXChartMsg(cursor, index);
            }

            public XChartMsgVo rowToXChartMsg(Cursor cursor, int index) {
                XChartMsgVo vo = new XChartMsgVo();
                vo.setId(cursor.getString(cursor.getColumnIndex(DBConstant.ID)));
                vo.setAppId(cursor.getString(cursor.getColumnIndex(DBConstant.S_APPID)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setServerJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setMsgContent(cursor.getString(cursor.getColumnIndex(DBConstant.S_MSGCONTENT)));
                vo.setMsgContentType(cursor.getInt(cursor.getColumnIndex(DBConstant.S_MSGCONTRENT_TYPE)));

                return vo;
            }
        }, sb.toString(), new String[]{String.valueOf(roasterJid), String.valueOf(appId), String.valueOf(userJid)});

        return list;
    }

    //删除好友请求
    public int deleteAddedFriend(String roasterJid){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        return st.deleteByField(DBConstant.TABLE_APPLY_ROASTER, DBConstant.S_ROASTERJID, roasterJid);
    }

    /**
     * Removes the friend profile row or rows for the JID; messages stored for that friend stay in
     * the message table.
     */
    public int deleteRoster(String roasterJid){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        return st.deleteByField(DBConstant.TABLE_ROASTER_INFO, DBConstant.S_ROASTERJID, roasterJid);
    }
    //按roasterJid更新好友请求记录
    public int updateByJid(RoasterInfoVo roasterInfoVo){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        ContentValues values = new ContentValues();
        values.put(DBConstant.S_APPID, roasterInfoVo.getAppId());
        values.put(DBConstant.S_USERJID, roasterInfoVo.getUserJid());
        values.put(DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid());


        return st.updateByField(DBConstant.TABLE_APPLY_ROASTER,
                DBConstant.S_ROASTERJID, roasterInfoVo.getRoasterJid(), values);
    }

    /**
     * Lists all friend requests stored for one user JID and app id, bound in that order.
     */
    public List<RoasterInfoVo> queryForAll(String userJid,String appId) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_APPLY_ROASTER).append(" where ");
        sb.append(DBConstant.S_USERJID).append("=? ");
        sb.append(" and ").append(DBConstant.S_APPID).append("=? ");
        List<RoasterInfoVo> mListBeans = st.queryForList(new SQLiteTemplate.RowMapper() {
            @Override
            public Object mapRow(android.database.Cursor cursor, int index) {
                return rowToRoasterInfo(cursor, index);
            }
            public RoasterInfoVo rowToRoasterInfo(Cursor cursor, int index) {
                RoasterInfoVo vo = new RoasterInfoVo();
                // appId is taken from HQCHApplication.CLIENT_FLAG, not from the stored column, so
                // every returned vo carries that value whatever the row holds; the row id is not
                // mapped.
                vo.setAppId(HQCHApplication.CLIENT_FLAG);
                vo.setRoasterJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setRoasterName(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERNAME)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setStatus(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERSTATUS)));
                vo.setRoaster_isadd(cursor.getString(cursor.getColumnIndex(DBConstant.s_ROASTER_ISADD)));
                vo.setRoasterHeadFace(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERHEADURL)));

                return vo;
            }
            }, sb.toString(), new String[]{String.valueOf(userJid), String.valueOf(appId)});
        return mListBeans;
    }

    /**
     * Returns the most recently inserted friend request that is still not added, by ordering on
     * the row id descending. The filter compares the flag with the literal 0 and takes no
     * arguments, so null is passed as the argument array, and it spans all users.
     */
    public RoasterInfoVo queryFirstInfoVo() {
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_APPLY_ROASTER).append(" where ");
        sb.append(DBConstant.s_ROASTER_ISADD).append("= 0  order by ").append(DBConstant.ID).append(" desc limit 1");

        RoasterInfoVo vo = st.queryForObject(new SQLiteTemplate.RowMapper() {
            @Override
            public Object mapRow(android.database.Cursor cursor, int index) {
                return rowToRoasterInfo(cursor, index);
            }

            public RoasterInfoVo rowToRoasterInfo(Cursor cursor, int index) {
                RoasterInfoVo vo = new RoasterInfoVo();
                vo.setAppId(HQCHApplication.CLIENT_FLAG);
                vo.setRoasterJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setRoasterName(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERNAME)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setStatus(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERSTATUS)));
                vo.setRoaster_isadd(cursor.getString(cursor.getColumnIndex(DBConstant.s_ROASTER_ISADD)));
                vo.setRoasterHeadFace(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERHEADURL)));
                return vo;
            }
        }, sb.toString(), null);
        return vo;
    }

    /**
     * Substring search over friend profile names: the key is wrapped in percent signs, so "li"
     * matches any name containing "li". Any % or _ inside the key acts as a LIKE wildcard,
     * SQLite's default LIKE ignores case only for ASCII letters, and a null key becomes the
     * pattern "%null%" through string concatenation.
     */
    public List<RoasterInfoVo> searchFriend(String key){
        SQLiteTemplate st = SQLiteTemplate.getInstance(dbManager, false);
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append(DBConstant.TABLE_ROASTER_INFO).append(" where ");
        sb.append(DBConstant.S_ROASTERNAME).append(" like ?");

        List<RoasterInfoVo> mListBeans = st.queryForList(new SQLiteTemplate.RowMapper() {
            @Override
            public Object mapRow(android.database.Cursor cursor, int index) {
                return rowToRoasterInfo(cursor, index);
            }
            public RoasterInfoVo rowToRoasterInfo(Cursor cursor, int index) {
                RoasterInfoVo vo = new RoasterInfoVo();
                vo.setRoasterJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERJID)));
                vo.setRoasterName(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERNAME)));
                vo.setUserJid(cursor.getString(cursor.getColumnIndex(DBConstant.S_USERJID)));
                vo.setRoasterHeadFace(cursor.getString(cursor.getColumnIndex(DBConstant.S_ROASTERHEADURL)));

                return vo;
            }
        }, sb.toString(), new String[]{"%" + key + "%"});
        return mListBeans;
    }
}

/*
 * Holds the names shared by the local SQLite schema: the database file and version used by
 * DBManager, each table name, and the column names. DBManager's create statements and the DAOs'
 * queries both build their SQL from these names, so renaming a constant changes the schema and
 * every query together.
 */
package cn.cyrenia.mcd.db;

/**
 * 本地数据库常量：库名、表名、字段名
 */
public class DBConstant {

    /**
     * DBManager keys its cached managers by this name, so ServerMessageDao and any other caller
     * passing it share one helper and one connection.
     */
    public static final String DB_NAME = "yygy.db";// 数据库名
    /**
     * Passed to SQLiteOpenHelper. Since DBManager's onUpgrade does nothing, raising it leaves an
     * existing install's tables unchanged, and columns added in onCreate reach only a freshly
     * created file.
     */
    public static final int DB_VERSION = 1;// 数据库版本

    /**
     * Every table in DBManager gets this as an autoincrement integer key. ServerMessageDao takes
     * the highest value in a group as that group's newest message.
     */
    public static final String ID = "_id";// 主键

    // 公共字段
    public static final String S_APPID = "appId";
    /**
     * The podcast and app history tables key the user with this column, while the chat tables use
     * userJid.
     */
    public static final String S_USER_ID = "userId";
    public static final String S_USERJID = "userJid";

    // 聊天消息字段(好友消息和服务商消息共用)
    public static final String S_MSG_READSTATUS = "readStatus";// 0未读 1已读
    public static final String S_MSG_SENDTYPE = "sendType";// 发送方向
    public static final String S_MSG_SENDSTATUS = "sendStatus";// 0发送中/失败 1本地成功 2已发送
    public static final String S_MSGCONTRENT_TYPE = "msgContentType";// 1文本 2图片
    public static final String S_MSGCONTENT = "msgContent";
    public static final String S_MSG_TIME = "msgTime";

    // 好友
    public static final String TABLE_ROASTER_MSG = "roaster_msg";// 好友聊天消息
    public static final String TABLE_ROASTER_INFO = "roaster_info";// 好友信息
    public static final String TABLE_APPLY_ROASTER = "apply_roaster";// 好友请求
    public static final String S_ROASTERJID = "roasterJid";
    public static final String S_ROASTERNAME = "roasterName";
    public static final String S_ROASTERHEADURL = "roasterHeadUrl";
    public static final String s_ROASTER_REMARK = "roasterRemark";
    public static final String S_ROASTERSTATUS = "roasterStatus";
    public static final String s_ROASTER_ISADD = "roasterIsAdd";// 好友请求是否已添加 0未处理

    // 服务商
    public static final String TABLE_SERVER_MSG = "server_msg";// 服务商聊天消息
    public static final String TABLE_SERVER_INFO = "server_info";// 服务商信息
    public static final String S_SERVERJID = "serverJid";
    public static final String S_SERVERNAME = "serverName";
    public static final String S_SERVERHEADURL = "serverHeadUrl";

    // 播客播放记录
    public static final String TABLE_PODCAST_PLAYER_HISTORY = "podcast_player_history";
    public static final String S_PROGRAM_ID = "programId";
    public static final String S_ALBUM_ID = "albumId";
    public static final String S_PIC_URL = "picUrl";
    public static final String S_PROGRAM_TITLE = "programTitle";
    public static final String S_ALBUM_TITLE = "albumTitle";
    public static final String S_FEE_TYPE = "feeType";
    public static final String S_DURATION = "duration";
    public static final String S_PROGRESS = "progress";// 播放进度(秒)
    public static final String S_IS_LAST = "isLast";// 1为专辑最后播放的节目
    // PodcastPlayerHistoryDao.deleteHistoryBefore names this column as written here.
    public static final String S_PLAY_TIME = "platTime";

    // 我的应用
    public static final String TABLE_APPS_HISTORY = "apps_history";
    public static final String S_UPDATE_TIME = "updateTime";// 服务器上的更新时间
    public static final String S_CLIENT_UPDATE_TIME = "clientUpdateTime";// 本地最后更新时间

    // 扫码记录
    public static final String TABLE_CAPTURE_HISTORY = "capture_history";
    public static final String S_TEXT = "text";
    public static final String S_FORMAT = "format";
    public static final String S_TIMESTAMP = "timestamp";
    public static final String S_DETAILS = "details";
}

/*
 * Singleton that keeps the music service's foreground notification up to date. init must run with
 * the service before showPlay, showPause or cancel, because they use service and
 * notificationManager. showPlay and showPause both rebuild the whole notification from
 * HQCHApplication.musicHistoryVo and post it with startForeground under one id, replacing the
 * previous one; the simple music type gets no notification. Building creates the channel when
 * needed, fills a RemoteViews with title, subtitle and a play or pause button, and has Picasso
 * insert the cover later.
 */
package cn.cyrenia.vertify.activity.free.music.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.service.MusicService;

import com.squareup.picasso.Picasso;

public class MusicNotification {
    public static final String CHANNEL_ID = "cn.cyrenia.ckj10901777";
    public static final String CHANNEL_NAME = "音乐播放";
    private MusicService service;
    private NotificationManager notificationManager;
    private String title = "", subtitle = "", picUrl = "";
    /**
     * Chosen once per process and reused for every post, so each startForeground and each Picasso
     * load updates the same notification.
     */
    private int notificationId = (int) System.currentTimeMillis();

    private MusicNotification() {
    }

    public static MusicNotification get() {
        return SingletonHolder.instance;
    }

    /**
     * The instance is created when get() first touches this holder.
     */
    static class SingletonHolder {
        private static MusicNotification instance = new MusicNotification();
    }

    public void init(MusicService service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showPlay() {
        // showPause has the same body; the button it shows depends on the stored playStatus, not
        // on which method was called.
        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_SIMPLE) {
            return;
        }
        service.startForeground(notificationId, buildNotification(service));
    }

    public void showPause() {
        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_SIMPLE) {
            return;
        }
        service.startForeground(notificationId, buildNotification(service));
    }

    public void cancel() {
        // Passing true also removes the notification.
        service.stopForeground(true);
    }

    private Notification buildNotification(Context context) {
        Intent resultIntent = new Intent(context, Main.class);
        resultIntent.setAction("android.intent.action.MAIN");
        resultIntent.addCategory("android.intent.category.LAUNCHER");
        // Tapping the notification opens Main as a launcher intent; request code 1 with
        // FLAG_UPDATE_CURRENT reuses one pending intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //如果没有构建通知过，则自动构建
        createChannel();
        // This must run before the Picasso call below, because it sets picUrl, title and subtitle.
        RemoteViews remoteViews = buildRemoteViews(context);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID).setContentIntent(resultPendingIntent).setSmallIcon(R.drawable.icon).setCustomContentView(remoteViews).build();
        // The cover loads asynchronously; Picasso then sets iv_icon and re-posts the notification
        // under notificationId, rounding corners to 8 dp converted to pixels.
        Picasso.with(context).load(picUrl).transform(new RoundTransform(PublicUtil.dip2px(8.0f))).into(remoteViews, R.id.iv_icon, notificationId, notification);
        return notification;
    }

    private RemoteViews buildRemoteViews(Context context) {
        // Only podcast and audio set these fields; for any other type the singleton keeps the
        // values from the previous build.
        switch (HQCHApplication.musicHistoryVo.getMusicType()) {
            case MusicConstants.MUSIC_TYPE_PODCAST:
                title = HQCHApplication.musicHistoryVo.getProgramVo().getTitle();
                // The subtitle joins the album title and the anchor info with a vertical bar.
                subtitle = HQCHApplication.musicHistoryVo.getProgramVo().getAlbumTitle() + "|" + HQCHApplication.musicHistoryVo.getProgramVo().getAnchorInfo();
                picUrl = HQCHApplication.musicHistoryVo.getProgramVo().getPicUrl();
                break;
            case MusicConstants.MUSIC_TYPE_AUDIO:
                title = HQCHApplication.musicHistoryVo.getMusicVo().getTitle();
                subtitle = "";
                picUrl = HQCHApplication.musicHistoryVo.getMusicVo().getMusicBgUrl();
                break;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.podcast_player_notification);
        remoteViews.setTextViewText(R.id.tv_title, title);
        remoteViews.setTextViewText(R.id.tv_subtitle, subtitle);
        // The subtitle row is hidden when StringUtil.isNull reports it empty, as it always does
        // for audio.
        remoteViews.setViewVisibility(R.id.tv_subtitle, StringUtil.isNull(subtitle) ? View.GONE : View.VISIBLE);
        // 2 = 正在播放
        if (HQCHApplication.musicHistoryVo.getMusicType() > 0 && HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
            remoteViews.setImageViewResource(R.id.iv_play, R.drawable.music_pause_black);
            Intent intent = new Intent(MusicConstants.PLAYER_TAG);
            intent.putExtra("operateStatus", MusicConstants.SERVICE_IN_PLAY_TYPE_PAUSE);
            // Both buttons use the same action and request code 0, so FLAG_UPDATE_CURRENT replaces
            // the extras of the one shared pending intent with each rebuild.
            remoteViews.setOnClickPendingIntent(R.id.iv_play, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setImageViewResource(R.id.iv_play, R.drawable.music_play_black);
            Intent intent = new Intent(MusicConstants.PLAYER_TAG);
            intent.putExtra("operateStatus", MusicConstants.SERVICE_IN_PLAY_TYPE_PLAY);
            intent.putExtra("musicType", HQCHApplication.musicHistoryVo.getMusicType());
            remoteViews.setOnClickPendingIntent(R.id.iv_play, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return remoteViews;
    }

    private void createChannel() {
        // Channels exist only from API 26, so older devices skip this and the builder's channel id
        // has no effect there.
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is created once; later edits to these settings do not reach an existing
            // channel, because Android keeps its settings once created.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(false);// 屏蔽震动
                channel.enableLights(false);// 屏蔽灯光
                channel.setLightColor(Color.RED);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setSound(null, null);// 屏蔽声音
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}

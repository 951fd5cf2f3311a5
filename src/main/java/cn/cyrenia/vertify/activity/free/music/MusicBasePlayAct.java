/*
 * Base activity for screens that show a music play bar and playback-permission prompts. The play
 * bar widget is created lazily the first time addMusicStatusHandler or showPlayBar is called, and
 * it is added over the subclass's content. onResume refreshes the bar's expand state, and
 * onDestroy unregisters the bar and dismisses the dialog. showPermissionTip builds one reusable
 * two-button dialog and relabels it for each permission code. A flag blocks a second prompt until
 * one of the dialog's button handlers clears it.
 */
package cn.cyrenia.vertify.activity.free.music;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.MusicPlayBarWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.person.PlusInfo;
import cn.cyrenia.vertify.activity.podcast.PodcastOrderingAct;

public abstract class MusicBasePlayAct extends AppBaseAct {

    /**
     * Stays null until initPlayBar runs, which is why every lifecycle method checks it first.
     */
    protected MusicPlayBarWidget playBarWidget;
    /**
     * Created on the first prompt and then reused; each prompt replaces its message and third
     * button.
     */
    protected DialogTwoBtn confirmDialog;

    private boolean fullScreen;

    public static Handler handler;
    /**
     * Set just before the dialog is shown, and cleared by each of its button handlers.
     */
    private boolean permissionDialogShowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playBarWidget != null) {
            playBarWidget.changeExpandStatus();
        }
    }

    @Override
    public void onDestroy() {
        if (playBarWidget != null) {
            playBarWidget.unregisterAll();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void setTopMenuViewColor() {

    }

    /**
     * Safe to call repeatedly; the bar starts hidden and only becomes visible in showPlayBar.
     */
    private void initPlayBar() {
        if (playBarWidget == null) {
            playBarWidget = new MusicPlayBarWidget(this);
            playBarWidget.setVisibility(View.GONE);
            addContentView(playBarWidget, playBarWidget.getPlayBarLayoutParam());
        }
    }

    /**
     * Can be called before showPlayBar, because it creates the bar first if needed.
     */
    protected void addMusicStatusHandler(MusicStatusHandler handler) {
        initPlayBar();
        playBarWidget.addMusicStatusHandler(handler);
    }

    protected void showPlayBar() {
        initPlayBar();
        // 如果未曾初始化过音乐，那么就不显示音乐播放条
        if (HQCHApplication.musicHistoryVo.getMusicType() == 0) {
            return;
        }
        // The bar's data is set before it is made visible and its expand state is refreshed.
        playBarWidget.setPlayData();
        playBarWidget.setVisibility(View.VISIBLE);
        playBarWidget.changeExpandStatus();

        // 显示播放条之后，main activity也添加播放条
        if (HQCHApplication.mainActivity != null) {
            HQCHApplication.mainActivity.addPlayBar();
            // Also stores "0" as the play bar status through mHelper.
            HQCHApplication.mHelper.setMusicPlayBarStatus("0");
        }
    }

    /**
     * fromType 1 means audio and 2 means podcast; only code 3 treats the two differently, and
     * programId is used only by code 4.
     */
    public void showPermissionTipByAudio(int musicPermissionNeeded) {
        // 音频为数据源
        showPermissionTip(musicPermissionNeeded, 1, null);
    }

    public void showPermissionTipByPodcast(int musicPermissionNeeded, String programId) {
        // 电台为数据源
        showPermissionTip(musicPermissionNeeded, 2, programId);
    }

    /**
     * Code 2 asks for login, 3 for membership and 4 for purchase. Any other code returns before
     * the flag is set, so no prompt appears. For example, code 3 with fromType 2 shows the
     * member-only message, and its "去开通" button opens PlusInfo.
     */
    protected void showPermissionTip(int musicPermissionNeeded, int fromType, String programId) {
        // 如果activity不在前台或正在结束，不显示提示
        if (!FunctionPublic.isTopActivity(this) || isFinishing()) return;
        // 如果提示框已经显示，也不再弹出
        if (permissionDialogShowing) return;

        if (confirmDialog == null) {
            confirmDialog = new DialogTwoBtn.Builder(this)
                    .setTitle(R.string.alertTitle)
                    .setPositiveButton("取消", (dialog, which) -> onCancelPermissionTip(dialog, which))
                    .create();
        }
        // 根据权限的不同类型，显示不同的提示
        switch (musicPermissionNeeded) {
            case 2: // 需要登录
                confirmDialog.setMessage("请登录");
                // Each setButton3 call installs a new action, so a reused dialog never keeps the
                // previous prompt's target.
                confirmDialog.setButton3("去登录", (dialog, which) -> onLoginClick(dialog, which));
                break;
            case 3: // 需要会员
                if (fromType == 1) {
                    confirmDialog.setMessage("该音频需开通PLUS会员才可播放");
                    confirmDialog.setButton3("前往开通", (dialog, which) -> onSubscribePlusClick(dialog, which));
                } else {
                    confirmDialog.setMessage("该内容为会员专享，请开通会员后收听。");
                    confirmDialog.setButton3("去开通", (dialog, which) -> onSubscribeMemberClick(dialog, which));
                }
                break;
            case 4: // 需要购买
                confirmDialog.setMessage("该内容为付费专享，请购买后收听。");
                // programId is captured here and later passed to PodcastOrderingAct as the
                // "programId" extra.
                confirmDialog.setButton3("去购买", (dialog, which) -> onBuyProgramClick(programId, dialog, which));
                break;
            default:
                return;
        }
        permissionDialogShowing = true;
        confirmDialog.show();
    }

    private void onCancelPermissionTip(DialogInterface dialog, int which) {
        permissionDialogShowing = false;
    }

    private void onLoginClick(DialogInterface dialog, int which) {
        permissionDialogShowing = false;
        Intent intent = new Intent(this, YYGYContants.getLoginClass());
        startActivity(intent);
    }

    private void onSubscribePlusClick(DialogInterface dialog, int which) {
        permissionDialogShowing = false;
        Intent intent = new Intent(this, PlusInfo.class);
        startActivity(intent);
    }

    private void onSubscribeMemberClick(DialogInterface dialog, int which) {
        permissionDialogShowing = false;
        Intent intent = new Intent(this, PlusInfo.class);
        startActivity(intent);
    }

    private void onBuyProgramClick(String programId, DialogInterface dialog, int which) {
        permissionDialogShowing = false;
        Intent intent = new Intent(this, PodcastOrderingAct.class);
        intent.putExtra("programId", programId);
        startActivity(intent);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only stored here; nothing in this class reads it apart from isFullScreen.
     */
    protected void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

}

/*
 * Hosts a video-cutting view for a video handed in through intent extras and returns the cut
 * video's output and cover paths to the caller. onCreate reads the extras, picks which path to
 * load and wires the title bar's back button. Playback and the cut listener are tied to the
 * resumed state: onResume attaches the listener and starts playing, onPause stops and detaches
 * them, and onDestroy releases the cutter. A successful cut sets RESULT_OK with both paths and
 * closes the screen.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.ugckit.UGCKitVideoCut;
import cn.cyrenia.mcd.widget.ugckit.basic.UGCKitResult;
import cn.cyrenia.mcd.widget.ugckit.module.cut.IVideoCutKit;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class TopicVideoCutAct extends AppBaseAct{
    private UGCKitVideoCut videoCutter;
    private int resolution = -1;
    private int bitRate;
    private String videoPath;
    private String videoUriPath;

    private IVideoCutKit.OnCutListener cutListener = new IVideoCutKit.OnCutListener() {
        @Override
        public void onCutterCompleted(UGCKitResult result) {
            Log.i("TopicVideoCutAct", "onCutterCompleted");

            // Only error code 0 produces a result; any other code leaves the screen open with no
            // result set.
            if (result.errorCode == 0) {
                Intent intent = new Intent();
                // The output reuses the input path key, so the caller reads the cut file under the
                // same key it sent.
                intent.putExtra("key_video_editer_path", result.outputPath);
                intent.putExtra("coverpath", result.coverPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onCutterCanceled() {
            // Cancelling only logs; no result is set here, so the caller receives RESULT_CANCELED
            // if the screen later closes.
            Log.i("TopicVideoCutAct", "onCutterCanceled");
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_topic_video_cut);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.videoCutter = (UGCKitVideoCut) findViewById(R.id.video_cutter_layout);
        StatusBarUtils.with(this).setColor(Color.BLACK, YYGYContants.COLOR_TYPE_WHITE).init(true);

        // Defaults to 3 when the extra is missing, replacing the field's initial -1.
        resolution = getIntent().getIntExtra("resolution", 3);
        bitRate = getIntent().getIntExtra("record_config_bite_rate", 0);
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        videoUriPath = getIntent().getStringExtra("key_video_editer_uri_path");
		// The plain file path is used below Android 10 and whenever the uri check fails.
		String videoPathTemp = videoPath;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && StringUtil.isNotNull(videoUriPath)) {//Android 10及以上，有uri路径时优先使用videoUriPath
            videoPathTemp = videoUriPath;
        }

        videoCutter.setVideoPath(videoPathTemp);
        videoCutter.setVideoEditFlag(false);

        videoCutter.getTitleBar().setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult reports RESULT_CANCELED to the caller.
                finish();
            }
        });
    }

    @Override
    public void setTopMenuViewColor() {
    }

    @Override
    public void onResume() {
        super.onResume();
        videoCutter.setOnCutListener(cutListener);
        videoCutter.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoCutter.stopPlay();
        videoCutter.setOnCutListener(null);
    }

    @Override
    public void onDestroy() {
        // Undoes the keep-screen-on flag from onCreate; playback is stopped before the cutter is
        // released.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoCutter.stopPlay();
        videoCutter.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

/*
 * Holds the listener a video cutter reports to: a UGCKitResult when cutting ends, or a cancel.
 */
package cn.cyrenia.mcd.widget.ugckit.module.cut;

import cn.cyrenia.mcd.widget.ugckit.basic.UGCKitResult;

/**
 * 视频裁剪的回调
 */
public interface IVideoCutKit {

	interface OnCutListener {
		/**
		 * 裁剪结束，result.errorCode为0时成功
		 */
		void onCutterCompleted(UGCKitResult result);

		/**
		 * 裁剪被取消
		 */
		void onCutterCanceled();
	}
}

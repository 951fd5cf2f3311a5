package cn.cyrenia.mcd.widget.ugckit.basic;

/**
 * 视频处理结果
 */
public class UGCKitResult {
	/**
	 * -1 when trimming or saving the cover threw.
	 */
	public int errorCode;// 0为成功
	public String outputPath;// 生成的视频
	public String coverPath;// 封面图片
}

/*
 * Track record that Android can pass between components as a Parcel. writeToParcel writes the
 * eight string fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package cn.cyrenia.mcd.vo.free;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicVo implements Parcelable
{
	private String id;
	private String needPlus;
	private String title;
	private String totalTime;
	private String plusPicUrl;
	private String playCount;
	private String musicUrl;
	private String musicBgUrl;

	/**
	 * Each read must match writeToParcel field for field. Swapping two reads, for example,
	 * silently puts title into needPlus with no error.
	 */
	protected MusicVo(Parcel in) {
		id = in.readString();
		needPlus = in.readString();
		title = in.readString();
		totalTime = in.readString();
		plusPicUrl = in.readString();
		playCount = in.readString();
		musicUrl = in.readString();
		musicBgUrl = in.readString();
	}

	/**
	 * Android finds CREATOR by name to rebuild instances. newArray only sizes an array and leaves
	 * every slot null.
	 */
	public static final Creator<MusicVo> CREATOR = new Creator<MusicVo>() {
		@Override
		public MusicVo createFromParcel(Parcel in) {
			return new MusicVo(in);
		}

		@Override
		public MusicVo[] newArray(int size) {
			return new MusicVo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(needPlus);
		dest.writeString(title);
		dest.writeString(totalTime);
		dest.writeString(plusPicUrl);
		dest.writeString(playCount);
		dest.writeString(musicUrl);
		dest.writeString(musicBgUrl);
	}

	public String getId() {
		return id;
	}

	public String getNeedPlus() {
		return needPlus;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public String getPlusPicUrl() {
		return plusPicUrl;
	}

	public String getPlayCount() {
		return playCount;
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	public String getMusicBgUrl() {
		return musicBgUrl;
	}
}

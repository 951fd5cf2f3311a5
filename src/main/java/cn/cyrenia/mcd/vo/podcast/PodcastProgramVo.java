/*
 * Carries one podcast program's data (counts, fee and purchase flags, media URLs and play history
 * fields) plus two neighbour lists used for playback navigation. getNext and getPrev read the
 * shared global HQCHApplication.musicHistoryVo sort type to decide which list is forward. With
 * sort type 1 the next item is the head of nextMusicList, otherwise the head of prevMusicList, and
 * getPrev takes the opposite list. hasNext, hasPrev and getNextDuration are built on those two
 * methods, so they follow the same sort rule. The remaining members are plain accessors and a
 * toString for logging.
 */
package cn.cyrenia.mcd.vo.podcast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.vo.base.BaseReturnVo;

import java.util.ArrayList;

public class PodcastProgramVo extends BaseReturnVo{
	private int id;
	private String appId;
	private String userId;
	private String sort;
	private String programId;
	private String albumId;
	private String picUrl;
	private String title;
	private String subTitle;
	private String latestTime;
	private int musicCount;
	private int playCount;
	private int commentCount;
	private String anchorInfo;
	/**
	 * getNextDuration of the preceding item returns this value.
	 */
	private int duration;
	private int progress;
	private int isPay;//是否购买 0：未购买 1：已购买
	private int feeType;//是否免费类型 0：免费 1：付费
	private int isFav;//是否收藏
	private int favCount;
	private int isStar;//是否喜欢
	private int starCount;
	private String content;
	private ArrayList<String> pics;
	private String shareUrl;
	private String albumTitle;
	
	private String expireTime;//购买结束时间
	
	private String createTime;//创建时间
	
	private String musicUrl;
	
	/**
	 * Held as a long, while the other time fields are strings.
	 */
	private long playTime;
	
	private String playDay;
	
	/**
	 * Only element 0 of each neighbour list is read by the navigation methods, and later elements
	 * are ignored. Either list may be null or empty, which those methods treat as having no
	 * neighbour.
	 */
	private ArrayList<PodcastProgramVo> prevMusicList;
	private ArrayList<PodcastProgramVo> nextMusicList;
	
	/**
	 * Requires HQCHApplication.musicHistoryVo to be non-null, or this line throws
	 * NullPointerException. Example: with nextMusicList [B, C] and prevMusicList [A], sort type 1
	 * gives B and any other sort type gives A. If the chosen list is null or empty the result is
	 * null, even when the other list has items.
	 */
	public PodcastProgramVo getNext(){
		if(HQCHApplication.musicHistoryVo.getSortType()==1){
			if(getNextMusicList()!=null&&getNextMusicList().size()>0){
				return getNextMusicList().get(0);
			}
		}else{
			if(getPrevMusicList()!=null&&getPrevMusicList().size()>0){
				return getPrevMusicList().get(0);
			}
		}
		
		return null;
	}
	
	/**
	 * Mirrors getNext with the lists swapped, so for a given sort type getNext and getPrev never
	 * read the same list. With [B, C] and [A] from the getNext example, sort type 1 gives A and
	 * any other sort type gives B.
	 */
	public PodcastProgramVo getPrev(){
		if(HQCHApplication.musicHistoryVo.getSortType()==1){
			if(getPrevMusicList()!=null&&getPrevMusicList().size()>0){
				return getPrevMusicList().get(0);
			}
		}else{
			if(getNextMusicList()!=null&&getNextMusicList().size()>0){
				return getNextMusicList().get(0);
			}
		}
		
		return null;
	}
	
	/**
	 * Calls getNext, so it reads the global sort type on every call and carries the same non-null
	 * requirement.
	 */
	public boolean hasNext(){
		if(getNext()!=null){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * True exactly when getPrev finds a non-empty list in the direction chosen by the sort type.
	 */
	public boolean hasPrev(){
		if(getPrev()!=null){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Returns 0 when there is no next item, so a caller cannot tell an absent item from one whose
	 * duration is 0.
	 */
	public int getNextDuration(){
		PodcastProgramVo nextMusicVo = getNext();
		if(nextMusicVo==null){
			return 0;
		}
		
		return nextMusicVo.getDuration();
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getProgramId() {
		return programId;
	}
	public void setProgramId(String programId) {
		this.programId = programId;
	}
	public String getAlbumId() {
		return albumId;
	}
	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	public String getLatestTime() {
		return latestTime;
	}
	public void setLatestTime(String latestTime) {
		this.latestTime = latestTime;
	}
	public int getMusicCount() {
		return musicCount;
	}
	public void setMusicCount(int musicCount) {
		this.musicCount = musicCount;
	}
	public int getPlayCount() {
		return playCount;
	}
	public void setPlayCount(int playCount) {
		this.playCount = playCount;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public String getAnchorInfo() {
		return anchorInfo;
	}
	public void setAnchorInfo(String anchorInfo) {
		this.anchorInfo = anchorInfo;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public int getProgress() {
		return progress;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public int getIsPay() {
		return isPay;
	}
	public void setIsPay(int isPay) {
		this.isPay = isPay;
	}
	public int getFeeType() {
		return feeType;
	}
	public void setFeeType(int feeType) {
		this.feeType = feeType;
	}
	public int getIsFav() {
		return isFav;
	}
	public void setIsFav(int isFav) {
		this.isFav = isFav;
	}
	public int getFavCount() {
		return favCount;
	}
	public void setFavCount(int favCount) {
		this.favCount = favCount;
	}
	public int getIsStar() {
		return isStar;
	}
	public void setIsStar(int isStar) {
		this.isStar = isStar;
	}
	public int getStarCount() {
		return starCount;
	}
	public void setStarCount(int starCount) {
		this.starCount = starCount;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public ArrayList<String> getPics() {
		return pics;
	}
	public void setPics(ArrayList<String> pics) {
		this.pics = pics;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public String getAlbumTitle() {
		return albumTitle;
	}
	public void setAlbumTitle(String albumTitle) {
		this.albumTitle = albumTitle;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getExpireTime() {
		return expireTime;
	}
	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
	public String getMusicUrl() {
		return musicUrl;
	}
	public void setMusicUrl(String musicUrl) {
		this.musicUrl = musicUrl;
	}
	public long getPlayTime() {
		return playTime;
	}
	public void setPlayTime(long playTime) {
		this.playTime = playTime;
	}
	public String getPlayDay() {
		return playDay;
	}
	public void setPlayDay(String playDay) {
		this.playDay = playDay;
	}
	/**
	 * The lists are stored and returned by reference, so changes made through the getters show up
	 * in getNext and getPrev.
	 */
	public ArrayList<PodcastProgramVo> getPrevMusicList() {
		return prevMusicList;
	}
	public void setPrevMusicList(ArrayList<PodcastProgramVo> prevMusicList) {
		this.prevMusicList = prevMusicList;
	}
	public ArrayList<PodcastProgramVo> getNextMusicList() {
		return nextMusicList;
	}
	public void setNextMusicList(ArrayList<PodcastProgramVo> nextMusicList) {
		this.nextMusicList = nextMusicList;
	}
	
	/**
	 * Prints the neighbour lists through their own toString, so each neighbour's lists are printed
	 * too and the output grows with the depth of linked items. playTime is a long but is quoted
	 * like the string fields.
	 */
	@Override
	public String toString() {
		return "PodcastProgramVo{" +
				"id=" + id +
				", appId='" + appId + '\'' +
				", userId='" + userId + '\'' +
				", sort='" + sort + '\'' +
				", programId='" + programId + '\'' +
				", albumId='" + albumId + '\'' +
				", picUrl='" + picUrl + '\'' +
				", title='" + title + '\'' +
				", subTitle='" + subTitle + '\'' +
				", latestTime='" + latestTime + '\'' +
				", musicCount=" + musicCount +
				", playCount=" + playCount +
				", commentCount=" + commentCount +
				", anchorInfo='" + anchorInfo + '\'' +
				", duration=" + duration +
				", progress=" + progress +
				", isPay=" + isPay +
				", feeType=" + feeType +
				", isFav=" + isFav +
				", favCount=" + favCount +
				", isStar=" + isStar +
				", starCount=" + starCount +
				", content='" + content + '\'' +
				", pics=" + pics +
				", shareUrl='" + shareUrl + '\'' +
				", albumTitle='" + albumTitle + '\'' +
				", expireTime='" + expireTime + '\'' +
				", createTime='" + createTime + '\'' +
				", musicUrl='" + musicUrl + '\'' +
				", playTime='" + playTime + '\'' +
				", playDay='" + playDay + '\'' +
				", prevMusicList=" + prevMusicList +
				", nextMusicList=" + nextMusicList +
				'}';
	}
}

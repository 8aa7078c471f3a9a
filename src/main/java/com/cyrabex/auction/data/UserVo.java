/*
 * Holds a user's login details and per-lane connection settings in one mutable object. Lane data
 * lives in three parallel arrays, each _MAX_LANE long, and is read and written by lane index.
 * Indices at or above the limit are ignored on write and give a fixed fallback on read. copyVo
 * transfers only part of the state, so a copy does not carry lane settings.
 */
package com.cyrabex.auction.data;

public class UserVo {

	private String id;
	private String pwd;
	private String name;
	private String bidMode;
	private String country;
	private String countryCd;
	
	/*
	 *	각각의 레인들의 ip, port , 레인들의 사용가능여부를 담는다 
	 */
	private int activeLaneIndex = 0;
	/**
	 * Fixes the length of lanes, ips and ports at 3, so valid lane indices are 0, 1 and 2.
	 */
	public static final int _MAX_LANE 	= 3;
	private boolean logined;
	private int seq = 0;
	private String src 	= "100";
	private String deviceOs = "android";
	/**
	 * Starts as all false, while ips starts as all null and ports as all 0, until the setters fill
	 * them.
	 */
	private boolean[] lanes = new boolean[_MAX_LANE];
	private String[] ips	= new String[_MAX_LANE];
	private int[] ports		= new int[_MAX_LANE];

	/**
	 * Copies only id, pwd, name, bidMode, activeLaneIndex and logined. country, countryCd, seq,
	 * src, deviceOs and the lane arrays keep this object's own values.
	 */
	public void copyVo(UserVo user) {
		this.id = user.getId();
		this.pwd = user.getPwd();
		this.name = user.getName();
		this.bidMode = user.getBidMode();
		this.activeLaneIndex = user.getActiveLaneIndex();
		this.logined = user.getLogined();
	}
	
	public int getActiveLaneIndex() {
		return activeLaneIndex;
	}
	public String getBidMode() {
		return bidMode;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryCd() {
		return countryCd;
	}

	public String getDeviceOs() {
		return deviceOs;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * Only the upper bound is guarded: index 3 returns "", while a negative index reaches the
	 * array and throws ArrayIndexOutOfBoundsException. A lane that was never set returns null.
	 */
	public String getIp(int laneIdx)
	{
		if(laneIdx>=_MAX_LANE)return "";
		return this.ips[laneIdx];
	}

	/**
	 * An index at or above _MAX_LANE reads as unavailable (false) instead of failing.
	 */
	public boolean getLaneAvailable(int laneIdx)
	{
		if(laneIdx>=_MAX_LANE)return false;
		return this.lanes[laneIdx];
	}

	public boolean getLogined() {
		return logined;
	}
	public String getName() {
		return this.name;
	}
	/**
	 * An index at or above _MAX_LANE reads as port 0. Callers must pass a non-negative index.
	 */
	public int getPort(int laneIdx)
	{
		if(laneIdx>=_MAX_LANE)return 0;
		return this.ports[laneIdx];
	}

	public String getPwd() {
		return pwd;
	}

	public int getSeq() {
		return seq;
	}

	public String getSrc() {
		return src;
	}

	/**
	 * Not checked against _MAX_LANE or against lane availability, so any int can be stored here.
	 */
	public void setActiveLaneIndex(int activeLaneIndex) {
		this.activeLaneIndex = activeLaneIndex;
	}

	public void setBidMode(String mode) {
		this.bidMode = mode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}

	public void setId(String id) 
	{
		this.id = id;
	}

	/**
	 * An index at or above _MAX_LANE is dropped without any signal, so the stored ip stays as it
	 * was.
	 */
	public void setIp(int laneIdx, String ip)
	{
		if(laneIdx>=_MAX_LANE)return;
		ips[laneIdx] = ip;
	}

	public void setLaneAvailable(int laneIdx,boolean isAvailable)
	{
		if(laneIdx>=_MAX_LANE)return;
		lanes[laneIdx] = isAvailable;
	}

	public void setLogined(boolean isLogined) {
		this.logined = isLogined;
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}

	public void setPort(int laneIdx, int port)
	{
		if(laneIdx>=_MAX_LANE)return;
		ports[laneIdx] = port;
	}

	public void setPwd(String pwd)
	{
		this.pwd = pwd;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public void setSrc(String src) {
		this.src = src;
	}
}

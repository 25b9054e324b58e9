/*
 * Carries one push message record (title, type, text, creation time, image, status, parsed payload
 * and a show flag) as a Serializable value object. Four constructors, one of them empty, fill
 * different subsets of the fields, and anything a constructor skips stays null, false or 0 until a
 * setter runs. toString prints only part of the fields.
 */
package com.privetix.factory.data.message;

import com.privetix.factory.data.db.localdb.LocalParseData;

import java.io.Serializable;

public class PushData  implements Serializable {
	/**
	 * Fixed version id, so the serialized form stays readable across builds while the fields stay
	 * compatible; serializing also needs pars to be null or a Serializable object.
	 */
	private static final long serialVersionUID = 2721570874053951870L;
	private String title;

	private String type;
	private LocalParseData pars;
	private String informType;
	private  String  message;
	private String createTime;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	private  int status;
	private String image;


	public LocalParseData getPars() {
		return pars;
	}

	public void setPars(LocalParseData pars) {
		this.pars = pars;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContentid() {
		return contentid;
	}

	public void setContentid(String contentid) {
		this.contentid = contentid;
	}

	private String contentid;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getInformType() {
		return informType;
	}

	public void setInformType(String informType) {
		this.informType = informType;
	}

	/**
	 * Sets only type and the show flag; every other field keeps its default.
	 */
	public PushData(String type, boolean isShow) {
		this.type = type;
		this.isShow = isShow;
	}

	private boolean isShow;

	/**
	 * isShow() with setShow, and getIsShow with setIsShow, are two accessor pairs for the same
	 * field, so either pair sees what the other wrote.
	 */
	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean show) {
		isShow = show;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	private String leidou;
	public String getLeidou() {
		return leidou;
	}

	public void setLeidou(String leidou) {
		this.leidou = leidou;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	/**
	 * Sets only type and leidou; isShow stays false.
	 */
	public PushData(String type, String leidou) {
		this.type = type;
		this.leidou = leidou;
	}

	/**
	 * Sets every field, matching arguments by position; most parameters are Strings, so two
	 * swapped String arguments still compile.
	 */
	public PushData(String title, String type, String informType, String message, String leidou, boolean isShow,
					String contentid, String createTime, LocalParseData pars,String image,int status) {
		this.title = title;
		this.type = type;
		this.informType = informType;
		this.message = message;
		this.leidou = leidou;
		this.isShow = isShow;
		this.contentid = contentid;
		this.createTime = createTime;
		this.pars = pars;
		this.image = image;
		this.status = status;
	}

	public PushData() {

	}


	/**
	 * Prints title, informType, message, createTime, status, contentid and image; type, leidou,
	 * isShow and pars are left out, and null fields print as the word null.
	 */
	@Override
	public String toString() {
		return "PushData{" +
				"title='" + title + '\'' +
				", informType='" + informType + '\'' +
				", message='" + message + '\'' +
				", createTime='" + createTime + '\'' +
				", status=" + status +
				", contentid=" + contentid + ", image=" + image+
				'}';
	}
}

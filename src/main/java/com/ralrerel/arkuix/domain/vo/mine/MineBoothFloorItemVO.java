/*
 * One item on a booth floor: an optional linked application plus display strings for background,
 * icon, mode, titles, tag and type. No annotations are present, so any JSON keys are the field
 * names themselves.
 */
package com.ralrerel.arkuix.domain.vo.mine;

import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.DataModel;

public class MineBoothFloorItemVO implements DataModel {

	/**
	 * An HCApplicationInfoVO from the mobile framework's booth-center package, nested as an object
	 * and not as an id.
	 */
	private HCApplicationInfoVO application;

	private String backgroundUrl;

	private String iconUrl;

	/**
	 * The mode, tag and type are free strings, and this class does not limit them to any set of
	 * values.
	 */
	private String mode;

	/**
	 * The subtitle is stored in the same plain way as the title, with no fallback between them.
	 */
	private String subTitle;

	private String tag;

	private String title;

	private String type;

	public HCApplicationInfoVO getApplication() {
		return application;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getMode() {
		return mode;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	/**
	 * Stores the reference as given, with no null check.
	 */
	public void setApplication(HCApplicationInfoVO application) {
		this.application = application;
	}

	public void setBackgroundUrl(String backgroundUrl) {
		this.backgroundUrl = backgroundUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
}

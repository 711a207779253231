/*
 * Holds one related-search entry from a search response: display text, a suggestion, a URL, an app
 * route, a language, a subtype and two integer type codes. The fields are declared after the
 * accessors, which only store and return them.
 */
package com.ralrerel.arkuix.domain.entity.search.related;

import unnamed.DataModel;

public class HCSearchRelatedDO implements DataModel {
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getAppRoute() {
		return appRoute;
	}

	public void setAppRoute(String appRoute) {
		this.appRoute = appRoute;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public int getRewriteResultType() {
		return rewriteResultType;
	}

	public void setRewriteResultType(int rewriteResultType) {
		this.rewriteResultType = rewriteResultType;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * dataType and rewriteResultType are primitive ints, so an unset value reads as 0 and cannot
	 * be told apart from an explicit 0, while unset string fields read as null.
	 */
	private int dataType;

    private String url;
    
    private String appRoute;
    
    private String text;
    
    private String suggestion;
    
    private int rewriteResultType;
    
    private String subType;

    private String language;
}

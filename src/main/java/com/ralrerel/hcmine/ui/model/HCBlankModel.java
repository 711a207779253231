package com.ralrerel.hcmine.ui.model;

import e.app.base.data.model.SearchResultModel;

/**
 * Has no fields, so an instance carries nothing beyond its type as a SearchResultModel.
 */
public class HCBlankModel implements SearchResultModel {
}

package com.ralrerel.hcmiddleware.data.datamodel;

//操作保护方式
public class OperateProtectItemModel extends ProtectItemModel
{
}

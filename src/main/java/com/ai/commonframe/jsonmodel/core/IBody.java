package com.ai.commonframe.jsonmodel.core;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * 业务数据体的基类。
 * 为了让Jackson支持多态序列化和反序列化，序列化时会把类的全名作为 "@class" 属性写入json串，
 * 反序列化时据此确定具体类型。
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public abstract class IBody {

}

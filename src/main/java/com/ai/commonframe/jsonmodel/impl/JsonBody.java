package com.ai.commonframe.jsonmodel.impl;

import com.ai.commonframe.jsonmodel.core.IBody;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * 业务数据体，不含逻辑
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public class JsonBody extends IBody {

}

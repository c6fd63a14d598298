/*
 * Pairs one IHeader with one IBody and gives read and replace access to each. Both parts also
 * carry their own Jackson @class type property.
 */
package com.ai.commonframe.jsonmodel.core;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * 为了让Jackson支持多态序列化和反序列化机制，
 * 序列化时会把类的全名作为 "@class" 属性写入json串。
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
/**
 * 数据包接口，由报文头和数据体组成
 */
public interface IMappDatapackage {

    public abstract IHeader getHeader();

    public abstract IBody getBody();

    public abstract void setHeader(IHeader aHeader);

    public abstract void setBody(IBody aBody);
}

package com.ai.bean.contacts;

/**
 * 通讯录 bean 的基类
 * 
 * */
public class BaseBean {

}

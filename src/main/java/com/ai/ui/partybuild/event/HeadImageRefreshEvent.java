package com.ai.ui.partybuild.event;

/**
 * 刷新头像事件
 */
public class HeadImageRefreshEvent {

}

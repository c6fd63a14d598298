/*
 * Empty subclass of BaseBean with no fields or methods of its own.
 */
package com.ai.bean.contacts;

public class GroupEmpBean extends BaseBean {
}

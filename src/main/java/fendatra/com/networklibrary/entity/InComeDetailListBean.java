/*
 * Declares no fields or methods, so any instance carries no data.
 */
package fendatra.com.networklibrary.entity;

public class InComeDetailListBean {
}

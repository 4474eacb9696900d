/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package fendatra.com.networklibrary.entity;

public class DecorateListBean {
}

/*
 * Declares an empty class with no fields or methods.
 */
package fendatra.com.networklibrary.entity;

public class NewHouseGatherListBean {
}

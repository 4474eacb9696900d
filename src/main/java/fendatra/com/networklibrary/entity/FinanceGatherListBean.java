/*
 * Declares an empty entity type with no fields, methods or state.
 */
package fendatra.com.networklibrary.entity;

public class FinanceGatherListBean {
}

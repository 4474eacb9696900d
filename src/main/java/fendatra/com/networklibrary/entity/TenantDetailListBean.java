/*
 * Declares an empty type that carries no fields, methods or behaviour.
 */
package fendatra.com.networklibrary.entity;

public class TenantDetailListBean {
}

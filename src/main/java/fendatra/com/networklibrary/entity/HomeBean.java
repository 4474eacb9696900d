package fendatra.com.networklibrary.entity;

/**
 * Has no fields, so an instance carries no data.
 */
public class HomeBean {
}

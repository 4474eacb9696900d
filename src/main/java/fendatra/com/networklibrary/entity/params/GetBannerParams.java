/*
 * Declares a parameter class that holds no fields or methods of its own.
 */
package fendatra.com.networklibrary.entity.params;

public class GetBannerParams {
}

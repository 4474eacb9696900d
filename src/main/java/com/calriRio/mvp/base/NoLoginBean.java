/*
 * Empty event posted on EventBus when the server returns code 84512.
 */
package com.calriRio.mvp.base;

public class NoLoginBean {
}

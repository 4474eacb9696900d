/*
 * Declares an empty class named test that has no members.
 */
package com.fendatra.upwardnet.popwindow;

public class test {
}

/*
 * Four input modes for the grid password widget, chosen through setPasswordType.
 */
package com.fendatra.upwardnet.widget.gridpasswordview;

public enum PasswordType {
    NUMBER,
    TEXT,
    TEXTVISIBLE,
    TEXTWEB;
}

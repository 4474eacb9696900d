/*
 * Package-private contract for a grid password input. It covers choosing the input type, showing
 * or toggling visibility, setting, clearing and reading the password, and registering a
 * GridPasswordView change listener.
 */
package com.fendatra.upwardnet.widget.gridpasswordview;

interface PasswordView {

    void setPasswordType(PasswordType passwordType);

    void setPasswordVisibility(boolean passwordVisibility);

    void togglePasswordVisibility();

    void clearPassword();

    void setPassword(String password);

    String getPassWord();

    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener onPasswordChangedListener);

}

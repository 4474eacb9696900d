/*
 * This activity takes all its behaviour from WXCallbackActivity and declares nothing of its own.
 */
package com.fendatra.upwardnet.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}

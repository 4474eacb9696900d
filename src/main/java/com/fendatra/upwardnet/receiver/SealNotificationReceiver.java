/*
 * Handles push notification callbacks. When a notification arrives and the user is not logged in,
 * the receiver reports it as handled; otherwise it leaves it to the library. A tap on a
 * notification opens EmptyActivity with the sender's target id and user name.
 */
package com.fendatra.upwardnet.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendatra.upwardnet.utils.EmptyActivity;
import com.fendatra.upwardnet.utils.LoginUtil;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returns true only while logged out, telling the push library that this receiver took
        // care of the notification.
        if (!LoginUtil.isLogin()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("targetId", pushNotificationMessage.getTargetId());
        bundle.putString("title", pushNotificationMessage.getTargetUserName());
        // The url extra is always an empty string on this path.
        bundle.putString("url", "");
        Intent in = new Intent(context, EmptyActivity.class);
        // The context here is not an Activity, and starting an activity from such a context
        // requires FLAG_ACTIVITY_NEW_TASK.
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.putExtras(bundle);
        context.startActivity(in);
        return true;
    }

}

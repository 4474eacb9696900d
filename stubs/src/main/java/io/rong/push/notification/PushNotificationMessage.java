package io.rong.push.notification;

import java.io.Serializable;

/**
 * Stand-in for RongCloud Push (io.rong.push): 推送通知的内容，会话对象的 id 和名称。
 */
public class PushNotificationMessage implements Serializable {

    /**
     * Holds only two of the library message's fields.
     */
    private String targetId;
    private String targetUserName;

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }
}

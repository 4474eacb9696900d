package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib 2.x (io.rong.imlib): 会话，只有会话类型。
 */
public class Conversation {

    public enum ConversationType {
        /**
         * Only PRIVATE exists; the library defines more types.
         */
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

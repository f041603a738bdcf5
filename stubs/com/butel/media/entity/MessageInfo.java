/* Stand-in for the Butel live SDK (com.butel.media, not served by any registry): a message the
 * SDK's live topic delivers; the app reloads its message list when one arrives. */
package com.butel.media.entity;

public class MessageInfo {
    public String topicId;
    public String content;
}

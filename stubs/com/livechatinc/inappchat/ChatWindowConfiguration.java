// Stand-in for LiveChat's ChatWindowConfiguration (not served by any registry here): the chat's licence and visitor
// details, kept as given. The chat itself is not available in this build (see ChatWindowActivity).
package com.livechatinc.inappchat;

import java.util.Map;

public class ChatWindowConfiguration {
    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final Map<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName, String visitorEmail,
                                   Map<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }
}

package com.evbelix.api.responses;

/**
 * Body of the old /mobile/sendMessage call (ApiService.oldSendMessage), which sendDirectMessage
 * replaced. Nothing in the app builds this body any more, so it declares no fields; Gson writes an
 * instance as {}.
 */
public class SendMessageResponse {
}

/*
 * Discards its input and submits an empty JSONObject through the client's requester, returning
 * that PendingResult.
 */
package com.beltenia.changhongremotecontrol;

import org.json.JSONObject;

public final class EmptyRequestMapper implements AsyncTransform {
    public final RequestClient client;

    public EmptyRequestMapper(RequestClient requestClient) {
        this.client = requestClient;
    }

    @Override
    public final PendingResult apply(Object obj) {
        return this.client.getRequester().submit(new JSONObject());
    }
}

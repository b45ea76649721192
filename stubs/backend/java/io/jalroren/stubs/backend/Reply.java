// Stand-in of the app's backend for local runs and tests: what a handler answers.
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;

final class Reply {
    final int status;
    final JsonElement json;     // null: no body
    final byte[] bytes;         // raw body (media), with contentType
    final String contentType;

    private Reply(int status, JsonElement json, byte[] bytes, String contentType) {
        this.status = status;
        this.json = json;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    static Reply ok(JsonElement json) { return new Reply(200, json, null, null); }

    static Reply created(JsonElement json) { return new Reply(201, json, null, null); }

    static Reply status(int status, JsonElement json) { return new Reply(status, json, null, null); }

    /** 204 without a body: only where the app ignores the body (api.md §1). */
    static Reply noContent() { return new Reply(204, null, null, null); }

    static Reply bytes(String contentType, byte[] bytes) { return new Reply(200, null, bytes, contentType); }
}

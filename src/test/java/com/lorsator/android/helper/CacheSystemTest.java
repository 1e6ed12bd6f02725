/*
 * Checks that CacheSystem's encrypted output survives a trip through Gson as a JSON byte array and
 * decrypts back to the plain text, and that bytes encryptMsg did not produce are rejected.
 */
package com.lorsator.android.helper;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import javax.crypto.BadPaddingException;

import org.junit.Test;

/** The QR payload that Transfer decrypts: a Gson byte array of the encrypted destination. */
public class CacheSystemTest {
    @Test
    public void payloadRoundTripsThroughGson() throws Exception {
        String payload = new Gson().toJson(CacheSystem.encryptMsg("AGEN123"));
        assertEquals("AGEN123", CacheSystem.decryptMsg(new Gson().fromJson(payload, byte[].class)));
    }

    @Test(expected = BadPaddingException.class)
    public void aForeignPayloadIsRefused() throws Exception {
        // A block that encryptMsg did not produce fails the padding check on decryption.
        CacheSystem.decryptMsg(new byte[16]);
    }
}

/*
 * Drives the server and system info screen. The test checks the host, port, app name, version and
 * the public IP lookup, and that copying the host fills the clipboard and toasts. It adds paths to
 * the server's "lookupsDown" list to make lookups fail. That shows the JSON service falling back
 * to the plain-text services in order, and the text left unchanged when all of them fail.
 */
package com.base.chat.feature.settings.ip;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.AppTest;

public class IPAndSystemActivityTest extends AppTest {

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsServerAppAndJsonLookup_copiesHost() {
        IPAndSystemActivity a = Robolectric.buildActivity(IPAndSystemActivity.class).setup().get();
        // The JSON lookup's answer shows location words in front of the address.
        await(() -> text(a.binding.ipText).equals("局域网 本机 127.0.0.1"));
        assertEquals("127.0.0.1", text(a.binding.hostText));
        assertEquals(String.valueOf(server.port()), text(a.binding.portText));
        assertEquals("聊天 v 1.0 1", text(a.binding.appNameText) + " " + text(a.binding.versionNameText) + " " + text(a.binding.versionCodeText));
        a.binding.copyHostButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("127.0.0.1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制 127.0.0.1 成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jsonLookupFailing_usesFirstPlainService_allFailing_leavesText() {
        JsonArray down = server.list("lookupsDown");
        // Failing the JSON service forces the plain-text services. The first succeeds, so the
        // index stays 0 and only the bare address is shown.
        down.add("/myip.ipip.net/json");
        IPAndSystemActivity a = Robolectric.buildActivity(IPAndSystemActivity.class).setup().get();
        await(() -> text(a.binding.ipText).equals("127.0.0.1"));
        assertEquals(0, a.getCurrentIndex());

        down.add("/icanhazip.com/");
        down.add("/ipecho.net/plain");
        down.add("/ipinfo.io/ip");
        IPAndSystemActivity b = Robolectric.buildActivity(IPAndSystemActivity.class).setup().get();
        // With all three plain services down, the index reaches 3, one past the last, and the text
        // keeps its default.
        await(() -> b.getCurrentIndex() == 3);
        assertEquals("未获取", text(b.binding.ipText));
    }
}
